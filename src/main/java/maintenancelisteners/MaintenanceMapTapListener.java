/*
 * Writes ShowPDFFileLayout's static isRemote and pdfPath first, because the Intent started
 * afterwards has no extras to carry them. Once the activity is launched,
 * AppUtils.overrideBackTransition is applied to the captured maintenance activity.
 */
package maintenancelisteners;

import android.content.Intent;
import android.view.View;

import com.melbebex.yachtsmarina.Services.MaintenanceService.MaintenanceActivity;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;

import app.action.AppUtils;

/**
 * Opens the fixed local file response.pdf in ShowPDFFileLayout from the maintenance screen.
 */
@SuppressWarnings("Convert2Lambda")
public final class MaintenanceMapTapListener implements View.OnClickListener {
    public final MaintenanceActivity activity;
    public MaintenanceMapTapListener(MaintenanceActivity activity) { this.activity = activity; }
    @Override public final void onClick(View view) {
        ShowPDFFileLayout.isRemote = false;
        ShowPDFFileLayout.pdfPath = "response.pdf";
        activity.startActivity(new Intent(activity, ShowPDFFileLayout.class));
        AppUtils.overrideBackTransition(activity);
    }
}
