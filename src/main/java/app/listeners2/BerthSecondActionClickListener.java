package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;

/**
 * Hands the click to the static returnToHome, unlike the listeners that call openBookingDetails.
 */
@SuppressWarnings("Convert2Lambda")
public final class BerthSecondActionClickListener implements View.OnClickListener {
    
    public final BerthReservationServiceActivity activity;
    public BerthSecondActionClickListener(BerthReservationServiceActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { BerthReservationServiceActivity.returnToHome(activity); }
}
