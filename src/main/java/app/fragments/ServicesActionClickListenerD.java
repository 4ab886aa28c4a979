/*
 * Forwards each click to ProfileFragment.openBoats with the host ProfileFragment supplied at
 * construction.
 */
package app.fragments;

import android.view.View;

public final class ServicesActionClickListenerD implements View.OnClickListener {
    public final ProfileFragment host;
    public ServicesActionClickListenerD(ProfileFragment fragment) { this.host = fragment; }

    @Override
    public final void onClick(View view) { ProfileFragment.openBoats(this.host); }
}
