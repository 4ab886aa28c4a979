/*
 * Registration screen that checks an email and password on the device before sending them to the
 * server. onCreate binds the views, underlines the login link, picks fonts by the saved language
 * and attaches click listeners. The static submit checks the fields in a fixed order and shows the
 * message for the first check that fails. Only when every check passes and a connection exists
 * does it post the email and password with request code 1, showing the shared loading indicator.
 * onRegisterResult takes the reply: it hides the indicator, stores the new user with Logined set
 * to "false" and shows a success dialog, or shows the server's message.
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

import app.action.AppSessionState;
import app.action.AppUtils;
import base.BaseActivity;
import app.listeners.RegisterFinishListener;
import app.listeners.RegisterToMainClickListener;
import app.listeners.RegisterSubmitClickListener;
import app.listeners.RegisterSubmitRepeatClickListener;
import app.listeners.FirstPasswordToggleClickListener;
import app.listeners.SecondPasswordToggleClickListener;
import app.listeners.RegisterToLoginClickListener;

import api.NetworkRequests;
import json.JsonSerializer;
import models.UserData;
import responses.ApiResult;

public class RegisterActivity extends BaseActivity {

    /**
     * Static so the static submit and onRegisterResult can reach it without an instance; each
     * onCreate replaces it with the newest screen's indicator.
     */
    public static AVLoadingIndicatorView loadingIndicator;

    public ImageView homeIcon;
    public RelativeLayout homeIconContainer;

    public RelativeLayout signUpContainer;
    public MaterialEditText emailField;
    public MaterialEditText passwordField;
    public MaterialEditText confirmPasswordField;
    public ImageView passwordShowIcon;
    public ImageView confirmPasswordShowIcon;

    public TextView welcomeText;
    public TextView melbeBexText;
    public TextView yachtMarinaText;
    public TextView signUpText;
    public TextView alreadyHaveAccountText;
    public TextView loginNowText;

    public static JSONObject pendingRequest;
    /**
     * Email of the last registration actually sent. It is empty until a request goes out and is
     * set before the reply arrives, so it holds the attempted email even when registration fails.
     */
    public static String pendingEmail = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Fullscreen is set before the layout is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The saved language code is applied before the layout is inflated; an absent key gives
        // the empty string.
        AppUtils.applyLanguage(this, "" + AppSessionState.preferences.getString("Lang",""));
        AppUtils.checkLanguageDelayed(this);
        setContentView(R.layout.activity_register);
        AppUtils.setupContentView(this);
        loadingIndicator = findViewById(R.id.loading_register_layout_progressloading);
        welcomeText = findViewById(R.id.txt_register_layout_welcome_to);
        homeIconContainer = findViewById(R.id.reli_register_layout_home_icon_container);
        homeIcon = findViewById(R.id.img_register_layout_home_icon);
        melbeBexText = findViewById(R.id.txt_register_layout_suez_canal);
        yachtMarinaText = findViewById(R.id.txt_register_layout_yacht_marina);
        emailField = findViewById(R.id.edit_register_layout_email_text);
        passwordField = findViewById(R.id.edit_register_layout_password_text);
        confirmPasswordField = findViewById(R.id.edit_register_layout_confirm_password_text);
        passwordShowIcon = findViewById(R.id.img_register_layout_password_show_icon);
        confirmPasswordShowIcon = findViewById(R.id.img_register_layout_confirm_password_show_icon);
        signUpContainer = findViewById(R.id.reli_register_layout_sign_up_container);
        signUpText = findViewById(R.id.txt_register_layout_sign_up_text);
        alreadyHaveAccountText = findViewById(R.id.txt_register_layout_already_have_account);
        loginNowText = findViewById(R.id.txt_register_layout_login_now);
        alreadyHaveAccountText.setText(getString(R.string.txt_register_layout_already_have_account_1));
        SpannableString content = new SpannableString(getString(R.string.txt_register_layout_have_account_2));
        // The underline covers the whole string, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        loginNowText.setText(content);
        SpannableString content2 = new SpannableString(getString(R.string.txt_register_layout_continue_without_login));
        content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
        // Only Arabic sets fonts on the fields and labels; every other language changes just the
        // welcome text to italic, and the rest keep their layout fonts.
        if(AppSessionState.preferences.getString("Lang","").equals("ar")) {
            welcomeText.setTypeface(AppSessionState.boldFont);
            melbeBexText.setTypeface(AppSessionState.regularFont);
            yachtMarinaText.setTypeface(AppSessionState.regularFont);
            emailField.setTypeface(AppSessionState.boldFont);
            passwordField.setTypeface(AppSessionState.boldFont);
            confirmPasswordField.setTypeface(AppSessionState.boldFont);
            signUpText.setTypeface(AppSessionState.regularFont);
            alreadyHaveAccountText.setTypeface(AppSessionState.regularFont);
            loginNowText.setTypeface(AppSessionState.regularFont);
        }else{
            welcomeText.setTypeface(AppSessionState.italicFont);
        }
        // Each listener gets this activity so it can act on the screen; the sign-up container and
        // its text have separate listeners.
        homeIconContainer.setOnClickListener(new RegisterFinishListener(this));
        homeIcon.setOnClickListener(new RegisterToMainClickListener(this));
        signUpContainer.setOnClickListener(new RegisterSubmitClickListener(this));
        signUpText.setOnClickListener(new RegisterSubmitRepeatClickListener(this));
        passwordShowIcon.setOnClickListener(new FirstPasswordToggleClickListener(this));
        confirmPasswordShowIcon.setOnClickListener(new SecondPasswordToggleClickListener(this));
        loginNowText.setOnClickListener(new RegisterToLoginClickListener(this));
    }

    /**
     * Every branch assigns msg exactly once, and only the first failing check is reported. Valid
     * input either sends the request or shows the no-connection notice, and both return before the
     * message at the end.
     */
    public static void submit(final RegisterActivity activity) {

        final String msg;
        final String username = activity.emailField.getText().toString();
        final String password = activity.passwordField.getText().toString();
        final String confirmPassword = activity.confirmPasswordField.getText().toString();
        // Whitespace-only input counts as empty: "   " trims to "" and gives the enter-username
        // message.
        if (username.trim().equals("")) {
            msg = activity.getString(R.string.register_layout_please_enter_username);
        } else if (username.contains(" ")) {
            msg = "" + activity.getString(R.string.register_layout_please_space_username);
        } else if (TextUtils.isEmpty(username) || !Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
            // The whole username must match Android's email address pattern; "boat@" stops here.
            msg = "" + activity.getString(R.string.register_layout_wrong_email_address);
        } else if (password.toLowerCase().equals("")) {

            // The password is checked only after the username has passed every check.
            msg = activity.getString(R.string.register_layout_please_enter_password);
        } else if (password.contains(" ")) {
            // A space anywhere in the password is refused before its length is checked.
            msg = activity.getString(R.string.register_layout_please_space_password);
        } else if (password.length() < 8) {

            // Fewer than 8 characters fails: "Ab1!xyz" has 7.
            msg = activity.getString(R.string.register_layout_password_length);
        } else if ((!password.contains("a") && !password.contains("b") && !password.contains("c") && !password.contains("d") && !password.contains("e") && !password.contains("f") && !password.contains("g") && !password.contains("h") && !password.contains("i") && !password.contains("j") && !password.contains("k") && !password.contains("l") && !password.contains("m") && !password.contains("n") && !password.contains("o") && !password.contains("p") && !password.contains("q") && !password.contains("r") && !password.contains("s") && !password.contains("t") && !password.contains("u") && !password.contains("v") && !password.contains("w") && !password.contains("x") && !password.contains("y") && !password.contains("z")) ||
                (!password.contains("A") && !password.contains("B") && !password.contains("C") && !password.contains("D") && !password.contains("E") && !password.contains("F") && !password.contains("G") && !password.contains("H") && !password.contains("I") && !password.contains("J") && !password.contains("K") && !password.contains("L") && !password.contains("M") && !password.contains("N") && !password.contains("O") && !password.contains("P") && !password.contains("Q") && !password.contains("R") && !password.contains("S") && !password.contains("T") && !password.contains("U") && !password.contains("V") && !password.contains("W") && !password.contains("X") && !password.contains("Y") && !password.contains("Z")) ||
                (!password.contains("1") && !password.contains("2") && !password.contains("3") && !password.contains("4") && !password.contains("5") && !password.contains("6") && !password.contains("7") && !password.contains("8") && !password.contains("9") && !password.contains("0")) ||
                (!password.contains("!") && !password.contains("@") && !password.contains("#") && !password.contains("$") && !password.contains("&") && !password.contains("&"))) {

            // Reached when the password lacks a lowercase ASCII letter, an uppercase ASCII letter,
            // a digit, or one of ! @ # $ &. "Abcdefg1" has no symbol and lands here; "Abcdef1!"
            // passes all four groups.
            msg = activity.getString(R.string.register_layout_password_rules);
        } else if (confirmPassword.toLowerCase().equals("")) {

            // The confirmation is checked only after the password has passed every rule.
            msg = activity.getString(R.string.register_layout_please_enter_confirm_password);
        } else if (confirmPassword.contains(" ")) {

            // A space in the confirmation reuses the password-space message.
            msg = activity.getString(R.string.register_layout_please_space_password);
        } else if (!password.equals(confirmPassword)) {
            // The comparison is exact and case-sensitive: "Abcdef1!" against "abcdef1!" gives the
            // mismatch message.
            msg = activity.getString(R.string.register_layout_password_not_matched_address);
        } else {
            // Connectivity is checked only after all validation passes; offline input shows the
            // no-connection notice and no field message.
            if (AppSessionState.actionHandler.isConnected()) {

                final JSONObject payload = new JSONObject();
                // An exception from put is ignored, so the payload is sent with whatever keys were
                // added.
                try {
                    payload.put("email", "" + username);
                    payload.put("password", "" + password);
                } catch (Exception e) {
                }
                pendingEmail = username;
                // Both the flag and the indicator are cleared by onRegisterResult when the reply
                // arrives.
                AppSessionState.loading=true;
                loadingIndicator.setVisibility(View.VISIBLE);
                loadingIndicator.show();
                // Request code 1 is the code whose reply onRegisterResult reads.
                NetworkRequests.sendPostKeepAlive(activity,payload,"https://api.example/ords/app/users/register",1);
                // Returning here skips the message at the end while the request is running.
                return;
            } else {
                AppUtils.showNoConnection(activity);
                return;
            }
        }
        // Reached only when one of the checks above failed.
        AppUtils.showMessage(activity, msg);

    }


    @Override
    public final void onBackPressed() {
        // Back always opens the login screen, and finishing keeps this screen off the back stack.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Reads the register reply (request code 1). The new user is kept for the verification
     * screen, which the dialog opens; a refusal shows the server's message.
     */
    public static void onRegisterResult(ApiResult result, Activity activity) {
        // The loading state is cleared before anything else, so the indicator hides on every
        // outcome, failed requests included.
        AppSessionState.loading = false;
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);
        // When this returns true the reply is not read any further.
        if (AppUtils.showRequestFailure(activity, result)) {
            return;
        }
        try {
            // A body that is not JSON, or a reply without an expected key, jumps to the catch and
            // shows the generic error.
            JSONObject responseJson = new JSONObject(result.body);
            // Success needs both the transport status "success" and a body code of "1"; either
            // alone takes the else branch.
            if (result.status.equals("success") && responseJson.getString("code").equals("1")) {
                UserData userData = new UserData();
                userData.userCode = responseJson.getString("user_code");
                userData.email = responseJson.getString("email");
                userData.status = responseJson.getString("status");
                // The user is stored as JSON under currUser, and Logined stays "false" because the
                // account is not yet verified.
                AppSessionState.preferencesEditor.putString("currUser", new JsonSerializer().toJson(userData));
                AppSessionState.preferencesEditor.putString("Logined", "false");
                AppSessionState.preferencesEditor.commit();
                // The dialog is opened with id 1 and the success icon.
                AppUtils.showDialog(activity, R.string.register_layout_registered_successfuly_title, R.string.register_layout_registered_successfuly_message, R.string.register_layout_registered_successfuly_confirm, 1, R.drawable.ic_success);
            } else {
                // A refusal shows the server's msg; if that key is missing the catch shows the
                // generic error instead.
                AppUtils.showToast(activity, responseJson.getString("msg"));
            }
        } catch (Exception e) {
            AppUtils.showToast(activity, activity.getString(R.string.something_wrong));
        }
    }
}
