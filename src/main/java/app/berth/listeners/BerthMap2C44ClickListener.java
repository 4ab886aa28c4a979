package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

/**
 * Click handler for berth C44 on NewBerthMapActivity2; the id string goes to selectBerth unchanged.
 */
public final class BerthMap2C44ClickListener implements View.OnClickListener {
    public final NewBerthMapActivity2 activity;

    public BerthMap2C44ClickListener(NewBerthMapActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity2.selectBerth(activity, "C44");
    }
}
