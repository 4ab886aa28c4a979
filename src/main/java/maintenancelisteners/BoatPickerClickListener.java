package maintenancelisteners;

import android.view.View;

import com.melbebex.yachtsmarina.Services.MaintenanceService.RequestMaintenanceActivity;

import java.util.ArrayList;

import app.action.AppUtils;

/**
 * Fills the request form's boat list from the stored user and opens a picker of boat names.
 */
@SuppressWarnings("Convert2Lambda")
public final class BoatPickerClickListener implements View.OnClickListener {
    public final RequestMaintenanceActivity activity;
    public BoatPickerClickListener(RequestMaintenanceActivity activity) { this.activity = activity; }
    @Override public final void onClick(View view) {
        AppUtils.hideKeyboard(activity);
        ArrayList<String> names = new ArrayList<>();
        // Reloaded first, so names.get(i) always matches boatList.get(i) when picker type 16 reads it.
        RequestMaintenanceActivity.boatList = AppUtils.getCurrentUser(activity).boats;
        for (int i = 0; i < RequestMaintenanceActivity.boatList.size(); i++) {
            names.add(RequestMaintenanceActivity.boatList.get(i).name);
        }
        AppUtils.showPicker(activity, activity.findViewById(android.R.id.content).getRootView(), names, RequestMaintenanceActivity.selectedBoatIndex, 16);
        AppUtils.setBottomSheetVisible(true);
    }
}
