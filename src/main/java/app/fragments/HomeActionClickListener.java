/*
 * Forwards each click to HomeFragment.openBerthReservation, passing the HomeFragment given at
 * construction as the screen to act on.
 */
package app.fragments;

import android.view.View;

public final class HomeActionClickListener implements View.OnClickListener {
    public final HomeFragment host;
    public HomeActionClickListener(HomeFragment fragment) { this.host = fragment; }

    @Override
    public final void onClick(View view) { HomeFragment.openBerthReservation(this.host); }
}
