/*
 * Same steps as GymOpenPdfClickListener: set the viewer's static source to a local file, start it
 * from the gym activity, then slide out.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.melbebex.yachtsmarina.Services.GYMActivity;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;

import app.action.AppUtils;

@SuppressWarnings("Convert2Lambda")
public final class GymOpenPdfTapListener implements View.OnClickListener {
    
    public final GYMActivity activity;
    public GymOpenPdfTapListener(GYMActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) {
        // These must be written before the viewer starts, since the Intent passes no path.
        ShowPDFFileLayout.isRemote = false;
        ShowPDFFileLayout.pdfPath = "response.pdf";
        activity.startActivity(new Intent(activity, ShowPDFFileLayout.class));
        AppUtils.slideOut(activity);
    }
}
