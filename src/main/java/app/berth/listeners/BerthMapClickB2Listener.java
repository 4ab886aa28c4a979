/*
 * Click handler for the first berth map: every click passes the held activity and the fixed code
 * "B2" to NewBerthMapActivity.selectBerth.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class BerthMapClickB2Listener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapClickB2Listener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.selectBerth(activity, "B2");
    }
}
