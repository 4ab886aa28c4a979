/*
 * Forwards every click, whichever view it comes from, to the static restoreMainList, passing the
 * activity given to the constructor. The listener keeps no other state.
 */
package maintenancelisteners;

import android.view.View;

import com.melbebex.yachtsmarina.Services.MaintenanceService.MaintenanceActivity;

/**
 * Runs MaintenanceActivity.restoreMainList for the captured activity.
 */
@SuppressWarnings("Convert2Lambda")
public final class MaintenanceContactPressListener implements View.OnClickListener {
    public final MaintenanceActivity activity;
    public MaintenanceContactPressListener(MaintenanceActivity activity) { this.activity = activity; }
    @Override public final void onClick(View view) { MaintenanceActivity.restoreMainList(activity); }
}
