package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

/**
 * Click handler for berth C50 on NewBerthMapActivity; the id string goes to selectBerth unchanged.
 */
public final class BerthMapC50ClickListener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapC50ClickListener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.selectBerth(activity, "C50");
    }
}
