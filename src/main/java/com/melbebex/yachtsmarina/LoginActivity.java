/*
 * Validates an email and password on the device, posts them as JSON, and routes a successful login
 * to the next screen that the stored user status calls for. attemptLogin reads the instance fields
 * for the username and password, sets AppSessionState.loading and shows the static loading
 * indicator, then sends the request. onLoginResult clears the loading state, checks the reply, and
 * hands a successful reply to openSession. openSession saves the user and the "Logined" flag in
 * preferences, then picks verification, terms, profile completion or openMainActivity. Because the
 * loading indicator is static, onCreate must run before the static methods use it.
 */
package com.melbebex.yachtsmarina;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import org.json.JSONObject;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.StringUtils;
import app.listeners.LoginForgetClick;
import app.listeners.LoginHelpListener;
import app.listeners.LoginButtonListener;
import app.listeners.LoginForgotListener;
import app.listeners.LoginLinkListener;
import app.listeners.LoginRegisterListener;
import app.listeners.LoginRetryClick;
import app.listeners.LoginSecondaryListener;
import app.listeners.LoginSubmitClick;
import app.listeners.PasswordVisibilityListener;

import base.BaseActivity;
import json.JsonSerializer;
import models.UserData;
import responses.ApiResult;
import app.action.ActivityStepAction;

/**
 * Screen to allow the user to log in, or navigate to registration/main screens
 */
public class LoginActivity extends BaseActivity {

    public ImageView passwordShowIcon, homeIcon;
    public RelativeLayout signUpContainer, signInContainer, homeIconContainer;
    public TextView welcomeText, melbeBexText, yachtMarinaText, signInText, signUpText, forgetPasswordText, dontHaveAccountText,
            registerNowText, continueWithoutLoginText;
    public static JSONObject requestBody;
    /**
     * Holds the address typed in the last login attempt, or "" before any attempt; it is set
     * whether or not that login succeeds.
     */
    public static String loginEmail = "";
    /**
     * Static and shared: attemptLogin shows it, and onLoginResult hides it.
     */
    public static AVLoadingIndicatorView loadingIndicator;

