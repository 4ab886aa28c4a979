package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;

/**
 * Hands the click to the static handleAction with the captured activity; BerthActionTapListener
 * does the same.
 */
@SuppressWarnings("Convert2Lambda")
public final class BerthActionClickListener implements View.OnClickListener {
    
    public final BerthReservationServiceActivity activity;
    public BerthActionClickListener(BerthReservationServiceActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { BerthReservationServiceActivity.handleAction(activity); }
}
