/*
 * Click handler that copies the second berth map's selected count and berth name into the
 * reservation details screen. It then posts HidePanelsAndFinishTask to run 200 ms later.
 */
package app.berth.listeners;

import android.os.Handler;
import android.view.View;

import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;
import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

public final class BerthDetailsClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        BerthReservationDetailsActivity.selectedBoatIndex = NewBerthMapActivity2.selectedCount;
        // boatValueView and selectedBerth are static, so both must be set before a click, or this
        // throws a NullPointerException.
        BerthReservationDetailsActivity.boatValueView.setText(NewBerthMapActivity2.selectedBerth.name);
        // Hide the panels and close the map shortly after the selection is passed back
        NewBerthMapActivity2.handler = new Handler();
        NewBerthMapActivity2.runnable = new HidePanelsAndFinishTask();
        NewBerthMapActivity2.handler.postDelayed(NewBerthMapActivity2.runnable, 200);
    }

}
