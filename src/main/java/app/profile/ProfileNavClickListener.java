package app.profile;

import android.view.View;

import com.melbebex.yachtsmarina.MainActivity;

/**
 * On click it sets ShowProfileBoatFragment.isAddMode to true, then asks MainActivity to show
 * screen 16 on its shared instance; the held ProfileBoatsFragment is only stored.
 */
public final class ProfileNavClickListener implements View.OnClickListener {
    public final ProfileBoatsFragment host;

    public ProfileNavClickListener(ProfileBoatsFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        ShowProfileBoatFragment.isAddMode = true;
        MainActivity.showFragment(16, MainActivity.instance);
    }
}
