package maintenancelisteners;

import android.view.View;

import com.melbebex.yachtsmarina.Services.MaintenanceService.MaintenanceActivity;

/**
 * Runs MaintenanceActivity.restoreMainList for the captured activity; the tap and press variants do the same.
 */
@SuppressWarnings("Convert2Lambda")
public final class MaintenanceContactClickListener implements View.OnClickListener {
    public final MaintenanceActivity activity;
    public MaintenanceContactClickListener(MaintenanceActivity activity) { this.activity = activity; }
    @Override public final void onClick(View view) { MaintenanceActivity.restoreMainList(activity); }
}
