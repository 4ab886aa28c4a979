package app.fragments;

import android.view.View;

/**
 * Each click opens the boats screen through the ProfileFragment it was built with.
 */
public final class ServicesNavClickListenerE implements View.OnClickListener {
    public final ProfileFragment host;
    public ServicesNavClickListenerE(ProfileFragment fragment) { this.host = fragment; }

    @Override
    public final void onClick(View view) { ProfileFragment.openBookings(this.host); }
}
