/*
 * A second click handler for berth C24 on the second map. It makes the same
 * NewBerthMapActivity2.selectBerth(activity, "C24") call as BerthMap2ClickC24Listener, so either
 * one can be attached to a view.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

/**
 * Listener thứ hai cho berth C24 trên Map 2
 */
public final class BerthMap2ClickC24RepeatListener implements View.OnClickListener {
    public final NewBerthMapActivity2 activity;

    public BerthMap2ClickC24RepeatListener(NewBerthMapActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity2.selectBerth(activity, "C24");
    }
}
