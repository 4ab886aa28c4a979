package app.profile;

import android.view.View;

import com.melbebex.yachtsmarina.MainActivity;

/**
 * On click it asks MainActivity to show screen 13 on its shared static instance; the stored
 * AccountSettingFragment is kept but not read by onClick.
 */
public final class ShowScreenClickListener implements View.OnClickListener {
    public final AccountSettingFragment fragment;

    public ShowScreenClickListener(AccountSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MainActivity.showFragment(13, MainActivity.instance);
    }
}
