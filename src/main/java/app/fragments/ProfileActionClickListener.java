package app.fragments;

import android.view.View;

/**
 * Every click goes to handleAction with the fragment given at construction.
 */
public final class ProfileActionClickListener implements View.OnClickListener {
    public final ProfileFragment f;

    public ProfileActionClickListener(ProfileFragment f) {
        this.f = f;
    }
    @Override
    public final void onClick(View v) {
        ProfileFragment.handleAction(f);
    }
}
