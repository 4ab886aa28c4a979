package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

/**
 * Click handler for berth C14 on NewBerthMapActivity; the id string goes to selectBerth unchanged.
 */
public final class BerthMapClickC14Listener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapClickC14Listener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.selectBerth(activity, "C14");
    }
}
