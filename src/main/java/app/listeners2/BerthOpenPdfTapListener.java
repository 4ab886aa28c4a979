/*
 * Does the same as BerthOpenPdfClickListener: on click it sets the viewer's static source to a
 * local file name, opens the viewer from the berth screen and runs the slide-out transition.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;

import app.action.AppUtils;

@SuppressWarnings("Convert2Lambda")
public final class BerthOpenPdfTapListener implements View.OnClickListener {
    
    public final BerthReservationServiceActivity activity;

    public BerthOpenPdfTapListener(BerthReservationServiceActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) {
        // The fields are written before startActivity; the Intent has no extras to carry the path
        // instead.
        ShowPDFFileLayout.isRemote = false;
        ShowPDFFileLayout.pdfPath = "response.pdf";
        activity.startActivity(new Intent(activity, ShowPDFFileLayout.class));
        AppUtils.slideOut(activity);
    }
}
