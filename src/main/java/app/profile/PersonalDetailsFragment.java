/*
 * Shows the signed-in user's personal details in editable fields and sends changes to the server.
 * onCreateView inflates the layout, binds the widgets into static fields, aligns them for the
 * stored language, attaches listeners and fills the fields from the stored user. submitUpdate
 * reads the fields, stops at the first blank or an invalid mobile number, and posts only when
 * something differs from the loaded user, keeping the submitted values in pendingUser.
 * handleUpdateResponse takes an ApiResult, hides the loader, and on a "success" message writes
 * pendingUser into the stored "currUser"; session-expiry replies log the user out. Both static
 * methods read the static widgets, so onCreateView must have run first.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import org.json.JSONArray;
import org.json.JSONObject;

import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.ErrorLogger;
import app.adapters.StringUtils;
import api.NetworkRequests;
import json.JsonSerializer;
import models.UserData;
import models.UserDetails;
import responses.ApiResult;
import phone.PhoneNumberHelper;
import phone.PhoneNumberValue;
import phone.PhoneParseException;

public class PersonalDetailsFragment extends Fragment {

    public View rootView;

    /**
     * These widgets are static so the static methods can reach them; each onCreateView call
     * overwrites them with the newest view's widgets.
     */
    public static RelativeLayout countryContainer;
    /**
     * Index returned by AppUtils.indexOfCountry for the stored country code, set in onCreateView.
     */
    public static int countryPosition;
    public static MaterialEditText firstNameField, lastNameField, countryField, cityField, addressField, postalCodeField, passportNoField, mobileNoField;
    /**
     * Code of the selected country, empty until onCreateView sets it from the stored user;
     * submitUpdate sends this value as "country_code", not the country field's text.
     */
    public static String countryCode = "";
    public static AVLoadingIndicatorView loadingIndicator;
    public RelativeLayout updateContainer;
    public TextView mobileNoNote, updateText;

    /**
     * firstName through mobileNo hold the raw, untrimmed field texts copied by submitUpdate, used
     * for both the change check and the request.
     */
    public String firstName;
    public String lastName;
    public String country;
    public String city;
    public String address;
    public String postalCode;
    public String passportNo;
    public String mobileNo;
    /**
     * Stored details loaded in onCreateView; submitUpdate compares the field texts against it to
     * decide whether anything changed.
     */
    public UserDetails currentUser;
    /**
     * The values sent in the last update request. It is set to null after a "success" save and on
     * the branches that show a failure message, but left as is for server-error, no-internet and
     * session-expiry replies.
     */
    public static UserDetails pendingUser;
    /**
     * JSON parsed from the most recent reply body, shared statically between calls.
     */
    public static JSONObject lastResponse;


    /**
     * Builds the screen from the stored user each time the view is created; the static fields set
     * here are what the static methods later read.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's view is added to the container by the
        // fragment manager, not here.
        rootView = inflater.inflate(R.layout.fr_personal_details_layout, container, false);

        // The title and header image belong to the host MainActivity, so this screen updates them
        // through its static views.
        MainActivity.titleText.setText(getString(R.string.txt_main_profile_layout_personal_details_text));

        Glide.with(getActivity()).load(R.drawable.sign_up_header_bg).into(MainActivity.upperAreaBg);

        countryContainer = rootView.findViewById(R.id.reli_signup_first_layout_country_text);
        firstNameField = rootView.findViewById(R.id.edit_signup_first_layout_first_name_text);
        lastNameField = rootView.findViewById(R.id.edit_signup_first_layout_last_name_text);
        countryField = rootView.findViewById(R.id.edit_signup_first_layout_country_text);
        cityField = rootView.findViewById(R.id.edit_signup_first_layout_city_text);
        addressField = rootView.findViewById(R.id.edit_signup_first_layout_address_text);
        postalCodeField = rootView.findViewById(R.id.edit_signup_first_layout_postal_code_text);
        passportNoField = rootView.findViewById(R.id.edit_signup_first_layout_passport_no_text);
        mobileNoField = rootView.findViewById(R.id.edit_signup_first_layout_mobile_no_text);
        mobileNoNote = rootView.findViewById(R.id.txt_signup_first_layout_mobile_no_note);
        loadingIndicator = rootView.findViewById(R.id.loading_change_password_layout_progressloading);

        updateContainer = rootView.findViewById(R.id.reli_personal_details_layout_update_container);
        updateText = rootView.findViewById(R.id.txt_personal_details_layout_update_text);

        firstNameField.setTypeface(AppSessionState.regularFont);
        lastNameField.setTypeface(AppSessionState.regularFont);
        countryField.setTypeface(AppSessionState.regularFont);
        cityField.setTypeface(AppSessionState.regularFont);
        addressField.setTypeface(AppSessionState.regularFont);
        postalCodeField.setTypeface(AppSessionState.regularFont);
        passportNoField.setTypeface(AppSessionState.regularFont);
        mobileNoField.setTypeface(AppSessionState.regularFont);
        updateText.setTypeface(AppSessionState.boldFont);
        mobileNoNote.setTypeface(AppSessionState.regularFont);

        // Only the value "ar" switches fields to right alignment and the other background; any
        // other value, including the "" default when no language is stored, gives left alignment.
        String lang = AppSessionState.preferences.getString("Lang", "");
        if (lang.equals("ar")) {
            firstNameField.setGravity(Gravity.RIGHT);
            lastNameField.setGravity(Gravity.RIGHT);
            countryField.setGravity(Gravity.RIGHT);
            cityField.setGravity(Gravity.RIGHT);
            addressField.setGravity(Gravity.RIGHT);
            postalCodeField.setGravity(Gravity.RIGHT);
            passportNoField.setGravity(Gravity.RIGHT);
            mobileNoField.setGravity(Gravity.RIGHT);
            mobileNoNote.setGravity(Gravity.RIGHT);
            updateContainer.setBackgroundResource(R.drawable.signup_login_layout_bg);
        } else {
            firstNameField.setGravity(Gravity.LEFT);
            lastNameField.setGravity(Gravity.LEFT);
            countryField.setGravity(Gravity.LEFT);
            cityField.setGravity(Gravity.LEFT);
            addressField.setGravity(Gravity.LEFT);
            postalCodeField.setGravity(Gravity.LEFT);
            passportNoField.setGravity(Gravity.LEFT);
            mobileNoField.setGravity(Gravity.LEFT);
            mobileNoNote.setGravity(Gravity.LEFT);
            updateContainer.setBackgroundResource(R.drawable.sign_in_login_layout_bg);
        }

        // AddressTouchListener and PostalCodeTouchListener, shown here, hide the bottom sheet on
        // touch and return false so the field still receives focus.
        countryContainer.setOnClickListener(new OpenCountryPickerListener(this));
        updateContainer.setOnClickListener(new RefreshClickListener(this));
        updateText.setOnClickListener(new RetryClickListener(this));
        firstNameField.setOnTouchListener(new ScrollDismissTouchListener2());
        lastNameField.setOnTouchListener(new OverlayDismissTouchListener());
        countryField.setOnTouchListener(new ContentDismissTouchListener());
        cityField.setOnTouchListener(new ViewDismissTouchListener());
        addressField.setOnTouchListener(new AddressTouchListener());
        postalCodeField.setOnTouchListener(new PostalCodeTouchListener());
        passportNoField.setOnTouchListener(new KeyboardDismissTouchListener2());
        mobileNoField.setOnTouchListener(new FocusDismissTouchListener2());

        // The loaded details become the baseline for change detection in submitUpdate.
        currentUser = AppUtils.loadUserData(getActivity()).details;

        firstNameField.setText(currentUser.firstName);
        lastNameField.setText(currentUser.lastName);
        // The field shows the country's name while countryCode keeps the code from the same
        // lookup, which is why submitUpdate compares the country field with findCountry(...).name.
        countryPosition = AppUtils.indexOfCountry(currentUser.countryCode);
        countryField.setText(AppUtils.findCountry(currentUser.countryCode).name);
        countryCode = AppUtils.findCountry(currentUser.countryCode).code;
        cityField.setText(currentUser.city);
        addressField.setText(currentUser.address);
        postalCodeField.setText(currentUser.postalCode);
        passportNoField.setText(currentUser.passportNo);
        mobileNoField.setText(currentUser.mobileNo);

        // The activity-wide loader is hidden once the fields are filled.
        MainActivity.loadingIndicator.hide();
        MainActivity.loadingIndicator.setVisibility(View.GONE);

        return rootView;

    }
 


    /**
     * Chooses a branch in this order: "failed" with null body gives a server error; "failed" with
     * body "No Internet" a no-internet message; "failed" with body "SessionExpired" a logout;
     * "success" parses the body's "msg"; anything else, including "failed" with another body, is
     * parsed for session-expiry messages. The body is cast to String, so it must be one whenever
     * it is compared or parsed.
     */
    public static void handleUpdateResponse(ApiResult result, Activity activity) {
        // Loading state and the fragment's loader are reset before any branch, so every outcome
        // leaves the screen idle.
        AppSessionState.loading = false;
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);
        if (result.status.equals("failed") && result.body == null) {
            AppUtils.showServerError(activity);
        } else if (result.status.equals("failed") && ((String)result.body).equals("No Internet")) {
            AppUtils.showNoInternet(activity);
        } else if (result.status.equals("failed") && ((String)result.body).equals("SessionExpired")) {
            // Logout sequence: mark not logged in, clear the stored user, commit synchronously,
            // reset both state counters to 0, show the invalid-token message, open LoginActivity,
            // clear the session, then finish this activity.
            AppSessionState.preferencesEditor.putString("Logined", "false");
            AppSessionState.preferencesEditor.putString("currUser", "");
            AppSessionState.preferencesEditor.commit();
            AppSessionState.screenState = 0;
            AppSessionState.loginState = 0;
            AppUtils.showErrorMessage(activity, activity.getString(R.string.invalid_token));
            activity.startActivity(new Intent(activity, LoginActivity.class));
            AppUtils.clearSession(activity);
            activity.finish();
        } else if (result.status.equals("success")) {
            String msgKey = "msg";
            try {
                // A body that is not JSON or lacks "msg" throws here and lands in the catch below,
                // which shows the failed-to-complete message.
                lastResponse = new JSONObject((String)result.body);
                if (PersonalDetailsFragment.lastResponse.getString(msgKey).equals("success")) {
                    // The stored user is reloaded and only its details are replaced, so its other
                    // fields are serialized back unchanged; for example, after a first-name
                    // change, "currUser" keeps the same token with the new first name.
                    UserData loadUserData = AppUtils.loadUserData(activity);
                    loadUserData.details = pendingUser;
                    String json = new JsonSerializer().toJson(loadUserData);
                    AppSessionState.preferencesEditor.putString("currUser", json);
                    AppSessionState.preferencesEditor.commit();
                    pendingUser = null;;
                    AppUtils.showDialog(activity, R.string.personal_details_layout_profile_updated_title, R.string.personal_details_layout_profile_updated_message,  R.string.personal_details_layout_profile_updated_confirm, 7, R.drawable.ic_success);
                } else if (PersonalDetailsFragment.lastResponse.getString(msgKey).equals("invalid token") || PersonalDetailsFragment.lastResponse.getString(msgKey).equals("your session has expired")) {
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;
                    AppUtils.showErrorMessage(activity, activity.getString(R.string.invalid_token));
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    AppUtils.clearSession(activity);
                    activity.finish();
                } else {
                    pendingUser = null;;
                    AppUtils.showErrorMessage(activity, activity.getString(R.string.signup_layout_failed_to_complete_profile));
                }
            } catch (Exception e2) {
                pendingUser = null;;
                Log.e("Errorr", StringUtils.builder("-").append(e2.getMessage()).toString());
                AppUtils.showErrorMessage(activity, activity.getString(R.string.signup_layout_failed_to_complete_profile));
            }
        } else {
            // Nothing stays pending on this path, even when parsing then fails.
            pendingUser = null;;
            try {
                // If the body is not JSON with a msg field, the catch below shows a general error.
                lastResponse = new JSONObject((String)result.body);
                // An error reply whose JSON "msg" reports an invalid or expired session logs out
                // the same way; any other content shows the generic something-wrong message.
                if (PersonalDetailsFragment.lastResponse.getString("msg").equals("your session has expired") || PersonalDetailsFragment.lastResponse.getString("msg").equals("invalid token")) {
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;
                    AppUtils.showErrorMessage(activity, activity.getString(R.string.invalid_token));
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    AppUtils.clearSession(activity);
                    activity.finish();
                } else {
                    AppUtils.showErrorMessage(activity, activity.getString(R.string.something_wrong));
                }
            } catch (Exception e3) {
                AppUtils.showErrorMessage(activity, activity.getString(R.string.something_wrong));
            }
        }
    }

    /**
     * Validates the fields and, when something changed, posts the update. f2 must be the fragment
     * whose widgets are currently bound, because the texts come from the static fields while the
     * baseline comes from f2.currentUser.
     */
    public static void submitUpdate(PersonalDetailsFragment f2) {
        // All eight texts are copied before any check so the comparison and the request use one
        // consistent snapshot.
        f2.firstName = PersonalDetailsFragment.firstNameField.getText().toString();
        f2.lastName = PersonalDetailsFragment.lastNameField.getText().toString();
        f2.country = PersonalDetailsFragment.countryField.getText().toString();
        f2.city = cityField.getText().toString();
        f2.address = PersonalDetailsFragment.addressField.getText().toString();
        f2.postalCode = PersonalDetailsFragment.postalCodeField.getText().toString();
        f2.passportNo = PersonalDetailsFragment.passportNoField.getText().toString();
        f2.mobileNo = mobileNoField.getText().toString();
        // Checks run in field order and stop at the first value that is empty after trimming; for
        // example, a first name of "  " shakes that field and shows its message, and no later
        // field is checked.
        if (f2.firstName.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(firstNameField);
            AppUtils.showErrorMessage(f2.getActivity(), f2.getString(R.string.signup_first_layout_please_enter_first_name));
        } else if (f2.lastName.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(lastNameField);
            AppUtils.showErrorMessage(f2.getActivity(), f2.getString(R.string.signup_first_layout_please_enter_last_name));
        } else if (f2.country.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(countryField);
            AppUtils.showErrorMessage(f2.getActivity(), f2.getString(R.string.signup_first_layout_please_enter_country));
        } else if (f2.city.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(cityField);
            AppUtils.showErrorMessage(f2.getActivity(), f2.getString(R.string.signup_first_layout_please_enter_city));
        } else if (f2.address.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(addressField);
            AppUtils.showErrorMessage(f2.getActivity(), f2.getString(R.string.signup_first_layout_please_enter_address));

        } else if (f2.postalCode.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(postalCodeField);
            AppUtils.showErrorMessage(f2.getActivity(), f2.getString(R.string.signup_first_layout_please_enter_postal_code));
        } else if (f2.passportNo.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(passportNoField);
            AppUtils.showErrorMessage(f2.getActivity(), f2.getString(R.string.signup_first_layout_please_enter_passport_no));
        } else if (f2.mobileNo.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(mobileNoField);
            AppUtils.showErrorMessage(f2.getActivity(), f2.getString(R.string.signup_first_layout_please_enter_mobile));
        } else {
            boolean valid;
            // Only the parsing uses the trimmed number; the comparison and the request use
            // f2.mobileNo as typed.
            String mobileNumber = f2.mobileNo.trim();
            PhoneNumberHelper phoneNumberHelper = PhoneNumberHelper.getInstance();
            PhoneNumberValue phoneNumber = null;
            try {
                // If parsing throws, phoneNumber stays null; any exception from isValid below is
                // caught and valid stays false.
                phoneNumber = phoneNumberHelper.parse(mobileNumber);
            } catch (PhoneParseException e) {
                System.err.println(e);
            }

            valid = false;
            try {
                valid = phoneNumberHelper.isValid(phoneNumber);
            } catch (Exception e) {

            }
            // result becomes 1 only when isValid returned true; otherwise the mobile field shakes
            // and the valid-mobile message is shown.
            int result = 0;
            if (valid) {
                phoneNumberHelper.format(phoneNumber);
                result = 1;
            }

            if (result == 0) {
                StringUtils.animate(Techniques.Shake, 300L, 1).playOn(mobileNoField);
                AppUtils.showErrorMessage(f2.getActivity(), f2.getString(R.string.signup_first_layout_please_enter_valid_mobile));
            } else {
                // A change in any one field triggers the request; comparisons are exact and
                // untrimmed, so "Ann " against a stored "Ann" counts as a change. The country is
                // compared by display name because that is what the field shows.
                if (!f2.firstName.equals(f2.currentUser.firstName)
                        || !f2.lastName.equals(f2.currentUser.lastName)
                        || !f2.country.equals(AppUtils.findCountry(f2.currentUser.countryCode).name)
                        || !f2.city.equals(f2.currentUser.city)
                        || !f2.address.equals(f2.currentUser.address)
                        || !f2.postalCode.equals(f2.currentUser.postalCode)
                        || !f2.passportNo.equals(f2.currentUser.passportNo)
                        || !f2.mobileNo.equals(f2.currentUser.mobileNo)) {
                    // Connectivity is checked before the loading flag and loader are set, so a
                    // missing connection leaves no spinner behind.
                    if (!AppSessionState.actionHandler.isConnected()) {
                        AppUtils.showNoInternet(f2.getActivity());
                        return;
                    }
                    // The flag and loader set here are reset at the start of handleUpdateResponse.
                    AppSessionState.loading = true;
                    PersonalDetailsFragment.loadingIndicator.setVisibility(View.VISIBLE);
                    PersonalDetailsFragment.loadingIndicator.show();

                    try {
                        // Keys are the names the request body uses, including "postel_code" as
                        // written; user_code comes from freshly loaded user data, not from the
                        // fields.
                        JSONObject user = new JSONObject();
                        user.put("user_code", StringUtils.builder("").append(AppUtils.loadUserData(f2.getActivity()).userCode).toString());
                        user.put("first_name", StringUtils.builder("").append(f2.firstName).toString());
                        user.put("last_name", StringUtils.builder("").append(f2.lastName).toString());
                        user.put("country_code", StringUtils.builder("").append(countryCode).toString());
                        user.put("address", StringUtils.builder("").append(f2.address).toString());
                        user.put("city", StringUtils.builder("").append(f2.city).toString());
                        user.put("postel_code", StringUtils.builder("").append(f2.postalCode).toString());
                        user.put("mobile_no", StringUtils.builder("").append(f2.mobileNo).toString());
                        user.put("passport_no", StringUtils.builder("").append(f2.passportNo).toString());

                        // The same values are kept in pendingUser so that a "success" reply can
                        // write them into the stored user without rereading the fields.
                        pendingUser = new UserDetails();
                        pendingUser.firstName = f2.firstName;
                        pendingUser.lastName = f2.lastName;
                        pendingUser.countryCode = countryCode;
                        pendingUser.city = f2.city;
                        pendingUser.address = f2.address;
                        pendingUser.postalCode = f2.postalCode;
                        pendingUser.passportNo = f2.passportNo;
                        pendingUser.mobileNo = f2.mobileNo;

                        // The body has the form {"user":[{...}]}, a one-element array wrapping the
                        // user object.
                        JSONArray userArray = new JSONArray();
                        userArray.put(user);

                        JSONObject data = new JSONObject();
                        data.put("user", userArray);

                        // The request is authorized with the token from the stored user data.
                        NetworkRequests.sendPostAuthorized(f2.getActivity(), AppUtils.loadUserData(f2.getActivity()).token, data, "https://portal.example/ords/app/users/update_profile", 10);
                    } catch (Exception e) {
                        ErrorLogger.log(e, StringUtils.builder(""), "errrror");
                    }
                } else {
                    // When no field differs from the stored user, nothing is sent and only this
                    // message is shown.
                    AppUtils.showErrorMessage(f2.getActivity(), f2.getString(R.string.personal_details_layout_no_changes));
                }
            }
        }
    }
}
