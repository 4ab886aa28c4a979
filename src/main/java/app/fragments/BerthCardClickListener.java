/*
 * Click listener for the home berth card button; a tap passes its HomeFragment to
 * HomeFragment.openBerthReservation.
 */
package app.fragments;

import android.view.View;

public final class BerthCardClickListener implements android.view.View.OnClickListener {

    public final HomeFragment owner;

    public BerthCardClickListener(HomeFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment.openBerthReservation(owner);
    }
}
