/*
 * Forwards a click on the terms screen to the activity's static goToMain, passing the activity
 * this listener was built with.
 */
package app.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.PoliciesTermsActivity;

public final class TermsAgreeListener implements View.OnClickListener{

    public final PoliciesTermsActivity activity;

    public TermsAgreeListener(PoliciesTermsActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        PoliciesTermsActivity.goToMain(activity);
    }
}
