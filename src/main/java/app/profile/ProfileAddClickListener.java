/*
 * Switches the main screen to fragment 13 through MainActivity's static instance on each click,
 * whichever view the listener is attached to.
 */
package app.profile;

import android.view.View;

import com.melbebex.yachtsmarina.MainActivity;

public final class ProfileAddClickListener implements View.OnClickListener {
    public final AccountSettingFragment fragment;

    @Override
    public final void onClick(View v) {
        MainActivity.showFragment(13, MainActivity.instance);
    }

    public ProfileAddClickListener(AccountSettingFragment fragment) {
        this.fragment = fragment;
    }
}
