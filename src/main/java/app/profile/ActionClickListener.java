/*
 * Forwards a click on the attached view to AccountSettingFragment.openLanguageDialog, passing the
 * fragment held since construction.
 */
package app.profile;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final AccountSettingFragment fragment;

    public ActionClickListener(AccountSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AccountSettingFragment.openLanguageDialog(this.fragment);
    }
}
