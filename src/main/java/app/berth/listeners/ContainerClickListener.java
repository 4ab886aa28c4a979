package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;

/**
 * Continue on the booking form: checks the choices and asks the server for free berths.
 */
public final class ContainerClickListener implements View.OnClickListener {
    public final BerthReservationDetailsActivity activity;

    public ContainerClickListener(BerthReservationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BerthReservationDetailsActivity.checkBerths(this.activity);
    }
}
