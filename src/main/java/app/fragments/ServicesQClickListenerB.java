/*
 * Forwards each click to ProfileFragment.logout, passing the ProfileFragment stored at
 * construction.
 */
package app.fragments;

import android.view.View;

public final class ServicesQClickListenerB implements View.OnClickListener {
    public final ProfileFragment host;
    public ServicesQClickListenerB(ProfileFragment fragment) { this.host = fragment; }

    @Override
    public final void onClick(View view) { ProfileFragment.logout(this.host); }
}
