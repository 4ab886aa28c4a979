package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

/**
 * Click handler for berth B30 on NewBerthMapActivity2; the id string goes to selectBerth unchanged.
 */
public final class BerthMap2ClickB30Listener implements View.OnClickListener {
    public final NewBerthMapActivity2 activity;

    public BerthMap2ClickB30Listener(NewBerthMapActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity2.selectBerth(activity, "B30");
    }
}
