/*
 * Runs a two-page profile form, personal and boat details, in a ViewPager under a tab strip and a
 * two-circle step indicator. validateAndSubmit reads the fragments' static edit fields in a fixed
 * order and stops at the first blank or invalid one; otherwise it posts a nested JSON body with
 * request code 5, and onCompleteProfileResult handles the reply. The static loadingIndicator and
 * currentStep link the instance built in onCreate to these static methods, so onCreate must run
 * first. With language "ar" the pages are reversed, and selectFirstTab and setStep mirror
 * positions to steps.
 */
package com.melbebex.yachtsmarina;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.ErrorLogger;
import app.adapters.StringUtils;
import app.adapters.TabPagerAdapter;
import app.listeners.CompleteProfileNextClickListener;
import app.listeners.CompleteProfileNextRepeatClickListener;
import app.listeners.CompleteProfileSkipClickListener;
import app.listeners.CompleteProfileSkipRepeatClickListener;
import app.listeners.PageChangeListener;
import app.listeners.TabSelectListener;
import app.signup.BoatDetailsFragment;
import app.signup.PersonalDetailsFragment;

import api.NetworkRequests;

import com.daimajia.androidanimations.library.Techniques;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.wang.avi.AVLoadingIndicatorView;

import phone.PhoneNumberValue;
import phone.PhoneNumberHelper;
import phone.PhoneParseException;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;
import token.TokenDecoder;
import json.JsonSerializer;
import models.UserData;
import responses.ApiResult;

public class CompleteProfileActivity extends BaseActivity {

