package app.fragments;

import android.view.View;

/**
 * openBoats (personal details, screen 14) receives the fragment given at construction on each click.
 */
public final class ProfileActionClickListenerC implements View.OnClickListener {
    public final ProfileFragment f;

    public ProfileActionClickListenerC(ProfileFragment f) {
        this.f = f;
    }
    @Override
    public final void onClick(View v) {
        ProfileFragment.openBoats(f);
    }
}
