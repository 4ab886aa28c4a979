/*
 * Forwards each click to ProfileFragment.openBookings, passing the ProfileFragment stored at
 * construction.
 */
package app.fragments;

import android.view.View;

public final class ServicesActionClickListener implements View.OnClickListener {
    public final ProfileFragment host;
    public ServicesActionClickListener(ProfileFragment fragment) { this.host = fragment; }

    @Override
    public final void onClick(View view) { ProfileFragment.openBookings(this.host); }
}
