/*
 * Shows a warning-style confirmation dialog about deleting the account when the view is clicked,
 * using the host fragment's activity as the dialog's context.
 */
package app.profile;

import android.view.View;

import app.action.AppUtils;

import com.wang.avi.R;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final AccountSettingFragment fragment;

    public DeleteAccountClickListener(AccountSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Passes the app_name string as the title, the delete-account message, confirm and cancel
        // labels, the value 3, a warning icon and a red colour to the shared dialog helper.
        // Whatever the buttons do is decided inside AppUtils, not in this listener.
        AppUtils.showDialogWithExtraButton(fragment.getActivity(), R.string.app_name,
                com.melbebex.yachtsmarina.R.string.account_setting_layout_user_delete_account_dailog_title,
                com.melbebex.yachtsmarina.R.string.account_setting_layout_user_delete_account_dailog_confirm,
                com.melbebex.yachtsmarina.R.string.account_setting_layout_user_delete_account_dailog_cancel, 3,
                com.melbebex.yachtsmarina.R.drawable.ic_dialog_warning, com.melbebex.yachtsmarina.R.color.red_600);
    }
}
