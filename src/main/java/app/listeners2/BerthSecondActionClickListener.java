package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;

/**
 * Hands the click to the static handleSecondAction, unlike the listeners that call handleAction.
 */
@SuppressWarnings("Convert2Lambda")
public final class BerthSecondActionClickListener implements View.OnClickListener {
    
    public final BerthReservationServiceActivity activity;
    public BerthSecondActionClickListener(BerthReservationServiceActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { BerthReservationServiceActivity.handleSecondAction(activity); }
}
