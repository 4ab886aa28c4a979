/*
 * Every click, from any view, goes to the static submitRequest with the activity given to the
 * constructor. The listener holds no other state.
 */
package maintenancelisteners;

import android.view.View;

import com.melbebex.yachtsmarina.Services.MaintenanceService.RequestMaintenanceActivity;

/**
 * Checks and sends the maintenance request of the captured activity.
 */
@SuppressWarnings("Convert2Lambda")
public final class SendRequestTapListener implements View.OnClickListener {
    public final RequestMaintenanceActivity activity;
    public SendRequestTapListener(RequestMaintenanceActivity activity) { this.activity = activity; }
    @Override public final void onClick(View view) { RequestMaintenanceActivity.submitRequest(activity); }
}
