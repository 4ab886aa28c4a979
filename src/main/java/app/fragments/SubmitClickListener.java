package app.fragments;

import android.view.View;

/**
 * On click, opens the personal details of the given ProfileFragment.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public SubmitClickListener(ProfileFragment profileFragment)
    {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        app.fragments.ProfileFragment.openPersonalDetails(this.fragment);
    }
}
