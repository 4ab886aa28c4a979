/*
 * Keeps the berth booking activity given at construction and, whatever view is clicked, calls the
 * static returnToHome with it; the field is final and never reassigned.
 */
package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;

/**
 * Hands the click to returnToHome, the same as BerthSecondActionClickListener.
 */
@SuppressWarnings("Convert2Lambda")
public final class BerthSecondActionTapListener implements View.OnClickListener {
    
    public final BerthReservationServiceActivity activity;

    public BerthSecondActionTapListener(BerthReservationServiceActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { BerthReservationServiceActivity.returnToHome(activity); }
}