    public static View rootView;
    /**
     * Static and assigned in onCreate; validateAndSubmit shows it and onCompleteProfileResult
     * hides it, so both depend on an activity having been created first. With several instances it
     * points at the one created last.
     */
    public static AVLoadingIndicatorView loadingIndicator;
    /**
     * Logical step on screen: 1 for personal details, 2 for boat details. setStep keeps this
     * meaning in both languages, so in Arabic it stores the mirror of its argument.
     */
    public static int currentStep = 1;
    public static JSONObject pendingJson;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public TextView registerText,backText,firstCircleText,secondCircleText,firstStatementText,secondStatementText,thirdStatementText;
    public LinearLayout firstCircleContainer,secondCircleContainer;
    public RelativeLayout registerContainer,backContainer;
    public NavigationTabStrip tabStrip;
    public TextView titleText;
    /**
     * Filled by validateAndSubmit from the personal-details edits on each attempt; they keep the
     * last values read.
     */
    public String firstName,lastName,country,city,address,postalCode,passportNo,mobileNo;
    /**
     * Filled by validateAndSubmit from the boat-details edits, only once every personal field and
     * the mobile number have passed.
     */
    public String boatName,boatRegistrationNo,boatType,charterLicenceNo,flag,loa,width,draft;
    /**
     * Checks the form and, if every check passes, sends it. Personal fields are tested first; a
     * blank one switches to the personal page, shakes that edit and shows its message, and nothing
     * else runs. Boat fields are read and tested only afterwards. The connection check comes last,
     * so an offline user still sees field errors first.
     */
    public static void validateAndSubmit(CompleteProfileActivity activity) {
        activity.firstName = PersonalDetailsFragment.firstNameEdit.getText().toString();
        activity.lastName = PersonalDetailsFragment.lastNameEdit.getText().toString();
        activity.country = PersonalDetailsFragment.countryEdit.getText().toString();
        activity.city = PersonalDetailsFragment.cityEdit.getText().toString();
        activity.address = PersonalDetailsFragment.addressEdit.getText().toString();
        activity.postalCode = PersonalDetailsFragment.postalCodeEdit.getText().toString();
        activity.passportNo = PersonalDetailsFragment.passportNoEdit.getText().toString();
        activity.mobileNo = PersonalDetailsFragment.mobileNoEdit.getText().toString();
        // A field counts as blank after trim, so input of only spaces fails here, while the
        // untrimmed text is what gets stored and sent.
        if (activity.firstName.trim().equals("")) {
            activity.selectFirstTab();
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(PersonalDetailsFragment.firstNameEdit);
            AppUtils.showMessage(activity,activity.getString(R.string.signup_first_layout_please_enter_first_name));
        } else if (activity.lastName.trim().equals("")) {
            activity.selectFirstTab();
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(PersonalDetailsFragment.lastNameEdit);
            AppUtils.showMessage(activity,activity.getString(R.string.signup_first_layout_please_enter_last_name));
        } else if (activity.country.trim().equals("")) {
            activity.selectFirstTab();
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(PersonalDetailsFragment.countryEdit);
            AppUtils.showMessage(activity,activity.getString(R.string.signup_first_layout_please_enter_country));
        } else if (activity.city.trim().equals("")) {
            activity.selectFirstTab();
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(PersonalDetailsFragment.cityEdit);
            AppUtils.showMessage(activity,activity.getString(R.string.signup_first_layout_please_enter_city));
        } else if (activity.address.trim().equals("")) {
            activity.selectFirstTab();
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(PersonalDetailsFragment.addressEdit);
            AppUtils.showMessage(activity,activity.getString(R.string.signup_first_layout_please_enter_address));
        } else if (activity.postalCode.trim().equals("")) {
            activity.selectFirstTab();
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(PersonalDetailsFragment.postalCodeEdit);
            AppUtils.showMessage(activity,activity.getString(R.string.signup_first_layout_please_enter_postal_code));
        } else if (activity.passportNo.trim().equals("")) {
            activity.selectFirstTab();
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(PersonalDetailsFragment.passportNoEdit);
            AppUtils.showMessage(activity,activity.getString(R.string.signup_first_layout_please_enter_passport_no));
        } else if (activity.mobileNo.trim().equals("")) {
            activity.selectFirstTab();
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(PersonalDetailsFragment.mobileNoEdit);
            AppUtils.showMessage(activity,activity.getString(R.string.signup_first_layout_please_enter_mobile));
        } else {
            // Only the trimmed text is parsed. If parsing throws, the error is printed and
            // phoneNumber stays null; any exception from isValid is swallowed and leaves
            // validMobile false, so the invalid-mobile message follows.
            String mobile = activity.mobileNo.trim();
            PhoneNumberHelper phoneHelper = PhoneNumberHelper.getInstance();
            PhoneNumberValue phoneNumber = null;
            try {
                phoneNumber = phoneHelper.parse(mobile);
            } catch (PhoneParseException e) {
                System.err.println(e);
            }
            boolean validMobile = false;
            try {
                validMobile = phoneHelper.isValid(phoneNumber);
            } catch (Exception e) {}
            if (validMobile) {
                phoneHelper.format(phoneNumber);
            }
            // Only a number accepted by isValid lets the boat checks run; otherwise the personal
            // page is shown and the method returns.
            if (!validMobile) {
                activity.selectFirstTab();
                StringUtils.animate(Techniques.Shake, 300L, 1).playOn(PersonalDetailsFragment.mobileNoEdit);
                AppUtils.showMessage(activity,activity.getString(R.string.signup_first_layout_please_enter_valid_mobile));
                return;
            }
            activity.boatName = BoatDetailsFragment.boatNameEdit.getText().toString();
            activity.boatRegistrationNo = BoatDetailsFragment.boatRegistNoEdit.getText().toString();
            activity.boatType = BoatDetailsFragment.boatTypeEdit.getText().toString();
            activity.charterLicenceNo  = BoatDetailsFragment.charterRegistNoEdit.getText().toString();
            activity.flag = BoatDetailsFragment.flagEdit.getText().toString();
            activity.loa = BoatDetailsFragment.loaMetersEdit.getText().toString();
            activity.width = BoatDetailsFragment.widthMetersEdit.getText().toString();
            activity.draft = BoatDetailsFragment.draftMetersEdit.getText().toString();
            // Unlike the personal checks, these failures do not call selectFirstTab, so the pager
            // is not moved before the boat edit shakes.
            if (activity.boatName.trim().equals("")) {
                StringUtils.animate(Techniques.Shake, 300L, 1).playOn(BoatDetailsFragment.boatNameEdit);
                AppUtils.showMessage(activity,activity.getString(R.string.signup_second_layout_please_enter_boat_name));
            } else if (activity.boatRegistrationNo.trim().equals("")) {
                StringUtils.animate(Techniques.Shake, 300L, 1).playOn(BoatDetailsFragment.boatRegistNoEdit);
                AppUtils.showMessage(activity,activity.getString(R.string.signup_second_layout_please_enter_regist_no));
            } else if (activity.boatType.trim().equals("")) {
                StringUtils.animate(Techniques.Shake, 300L, 1).playOn(BoatDetailsFragment.boatTypeEdit);
                AppUtils.showMessage(activity,activity.getString(R.string.signup_second_layout_please_enter_boat_type));
            } else if (BoatDetailsFragment.charterRadio.isChecked() && activity.charterLicenceNo.trim().equals("")) {
                StringUtils.animate(Techniques.Shake, 300L, 1).playOn(BoatDetailsFragment.charterRegistNoEdit);
                AppUtils.showMessage(activity,activity.getString(R.string.signup_second_layout_please_enter_charter_regist_no));
            } else if (activity.flag.trim().equals("")) {
                StringUtils.animate(Techniques.Shake, 300L, 1).playOn(BoatDetailsFragment.flagEdit);
                AppUtils.showMessage(activity,activity.getString(R.string.signup_second_layout_please_enter_flag));
            }
            else if (activity.loa.trim().equals("")) {
                StringUtils.animate(Techniques.Shake, 300L, 1).playOn(BoatDetailsFragment.loaMetersEdit);
                AppUtils.showMessage(activity,activity.getString(R.string.signup_second_layout_please_enter_loa_meters));
            }
            else if (activity.width.trim().equals("")) {
                StringUtils.animate(Techniques.Shake, 300L, 1).playOn(BoatDetailsFragment.widthMetersEdit);
                AppUtils.showMessage(activity,activity.getString(R.string.signup_second_layout_please_enter_width_meters));
            }else if (activity.draft.trim().equals("")) {
                StringUtils.animate(Techniques.Shake, 300L, 1).playOn(BoatDetailsFragment.draftMetersEdit);
                AppUtils.showMessage(activity,activity.getString(R.string.signup_second_layout_please_enter_draft_meters));
            } else if (!AppSessionState.actionHandler.isConnected()) {
                AppUtils.showNoInternetDialog(activity);
            } else {
                // The loading flag and spinner are set before the request and cleared at the top
                // of onCompleteProfileResult.
                AppSessionState.loading = true;
                loadingIndicator.setVisibility(View.VISIBLE);
                loadingIndicator.show();
                // If decoding the session token throws, userCode stays empty and "user_code" is
                // sent as an empty string rather than the request being stopped.
                String userCode = "";
                try{
                    userCode = TokenDecoder.decode(AppUtils.getSession(activity).token);
                }catch (Exception e){}

                try {
                    JSONObject user = new JSONObject();
                    // Each value is prefixed with "" to force a String; a null value such as an
                    // unset selectedCountry would be sent as the text "null".
                    user.put("user_code", "" + userCode);
                    user.put("first_name", "" + activity.firstName);
                    user.put("last_name", "" + activity.lastName);
                    user.put("country_code", "" + PersonalDetailsFragment.selectedCountry);
                    user.put("address", "" + activity.address);
                    user.put("city", "" + activity.city);
                    user.put("postel_code", "" + activity.postalCode);
                    user.put("mobile_no", "" + activity.mobileNo);
                    user.put("passport_no", "" + activity.passportNo);
                    JSONObject boat = new JSONObject();
                    boat.put("boat_name", "" + activity.boatName);
                    boat.put("boat_registration_no", "" + activity.boatRegistrationNo);
                    // Ownership type is "1" for the private radio and "2" otherwise; if reading
                    // the radio throws, the key is left out and the rest of the body is still
                    // built.
                    try {
                        boat.put("boat_ownership_type", "" + (BoatDetailsFragment.privateRadio.isChecked() ? 1 : 2));
                    } catch (Exception e) {}
                    // Type and flag are taken from the fragment's selected values, not from the
                    // boatType and flag text just checked, so that text only gates submission.
                    boat.put("boat_type", "" + BoatDetailsFragment.selectedBoatType);
                    boat.put("flag", "" + BoatDetailsFragment.selectedFlag);
                    boat.put("charter_licence_no", "" + activity.charterLicenceNo);
                    boat.put("loa", "" + activity.loa);
                    boat.put("width", "" + activity.width);
                    boat.put("draft", "" + activity.draft);
                    // The body nests one boat in one user, as
                    // {"user":[{"user_code":...,"boat":[{"boat_name":...}]}]}, with each single
                    // object wrapped in a one-element array.
                    JSONArray boatArray = new JSONArray();
                    boatArray.put(boat);
                    user.put("boat",boatArray);

                    JSONArray userArray = new JSONArray();
                    userArray.put(user);

                    JSONObject jsonParams = new JSONObject();
                    jsonParams.put("user", userArray);

                    // Request code 5 is the one onCompleteProfileResult documents; the session
                    // token is passed apart from the body, which carries the decoded user_code.
                    NetworkRequests.sendRequest(activity, AppUtils.getSession(activity).token, jsonParams, "https://service.example/ords/app/users/complete_profile", 5);
                } catch (Exception e) {
                    ErrorLogger.log(e, StringUtils.builder(""), "errrror");
                }

            }
        }
    }

