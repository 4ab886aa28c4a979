/*
 * Click handler for the first berth map: every click passes the held activity and the fixed code
 * "C59" to NewBerthMapActivity.selectBerth.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class BerthMapClickC59Listener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapClickC59Listener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.selectBerth(activity, "C59");
    }
}
