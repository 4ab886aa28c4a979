/*
 * Works like CigarOpenPdfClickListener: each click sets the viewer to a local file name, starts it
 * from the cigar lounge activity, then slides out.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.melbebex.yachtsmarina.Services.CigarLoungeActivity;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;

import app.action.AppUtils;

@SuppressWarnings("Convert2Lambda")
public final class CigarOpenPdfTapListener implements View.OnClickListener {
    public final CigarLoungeActivity activity;

    public CigarOpenPdfTapListener(CigarLoungeActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) {
        // Must be set before startActivity, because the Intent below carries no path of its own.
        ShowPDFFileLayout.isRemote = false;
        ShowPDFFileLayout.pdfPath = "response.pdf";
        activity.startActivity(new Intent(activity, ShowPDFFileLayout.class));
        AppUtils.slideOut(activity);
    }
}
