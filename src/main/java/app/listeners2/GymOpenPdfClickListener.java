/*
 * On click, points the PDF viewer's static fields at a local file name, starts the viewer from the
 * gym screen and then runs the slide-out transition.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.melbebex.yachtsmarina.Services.GYMActivity;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;

import app.action.AppUtils;

@SuppressWarnings("Convert2Lambda")
public final class GymOpenPdfClickListener implements View.OnClickListener {
    public final GYMActivity activity;
    public GymOpenPdfClickListener(GYMActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) {
        // Set before startActivity; the Intent holds no extras, so these fields carry the whole
        // request.
        ShowPDFFileLayout.isRemote = false;
        ShowPDFFileLayout.pdfPath = "response.pdf";
        activity.startActivity(new Intent(activity, ShowPDFFileLayout.class));
        AppUtils.slideOut(activity);
    }
}
