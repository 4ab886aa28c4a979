package app.profile;

import android.view.View;

/**
 * On click it forwards to AccountSettingFragment.openLanguageDialog with the fragment passed in at
 * construction, the same action as ActionClickListener.
 */
public final class SecondaryActionClickListener implements View.OnClickListener {
    public final AccountSettingFragment fragment;

    public SecondaryActionClickListener(AccountSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AccountSettingFragment.openLanguageDialog(this.fragment);
    }
}
