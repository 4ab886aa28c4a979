package app.fragments;

import android.view.View;

/**
 * On click, also logs out through the given ProfileFragment.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public RetryClickListener(ProfileFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        app.fragments.ProfileFragment.logout(this.fragment);
    }
}
