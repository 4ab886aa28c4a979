/*
 * Shows a form for adding a boat to the current user's profile or editing one of their boats,
 * sends it to the server and copies a successful result into the cached user record. The static
 * isAddMode flag and the static originalBoat choose the mode and must be set before the view is
 * created. onCreateView binds the form widgets to static fields and, when editing, fills them from
 * originalBoat. validateAndSubmit reads the fields back, checks required values and whether
 * anything changed, and submitBoat builds the JSON request and a pendingBoat copy.
 * handleSubmitResponse then stores pendingBoat on success or signs the user out when the session
 * is no longer valid; all of this state is static and so is shared by every instance of the
 * fragment.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiService;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.ErrorLogger;
import app.adapters.StringUtils;
import json.JsonSerializer;
import models.Boat;
import models.UserData;
import responses.ApiResult;

public class ShowProfileBoatFragment extends Fragment {
    /**
     * Set to true while code checks or unchecks the radio buttons itself, so the check-change
     * listeners skip their call to setOwnershipType and do not loop back into each other.
     */
    public static boolean ignoreRadioChange = false;
    /**
     * True means the form creates a new boat; false means it edits originalBoat. Every static
     * method reads it to pick the request, the messages and the cache update.
     */
    public static boolean isAddMode = false;
    public static RelativeLayout boatTypeContainer;
    public static MaterialEditText boatTypeEdit;
    public static RadioButton charterRadio;
    public static MaterialEditText charterRegistNoEdit;
    public static String charterLicenceNo;
    /**
     * Id of the chosen yacht type as text. submitBoat and the unchanged check parse it with
     * Integer.parseInt, so it must hold digits by then; the empty default throws
     * NumberFormatException there.
     */
    public static String boatType = "";
    public static RelativeLayout flagContainer;
    public static MaterialEditText flagEdit;
    /**
     * The boat being edited. It must be non-null whenever isAddMode is false, because
     * onCreateView, validateAndSubmit and submitBoat all read it in that mode.
     */
    public static Boat originalBoat;
    /**
     * Typed copy of the values just sent, built by submitBoat and read by handleSubmitResponse to
     * update the cache, then set back to null on every outcome that reaches it.
     */
    public static Boat pendingBoat;
    public static RadioButton privateRadio;
    public View rootView;
    public static MaterialEditText registrationNoEdit;
    public static String registrationNo;
    public RelativeLayout charterRegistContainer;
    public TextView chooseTypeText;
    public TextView charterText;
    public static AVLoadingIndicatorView loadingIndicator;
    public static String boatName;
    public static MaterialEditText boatNameEdit;
    public static String boatTypeText;
    public RelativeLayout formContainer;
    public TextView titleText;
    public TextView privateText;
    /**
     * Position of boatType inside AppSessionState.yachtTypes, found when editing.
     */
    public static int boatTypeIndex;
    /**
     * Country code of the boat's flag as text; parsed as an int in the same way as boatType.
     */
    public static String flag = "";
    /**
     * Position of the flag's country, taken from AppUtils.indexOfCountry when editing.
     */
    public static int flagIndex;
    public static String flagText;
    /**
     * Holds the last reply body parsed as JSON; it is overwritten on each response.
     */
    public static JSONObject response=null;
    public static MaterialEditText loaEdit;
    public static String loaMeters;
    public static MaterialEditText widthEdit;
    public static String widthMeters;
    public static MaterialEditText draftEdit;
    public static String draftMeters;

    /**
     * Handles the reply to the add or update request. It always hides the loading indicator first,
     * then chooses one outcome from the status and the body: no connection, expired session, a
     * success status whose JSON msg decides the result, or any other status.
     */
    public static void handleSubmitResponse(ApiResult result, Activity activity){
        AppSessionState.loading = false;
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);

        // Status "failed" with a null detail must be tested first, because the next two branches
        // call result.body.equals.
        if (result.status.equals("failed") && result.body == null){
            AppUtils.showNoInternetDialog(activity);

        } else if (result.status.equals("failed") && result.body.equals("No Internet")){
            AppUtils.showNoInternet(activity);

        }else if (result.status.equals("failed") && result.body.equals("SessionExpired")) {
            // Signs the user out: clears the stored login flag and cached user, resets both state
            // counters to 0, opens LoginActivity and finishes the current activity so the form is
            // not left behind it.
            AppSessionState.preferencesEditor.putString("Logined", "false");
            AppSessionState.preferencesEditor.putString("currUser", "");
            AppSessionState.preferencesEditor.commit();
            AppSessionState.screenState = 0;
            AppSessionState.loginState  = 0;
            AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));
            activity.startActivity(new Intent(activity, LoginActivity.class));
            AppUtils.animateTransition(activity);
            activity.finish();

        } else if (result.status.equals("success")){
            try {
                // The body is cast to String; a body of another type throws ClassCastException,
                // which the catch below turns into the failure message.
                response = new JSONObject((String)result.body);
                if (response.getString("msg").equals("success")){
                    // For an add, the new boat is appended to the cached user's list and the whole
                    // user is serialized back under "currUser" and committed, so the cached copy
                    // matches the server.
                    if (isAddMode) {
                        UserData user = AppUtils.getCurrentUser(activity);
                        user.boats.add(pendingBoat);
                        String userStringJson = new JsonSerializer().toJson(user);
                        AppSessionState.preferencesEditor.putString("currUser", userStringJson);
                        AppSessionState.preferencesEditor.commit();
                        pendingBoat = null;
                        AppUtils.showResultDialog(activity, R.string.show_profile_boat_layout_boat_added_title,
                                R.string.show_profile_boat_layout_boat_added_message,
                                R.string.show_profile_boat_layout_boat_added_confirm, 11, R.drawable.ic_success);
                        // The needsReload flag on ProfileBoatsFragment is set only after an add,
                        // not after an update.
                        ProfileBoatsFragment.needsReload = true;
                    } else {
                        // For an update, the loop finds the cached boat whose code equals
                        // pendingBoat.code and replaces it; for example with cached codes [5, 9]
                        // and pendingBoat.code 9, index becomes 1 and that entry is swapped. If
                        // several match, the last one wins.
                        UserData user = AppUtils.getCurrentUser(activity);
                        ArrayList<Boat> boats = user.boats;
                        int index = -1;
                        for (int i = 0 ; i < boats.size() ; i++) {
                            if (boats.get(i).code == pendingBoat.code)
                                index = i;
                        }
                        boats.set(index, pendingBoat);
                        String userStringJson = new JsonSerializer().toJson(user);
                        AppSessionState.preferencesEditor.putString("currUser", userStringJson);
                        AppSessionState.preferencesEditor.commit();
                        pendingBoat = null;
                        AppUtils.showResultDialog(activity, R.string.show_profile_boat_layout_boat_updated_title,
                                R.string.show_profile_boat_layout_boat_updated_message,
                                R.string.show_profile_boat_layout_boat_updated_confirm, 11, R.drawable.ic_success);
                    }
                } else if (response.getString("msg").equals("invalid token") || response.getString("msg").equals("your session has expired")) {
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState  = 0;
                    AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    AppUtils.animateTransition(activity);
                    activity.finish();
                }
                else {
                    // Any other msg means the server refused the change, so the pending copy is
                    // dropped and the add or update failure message is shown.
                    pendingBoat = null;
                    if (isAddMode)
                        AppUtils.showMessage(activity, activity.getString(R.string.show_profile_boat_layout_boat_added_failed));
                    else
                        AppUtils.showMessage(activity, activity.getString(R.string.show_profile_boat_layout_boat_updated_failed));
                }
            } catch (Exception ex){
                // Reached when the body is not valid JSON, has no "msg" key, or the cache update
                // throws; the user sees the same failure message as a refused change.
                pendingBoat = null;
                ErrorLogger.log(ex, StringUtils.newBuilder("-"), "Errorr");
                if (isAddMode)
                    AppUtils.showMessage(activity, activity.getString(R.string.show_profile_boat_layout_boat_added_failed));
                else
                    AppUtils.showMessage(activity, activity.getString(R.string.show_profile_boat_layout_boat_updated_failed));
            }
        } else {
            // This covers any status other than "success" and the failed cases handled above. If
            // the detail is not JSON with a "msg", the generic error message is shown.
            pendingBoat = null;
            try {
                response = new JSONObject((String)result.body);
                // In this branch only "your session has expired" signs the user out; every other
                // msg, and any body that is not parsable JSON, shows the generic error.
                if (response.getString("msg").equals("your session has expired")) {
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState  = 0;
                    AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    AppUtils.animateTransition(activity);
                    activity.finish();
                } else AppUtils.showMessage(activity, activity.getString(R.string.something_wrong));
            } catch (Exception ex){
                AppUtils.showMessage(activity, activity.getString(R.string.something_wrong));
            }
        }
    }

    /**
     * Sends the form's values to the server, but only when a connection is reported; otherwise it
     * just shows the no-internet message. The request has the shape
     * {"user":[{"boat":[{...}],"user_code":...}]}, and the reply is handled later by
     * handleSubmitResponse.
     */
    public static void submitBoat(Activity activity){
        if (AppSessionState.actionHandler.isConnected()) {
            AppSessionState.loading = true;
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.show();

            JSONObject param = new JSONObject();
            try {
                JSONObject boatObject = new JSONObject();

                // Each value is joined to "" so it is sent as a string; a null field becomes the
                // text "null".
                boatObject.put("boat_name", "" + boatName);
                // boat_code is sent only when editing, so the server knows which boat to change.
                if (!isAddMode)
                    boatObject.put("boat_code", "" + originalBoat.code);
                boatObject.put("boat_registration_no", "" + registrationNo);

                // An exception while reading the radio is swallowed here, leaving the ownership
                // key out of the request.
                try {
                    // Ownership is encoded as 1 for private and 2 for charter, the same values
                    // setOwnershipType and Boat.ownershipType use.
                    boatObject.put("boat_ownership_type", "" + (privateRadio.isChecked() ? 1 : 2));
                } catch (Exception ex) {}
                boatObject.put("boat_type", "" + boatType);
                boatObject.put("flag", "" + flag);
                boatObject.put("charter_licence_no", "" + charterLicenceNo);
                boatObject.put("loa", "" + loaMeters);
                boatObject.put("width", "" + widthMeters);
                boatObject.put("draft", "" + draftMeters);

                JSONArray boatArray = new JSONArray();
                boatArray.put(boatObject);

                param.put("boat", boatArray);
                param.put("user_code", AppUtils.getCurrentUser(activity).userCode);

                JSONArray userArray = new JSONArray();
                userArray.put(param);
                JSONObject finalParam = new JSONObject();
                finalParam.put("user", userArray);

                // pendingBoat holds typed copies of the values. The parse calls run before any
                // request is sent, so text such as "12,5" in the LOA field throws
                // NumberFormatException, lands in the catch below, and nothing is posted.
                pendingBoat = new Boat();
                pendingBoat.name = boatName;
                pendingBoat.registrationNo = registrationNo;

                pendingBoat.ownershipType = (privateRadio.isChecked() ? 1 : 2);
                pendingBoat.type = Integer.parseInt(boatType);

                pendingBoat.charterLicenceNo = charterLicenceNo;
                pendingBoat.flag = Integer.parseInt(flag);
                // The code is copied only when editing; for a new boat it keeps the default from
                // Boat.
                if (!isAddMode)
                    pendingBoat.code = (isAddMode ? 0 : originalBoat.code);

                pendingBoat.loa = Double.parseDouble(loaMeters);
                pendingBoat.draft = Double.parseDouble(draftMeters);
                pendingBoat.width = Double.parseDouble(widthMeters);

                // Both modes post the same payload with the current user's token; only the
                // endpoint differs between add and update.
                if (isAddMode) {
                    String token = AppUtils.getCurrentUser(activity).token;
                    ApiService.sendPostAuthorized(activity, token, finalParam, "https://api.example/ords/app/boats/add_boat", 11);
                } else {
                    String token = AppUtils.getCurrentUser(activity).token;
                    ApiService.sendPostAuthorized(activity, token, finalParam, "https://api.example/ords/app/boats/update_boat", 11);
                }

            } catch (Exception ex) {
                // Any failure while building the request undoes the loading state and drops
                // pendingBoat so the form can be submitted again, then shows the add or update
                // failure message.
                ErrorLogger.log(ex, StringUtils.newBuilder(""), "erooooooooooor");
                AppSessionState.loading = false;
                loadingIndicator.hide();
                loadingIndicator.setVisibility(View.GONE);
                pendingBoat = null;
                if (isAddMode)
                    AppUtils.showMessage(activity, activity.getString(R.string.show_profile_boat_layout_boat_added_failed));
                else
                    AppUtils.showMessage(activity, activity.getString(R.string.show_profile_boat_layout_boat_updated_failed));

            }
        }
        else
            AppUtils.showNoInternet(activity);
    }

    /**
     * Compares a stored number with field text by value, not as strings. For example 12.0 against
     * "12" or "12.00" gives true, while text that does not parse, such as "abc", gives false and
     * so counts as a change.
     */
    private static boolean sameNumber(double value, String text) {
        try {
            return value == Double.parseDouble(text);
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * Copies every field's text into the static fields, then checks them in form order and stops
     * at the first empty one, shaking that field and showing a toast, so only one problem is
     * reported per tap. When all are filled it either reports that nothing changed, warns about
     * bookings, or calls submitBoat.
     */
    public static void validateAndSubmit(final ShowProfileBoatFragment fragment) {
        boatName  = boatNameEdit.getText().toString();
        registrationNo  = registrationNoEdit.getText().toString();
        boatTypeText  = boatTypeEdit.getText().toString();
        charterLicenceNo  = charterRegistNoEdit.getText().toString();
        flagText  = flagEdit.getText().toString();
        loaMeters = loaEdit.getText().toString();
        widthMeters = widthEdit.getText().toString();
        draftMeters = draftEdit.getText().toString();

        // trim makes a field holding only spaces count as empty.
        if (boatName.trim().equals("")){
            Techniques techniques = Techniques.Shake;
            StringUtils.animate(techniques, 300L, 1)
                    .playOn(boatNameEdit);

            AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.signup_second_layout_please_enter_boat_name));
        } else if (registrationNo.trim().equals("")){
            Techniques techniques = Techniques.Shake;
            StringUtils.animate(techniques, 300L, 1)
                    .playOn(registrationNoEdit);

            AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.signup_second_layout_please_enter_regist_no));
        } else if (boatTypeText.trim().equals("")){
            Techniques techniques = Techniques.Shake;
            StringUtils.animate(techniques, 300L, 1)
                    .playOn(boatTypeEdit);

            AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.signup_second_layout_please_enter_boat_type));
        } else if (charterRadio.isChecked() && charterLicenceNo.trim().equals("")){
            Techniques techniques = Techniques.Shake;
            StringUtils.animate(techniques, 300L, 1)
                    .playOn(charterRegistNoEdit);

            AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.signup_second_layout_please_enter_charter_regist_no));
        } else if (flagText.trim().equals("")){
            Techniques techniques = Techniques.Shake;
            StringUtils.animate(techniques, 300L, 1)
                    .playOn(flagEdit);

            AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.signup_second_layout_please_enter_flag));
        } else if (loaMeters.trim().equals("")){
            Techniques techniques = Techniques.Shake;
            StringUtils.animate(techniques, 300L, 1)
                    .playOn(loaEdit);

            AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.signup_second_layout_please_enter_loa_meters));
        } else if (widthMeters.trim().equals("")){
            Techniques techniques = Techniques.Shake;
            StringUtils.animate(techniques, 300L, 1)
                    .playOn(widthEdit);

            AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.signup_second_layout_please_enter_width_meters));
        } else if (draftMeters.trim().equals("")){
            Techniques techniques = Techniques.Shake;
            StringUtils.animate(techniques, 300L, 1)
                    .playOn(draftEdit);

            AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.signup_second_layout_please_enter_draft_meters));
        }
        else {
            // In edit mode, if every value matches originalBoat, nothing is sent and a no-changes
            // toast is shown. Boat type and flag are compared through the static boatType and flag
            // strings rather than the visible text, and a null licence on originalBoat always
            // counts as a change, so such a boat is always sent.
            if (!isAddMode && originalBoat.name.equals(boatName) &&
                    originalBoat.registrationNo.equals(registrationNo) &&
                    originalBoat.type == Integer.parseInt(boatType) &&
                    originalBoat.charterLicenceNo != null && originalBoat.charterLicenceNo.equals(charterLicenceNo) &&
                    originalBoat.flag == Integer.parseInt(flag) &&
                    sameNumber(originalBoat.loa, loaMeters) &&
                    sameNumber(originalBoat.width, widthMeters) &&
                    sameNumber(originalBoat.draft, draftMeters) &&
                    originalBoat.ownershipType == (privateRadio.isChecked() ? 1 : 2)) {
                AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.personal_details_layout_no_changes));
            } else {
                // Before an update, the user's bookings are searched for this boat. If any booking
                // refers to it, a warning dialog is shown and the method returns without calling
                // submitBoat.
                if (!isAddMode){
                    // Check whether any of the user's bookings refers to this boat
                    String boatCode = StringUtils.newBuilder("").append(originalBoat.code).toString();
                    boolean hasBookings = false;
                    if (AppUtils.getCurrentUser(fragment.getActivity()).bookings != null)
                        for (int i = 0 ; i < AppUtils.getCurrentUser(fragment.getActivity()).bookings.size() ; i++) {
                            if (AppUtils.getCurrentUser(fragment.getActivity()).bookings.get(i).boatCode.equals(boatCode))
                                hasBookings = true;
                        }

                    if (hasBookings)
                    {
                        AppUtils.showDialogWithExtraButton(fragment.getActivity(), R.string.update_boat_data_warning_dialog_title,
                                R.string.update_boat_data_warning_dialog_message,
                                R.string.update_boat_data_warning_dialog_confirm,
                                R.string.update_boat_data_warning_dialog_cancel, 1,
                                R.drawable.ic_dialog_warning, R.color.red_600);
                        return;
                    }
                }
                // Reached for every add, and for an update whose boat has no bookings.
                submitBoat(fragment.getActivity());
            }
        }
    }

    /**
     * Inflates the form, sets the titles, binds every widget to its field, wires the listeners
     * and, when editing, fills the form from originalBoat. The static widget fields must be bound
     * here before validateAndSubmit, submitBoat or handleSubmitResponse can use them.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_show_profile_boat_layout, container, false);

        // MainActivity.titleText is the host screen's header, set to the update or add text by
        // mode.
        if (!isAddMode)
            MainActivity.titleText.setText(getString(R.string.txt_show_profile_layout_update_text));
        else
            MainActivity.titleText.setText(getString(R.string.txt_profile_boats_layout_add_text));

        Glide.with(getActivity())
                .load(R.drawable.sign_up_header_bg)
                .into(MainActivity.upperAreaBg);

        // Kept in a static field so the static submit and response methods can show and hide it.
        loadingIndicator = (AVLoadingIndicatorView) rootView.findViewById(R.id.loading_show_profile_boat_layout_progressloading);

        formContainer     = (RelativeLayout) rootView.findViewById(R.id.reli_personal_details_layout_update_container);
        titleText         = (TextView) rootView.findViewById(R.id.txt_personal_details_layout_update_text);
        chooseTypeText = (TextView) rootView.findViewById(R.id.txt_signup_tabs_second_layout_choose_type);

        charterRadio = (RadioButton) rootView.findViewById(R.id.radio_signup_tabs_second_layout_charter);
        charterText = (TextView) rootView.findViewById(R.id.txt_signup_tabs_second_layout_charter);

        privateRadio = (RadioButton) rootView.findViewById(R.id.radio_signup_tabs_second_layout_private);
        privateText = (TextView) rootView.findViewById(R.id.txt_signup_tabs_second_layout_private);

        RelativeLayout boatNameContainer = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_boat_name_container);
        RelativeLayout boatRegistNoContainer = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_boat_regist_no_container);
        RelativeLayout boatTypeLayout        = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_boat_type_container);
        charterRegistContainer = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_charter_regist_no_container);
        RelativeLayout flagLayout            = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_flag_container);
        RelativeLayout loaContainer          = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_loa_meters_container);
        RelativeLayout widthContainer        = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_width_meters_container);
        RelativeLayout draftContainer        = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_draft_meters_container);

        boatNameEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_boat_name_text);
        registrationNoEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_boat_regist_no_text);
        boatTypeContainer = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_boat_type_text);
        boatTypeEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_boat_type_text);

        charterRegistNoEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_charter_regist_no_text);
        flagContainer = (RelativeLayout) rootView.findViewById(R.id.reli_signup_second_layout_flag_text);
        flagEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_flag_text);

        loaEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_loa_meters_text);
        widthEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_width_meters_text);
        draftEdit = (MaterialEditText) rootView.findViewById(R.id.edit_signup_second_layout_draft_meters_text);



        boatNameEdit.setTypeface(AppSessionState.regularFont);
        registrationNoEdit.setTypeface(AppSessionState.regularFont);
        boatTypeEdit.setTypeface(AppSessionState.regularFont);
        charterRegistNoEdit.setTypeface(AppSessionState.regularFont);
        flagEdit.setTypeface(AppSessionState.regularFont);
        loaEdit.setTypeface(AppSessionState.regularFont);
        widthEdit.setTypeface(AppSessionState.regularFont);
        draftEdit.setTypeface(AppSessionState.regularFont);
        chooseTypeText.setTypeface(AppSessionState.regularFont);
        privateText.setTypeface(AppSessionState.regularFont);
        charterText.setTypeface(AppSessionState.regularFont);
        titleText.setTypeface(AppSessionState.boldFont);
        // With the "ar" language setting, text fields and the type label align right; all other
        // languages align left.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            boatNameEdit.setGravity(Gravity.RIGHT);
            registrationNoEdit.setGravity(Gravity.RIGHT);
            boatTypeEdit.setGravity(Gravity.RIGHT);
            charterRegistNoEdit.setGravity(Gravity.RIGHT);
            flagEdit.setGravity(Gravity.RIGHT);
            loaEdit.setGravity(Gravity.RIGHT);
            widthEdit.setGravity(Gravity.RIGHT);
            draftEdit.setGravity(Gravity.RIGHT);
            chooseTypeText.setGravity(Gravity.RIGHT);
        } else {
            boatNameEdit.setGravity(Gravity.LEFT);
            registrationNoEdit.setGravity(Gravity.LEFT);
            boatTypeEdit.setGravity(Gravity.LEFT);
            charterRegistNoEdit.setGravity(Gravity.LEFT);
            flagEdit.setGravity(Gravity.LEFT);
            loaEdit.setGravity(Gravity.LEFT);
            widthEdit.setGravity(Gravity.LEFT);
            draftEdit.setGravity(Gravity.LEFT);
            chooseTypeText.setGravity(Gravity.LEFT);
        }

        // Starts every form in the private state with the licence field hidden. This call must
        // come after charterRegistContainer is found, because setOwnershipType changes its
        // visibility; edit mode may override it below.
        setOwnershipType(1);

        if (!isAddMode)
            titleText.setText(getResources().getText(R.string.txt_show_profile_layout_update_text));
        else
            titleText.setText(getResources().getText(R.string.txt_show_profile_layout_add_text));

        if (AppSessionState.preferences.getString("Lang", "").equals("ar"))
            formContainer.setBackgroundResource(R.drawable.signup_login_layout_bg);
        else
            formContainer.setBackgroundResource(R.drawable.sign_in_login_layout_bg);

        // Tapping the label next to a radio checks that radio, which runs its check-change
        // listener.
        privateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                privateRadio.setChecked(true);
            }
        });

        // Each radio listener maps its state to an ownership type and calls setOwnershipType,
        // which sets the other radio. For example, tapping charter makes this listener skip,
        // because setOwnershipType(2) sets ignoreRadioChange before unchecking privateRadio, so
        // the two listeners do not call each other back and forth.
        privateRadio.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!ignoreRadioChange) {
                    if (isChecked)
                        setOwnershipType(1);
                    else
                        setOwnershipType(2);
                }
            }
        });

        charterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                charterRadio.setChecked(true);

            }
        });

        charterRadio.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!ignoreRadioChange) {
                    if (isChecked)
                        setOwnershipType(2);
                    else
                        setOwnershipType(1);
                }
            }
        });

        // The picker and action listeners receive this fragment so they can act on it.
        boatTypeContainer.setOnClickListener(new OpenDropdownListener(this));

        flagContainer.setOnClickListener(new OpenRegionPickerListener(this));

        formContainer.setOnClickListener(new InvokeActionClickListener(this));

        titleText.setOnClickListener(new ActionClickListener2(this));

        // Each input and picker row gets its own touch listener; width and draft use the same
        // listener class.
        boatTypeContainer.setOnTouchListener(new CloseOverlayTouchListener());
        flagContainer.setOnTouchListener(new DismissOverlayTouchListener());
        boatNameEdit.setOnTouchListener(new FocusDismissTouchListener());
        registrationNoEdit.setOnTouchListener(new HideKeyboardTouchListener());
        boatTypeEdit.setOnTouchListener(new KeyboardDismissTouchListener());
        charterRegistNoEdit.setOnTouchListener(new ListDismissTouchListener2());
        flagEdit.setOnTouchListener(new OverlayCloseTouchListener());
        loaEdit.setOnTouchListener(new OverlayHideTouchListener());
        widthEdit.setOnTouchListener(new SessionTouchListener());
        draftEdit.setOnTouchListener(new SessionTouchListener());

        // Edit mode fills every field and the static values from originalBoat so an unchanged form
        // passes the no-changes check.
        if (!isAddMode) {
            boatNameEdit.setText(originalBoat.name);
            registrationNoEdit.setText(originalBoat.registrationNo);

            // Finds the yacht type whose id equals the boat's numeric type as text, stores its id
            // in boatType and shows its Arabic, French or default name according to the language
            // setting.
            for (int c = 0 ; c < AppSessionState.yachtTypes.size() ; c++){
                if (AppSessionState.yachtTypes.get(c).id.equals(StringUtils.newBuilder("").append(originalBoat.type).toString())) {
                    boatType = AppSessionState.yachtTypes.get(c).id;

                    if (AppSessionState.preferences.getString("Lang", "").equals("ar"))
                        boatTypeEdit.setText(AppSessionState.yachtTypes.get(c).arabicName);
                    else if (AppSessionState.preferences.getString("Lang", "").equals("fr"))
                        boatTypeEdit.setText(AppSessionState.yachtTypes.get(c).frenchName);
                    else
                        boatTypeEdit.setText(AppSessionState.yachtTypes.get(c).name);
                }
            }

            // flag is kept as the numeric code's text, the form submitBoat parses back to an int.
            flag = StringUtils.newBuilder("").append(originalBoat.flag).toString();
            flagIndex = AppUtils.indexOfCountry(StringUtils.newBuilder("").append(originalBoat.flag).toString());

            // If no yacht type matches, boatTypeIndex keeps whatever value it held before.
            for (int c = 0 ; c < AppSessionState.yachtTypes.size() ; c++){
                if (AppSessionState.yachtTypes.get(c).id.equals(boatType))
                    boatTypeIndex = c;
            }

            flagEdit.setText(AppUtils.findCountry(StringUtils.newBuilder("").append(originalBoat.flag).toString()).name);


            // Doubles are written with their decimal part, so a LOA of 12 shows as "12.0";
            // sameNumber still treats it as unchanged.
            widthEdit.setText(StringUtils.newBuilder("").append(originalBoat.width).toString());
            loaEdit.setText(StringUtils.newBuilder("").append(originalBoat.loa).toString());
            draftEdit.setText(StringUtils.newBuilder("").append(originalBoat.draft).toString());

            // The radios are set directly with ignoreRadioChange raised so the listeners do not
            // run, and the licence row is shown only for charter. An ownership type other than 1
            // or 2 keeps the private state from the earlier setOwnershipType(1).
            if (originalBoat.ownershipType == 1) {
                ignoreRadioChange = true;
                privateRadio.setChecked(true);
                ignoreRadioChange = true;
                charterRadio.setChecked(false);
                ignoreRadioChange = false;
                charterRegistContainer.setVisibility(View.GONE);
            } else if (originalBoat.ownershipType == 2) {
                ignoreRadioChange = true;
                privateRadio.setChecked(false);
                ignoreRadioChange = true;
                charterRadio.setChecked(true);
                ignoreRadioChange = false;
                charterRegistContainer.setVisibility(View.VISIBLE);
                // The stored licence is placed only for charter boats, since the field is hidden
                // otherwise.
                charterRegistNoEdit.setText(originalBoat.charterLicenceNo);
            }
        }

        return rootView;
    }

    /**
     * Shows ownership type 1 as private, with the licence field hidden, and type 2 as charter,
     * with it shown. It raises ignoreRadioChange while it checks the radios so their listeners do
     * not call back into it. Any other value changes nothing on screen.
     */
    public final void setOwnershipType(int type){
        ignoreRadioChange = true;
        switch (type){
            case 1:
                privateRadio.setChecked(true);
                charterRadio.setChecked(false);
                ignoreRadioChange = false;
                charterRegistContainer.setVisibility(View.GONE);
                break;

            case 2:
                charterRadio.setChecked(true);
                privateRadio.setChecked(false);
                ignoreRadioChange = false;
                charterRegistContainer.setVisibility(View.VISIBLE);
                break;
        }
    }
}
