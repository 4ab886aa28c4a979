package app.toll;

import android.view.View;

import app.action.AppSessionState;
import app.action.AppUtils;

import java.util.ArrayList;

/**
 * Lists labels in the language from the "Lang" preference: "ar" gives arabic, "fr" gives french,
 * anything else english.
 */
public final class LanguagePickerClickListener implements View.OnClickListener {
    public final TollCalculatorFragment fragment;

    @Override
    public final void onClick(View v) {
        AppUtils.closePickers(fragment.getActivity());
        ArrayList<String> languages = new ArrayList<>();
        // If no languages are loaded, the picker opens with an empty list.
        if (AppSessionState.languages != null) {
            for (int i = 0; i < AppSessionState.languages.size(); i++) {
                // The entry equal to sdrPressLabel becomes selectedBoatIndex. If none match, the
                // previous index is kept.
                if (AppSessionState.languages.get(i).equals(TollCalculatorFragment.sdrPressLabel)) {
                    TollCalculatorFragment.selectedBoatIndex = i;
                }
                languages.add(AppSessionState.preferences.getString("Lang", "").equals("ar") ? AppSessionState.languages.get(i).arabic : AppSessionState.preferences.getString("Lang", "").equals("fr") ? AppSessionState.languages.get(i).french : AppSessionState.languages.get(i).english);
            }
        }
        AppUtils.showListPicker(fragment.getActivity(), fragment.rootView, languages, TollCalculatorFragment.selectedBoatIndex, 11);
        AppUtils.setMenuDragOpen(true);
    }

    public LanguagePickerClickListener(TollCalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
