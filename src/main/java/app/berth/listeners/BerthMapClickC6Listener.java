/*
 * Click handler for the first berth map: every click passes the held activity and the fixed code
 * "C6" to NewBerthMapActivity.selectBerth.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class BerthMapClickC6Listener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapClickC6Listener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.selectBerth(activity, "C6");
    }
}
