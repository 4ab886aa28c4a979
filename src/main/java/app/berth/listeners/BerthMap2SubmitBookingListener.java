/*
 * Click handler that forwards every click, whatever the view, to
 * NewBerthMapActivity2.submitBooking with the activity it was built with; it holds no other state.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

public final class BerthMap2SubmitBookingListener implements View.OnClickListener {
    public final NewBerthMapActivity2 activity;

    public BerthMap2SubmitBookingListener(NewBerthMapActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity2.submitBooking(activity);
    }
}
