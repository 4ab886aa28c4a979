package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.BunkerStationActivity;

import java.util.ArrayList;

import app.action.AppUtils;

/**
 * Fills the static bunker list and opens a picker of item names.
 */
@SuppressWarnings("Convert2Lambda")
public final class BunkerListClickListener implements View.OnClickListener {
    public final BunkerStationActivity activity;
    public BunkerListClickListener(BunkerStationActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) {
        AppUtils.resetSelection(activity);
        // Offer the loaded bunker items by name in a picker dialog
        ArrayList<String> names = new ArrayList<>();
        // Reloaded from app data first, so names.get(i) always matches bunkerItems.get(i).
        BunkerStationActivity.bunkerItems = AppUtils.getAppData(activity).bunkerItems;
        for (int i = 0; i < BunkerStationActivity.bunkerItems.size(); i++) {
            names.add(BunkerStationActivity.bunkerItems.get(i).name);
        }
        // Preselects the current selectedIndex.
        AppUtils.showListDialog(activity, activity.findViewById(android.R.id.content).getRootView(), names, BunkerStationActivity.selectedIndex, 17);
        // The busy flag is set only after the dialog call returns.
        AppUtils.setBusy(true);
    }
}
