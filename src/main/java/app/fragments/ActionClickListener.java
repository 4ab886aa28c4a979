package app.fragments;

import android.view.View;

/**
 * Forwards a tap to ActionFragment.openBookings with the fragment given here.
 */
public final class ActionClickListener implements android.view.View.OnClickListener {

    public final ActionFragment owner;

    public ActionClickListener(ActionFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ActionFragment.openBookings(owner);
    }
}
