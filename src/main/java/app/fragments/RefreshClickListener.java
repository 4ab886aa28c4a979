package app.fragments;

import android.view.View;

/**
 * Forwards a tap to ProfileFragment.openBoats with the fragment given here.
 */
public final class RefreshClickListener implements android.view.View.OnClickListener {

    public final ProfileFragment owner;

    public RefreshClickListener(ProfileFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.openBoats(owner);
    }
}
