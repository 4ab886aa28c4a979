/*
 * Click listener that calls AppUtils.showPicker with its activity, the window's root view, null, 0
 * and 3, then sets the AppUtils bottom-sheet flag to visible, as BerthDetailsInfoPopup does.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;

import app.action.AppUtils;

public final class BerthDetailsInfoPopup2 implements View.OnClickListener {
    public final BerthReservationDetailsActivity activity;

    public BerthDetailsInfoPopup2(BerthReservationDetailsActivity berthReservationDetailsActivity) {
        this.activity = berthReservationDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The content frame's getRootView gives the topmost view of the window, and that view is
        // handed to showPicker.
        AppUtils.showPicker(this.activity, this.activity.findViewById(android.R.id.content).getRootView(), null, 0, 3);
        // The flag is set only after showPicker has returned.
        AppUtils.setBottomSheetVisible(true);
    }
}
