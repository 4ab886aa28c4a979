/*
 * Click listener that calls AppUtils.showPicker with its activity, the window's root view, null, 0
 * and 15, then sets the AppUtils bottom-sheet flag to visible.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;

import app.action.AppUtils;

public final class BerthDetailsLongInfoPopup implements View.OnClickListener {
    public final BerthReservationDetailsActivity activity;

    public BerthDetailsLongInfoPopup(BerthReservationDetailsActivity berthReservationDetailsActivity) {
        this.activity = berthReservationDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The only difference from BerthDetailsInfoPopup is the last argument: this call passes 15
        // where that one passes 3.
        AppUtils.showPicker(this.activity, this.activity.findViewById(android.R.id.content).getRootView(), null, 0, 15);
        // The flag is set only after showPicker has returned.
        AppUtils.setBottomSheetVisible(true);
    }
}
