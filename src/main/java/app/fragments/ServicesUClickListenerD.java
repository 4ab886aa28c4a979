/*
 * Forwards each click to ProfileFragment.openSettings, passing the host ProfileFragment held since
 * construction.
 */
package app.fragments;

import android.view.View;

public final class ServicesUClickListenerD implements View.OnClickListener {
    public final ProfileFragment host;
    public ServicesUClickListenerD(ProfileFragment fragment) { this.host = fragment; }

    @Override
    public final void onClick(View view) { ProfileFragment.openSettings(this.host); }
}
