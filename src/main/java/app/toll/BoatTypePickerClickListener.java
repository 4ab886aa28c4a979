package app.toll;

import android.view.View;

import app.action.AppSessionState;
import app.action.AppUtils;

import java.util.ArrayList;

/**
 * Opens the ship type picker, its names in the language from the "Lang" preference: "ar" gives
 * arabic, "fr" gives french, anything else english.
 */
public final class BoatTypePickerClickListener implements View.OnClickListener {
    public final TollCalculatorFragment fragment;

    @Override
    public final void onClick(View v) {
        AppUtils.hideKeyboard(fragment.getActivity());
        ArrayList<String> boatTypes = new ArrayList<>();
        // If no boat types are loaded, the picker opens with an empty list.
        if (AppSessionState.yachtTypes != null) {
            for (int i = 0; i < AppSessionState.yachtTypes.size(); i++) {
                // The entry equal to sdrPressLabel becomes selectedBoatIndex. If none match, the
                // previous index is kept.
                if (AppSessionState.yachtTypes.get(i).equals(TollCalculatorFragment.sdrPressLabel)) {
                    TollCalculatorFragment.selectedBoatIndex = i;
                }
                boatTypes.add(AppSessionState.preferences.getString("Lang", "").equals("ar") ? AppSessionState.yachtTypes.get(i).arabicName : AppSessionState.preferences.getString("Lang", "").equals("fr") ? AppSessionState.yachtTypes.get(i).frenchName : AppSessionState.yachtTypes.get(i).name);
            }
        }
        AppUtils.showListPicker(fragment.getActivity(), fragment.rootView, boatTypes, TollCalculatorFragment.selectedBoatIndex, 11);
        AppUtils.setMenuDragOpen(true);
    }

    public BoatTypePickerClickListener(TollCalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
