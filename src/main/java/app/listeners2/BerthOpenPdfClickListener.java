/*
 * On click, points the PDF viewer screen at a local file name and opens it from the berth booking
 * screen, then runs the slide-out transition.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;

import app.action.AppUtils;

@SuppressWarnings("Convert2Lambda")
public final class BerthOpenPdfClickListener implements View.OnClickListener {

    public final BerthReservationServiceActivity activity;
    public BerthOpenPdfClickListener(BerthReservationServiceActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) {
        // Both static fields are set before startActivity, and the Intent carries no extras, so
        // these fields are all this listener hands to the viewer.
        ShowPDFFileLayout.isRemote = false;
        ShowPDFFileLayout.pdfPath = "response.pdf";
        activity.startActivity(new Intent(activity, ShowPDFFileLayout.class));
        // Runs after the viewer has been started, on the same activity that launched it.
        AppUtils.slideOut(activity);
    }
}
