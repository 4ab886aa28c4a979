/*
 * Click listener that calls NewBerthMapActivity.selectBerth with berth code B4 for the activity
 * given to its constructor.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class SelectBerthB4Listener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public SelectBerthB4Listener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NewBerthMapActivity.selectBerth(activity, "B4");
    }

}
