package app.profile;

import android.view.View;

import com.melbebex.yachtsmarina.MainActivity;

public final class ProfileNavClickListener implements View.OnClickListener {
    public final ActionFragment host;

    public ProfileNavClickListener(ActionFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The flag is set before switching, so it is already in place when screen 16 opens.
        ProfileStepFragment.openRequested = true;
        MainActivity.showFragment(16, MainActivity.instance);
    }
}
