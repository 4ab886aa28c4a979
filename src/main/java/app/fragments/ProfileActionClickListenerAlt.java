package app.fragments;

import android.view.View;

/**
 * Every click goes to openBoats (personal details, screen 14) with the fragment passed in.
 */
public final class ProfileActionClickListenerAlt implements View.OnClickListener {
    public final ProfileFragment f;

    public ProfileActionClickListenerAlt(ProfileFragment f) {
        this.f = f;
    }
    @Override
    public final void onClick(View v) {
        ProfileFragment.openBoats(f);
    }
}
