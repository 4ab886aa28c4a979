package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.BunkerStationActivity;

import java.util.ArrayList;

import app.action.AppUtils;

/**
 * Fills the static boat list from the signed-in user and opens a picker of boat names.
 */
@SuppressWarnings("Convert2Lambda")
public final class BunkerListClickListener implements View.OnClickListener {
    public final BunkerStationActivity activity;
    public BunkerListClickListener(BunkerStationActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) {
        AppUtils.hideKeyboard(activity);
        // Offer the loaded boats by name in a picker dialog
        ArrayList<String> names = new ArrayList<>();
        // Reloaded from app data first, so names.get(i) always matches boats.get(i).
        BunkerStationActivity.boats = AppUtils.getCurrentUser(activity).boats;
        for (int i = 0; i < BunkerStationActivity.boats.size(); i++) {
            names.add(BunkerStationActivity.boats.get(i).name);
        }
        // Preselects the current selectedBoatIndex.
        AppUtils.showPicker(activity, activity.findViewById(android.R.id.content).getRootView(), names, BunkerStationActivity.selectedBoatIndex, 17);
        // The busy flag is set only after the dialog call returns.
        AppUtils.setBottomSheetVisible(true);
    }
}
