/*
 * Holds a berth booking activity and on every click passes it to the static returnToHome; the
 * clicked view plays no part, so one instance can be set on many views.
 */
package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;

/**
 * A third listener that also hands the click to returnToHome.
 */
@SuppressWarnings("Convert2Lambda")
public final class BerthSecondActionPressListener implements View.OnClickListener {
    
    public final BerthReservationServiceActivity activity;
    
    public BerthSecondActionPressListener(BerthReservationServiceActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { BerthReservationServiceActivity.returnToHome(activity); }
}
