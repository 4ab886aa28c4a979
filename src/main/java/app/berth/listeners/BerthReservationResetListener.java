/*
 * Click handler that sets the static BerthReservationDetailsActivity.selectedBoatIndex to 0.
 * Because the field is static, every reader of that class sees the reset, no matter which view was
 * clicked.
 */
package app.berth.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;
import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class BerthReservationResetListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        LinearLayout layout = NewBerthMapActivity.detailsLayout;
        BerthReservationDetailsActivity.selectedBoatIndex = 0;
        int i = BerthReservationDetailsActivity.selectedBoatIndex;
    }
}
