/*
 * Radio listener that switches the boat-details page to charter on any checked change, unless
 * selectOwnerType itself is flipping the radios; isChecked is not consulted.
 */
package app.signup;

import android.widget.CompoundButton;

public final class CharterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public CharterCheckedListener(BoatDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!BoatDetailsFragment.programmaticCheck) {
            fragment.selectOwnerType(2);
        }

    }

    public final BoatDetailsFragment fragment;
}
