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
        AppUtils.hideKeyboard(fragment.getActivity());
        ArrayList<String> languages = new ArrayList<>();
        // If no languages are loaded, the picker opens with an empty list.
        if (AppSessionState.yachtTypes != null) {
            for (int i = 0; i < AppSessionState.yachtTypes.size(); i++) {
                // The entry equal to sdrPressLabel becomes selectedBoatIndex. If none match, the
                // previous index is kept.
                if (AppSessionState.yachtTypes.get(i).equals(TollCalculatorFragment.sdrPressLabel)) {
                    TollCalculatorFragment.selectedBoatIndex = i;
                }
                languages.add(AppSessionState.preferences.getString("Lang", "").equals("ar") ? AppSessionState.yachtTypes.get(i).arabicName : AppSessionState.preferences.getString("Lang", "").equals("fr") ? AppSessionState.yachtTypes.get(i).frenchName : AppSessionState.yachtTypes.get(i).name);
            }
        }
        AppUtils.showListPicker(fragment.getActivity(), fragment.rootView, languages, TollCalculatorFragment.selectedBoatIndex, 11);
        AppUtils.setMenuDragOpen(true);
    }

    public LanguagePickerClickListener(TollCalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
