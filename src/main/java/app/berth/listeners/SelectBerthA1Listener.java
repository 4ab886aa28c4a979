/*
 * Click listener that calls NewBerthMapActivity.selectBerth with berth code A1 for the activity
 * given to its constructor.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class SelectBerthA1Listener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public SelectBerthA1Listener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NewBerthMapActivity.selectBerth(activity, "A1");
    }

}