    /**
     * Sets up the window, then the tab strip and pager in language-dependent order, binds the
     * widgets and fonts, shows step 1 and attaches listeners. Full-screen flags and the saved
     * locale are applied before setContentView, so inflation happens after them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppUtils.setLocale(this,""+AppSessionState.preferences.getString("Lang", ""));

        setContentView(R.layout.activity_sign_up);
        AppUtils.setupActivity(this);
        rootView = findViewById(android.R.id.content).getRootView();
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.loading_signup_layout_progressloading);

        titleText = (TextView)findViewById(R.id.txt_signup_layout_signup);

        tabStrip = (NavigationTabStrip) this.findViewById(R.id.tab_signup_layout_tabsview);

        // In Arabic the two titles are swapped, matching the reversed fragment order added to the
        // pager.
        if(!AppSessionState.preferences.getString("Lang", "").equals("ar"))
            tabStrip.setTitles(
                    this.getResources().getString(R.string.tabs_signup_layout_first_tab_text)
                    ,this.getResources().getString(R.string.tabs_signup_layout_second_tab_text)
            );
        else
            tabStrip.setTitles(
                    this.getResources().getString(R.string.tabs_signup_layout_second_tab_text)
                    ,this.getResources().getString(R.string.tabs_signup_layout_first_tab_text)
            );

        // Index 0 here is provisional; it is set again after the adapter is attached.
        tabStrip.setTabIndex(0, true);
        // Active and inactive colours are set to the same value as the strip, so tab titles do not
        // change colour on selection.
        tabStrip.setStripColor(Color.parseColor("#c7aa5e"));
        tabStrip.setStripType(NavigationTabStrip.StripType.LINE);
        tabStrip.setStripGravity(NavigationTabStrip.StripGravity.BOTTOM);
        tabStrip.setTypeface("fonts/Cairo-Regular.ttf");
        tabStrip.setAnimationDuration(200);
        tabStrip.setInactiveColor(Color.parseColor("#c7aa5e"));
        tabStrip.setActiveColor(Color.parseColor("#c7aa5e"));

        //sliding view pager
        viewPager = (ViewPager) findViewById(R.id.view_signup_layout_viewpager);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());





        // In Arabic the fragments are added in reverse, putting personal details at index 1; the
        // titles passed here are the same in both languages.
        if(!AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            pagerAdapter.addFragment(new PersonalDetailsFragment(), "Application Info");
            pagerAdapter.addFragment(new BoatDetailsFragment(), "Vessel Info");
        }
        else {
            pagerAdapter.addFragment(new BoatDetailsFragment(), "Vessel Info");
            pagerAdapter.addFragment(new PersonalDetailsFragment(), "Application Info");
        }


        viewPager.setAdapter(pagerAdapter);

        // Opens on the personal-details page in both languages, at index 0 normally and index 1 in
        // Arabic, and moves the strip to match.
        if(AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            viewPager.setCurrentItem(1);
            tabStrip.setTabIndex(1);
        } else {
            viewPager.setCurrentItem(0);
            tabStrip.setTabIndex(0);
        }

        registerContainer = (RelativeLayout) findViewById(R.id.reli_signup_first_layout_register_container);
        registerText = (TextView) findViewById(R.id.txt_signup_layout_register_text);
        backContainer = (RelativeLayout) findViewById(R.id.reli_signup_layout_back_container);
        backText = (TextView) findViewById(R.id.txt_signup_first_layout_back_text);
        firstCircleContainer = (LinearLayout) findViewById(R.id.linear_signup_layout_first_circle_container);
        firstCircleText = (TextView) findViewById(R.id.txt_signup_layout_first_circle);
        secondCircleContainer = (LinearLayout) findViewById(R.id.linear_signup_layout_second_circle_container);
        secondCircleText = (TextView) findViewById(R.id.txt_signup_layout_second_circle);
        firstStatementText = (TextView) findViewById(R.id.txt_signup_layout_first_statement);
        secondStatementText = (TextView) findViewById(R.id.txt_signup_layout_second_statement);
        thirdStatementText = (TextView) findViewById(R.id.txt_signup_layout_third_statement);

        titleText.setTypeface(AppSessionState.semiBoldFont);
        registerText.setTypeface(AppSessionState.boldFont);
        backText.setTypeface(AppSessionState.boldFont);
        firstCircleText.setTypeface(AppSessionState.boldFont);
        secondCircleText.setTypeface(AppSessionState.boldFont);
        firstStatementText.setTypeface(AppSessionState.regularFont);
        secondStatementText.setTypeface(AppSessionState.semiBoldFont);
        thirdStatementText.setTypeface(AppSessionState.regularFont);

        // Both calls leave currentStep at 1 and show the step-1 look: in Arabic setStep(2) takes
        // the mirrored case that selects only the first circle and stores 1.
        if(!AppSessionState.preferences.getString("Lang", "").equals("ar"))
            setStep(1);
        else
            setStep(2);

        // The listeners receive this activity; the back and register controls each get two
        // listener objects, one on the container and one on its text.
        tabStrip.setOnTabStripSelectedIndexListener(new TabSelectListener(this));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        backContainer.setOnClickListener(new CompleteProfileNextClickListener(this));
        backText.setOnClickListener(new CompleteProfileNextRepeatClickListener(this));

        registerContainer.setOnClickListener(new CompleteProfileSkipClickListener(this));
        registerText.setOnClickListener(new CompleteProfileSkipRepeatClickListener(this));


    }

    /**
     * Moves the pager to the personal-details page and shows step 1: in Arabic index 1 with
     * setStep(2), which mirrors to currentStep 1; otherwise index 0 with setStep(1).
     */
    public final void selectFirstTab() {
        if(AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            viewPager.setCurrentItem(1);
            setStep(2);
        } else {
            viewPager.setCurrentItem(0);
            setStep(1);
        }
    }

