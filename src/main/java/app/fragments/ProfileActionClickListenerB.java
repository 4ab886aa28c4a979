package app.fragments;

import android.view.View;

/**
 * Clicks are forwarded to openBoats (personal details, screen 14) for the stored fragment.
 */
public final class ProfileActionClickListenerB implements View.OnClickListener {
    public final ProfileFragment f;

    public ProfileActionClickListenerB(ProfileFragment f) {
        this.f = f;
    }
    @Override
    public final void onClick(View v) {
        ProfileFragment.openBoats(f);
    }
}
