/*
 * Ignores the clicked view and hands the constructor's activity to the static restoreMainList. One
 * instance can therefore serve several views.
 */
package maintenancelisteners;

import android.view.View;

import com.melbebex.yachtsmarina.Services.MaintenanceService.MaintenanceActivity;

/**
 * Runs MaintenanceActivity.restoreMainList for the captured activity.
 */
@SuppressWarnings("Convert2Lambda")
public final class MaintenanceContactTapListener implements View.OnClickListener {
    public final MaintenanceActivity activity;
    public MaintenanceContactTapListener(MaintenanceActivity activity) { this.activity = activity; }
    @Override public final void onClick(View view) { MaintenanceActivity.restoreMainList(activity); }
}