    /**
     * Updates the circles, the two statements and the register and back texts for a step. Outside
     * Arabic, currentStep takes stepNumber as given and the views change only for 1 or 2, so
     * setStep(3) stores 3 and leaves the views as they were. In Arabic the argument is mirrored, 1
     * showing step 2 and 2 showing step 1, and any other value changes nothing, not even
     * currentStep.
     */
    public final void setStep(int stepNumber) {
        if(!AppSessionState.preferences.getString("Lang", "").equals("ar")){
            currentStep = stepNumber;
            switch (stepNumber) {
                case 1:
                    this.firstCircleContainer.setBackgroundResource(R.drawable.complete_your_profile_circle_selected);
                    this.secondCircleContainer.setBackgroundResource(R.drawable.complete_your_profile_circle_unselected);
                    this.firstStatementText.setText(this.getString(R.string.txt_signup_layout_first_statement));
                    this.secondStatementText.setText(this.getString(R.string.txt_signup_layout_second_statement));
                    this.registerText.setText(this.getString(R.string.txt_signup_layout_register2_text));
                    this.backText.setText(this.getString(R.string.txt_signup_layout_back2_text));
                    break;
                case 2:
                    // Step 2 selects both circles and swaps the register and back texts to the
                    // other pair of strings.
                    this.firstCircleContainer.setBackgroundResource(R.drawable.complete_your_profile_circle_selected);
                    this.secondCircleContainer.setBackgroundResource(R.drawable.complete_your_profile_circle_selected);
                    this.firstStatementText.setText(this.getString(R.string.txt_signup_layout_first_statement2));
                    this.secondStatementText.setText(this.getString(R.string.txt_signup_layout_second_statement2));
                    this.registerText.setText(this.getString(R.string.txt_signup_layout_back_text));
                    this.backText.setText(this.getString(R.string.txt_signup_layout_register_text));
                    break;
                default:
                    break;
            }
        }else{
            // In Arabic the pages are in reverse order, so the step numbers are swapped
            switch (stepNumber) {
                case 1:
                    this.firstCircleContainer.setBackgroundResource(R.drawable.complete_your_profile_circle_selected);
                    this.secondCircleContainer.setBackgroundResource(R.drawable.complete_your_profile_circle_selected);
                    this.firstStatementText.setText(this.getString(R.string.txt_signup_layout_first_statement2));
                    this.secondStatementText.setText(this.getString(R.string.txt_signup_layout_second_statement2));
                    this.registerText.setText(this.getString(R.string.txt_signup_layout_back_text));
                    this.backText.setText(this.getString(R.string.txt_signup_layout_register_text));
                    currentStep = 2;
                    break;
                case 2:
                    this.firstCircleContainer.setBackgroundResource(R.drawable.complete_your_profile_circle_selected);
                    this.secondCircleContainer.setBackgroundResource(R.drawable.complete_your_profile_circle_unselected);
                    this.firstStatementText.setText(this.getString(R.string.txt_signup_layout_first_statement));
                    this.secondStatementText.setText(this.getString(R.string.txt_signup_layout_second_statement));
                    this.registerText.setText(this.getString(R.string.txt_signup_layout_register2_text));
                    this.backText.setText(this.getString(R.string.txt_signup_layout_back2_text));
                    currentStep = 1;
                    break;
            }
        }
    }

