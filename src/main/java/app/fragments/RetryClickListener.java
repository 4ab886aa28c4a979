package app.fragments;

import android.view.View;

/**
 * On click, also opens personal details of the given ProfileFragment.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public RetryClickListener(ProfileFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        app.fragments.ProfileFragment.openPersonalDetails(this.fragment);
    }
}
