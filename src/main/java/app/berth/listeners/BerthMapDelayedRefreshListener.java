/*
 * Click handler that schedules a BerthMapRefreshTask. It stores a new Handler and the task in the
 * activity's static fields, then posts the task to run after 200 ms.
 */
package app.berth.listeners;

import android.os.Handler;
import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class BerthMapDelayedRefreshListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.mapHandler = new Handler();
        NewBerthMapActivity.refreshTask = new BerthMapRefreshTask();
        NewBerthMapActivity.mapHandler.postDelayed(NewBerthMapActivity.refreshTask, 200L);
    }
}
