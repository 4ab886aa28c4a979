package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

/**
 * Click handler for berth B19 on NewBerthMapActivity; the id string goes to selectBerth unchanged.
 */
public final class BerthMapB19ClickListener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapB19ClickListener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.selectBerth(activity, "B19");
    }
}
