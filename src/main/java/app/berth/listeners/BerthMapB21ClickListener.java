package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

/**
 * Click handler for berth B21 on NewBerthMapActivity; the id string goes to selectBerth unchanged.
 */
public final class BerthMapB21ClickListener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapB21ClickListener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.selectBerth(activity, "B21");
    }
}
