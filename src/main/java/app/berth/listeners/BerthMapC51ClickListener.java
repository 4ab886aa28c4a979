package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

/**
 * Click handler for berth C51 on NewBerthMapActivity; the id string goes to selectBerth unchanged.
 */
public final class BerthMapC51ClickListener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapC51ClickListener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.selectBerth(activity, "C51");
    }
}
