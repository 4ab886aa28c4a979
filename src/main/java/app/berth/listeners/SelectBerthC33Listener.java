/*
 * Click listener that calls NewBerthMapActivity.selectBerth with berth code C33 for the activity
 * given to its constructor.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class SelectBerthC33Listener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public SelectBerthC33Listener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NewBerthMapActivity.selectBerth(activity, "C33");
    }

}
