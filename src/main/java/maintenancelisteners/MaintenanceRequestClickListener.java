package maintenancelisteners;

import android.view.View;

import com.melbebex.yachtsmarina.Services.MaintenanceService.MaintenanceActivity;

/**
 * Opens the maintenance request form (or the sign-in prompt) for the captured activity.
 */
@SuppressWarnings("Convert2Lambda")
public final class MaintenanceRequestClickListener implements View.OnClickListener {
    public final MaintenanceActivity activity;
    public MaintenanceRequestClickListener(MaintenanceActivity activity) { this.activity = activity; }
    @Override public final void onClick(View view) { MaintenanceActivity.openRequestForm(activity); }
}
