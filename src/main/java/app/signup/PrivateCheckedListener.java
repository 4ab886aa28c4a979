/*
 * Radio listener that switches the boat-details page to private on any checked change, unless
 * selectOwnerType itself is flipping the radios; isChecked is not consulted.
 */
package app.signup;

import android.widget.CompoundButton;

public final class PrivateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public PrivateCheckedListener(BoatDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!BoatDetailsFragment.programmaticCheck) {
            fragment.selectOwnerType(1);
        }

    }

    public final BoatDetailsFragment fragment;
}
