package app.fragments;

import android.view.View;

/**
 * Every click goes to openBoats (personal details, screen 14) with the fragment given at construction.
 */
public final class ProfileActionClickListener implements View.OnClickListener {
    public final ProfileFragment f;

    public ProfileActionClickListener(ProfileFragment f) {
        this.f = f;
    }
    @Override
    public final void onClick(View v) {
        ProfileFragment.openBoats(f);
    }
}
