/*
 * Forwards a click on the terms screen to the activity's static acceptPolicies, passing the
 * activity this listener was built with.
 */
package app.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.PoliciesTermsActivity;

public final class TermsCloseListener implements View.OnClickListener{

    public final PoliciesTermsActivity activity;

    public TermsCloseListener(PoliciesTermsActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        PoliciesTermsActivity.acceptPolicies(activity);
    }
}
