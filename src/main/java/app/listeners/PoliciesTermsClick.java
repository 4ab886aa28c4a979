/*
 * Click handler on the policies and terms screen; it only passes its activity to
 * PoliciesTermsActivity's static goToMain.
 */
package app.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.PoliciesTermsActivity;

public final class PoliciesTermsClick implements View.OnClickListener {

    public final PoliciesTermsActivity activity;

    public PoliciesTermsClick(PoliciesTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        PoliciesTermsActivity.goToMain(activity);
    }
}
