/*
 * Forwards each click to ProfileFragment.openPersonalDetails with the fragment given at
 * construction.
 */
package app.fragments;

import android.view.View;

public final class PersonalDetailsClickListener implements View.OnClickListener {
    public final ProfileFragment f;

    public PersonalDetailsClickListener(ProfileFragment f) {
        this.f = f;
    }
    @Override
    public final void onClick(View v) {
        ProfileFragment.openPersonalDetails(f);
    }
}
