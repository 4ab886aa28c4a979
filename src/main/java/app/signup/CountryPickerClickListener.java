/*
 * Opens the country picker for the personal-details page: it reloads the session country list on
 * each click and shows the names at the fragment's stored country index.
 */
package app.signup;

import android.view.View;

import app.action.AppSessionState;
import app.action.AppUtils;

import com.melbebex.yachtsmarina.CompleteProfileActivity;

import java.util.ArrayList;

public final class CountryPickerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AppUtils.hideKeyboard(fragment.getActivity());
        // Reassigned before use, so the picker labels line up by position with the current
        // AppSessionState.countries.
        AppSessionState.countries = AppUtils.getCountries();
        ArrayList<String> countries = new ArrayList<String>();
        for (int i = 0; i < AppSessionState.countries.size(); i++) {
            countries.add(AppSessionState.countries.get(i).name);
        }
        // selectedCountryIndex stays -1 until other code updates it; nothing here recomputes it
        // from selectedCountry.
        AppUtils.showPicker(fragment.getActivity(), CompleteProfileActivity.rootView, countries, PersonalDetailsFragment.selectedCountryIndex, 7);
        AppUtils.setPickerVisible(true);
    }

    public CountryPickerClickListener(PersonalDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final PersonalDetailsFragment fragment;
}