    /**
     * Reads the complete-profile reply (request code 5). The stored user takes the new status and
     * the main screen opens; an expired session goes back to login.
     */
    public static void onCompleteProfileResult(ApiResult result, Activity activity) {
        // Loading state is cleared before any other check, so the spinner is hidden on every
        // reply, failed or not.
        AppSessionState.loading = false;
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);
        // When this reports true, the body is not read.
        if (AppUtils.showRequestFailure(activity, result)) {
            return;
        }
        try {
            // A body that is not JSON, or lacks a key read below, throws into the catch and shows
            // the generic failure toast; for example a failed reply with no "msg" key ends there.
            JSONObject responseJson = new JSONObject(result.body);
            // Success needs both the result status "success" and a "code" of "1"; either alone
            // falls through to the message checks.
            if (result.status.equals("success") && responseJson.getString("code").equals("1")) {
                // The stored user is loaded, given the new status and written back under
                // "currUser" with commit before the main screen opens.
                UserData userData = AppUtils.getCurrentUser(activity);
                userData.status = responseJson.getString("status");
                AppSessionState.preferencesEditor.putString("currUser", new JsonSerializer().toJson(userData));
                AppSessionState.preferencesEditor.commit();
                LoginActivity.openMainActivity(activity);
            } else if (responseJson.getString("msg").equals("invalid token") || responseJson.getString("msg").equals("your session has expired")) {
                AppUtils.showToast(activity, activity.getString(R.string.invalid_token));
                AppUtils.redirectToLogin(activity);
            } else {
                AppUtils.showToast(activity, responseJson.getString("msg"));
            }
        } catch (Exception e) {
            AppUtils.showToast(activity, activity.getString(R.string.signup_layout_failed_to_complete_profile));
        }
    }
}
