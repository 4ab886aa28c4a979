/*
 * Opens the in-app PDF viewer from the marina layout icon. It passes the document through
 * ShowPDFFileLayout's static fields rather than intent extras, marking it non-remote with the path
 * response.pdf, then starts that activity and applies the app's forward transition.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;

public final class PdfViewClickListener implements View.OnClickListener {
    public final MarinaDetailsFragment marinaFragment;
    public PdfViewClickListener(MarinaDetailsFragment fragment) { this.marinaFragment = fragment; }

    @Override
    public final void onClick(View view) {
        ShowPDFFileLayout.isRemote = false;
        ShowPDFFileLayout.pdfPath = "response.pdf";
        this.marinaFragment.startActivity(new Intent(this.marinaFragment.getActivity(), ShowPDFFileLayout.class));
        AppUtils.overrideForwardTransition(this.marinaFragment.getActivity());
    }
}
