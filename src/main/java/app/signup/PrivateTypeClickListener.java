/*
 * Click listener for the private label that selects private ownership through the fragment, just
 * as tapping the radio does.
 */
package app.signup;

import android.view.View;

public final class PrivateTypeClickListener implements View.OnClickListener {
    public PrivateTypeClickListener(BoatDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.selectOwnerType(1);
    }

    public final BoatDetailsFragment fragment;
}
