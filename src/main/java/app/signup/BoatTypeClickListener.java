/*
 * Opens the boat-type picker: it hides the keyboard, builds localized labels from the session's
 * yacht types, finds the index of the stored selection, then passes both to the shared picker and
 * marks it visible.
 */
package app.signup;

import android.view.View;

import app.action.AppSessionState;
import app.action.AppUtils;

import com.melbebex.yachtsmarina.CompleteProfileActivity;

import java.util.ArrayList;

@SuppressWarnings({"unchecked"})
public final class BoatTypeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AppUtils.hideKeyboard(fragment.getActivity());
        ArrayList<String> boatTypes = new ArrayList<String>();
        String lang;
        // A null type list is tolerated and shows an empty picker; labels keep the list's order,
        // so picker position i matches yachtTypes element i.
        if (AppSessionState.yachtTypes != null) {
            for (int i = 0; i < AppSessionState.yachtTypes.size(); i++) {
                // If several entries match, the last one wins; with no match the index keeps its
                // earlier value, which is -1 at first.
                if (AppSessionState.yachtTypes.get(i).equals(BoatDetailsFragment.selectedBoatType)) {
                    BoatDetailsFragment.selectedBoatTypeIndex = i;
                }

                // Label in the app's language: Arabic, French or the default
                lang = AppSessionState.preferences.getString("Lang", "");
                // The preference is read on every pass; any code other than ar or fr uses the
                // default name field.
                String label;
                if (lang.equals("ar")) {
                    label = AppSessionState.yachtTypes.get(i).arabicName;
                } else {
                    lang = AppSessionState.preferences.getString("Lang", "");
                    if (lang.equals("fr")) {
                        label = AppSessionState.yachtTypes.get(i).frenchName;
                    } else {
                        label = AppSessionState.yachtTypes.get(i).name;
                    }
                }

                boatTypes.add(label);
            }
        }

        AppUtils.showPicker(fragment.getActivity(), CompleteProfileActivity.rootView, boatTypes, BoatDetailsFragment.selectedBoatTypeIndex, 9);
        AppUtils.setPickerVisible(true);
    }

    public BoatTypeClickListener(BoatDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final BoatDetailsFragment fragment;
}
