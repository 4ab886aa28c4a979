/*
 * Keeps the ProfileFragment given at construction and passes it to the static
 * ProfileFragment.logout on each click, exactly as RetryClickListener does.
 */
package app.fragments;

import android.view.View;

/**
 * On click, logs out through the given ProfileFragment.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public SubmitClickListener(ProfileFragment profileFragment)
    {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        app.fragments.ProfileFragment.logout(this.fragment);
    }
}
