package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

/**
 * Click handler for berth C37 on NewBerthMapActivity; the id string goes to selectBerth unchanged.
 */
public final class BerthMapClickC37Listener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapClickC37Listener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.selectBerth(activity, "C37");
    }
}
