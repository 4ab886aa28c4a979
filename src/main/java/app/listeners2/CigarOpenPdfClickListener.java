/*
 * On click, sets the PDF viewer's static source to a local file name, opens the viewer from the
 * cigar lounge screen and runs the slide-out transition.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.melbebex.yachtsmarina.Services.CigarLoungeActivity;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;

import app.action.AppUtils;

@SuppressWarnings("Convert2Lambda")
public final class CigarOpenPdfClickListener implements View.OnClickListener {
    public final CigarLoungeActivity activity;
    public CigarOpenPdfClickListener(CigarLoungeActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) {
        // Both fields are assigned before the viewer starts; the Intent carries no extras, so
        // these are the only data passed.
        ShowPDFFileLayout.isRemote = false;
        ShowPDFFileLayout.pdfPath = "response.pdf";
        activity.startActivity(new Intent(activity, ShowPDFFileLayout.class));
        AppUtils.slideOut(activity);
    }
}
