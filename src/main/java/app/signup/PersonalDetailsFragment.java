/*
 * Builds the personal-details signup page: it inflates its layout, looks up each input, applies
 * the session font, right-aligns text when the saved language is Arabic and attaches listeners.
 * Tapping the country row opens the country picker through CountryPickerClickListener, while
 * touching any of the eight edit texts hides that picker again. Inputs and the country selection
 * are static, so picker listeners and other code read them without holding this fragment, and each
 * onCreateView replaces them with the newest views.
 */
package app.signup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.action.AppSessionState;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.melbebex.yachtsmarina.R;

/**
 * The static edit texts hold this page's views only after onCreateView has run.
 */
@SuppressWarnings({"UnnecessaryTypeArgument"})
public class PersonalDetailsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to container.
        rootView = inflater.inflate(R.layout.signup_tabs_first_layout, container, false);

        firstNameEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_first_layout_first_name_text);
        lastNameEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_first_layout_last_name_text);
        countryEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_first_layout_country_text);
        countryLayout = (RelativeLayout) rootView.findViewById(R.id.reli_signup_first_layout_country_text);
        cityEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_first_layout_city_text);
        addressEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_first_layout_address_text);
        postalCodeEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_first_layout_postal_code_text);
        passportNoEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_first_layout_passport_no_text);
        mobileNoEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_first_layout_mobile_no_text);
        // The mobile-number note gets the same font and alignment as the inputs but no touch
        // listener.
        mobileNoNoteText = (TextView) rootView.findViewById(R.id.txt_signup_first_layout_mobile_no_note);

        firstNameEdit.setTypeface(AppSessionState.regularFont);
        lastNameEdit.setTypeface(AppSessionState.regularFont);
        countryEdit.setTypeface(AppSessionState.regularFont);
        cityEdit.setTypeface(AppSessionState.regularFont);
        addressEdit.setTypeface(AppSessionState.regularFont);
        postalCodeEdit.setTypeface(AppSessionState.regularFont);
        passportNoEdit.setTypeface(AppSessionState.regularFont);
        mobileNoEdit.setTypeface(AppSessionState.regularFont);
        mobileNoNoteText.setTypeface(AppSessionState.regularFont);

        // 3 is the left-aligned default, and Arabic switches to Gravity.RIGHT, which
        // BoatDetailsFragment writes as 5. A missing Lang preference reads as empty and stays
        // left.
        int position = 3;
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            position = Gravity.RIGHT;
        }
        firstNameEdit.setGravity(position);
        lastNameEdit.setGravity(position);
        countryEdit.setGravity(position);
        cityEdit.setGravity(position);
        addressEdit.setGravity(position);
        postalCodeEdit.setGravity(position);
        passportNoEdit.setGravity(position);
        mobileNoEdit.setGravity(position);
        mobileNoNoteText.setGravity(position);


        // Only the row that wraps countryEdit opens the picker; countryEdit itself only gets a
        // touch listener that hides it.
        countryLayout.setOnClickListener(new CountryPickerClickListener(this));


        // Each edit text gets its own listener instance that returns false, so normal text editing
        // still works after the picker is hidden.
        firstNameEdit.setOnTouchListener(new ClearFlagTouchListener1());

        lastNameEdit.setOnTouchListener(new ClearFlagTouchListener2());

        countryEdit.setOnTouchListener(new ClearFlagTouchListener3());

        cityEdit.setOnTouchListener(new ClearFlagTouchListener4());

        addressEdit.setOnTouchListener(new ClearFlagTouchListener5());

        postalCodeEdit.setOnTouchListener(new ClearFlagTouchListener6());

        passportNoEdit.setOnTouchListener(new ClearFlagTouchListener7());

        mobileNoEdit.setOnTouchListener(new ClearFlagTouchListener8());
        return rootView;
    }


    // An instance field, unlike the inputs, so only this fragment reaches the note view.
    public TextView mobileNoNoteText;
    public static MaterialEditText firstNameEdit,
            lastNameEdit,
            countryEdit,
            cityEdit,
            addressEdit,
            postalCodeEdit,
            passportNoEdit,
            mobileNoEdit;
    // Country selection shared with CountryPickerClickListener, which reads selectedCountryIndex;
    // -1 is the starting value.
    public static String selectedCountry = "";
    public static int selectedCountryIndex = -1;
    public static RelativeLayout countryLayout;
    public View rootView;
}
