package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;

/**
 * Hands the click to the static openBookingDetails with the captured activity; BerthActionTapListener
 * does the same.
 */
@SuppressWarnings("Convert2Lambda")
public final class BerthActionClickListener implements View.OnClickListener {
    
    public final BerthReservationServiceActivity activity;
    public BerthActionClickListener(BerthReservationServiceActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { BerthReservationServiceActivity.openBookingDetails(activity); }
}
