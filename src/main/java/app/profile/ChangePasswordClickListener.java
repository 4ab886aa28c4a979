/*
 * Holds the fragment it was built with and reads its activity at click time, so the keyboard is
 * down before submitPasswordChange handles the form.
 */
package app.profile;

import android.view.View;

import app.action.AppUtils;

/**
 * Hides the keyboard, then calls ChangePasswordFragment.submitPasswordChange; ChangePasswordAltClickListener
 * does the same.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.hideKeyboard(fragment.getActivity());
        ChangePasswordFragment.submitPasswordChange(fragment);
    }
}
