/*
 * Click handler for the second berth map: every click passes the held activity and the fixed code
 * "C51" to NewBerthMapActivity2.selectBerth and ignores which view was clicked.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

/**
 * Listener cho berth C51 trên Map 2
 */
public final class BerthMap2ClickC51Listener implements View.OnClickListener {
    public final NewBerthMapActivity2 activity;

    public BerthMap2ClickC51Listener(NewBerthMapActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity2.selectBerth(activity, "C51");
    }
}
