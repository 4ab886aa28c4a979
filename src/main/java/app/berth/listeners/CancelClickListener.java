package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;

/**
 * Cancel on the booking form: the same as Back (closes an open sheet, else clears the choices and
 * closes the form).
 */
public final class CancelClickListener implements View.OnClickListener {
    public final BerthReservationDetailsActivity activity;

    public CancelClickListener(BerthReservationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
