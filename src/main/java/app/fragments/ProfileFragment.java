/*
 * Builds the profile menu of five rows: setting, personal details, boats, bookings and logout.
 * Each row has an outer container, an inner container, an icon, a text, an arrow and a separator,
 * all looked up once in onCreateView. A stored "Logined" preference decides whether the four rows
 * after setting are shown, while the setting row is made visible in both branches. Each view gets
 * its own listener instance. The nested listeners defined here forward a tap to a static helper
 * that either asks MainActivity to show a fragment by index or, for logout, clears the saved
 * session and moves to LoginActivity.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.action.AppSessionState;
import app.action.AppUtils;

import com.bumptech.glide.Glide;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

public class ProfileFragment extends Fragment {

    public View rootView;

    public RelativeLayout settingFullContainer, settingContainer;
    public ImageView settingIcon, settingArrow;
    public TextView settingText;
    public View separator1;

    public RelativeLayout personalDetailsFullContainer, personalDetailsContainer;
    public ImageView personalDetailsIcon, personalDetailsArrow;
    public TextView personalDetailsText;
    public View separator2;

    public RelativeLayout boatsFullContainer, boatsContainer;
    public ImageView boatsIcon, boatsArrow;
    public TextView boatsText;
    public View separator3;

    public RelativeLayout bookingsFullContainer, bookingsContainer;
    public ImageView bookingsIcon, bookingsArrow;
    public TextView bookingsText;
    public View separator4;

    public RelativeLayout logoutFullContainer, logoutContainer;
    public ImageView logoutIcon, logoutArrow;
    public TextView logoutText;
    public View separator5;


    @Override
    public final View onCreateView(LayoutInflater dInflater, ViewGroup dContainer, Bundle dSavedInstanceState) {
        // The view is inflated detached (attachToRoot false), and every lookup below goes through
        // rootView, so this assignment has to come first.
        rootView = dInflater.inflate(R.layout.fr_main_profile_fragment_layout, dContainer, false);
        // Sets the shared activity title from index 12 of drawer_items_titles, so the array needs
        // at least 13 entries.
        MainActivity.titleText.setText(getActivity().getResources().getStringArray(R.array.drawer_items_titles)[12]);
        // A fixed drawable is used here instead of AppSessionState.categories, so this screen does
        // not need the category list to be loaded.
        Glide.with(getActivity()).load(R.drawable.sign_up_header_bg).into(MainActivity.upperAreaBg);
        // ---- Get Ids ---- //
        settingFullContainer = rootView.findViewById(R.id.reli_main_profile_layout_setting_full_container);
        settingContainer = rootView.findViewById(R.id.reli_main_profile_layout_setting_container);
        settingIcon = rootView.findViewById(R.id.img_main_profile_layout_setting);
        settingText = rootView.findViewById(R.id.txt_main_profile_layout_setting_text);
        settingArrow = rootView.findViewById(R.id.img_main_profile_layout_setting_arrow);
        separator1 = rootView.findViewById(R.id.view_main_profile_layout_separator_1);

        personalDetailsFullContainer = rootView.findViewById(R.id.reli_main_profile_layout_personal_details_full_container);
        personalDetailsContainer = rootView.findViewById(R.id.reli_main_profile_layout_personal_details_container);
        personalDetailsIcon = rootView.findViewById(R.id.img_main_profile_layout_personal_details);
        personalDetailsText = rootView.findViewById(R.id.txt_main_profile_layout_personal_details_text);
        personalDetailsArrow = rootView.findViewById(R.id.img_main_profile_layout_personal_details_arrow);
        separator2 = rootView.findViewById(R.id.view_main_profile_layout_separator_2);

        boatsFullContainer = rootView.findViewById(R.id.reli_main_profile_layout_boats_full_container);
        boatsContainer = rootView.findViewById(R.id.reli_main_profile_layout_boats_container);
        boatsIcon = rootView.findViewById(R.id.img_main_profile_layout_boats);
        boatsText = rootView.findViewById(R.id.txt_main_profile_layout_boats_text);
        boatsArrow = rootView.findViewById(R.id.img_main_profile_layout_boats_arrow);
        separator3 = rootView.findViewById(R.id.view_main_profile_layout_separator_3);

        bookingsFullContainer = rootView.findViewById(R.id.reli_main_profile_layout_bookings_full_container);
        bookingsContainer = rootView.findViewById(R.id.reli_main_profile_layout_bookings_container);
        bookingsIcon = rootView.findViewById(R.id.img_main_profile_layout_bookings);
        bookingsText = rootView.findViewById(R.id.txt_main_profile_layout_bookings_text);
        bookingsArrow = rootView.findViewById(R.id.img_main_profile_layout_bookings_arrow);
        separator4 = rootView.findViewById(R.id.view_main_profile_layout_separator_4);

        logoutFullContainer = rootView.findViewById(R.id.reli_main_profile_layout_logout_full_container);
        logoutContainer = rootView.findViewById(R.id.reli_main_profile_layout_logout_container);
        logoutIcon = rootView.findViewById(R.id.img_main_profile_layout_logout);
        logoutText = rootView.findViewById(R.id.txt_main_profile_layout_logout_text);
        logoutArrow = rootView.findViewById(R.id.img_main_profile_layout_logout_arrow);
        separator5 = rootView.findViewById(R.id.view_main_profile_layout_separator_5);

        // ---- Typeface ---- //
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            settingText.setTypeface(AppSessionState.regularFont);
            personalDetailsText.setTypeface(AppSessionState.regularFont);
            boatsText.setTypeface(AppSessionState.regularFont);
            bookingsText.setTypeface(AppSessionState.regularFont);
            logoutText.setTypeface(AppSessionState.regularFont);
        }
        // Shared visibility for the four rows after setting and their separators. It is VISIBLE
        // only when Logined is stored as exactly "true", and GONE for "false" (as written by
        // logout), any other value or a missing key.
        int rowsVisibility;
        if (AppSessionState.preferences.getString("Logined", "").equals("true")) {
            settingFullContainer.setVisibility(View.VISIBLE);
            separator1.setVisibility(View.VISIBLE);
            rowsVisibility = View.VISIBLE;
        } else {
            // The setting row and its separator are made visible in this branch too, so a
            // logged-out user sees that single row.
            settingFullContainer.setVisibility(View.VISIBLE);
            separator1.setVisibility(View.VISIBLE);
            rowsVisibility = View.GONE;
        }
        // Each row's outer container and its paired separator get the same value, so a hidden row
        // takes its divider with it.
        personalDetailsFullContainer.setVisibility(rowsVisibility);
        separator2 .setVisibility(rowsVisibility);

        boatsFullContainer.setVisibility(rowsVisibility);
        separator3 .setVisibility(rowsVisibility);

        bookingsFullContainer.setVisibility(rowsVisibility);
        separator4 .setVisibility(rowsVisibility);

        logoutFullContainer.setVisibility(rowsVisibility);
        separator5 .setVisibility(rowsVisibility);
        // ---- OnClicks ---- //
        settingFullContainer.setOnClickListener(new ActionClickListener(this));
        settingContainer.setOnClickListener(new ActionRClickListener(this));
        settingIcon.setOnClickListener(new ActionRClickListenerAlt(this));
        settingText.setOnClickListener(new ActionRClickListenerB(this));
        settingArrow.setOnClickListener(new ActionRClickListenerC(this));

        personalDetailsFullContainer.setOnClickListener(new RefreshClickListener(this));
        personalDetailsContainer.setOnClickListener(new ServicesActionClickListener(this));
        personalDetailsIcon.setOnClickListener(new ServicesActionClickListenerB(this));
        personalDetailsText.setOnClickListener(new ServicesActionClickListenerC(this));
        personalDetailsArrow.setOnClickListener(new ServicesActionClickListenerD(this));

        boatsFullContainer.setOnClickListener(new ServicesNavClickListener(this));
        boatsContainer.setOnClickListener(new ServicesNavClickListenerB(this));
        boatsIcon.setOnClickListener(new ServicesNavClickListenerC(this));
        boatsText.setOnClickListener(new ServicesNavClickListenerD(this));
        boatsArrow.setOnClickListener(new ServicesNavClickListenerE(this));

        bookingsFullContainer.setOnClickListener(new ServicesUClickListener(this));
        bookingsContainer.setOnClickListener(new ServicesUClickListenerB(this));
        bookingsIcon.setOnClickListener(new ServicesUClickListenerC(this));
        bookingsText.setOnClickListener(new ServicesUClickListenerD(this));
        bookingsArrow.setOnClickListener(new ServicesUClickListenerE(this));


        // Only the logout outer container reaches logout() through ServicesQClickListener; the
        // other logout views each get a listener of another class.
        logoutFullContainer.setOnClickListener(new ServicesQClickListener(this));
        logoutContainer.setOnClickListener(new ServicesQClickListenerB(this));
        logoutIcon.setOnClickListener(new SubmitClickListener(this));
        logoutText.setOnClickListener(new RetryClickListener(this));
        logoutArrow.setOnClickListener(new ActionQClickListener(this));
        return rootView;
    }


    /**
     * Static nested class that holds the fragment in a field instead of capturing it implicitly,
     * and forwards every tap to openPersonalDetails.
     */
    private static class ActionClickListener implements View.OnClickListener {
        private final ProfileFragment fragment;

 ActionClickListener(ProfileFragment fragment) {
  this.fragment = fragment;
 }

 public void onClick(View v) {
            ProfileFragment.openPersonalDetails(fragment);
 }
 }

    /**
     * Asks MainActivity to show the fragment at index 12, passing the static
     * MainActivity.instance, which must be set by then.
     */
    public static void openPersonalDetails(ProfileFragment fragment) {
        MainActivity.showFragment(12, MainActivity.instance);
    }

    /**
     * Attached only to personalDetailsContainer; forwards each tap to openBoats.
     */
    private static class ServicesActionClickListener implements View.OnClickListener {
        private final ProfileFragment fragment;

 ServicesActionClickListener(ProfileFragment fragment) {
  this.fragment = fragment;
 }

 public void onClick(View v) {
            ProfileFragment.openBoats(fragment);
 }
 }

    /**
     * Shows fragment index 14 through MainActivity.showFragment with the static activity instance.
     */
    public static void openBoats(ProfileFragment fragment) {
        MainActivity.showFragment(14, MainActivity.instance);
    }

    /**
     * Attached to boatsFullContainer; forwards each tap to openBookings.
     */
    private static class ServicesNavClickListener implements View.OnClickListener {
        private final ProfileFragment fragment;

 ServicesNavClickListener(ProfileFragment fragment) {
  this.fragment = fragment;
 }

 public void onClick(View v) {
            ProfileFragment.openBookings(fragment);
 }
 }

    /**
     * Shows fragment index 15 through MainActivity.showFragment with the static activity instance.
     */
    public static void openBookings(ProfileFragment fragment) {
        MainActivity.showFragment(15, MainActivity.instance);
    }

    /**
     * Attached to bookingsFullContainer; forwards each tap to openSettings.
     */
    private static class ServicesUClickListener implements View.OnClickListener {
        private final ProfileFragment fragment;

 ServicesUClickListener(ProfileFragment fragment) {
  this.fragment = fragment;
 }

 public void onClick(View v) {
            ProfileFragment.openSettings(fragment);
 }
 }

    /**
     * Shows fragment index 17 through MainActivity.showFragment with the static activity instance.
     */
    public static void openSettings(ProfileFragment fragment) {
        MainActivity.showFragment(17, MainActivity.instance);
    }

    /**
     * Attached to logoutFullContainer; forwards each tap to logout.
     */
    private static class ServicesQClickListener implements View.OnClickListener {
        private final ProfileFragment fragment;

 ServicesQClickListener(ProfileFragment fragment) {
  this.fragment = fragment;
 }

 public void onClick(View v) {
            ProfileFragment.logout(fragment);
 }
 }

    /**
     * Clears the stored login and returns the user to the login screen.
     */
    public static void logout(ProfileFragment fragment) {
        // The login flag and current user are overwritten rather than removed, so a later read of
        // Logined sees "false" and onCreateView takes the logged-out branch.
        AppSessionState.preferencesEditor.putString("Logined", "false");
        AppSessionState.preferencesEditor.putString("currUser", "");
        // commit writes synchronously, so the cleared values are stored before the new activity is
        // started below.
        AppSessionState.preferencesEditor.commit();
        // AppSessionState is static and outlives this activity, so both state values are reset to
        // 0 here by hand.
        AppSessionState.screenState = 0;
        AppSessionState.loginState = 0;
        // Every later step calls fragment.getActivity(), so the fragment must still be attached
        // when this runs.
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        fragment.startActivity(intent);
        AppUtils.logout(fragment.getActivity());
        // Finishing the current activity after starting LoginActivity removes it from the back
        // stack, so going back from the login screen does not return here.
        fragment.getActivity().finish();
        AppUtils.logout(fragment.getActivity());

    }

}
