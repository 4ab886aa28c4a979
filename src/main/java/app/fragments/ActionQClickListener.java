package app.fragments;

import android.view.View;

/**
 * A click on the logout row's arrow logs out through the ProfileFragment it was built with.
 */
public final class ActionQClickListener implements View.OnClickListener {
    public final ProfileFragment host;
    public ActionQClickListener(ProfileFragment fragment) { this.host = fragment; }

    @Override
    public final void onClick(View view) { ProfileFragment.logout(this.host); }
}
