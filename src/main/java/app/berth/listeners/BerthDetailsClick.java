/*
 * Click listener that passes the BerthReservationDetailsActivity it was built with to the static
 * showBoatPicker on every tap.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;

public final class BerthDetailsClick implements View.OnClickListener {
    public final BerthReservationDetailsActivity activity;

    public BerthDetailsClick(BerthReservationDetailsActivity berthReservationDetailsActivity) {
        this.activity = berthReservationDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tapped view is ignored, so one instance can serve several views.
        BerthReservationDetailsActivity.showBoatPicker(this.activity);
    }
}
