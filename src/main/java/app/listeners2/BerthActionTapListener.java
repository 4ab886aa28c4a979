/*
 * Keeps one booking-screen activity and on every click passes it to that class's static
 * openBookingDetails; the clicked view is ignored, so one instance can serve several views.
 */
package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;

/**
 * Hands the click to the static openBookingDetails, the same as BerthActionClickListener.
 */
@SuppressWarnings("Convert2Lambda")
public final class BerthActionTapListener implements View.OnClickListener {
    
    /**
     * Set once in the constructor and only read afterwards.
     */
    public final BerthReservationServiceActivity activity;
    
    public BerthActionTapListener(BerthReservationServiceActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { BerthReservationServiceActivity.openBookingDetails(activity); }
}
