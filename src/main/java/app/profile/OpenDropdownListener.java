/*
 * On click, hides the keyboard and opens a picker of yacht type names, preselected at
 * ShowProfileBoatFragment.boatTypeIndex, then marks the dropdown open.
 */
package app.profile;

import android.view.View;

import java.util.ArrayList;

import app.action.AppSessionState;
import app.action.AppUtils;

public final class OpenDropdownListener implements View.OnClickListener {
    public final ShowProfileBoatFragment owner;

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(this.owner.getActivity());

        ArrayList<String> names = new ArrayList<>();


        // When yachtTypes is null, the picker opens with an empty list and the previously stored
        // index.
        if (AppSessionState.yachtTypes != null) {

            for (int i = 0; i < AppSessionState.yachtTypes.size(); i++) {
                if (AppSessionState.yachtTypes.get(i).equals(ShowProfileBoatFragment.boatType))
                    ShowProfileBoatFragment.boatTypeIndex = i;
                // Uses the Arabic name when Lang is ar, the French name when it is fr, and the
                // default name for any other value.
                names.add(AppSessionState.preferences.getString("Lang", "").equals("ar") ? AppSessionState.yachtTypes.get(i).arabicName : AppSessionState.preferences.getString("Lang", "").equals("fr") ? AppSessionState.yachtTypes.get(i).frenchName : AppSessionState.yachtTypes.get(i).name);
            }
        }

        AppUtils.showPicker(this.owner.getActivity(), this.owner.rootView, names, ShowProfileBoatFragment.boatTypeIndex, 6);
        AppUtils.setDropdownOpen(true);
    }

    public OpenDropdownListener(ShowProfileBoatFragment owner) {
        this.owner = owner;
    }
}
