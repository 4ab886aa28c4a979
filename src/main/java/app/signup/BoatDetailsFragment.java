/*
 * Builds the boat-details signup page: it inflates the layout, gives each field the session font,
 * aligns text right when the saved language is Arabic, and attaches listeners. Owner type is a
 * two-state choice set through selectOwnerType, which both the radio listeners and the text-label
 * listeners call. The static programmaticCheck flag stops the radio listeners from calling back in
 * while selectOwnerType flips the radios. The boat-type and flag rows open a shared picker, and
 * the touch listeners on the rows and edit texts hide that picker again. Widgets and selections
 * are static, so listener classes read them without holding the fragment, and each onCreateView
 * replaces them with the newest views.
 */
package app.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.action.AppSessionState;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.melbebex.yachtsmarina.R;

/**
 * Methods other than onCreateView use the fields it fills, so they assume it has already run.
 */
@SuppressWarnings({"unchecked", "UnnecessaryTypeArgument"})
public class BoatDetailsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.signup_tabs_second_layout, container, false);

        chooseTypeText = (TextView) rootView.findViewById(R.id.txt_signup_tabs_second_layout_choose_type);
        charterRadio = (RadioButton) rootView.findViewById(R.id.radio_signup_tabs_second_layout_charter);
        charterText = (TextView) rootView.findViewById(R.id.txt_signup_tabs_second_layout_charter);
        privateRadio = (RadioButton) rootView.findViewById(R.id.radio_signup_tabs_second_layout_private);
        privateText = (TextView) rootView.findViewById(R.id.txt_signup_tabs_second_layout_private);
        RelativeLayout boatNameLayout = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_boat_name_container);
        RelativeLayout registNoLayout = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_boat_regist_no_container);
        RelativeLayout boatTypeContainer = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_boat_type_container);
        // Kept as a field because selectOwnerType shows this row for charter owners and hides it
        // for private owners.
        charterRegistNoContainer = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_charter_regist_no_container);
        RelativeLayout flagContainer = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_flag_container);
        RelativeLayout loaMReLa = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_loa_meters_container);
        RelativeLayout widthMReLa = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_width_meters_container);
        RelativeLayout draftMReLa = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_draft_meters_container);
        boatNameEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_boat_name_text);
        boatRegistNoEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_boat_regist_no_text);
        // The picker click listeners go on these two rows, not on the edit texts inside them.
        boatTypeLayout = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_boat_type_text);
        boatTypeEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_boat_type_text);
        charterRegistNoEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_charter_regist_no_text);
        flagLayout = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_flag_text);
        flagEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_flag_text);
        loaMetersEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_loa_meters_text);
        widthMetersEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_width_meters_text);
        draftMetersEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_draft_meters_text);

        // Every field and label shares the session-wide regular font.
        boatNameEdit.setTypeface(AppSessionState.regularFont);
        boatRegistNoEdit.setTypeface(AppSessionState.regularFont);
        boatTypeEdit.setTypeface(AppSessionState.regularFont);
        charterRegistNoEdit.setTypeface(AppSessionState.regularFont);
        flagEdit.setTypeface(AppSessionState.regularFont);
        loaMetersEdit.setTypeface(AppSessionState.regularFont);
        widthMetersEdit.setTypeface(AppSessionState.regularFont);
        draftMetersEdit.setTypeface(AppSessionState.regularFont);
        chooseTypeText.setTypeface(AppSessionState.regularFont);
        privateText.setTypeface(AppSessionState.regularFont);
        charterText.setTypeface(AppSessionState.regularFont);

        // Right-aligned for Arabic, left-aligned otherwise
        int gravity = 3;
        // A missing Lang preference reads as the empty string, so the check falls through to left
        // alignment instead of failing.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            gravity = 5;
        }
        ((TextView) boatNameEdit).setGravity(gravity);
        boatRegistNoEdit.setGravity(gravity);
        boatTypeEdit.setGravity(gravity);
        charterRegistNoEdit.setGravity(gravity);
        flagEdit.setGravity(gravity);
        loaMetersEdit.setGravity(gravity);
        widthMetersEdit.setGravity(gravity);
        draftMetersEdit.setGravity(gravity);
        chooseTypeText.setGravity(gravity);

        // Runs before any listener is attached, so setting the private default triggers no
        // listener at all.
        selectOwnerType(1);

        // The label and the radio of each option both lead to selectOwnerType, so tapping either
        // part of an option gives the same result.
        privateText.setOnClickListener(new PrivateTypeClickListener(this));
        privateRadio.setOnCheckedChangeListener(new PrivateCheckedListener(this));
        charterText.setOnClickListener(new CharterTypeClickListener(this));
        charterRadio.setOnCheckedChangeListener(new CharterCheckedListener(this));
        boatTypeLayout.setOnClickListener(new BoatTypeClickListener(this));
        flagLayout.setOnClickListener(new FlagClickListener(this));
        // Each view gets its own listener instance; all of them hide the shared picker on touch,
        // so an open picker closes when the user moves to another field.
        boatTypeLayout.setOnTouchListener(new ClearFlagTouchListener16());
        flagLayout.setOnTouchListener(new ClearFlagTouchListener17());
        boatNameEdit.setOnTouchListener(new ClearFlagTouchListener18());
        boatRegistNoEdit.setOnTouchListener(new ClearFlagTouchListener9());
        boatTypeEdit.setOnTouchListener(new ClearFlagTouchListener10());
        charterRegistNoEdit.setOnTouchListener(new ClearFlagTouchListener11());
        flagEdit.setOnTouchListener(new ClearFlagTouchListener12());
        loaMetersEdit.setOnTouchListener(new ClearFlagTouchListener13());
        widthMetersEdit.setOnTouchListener(new ClearFlagTouchListener14());
        draftMetersEdit.setOnTouchListener(new ClearFlagTouchListener15());
        return rootView;
    }

    /**
     * 1 selects a private boat, 2 a charter boat; the flag keeps the
     * checked-change listeners from reacting while the radios are updated.
     */
    public final void selectOwnerType(int choice) {
        // Set before the setChecked calls because each call can fire a checked-change listener at
        // once; those listeners see the flag and return. Example: choice 2 unchecks privateRadio,
        // PrivateCheckedListener runs, sees true and does not call selectOwnerType(1).
        programmaticCheck = true;
        // Values other than 1 and 2 match no case and leave the radios and the charter row
        // unchanged.
        switch (choice) {
            case 1:
                privateRadio.setChecked(true);
                charterRadio.setChecked(false);
                // Cleared only after both radios are set, so later user taps are handled again.
                programmaticCheck = false;
                charterRegistNoContainer.setVisibility(View.GONE);
                break;
            case 2:
                charterRadio.setChecked(true);
                privateRadio.setChecked(false);
                programmaticCheck = false;
                charterRegistNoContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Picker selections shared across classes: the names start empty and the indices start at -1;
    // BoatTypeClickListener updates selectedBoatTypeIndex when an entry equals selectedBoatType.
    public static String selectedBoatType = "";
    public static String selectedFlag = "";
    public static int selectedBoatTypeIndex = -1;
    public static int selectedFlagIndex = -1;
    // Static so code outside this instance can read the entered values; they point at the views
    // from the latest onCreateView.
    public static MaterialEditText boatNameEdit,
            boatRegistNoEdit,
            boatTypeEdit,
            charterRegistNoEdit,
            flagEdit,
            loaMetersEdit,
            widthMetersEdit,
            draftMetersEdit;
    public static RelativeLayout flagLayout,
            boatTypeLayout;
    // True only while selectOwnerType is changing the radios.
    public static boolean programmaticCheck = false;
    public TextView chooseTypeText,
            privateText,
            charterText;
    // Static like the edit texts; both checked listeners consult the same static flag.
    public static RadioButton privateRadio,
            charterRadio;
    public RelativeLayout charterRegistNoContainer;
    // The inflated layout, null until onCreateView runs.
    public View rootView;
}
