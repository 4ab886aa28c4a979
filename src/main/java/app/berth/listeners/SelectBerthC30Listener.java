/*
 * Click listener that calls NewBerthMapActivity2.selectBerth with berth code C30 for the activity
 * given to its constructor.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

public final class SelectBerthC30Listener implements View.OnClickListener {
    public final NewBerthMapActivity2 activity;

    public SelectBerthC30Listener(NewBerthMapActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NewBerthMapActivity2.selectBerth(activity, "C30");
    }

}
