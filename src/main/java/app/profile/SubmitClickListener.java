package app.profile;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final AccountSettingFragment fragment;

    public SubmitClickListener(AccountSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Opens the notification settings from the fragment's current host activity.
        AccountSettingFragment.openNotificationSettings(this.fragment.getActivity());
    }
}
