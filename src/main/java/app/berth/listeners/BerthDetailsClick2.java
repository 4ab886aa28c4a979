/*
 * Click listener that passes its stored BerthReservationDetailsActivity to the static
 * showBoatPicker on every tap, exactly as BerthDetailsClick does.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;

public final class BerthDetailsClick2 implements View.OnClickListener {
    public final BerthReservationDetailsActivity activity;

    public BerthDetailsClick2(BerthReservationDetailsActivity berthReservationDetailsActivity) {
        this.activity = berthReservationDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tapped view is not read; only the activity set in the constructor matters.
        BerthReservationDetailsActivity.showBoatPicker(this.activity);
    }
}
