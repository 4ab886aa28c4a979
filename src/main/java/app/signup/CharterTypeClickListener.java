/*
 * Click listener for the charter label that selects charter ownership through the fragment, just
 * as tapping the radio does.
 */
package app.signup;

import android.view.View;

public final class CharterTypeClickListener implements View.OnClickListener {
    public CharterTypeClickListener(BoatDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.selectOwnerType(2);
    }

    public final BoatDetailsFragment fragment;
}
