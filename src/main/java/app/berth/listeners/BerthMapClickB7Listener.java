package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

/**
 * Click handler for berth B7 on NewBerthMapActivity; the id string goes to selectBerth unchanged.
 */
public final class BerthMapClickB7Listener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapClickB7Listener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.selectBerth(activity, "B7");
    }
}
