/*
 * On click, hides the keyboard, reloads the countries into AppSessionState.countries, and opens a
 * picker of their names, preselected at ShowProfileBoatFragment.flagIndex, then marks the dropdown
 * open.
 */
package app.profile;

import android.view.View;

import java.util.ArrayList;

import app.action.AppSessionState;
import app.action.AppUtils;

public final class OpenRegionPickerListener implements View.OnClickListener {
    public final ShowProfileBoatFragment owner;

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(this.owner.getActivity());
        AppSessionState.countries = AppUtils.getCountries();

        ArrayList<String> names = new ArrayList<>();

        for(int i = 0; i < AppSessionState.countries.size(); i++) {
            // flagIndex ends at the last entry equal to flag, or keeps its old value when none
            // matches.
            if(AppSessionState.countries.get(i).equals(ShowProfileBoatFragment.flag)) ShowProfileBoatFragment.flagIndex = i;
            names.add(AppSessionState.countries.get(i).name);
        }

        AppUtils.showPicker(this.owner.getActivity(), this.owner.rootView, names, ShowProfileBoatFragment.flagIndex, 5);
        AppUtils.setDropdownOpen(true);
    }

    public OpenRegionPickerListener(ShowProfileBoatFragment owner) {
        this.owner = owner;
    }
}
