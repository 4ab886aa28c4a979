package app.fragments;

import android.view.View;

/**
 * Forwards a tap to ProfileFragment.openBookings with the fragment given here.
 */
public final class ActionClickListener implements android.view.View.OnClickListener {

    public final ProfileFragment owner;

    public ActionClickListener(ProfileFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.openBookings(owner);
    }
}