    /**
     * Instance fields that the static attemptLogin reads through the activity passed to it.
     */
    public MaterialEditText usernameEdit, passwordEdit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppUtils.setupWindow(this);
        // The saved "Lang" value, or "" when none is saved, is applied before the layout is
        // inflated.
        AppUtils.setLocale(this, "" + AppSessionState.preferences.getString("Lang", ""));
        setContentView(R.layout.activity_login);
        AppUtils.setupLayout(this);

        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.loading_login_layout_progressloading);

        welcomeText = (TextView) findViewById(R.id.txt_login_layout_welcome_to);
        homeIconContainer = (RelativeLayout) findViewById(R.id.reli_login_layout_home_icon_container);
        homeIcon = (ImageView) findViewById(R.id.img_login_layout_home_icon);
        melbeBexText = (TextView) findViewById(R.id.txt_login_layout_suez_canal);
        yachtMarinaText = (TextView) findViewById(R.id.txt_login_layout_yacht_marina);
        usernameEdit = (MaterialEditText) findViewById(R.id.edit_login_layout_username_text);
        passwordEdit = (MaterialEditText) findViewById(R.id.edit_login_layout_password_text);
        passwordShowIcon = (ImageView) findViewById(R.id.img_login_layout_password_show_icon);
        signInContainer = (RelativeLayout) findViewById(R.id.reli_login_layout_sign_in_container);
        signInText = (TextView) findViewById(R.id.txt_login_layout_sign_in_text);
        signUpContainer = (RelativeLayout) findViewById(R.id.reli_login_layout_sign_up_container);
        signUpText = (TextView) findViewById(R.id.txt_login_layout_sign_up_text);
        forgetPasswordText = (TextView) findViewById(R.id.txt_login_layout_forget_password);

        // Three labels get an underline span over their full length: forgot password, register now
        // and continue without login. The don't-have-account text stays plain.
        final String underlineForgetPasswordText = getString(R.string.txt_login_layout_forget_password);
        SpannableString forgetPasswordSpannable = new SpannableString(underlineForgetPasswordText);
        UnderlineSpan forgetPasswordUnderlineSpan = new UnderlineSpan();
        forgetPasswordSpannable.setSpan(forgetPasswordUnderlineSpan, 0, forgetPasswordSpannable.length(), 0);
        forgetPasswordText.setText(forgetPasswordSpannable);

        dontHaveAccountText = (TextView) findViewById(R.id.txt_login_layout_sign_up_dont_have_account);
        registerNowText = (TextView) findViewById(R.id.txt_login_layout_sign_up_register_now);
        continueWithoutLoginText = (TextView) findViewById(R.id.txt_login_layout_sign_up_continue_without_login);

        dontHaveAccountText.setText(getString(R.string.txt_login_layout_dont_have_account_1));

        final String registerNowText2 = getString(R.string.txt_login_layout_dont_have_account_2);
        SpannableString registerNowSpannable = new SpannableString(registerNowText2);
        UnderlineSpan registerNowUnderlineSpan = new UnderlineSpan();
        registerNowSpannable.setSpan(registerNowUnderlineSpan, 0, registerNowSpannable.length(), 0);
        registerNowText.setText(registerNowSpannable);

        final String continueWithoutLoginText2 = getString(R.string.txt_login_layout_continue_without_login);
        SpannableString continueWithoutLoginSpannable = new SpannableString(continueWithoutLoginText2);
        UnderlineSpan continueWithoutLoginUnderlineSpan = new UnderlineSpan();
        continueWithoutLoginSpannable.setSpan(continueWithoutLoginUnderlineSpan, 0, continueWithoutLoginSpannable.length(), 0);
        continueWithoutLoginText.setText(continueWithoutLoginSpannable);

        // Arabic sets typefaces on eleven views; any other language only makes the welcome text
        // italic.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {

            welcomeText.setTypeface(AppSessionState.boldFont);
            melbeBexText.setTypeface(AppSessionState.regularFont);
            yachtMarinaText.setTypeface(AppSessionState.regularFont);
            usernameEdit.setTypeface(AppSessionState.boldFont);
            passwordEdit.setTypeface(AppSessionState.boldFont);
            signInText.setTypeface(AppSessionState.regularFont);
            signUpText.setTypeface(AppSessionState.regularFont);
            forgetPasswordText.setTypeface(AppSessionState.regularFont);
            dontHaveAccountText.setTypeface(AppSessionState.regularFont);
            registerNowText.setTypeface(AppSessionState.regularFont);
            continueWithoutLoginText.setTypeface(AppSessionState.regularFont);
        }
        else{
            welcomeText.setTypeface(AppSessionState.italicFont);
        }

        // Every clickable view gets its own listener object; containers and their labels are wired
        // separately, so a tap on either one is handled.
        homeIconContainer.setOnClickListener(new LoginSubmitClick(this));
        homeIcon.setOnClickListener(new LoginRetryClick(this));
        signInContainer.setOnClickListener(new LoginButtonListener(this));
        signInText.setOnClickListener(new LoginSecondaryListener(this));
        signUpContainer.setOnClickListener(new LoginForgotListener(this));
        signUpText.setOnClickListener(new LoginLinkListener(this));
        passwordShowIcon.setOnClickListener(new PasswordVisibilityListener(this));
        registerNowText.setOnClickListener(new LoginRegisterListener(this));
        continueWithoutLoginText.setOnClickListener(new LoginHelpListener(this));
        forgetPasswordText.setOnClickListener(new LoginForgetClick(this));

    }

    /**
     * Validates the user input
     * Sends appropriate requests
     * @param loginActivity    the current context
     */
    public static void attemptLogin(LoginActivity loginActivity) {

        int errorMessageID;
        String errorMessage;

        String given_username = loginActivity.usernameEdit.getText().toString();
        String given_password = loginActivity.passwordEdit.getText().toString();

        if (given_username.trim().equals("")) {
            errorMessageID = R.string.register_layout_please_enter_username;
            errorMessage = loginActivity.getString(errorMessageID);

            AppUtils.showMessage(loginActivity, errorMessage);
            return;
        }
        else if (given_username.contains(" ")) {
            errorMessage = StringUtils.newBuilder("")
                    .append(loginActivity.getString(R.string.register_layout_please_space_username))
                    .toString();

            AppUtils.showMessage(loginActivity, errorMessage);
            return;
        }
        else if (TextUtils.isEmpty(given_username) || !Patterns.EMAIL_ADDRESS.matcher(given_username).matches()) {
            errorMessage = StringUtils.newBuilder("")
                    .append(loginActivity.getString(R.string.register_layout_wrong_email_address))
                    .toString();

            AppUtils.showMessage(loginActivity, errorMessage);
            return;
        }
        else if (given_password.toLowerCase().equals("")) {
            errorMessageID = R.string.register_layout_please_enter_password;
            errorMessage = loginActivity.getString(errorMessageID);

            AppUtils.showMessage(loginActivity, errorMessage);
            return;
        }
        else if (given_password.contains(" ")) {
            errorMessage = loginActivity.getString(R.string.register_layout_please_space_password);

            AppUtils.showMessage(loginActivity, errorMessage);
            return;
        }
        else if (given_password.length() < 8) {
            errorMessage = loginActivity.getString(R.string.register_layout_password_length);

            AppUtils.showMessage(loginActivity, errorMessage);
            return;
        }

        // The password needs a lowercase letter, an uppercase letter, a digit and a special character
        else if (!((given_password.contains("a") || given_password.contains("b") || given_password.contains("c") || given_password.contains("d") || given_password.contains("e") || given_password.contains("f") || given_password.contains("g") || given_password.contains("h") || given_password.contains("i") || given_password.contains("j") || given_password.contains("k") || given_password.contains("l") || given_password.contains("m") || given_password.contains("n") || given_password.contains("o") || given_password.contains("p") || given_password.contains("q") || given_password.contains("r") || given_password.contains("s") || given_password.contains("t") || given_password.contains("u") || given_password.contains("v") || given_password.contains("w") || given_password.contains("x") || given_password.contains("y") || given_password.contains("z"))
                && (given_password.contains("A") || given_password.contains("B") || given_password.contains("C") || given_password.contains("D") || given_password.contains("E") || given_password.contains("F") || given_password.contains("G") || given_password.contains("H") || given_password.contains("I") || given_password.contains("J") || given_password.contains("K") || given_password.contains("L") || given_password.contains("M") || given_password.contains("N") || given_password.contains("O") || given_password.contains("P") || given_password.contains("Q") || given_password.contains("R") || given_password.contains("S") || given_password.contains("T") || given_password.contains("U") || given_password.contains("V") || given_password.contains("W") || given_password.contains("X") || given_password.contains("Y") || given_password.contains("Z"))
                && (given_password.contains("1") || given_password.contains("2") || given_password.contains("3") || given_password.contains("4") || given_password.contains("5") || given_password.contains("6") || given_password.contains("7") || given_password.contains("8") || given_password.contains("9") || given_password.contains("0"))
                && (given_password.contains("!") || given_password.contains("@") || given_password.contains("#") || given_password.contains("$") || given_password.contains("&") || given_password.contains("&")))) {
            // Reached when any of the four groups is missing. Only ASCII letters and digits count,
            // and the special characters accepted are only ! @ # $ &. For example, "Abcdefg1"
            // fails because it has no special character, "Abcdef1%" fails because % does not
            // count, and "Abcdef1!" passes.
            errorMessage = loginActivity.getString(R.string.register_layout_password_rules);

            AppUtils.showMessage(loginActivity, errorMessage);
            return;
        }
        else {
            // Connectivity is tested only after every local check has passed.
            if (!AppSessionState.actionHandler.isConnected()) {
                AppUtils.showNoInternet(loginActivity);
                return;
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", "" + given_username);
            jsonObject.put("password", given_password);
        } catch (Exception ex) {
        }

        // Stored before the request is sent, so it keeps the typed address whatever the reply
        // turns out to be.
        LoginActivity.loginEmail = given_username;

        // The flag and the indicator are set just before sending; onLoginResult clears both.
        AppSessionState.loading = true;

        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.show();

        NetworkRequests.sendPost(loginActivity, jsonObject, "https://api.example/ords/marina/users/login", 3);

    }

    /**
     * Opens the registration screen
     * @param activity  the current context
     */
    public static void openRegisterActivity(LoginActivity activity) {
        // Finishing the login screen after starting registration means back does not return to it.
        activity.startActivity(new Intent(activity.getApplicationContext(), RegisterActivity.class));
        AppUtils.applyTransition(activity);
        activity.finish();
    }

    /**
     * Opens the main screen in a new task, after resetting the session states
     * @param activity  the current context
     */
    public static void openMainActivity(Activity activity) {
        // Both session counters are reset to 0 before navigation. The NEW_TASK and CLEAR_TASK
        // flags drop every earlier activity of the task, so back from the main screen does not
        // return here.
        AppSessionState.loginState = 0;
        AppSessionState.screenState = 0;
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        AppUtils.applyTransition(activity);
        activity.finish();
    }

    /**
     * Reads the login reply (request code 3). A session is stored and goes on by its status; a
     * refusal shows the server's message.
     */
    public static void onLoginResult(ApiResult result, Activity activity) {
        // Clearing the flag and the indicator comes first, so they reset on every outcome.
        AppSessionState.loading = false;
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);
        if (AppUtils.showRequestFailure(activity, result)) {
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(result.body);
            // Success needs both the status "success" and the code "1". Exceptions thrown inside
            // openSession, such as a missing field, also land in the generic toast below.
            if (result.status.equals("success") && responseJson.getString("code").equals("1")) {
                openSession(responseJson, activity);
            } else {
                AppUtils.showToast(activity, responseJson.getString("msg"));
            }
        } catch (Exception e) {
            AppUtils.showToast(activity, activity.getString(R.string.something_wrong));
        }
    }

    /**
     * Stores the user of a login or activation reply, then opens the step its state calls for:
     * verification, the terms, profile completion or the main screen.
     */
    public static void openSession(JSONObject session, Activity activity) throws Exception {
        // All four getString calls run before any preference is written. So a reply missing
        // "token", "user_code", "email" or "status" throws, and nothing is stored.
        UserData userData = new UserData();
        userData.token = session.getString("token");
        userData.userCode = session.getString("user_code");
        userData.email = session.getString("email");
        userData.status = session.getString("status");
        // A user not yet activated is kept for the verification screen but not signed in.
        AppSessionState.preferencesEditor.putString("currUser", new JsonSerializer().toJson(userData));
        AppSessionState.preferencesEditor.putString("Logined", userData.status.equals("USER_REGISTERED") ? "false" : "true");
        // Both values are committed before any of the navigation below starts.
        AppSessionState.preferencesEditor.commit();
        // The order of the branches matters. USER_REGISTERED goes to the step action whether or
        // not the terms were accepted. Any other status meets the terms check next:
        // "USER_ACTIVATED" with PoliciesAccepted not yet "true" opens the terms screen, and only
        // after acceptance does it open profile completion. Any remaining status opens the main
        // screen.
        if (userData.status.equals("USER_REGISTERED")) {
            new ActivityStepAction(1, activity).execute();
        } else if (!AppSessionState.preferences.getString("PoliciesAccepted", "").equals("true")) {
            // Each branch that starts a screen here also finishes this one, so back does not
            // return to it.
            activity.startActivity(new Intent(activity, PoliciesTermsActivity.class));
            AppUtils.overrideForwardTransition(activity);
            activity.finish();
        } else if (userData.status.equals("USER_ACTIVATED")) {
            activity.startActivity(new Intent(activity, CompleteProfileActivity.class));
            AppUtils.overrideForwardTransition(activity);
            activity.finish();
        } else {
            openMainActivity(activity);
        }
    }
}
