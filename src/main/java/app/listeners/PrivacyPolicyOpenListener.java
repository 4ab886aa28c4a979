/*
 * Opens a document viewer from the terms screen: it sets the viewer's static isRemote and pdfPath
 * fields to a fixed local document name, then starts the viewer activity and applies the shared
 * screen transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.melbebex.yachtsmarina.PoliciesTermsActivity;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;

import app.action.AppUtils;

public final class PrivacyPolicyOpenListener implements View.OnClickListener{
    public final PoliciesTermsActivity activity;

    public PrivacyPolicyOpenListener(PoliciesTermsActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        // These static fields are how the choice reaches the viewer, so they are written before
        // the activity is started.
        ShowPDFFileLayout.isRemote = false;
        ShowPDFFileLayout.pdfPath = "SC Yacht Marinas User Agreement_Application.pdf";
        activity.startActivity(new Intent(activity, ShowPDFFileLayout.class));
        AppUtils.applyTransition(activity);
    }
}
