/*
 * Click handler for the first berth map: every click passes the held activity and the fixed code
 * "C30" to NewBerthMapActivity.selectBerth.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class BerthMapClickC30Listener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapClickC30Listener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.selectBerth(activity, "C30");
    }
}
