/*
 * Forwards a click on the terms screen to the activity's static acceptPolicies, passing the
 * activity this listener was built with; nothing else is done.
 */
package app.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.PoliciesTermsActivity;

public final class TermsDeclineListener implements View.OnClickListener{

    public final PoliciesTermsActivity activity;

    public TermsDeclineListener(PoliciesTermsActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        PoliciesTermsActivity.acceptPolicies(activity);
    }
}
