/*
 * Opens the flag picker for the boat-details page. It uses the same reloaded country list as the
 * country picker and preselects BoatDetailsFragment.selectedFlagIndex.
 */
package app.signup;

import android.view.View;

import app.action.AppSessionState;
import app.action.AppUtils;

import com.melbebex.yachtsmarina.CompleteProfileActivity;

import java.util.ArrayList;

public final class FlagClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AppUtils.hideKeyboard(fragment.getActivity());
        AppSessionState.countries = AppUtils.getCountries();
        ArrayList<String> countries = new ArrayList<String>();
        for (int i = 0; i < AppSessionState.countries.size(); i++) {
            countries.add(AppSessionState.countries.get(i).name);
        }
        // Unlike BoatTypeClickListener, this passes the stored index as it is and does not match
        // it against selectedFlag.
        AppUtils.showPicker(fragment.getActivity(), CompleteProfileActivity.rootView, countries, BoatDetailsFragment.selectedFlagIndex, 8);
        AppUtils.setPickerVisible(true);
    }

    public FlagClickListener(BoatDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final BoatDetailsFragment fragment;
}
