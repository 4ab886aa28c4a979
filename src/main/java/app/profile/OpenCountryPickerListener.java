/*
 * On click, hides the keyboard, reloads the country list into AppSessionState.countries, and opens
 * a picker of the country names, preselected at PersonalDetailsFragment.countryPosition, then
 * marks the dropdown open.
 */
package app.profile;

import android.view.View;

import java.util.ArrayList;

import app.action.AppSessionState;
import app.action.AppUtils;

public final class OpenCountryPickerListener implements View.OnClickListener {
    public final PersonalDetailsFragment owner;

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(this.owner.getActivity());
        AppSessionState.countries = AppUtils.getCountries();

        ArrayList<String> names = new ArrayList<>();

        for(int i = 0; i < AppSessionState.countries.size(); i++) {
            // The loop leaves the position at the last entry equal to countryCode; if no entry
            // matches, the earlier position is kept.
            if(AppSessionState.countries.get(i).equals(PersonalDetailsFragment.countryCode)) PersonalDetailsFragment.countryPosition = i;
            names.add(AppSessionState.countries.get(i).name);
        }

        AppUtils.showPicker(this.owner.getActivity(), this.owner.rootView, names, PersonalDetailsFragment.countryPosition, 4);
        AppUtils.setDropdownOpen(true);
    }

    public OpenCountryPickerListener(PersonalDetailsFragment owner) {
        this.owner = owner;
    }
}
