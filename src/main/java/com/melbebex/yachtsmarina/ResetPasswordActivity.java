/*
 * Checks a new password locally, posts it with the email and code held in static fields, and
 * reports the server's answer. onCreate binds the views and gives each clickable view its own
 * listener object. submitReset runs the checks in a fixed order and sends request 7.
 * onResetPasswordResult hides the shared static loading indicator and shows either a dialog or a
 * toast. Back always leads to LoginActivity.
 */
package com.melbebex.yachtsmarina;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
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
import app.listeners.PasswordVisibilityClick;
import app.listeners.ResetPasswordLoginClick;
import app.listeners.ResetPasswordRetryClick;
import app.listeners.ResetPasswordSubmitClick;
import app.listeners.ResetPasswordToMainClickListener;
import app.listeners.ResetPasswordToMainRepeatClickListener;
import app.listeners.ResetPasswordVisibilityClick;

import base.BaseActivity;
import responses.ApiResult;

/**
 * Last step of a forgotten password: the user sets a new password, sent with the email and the
 * code that the verification screen checked.
 */
public class ResetPasswordActivity extends BaseActivity {

    /**
     * Set by ActivityStepAction (step 6) before this screen starts.
     */
    public static String email = "";
    /**
     * Verification code, sent under the key ouath_code. Like email it is static, so it outlives
     * this instance and keeps its last value until it is set again.
     */
    public static String code = "";
    /**
     * Static so the static submit and result methods can reach it. It may be null when a reply
     * arrives after onDestroy.
     */
    public static AVLoadingIndicatorView loadingIndicator;

    public ImageView homeIcon, passwordShowIcon, confirmPasswordShowIcon;
    public RelativeLayout homeIconContainer, resetContainer;
    public TextView welcomeText, melbeBexText, yachtMarinaText, resetText, cancelText;
    public MaterialEditText passwordEdit, confirmPasswordEdit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The locale comes from the Lang preference; an unset preference gives the empty string.
        AppUtils.setActivityLocale(this, "" + AppSessionState.preferences.getString("Lang", ""));
        AppUtils.checkLanguageDelayed(this);
        // The locale is set before the layout is inflated, so the inflated strings use it.
        setContentView(R.layout.activity_reset_password);
        AppUtils.checkLanguageDelayed(this);

        // Replaces the static indicator with this instance's view. onDestroy clears it only while
        // it still points here.
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.loading_reset_password_layout_progressloading);

        welcomeText = (TextView) findViewById(R.id.txt_reset_password_layout_welcome_to);
        homeIconContainer = (RelativeLayout) findViewById(R.id.reli_reset_password_layout_home_icon_container);
        homeIcon = (ImageView) findViewById(R.id.img_reset_password_layout_home_icon);
        melbeBexText = (TextView) findViewById(R.id.txt_reset_password_layout_suez_canal);
        yachtMarinaText = (TextView) findViewById(R.id.txt_reset_password_layout_yacht_marina);
        passwordEdit = (MaterialEditText) findViewById(R.id.edit_reset_password_layout_password_text);
        confirmPasswordEdit = (MaterialEditText) findViewById(R.id.edit_reset_password_layout_confirm_password_text);
        passwordShowIcon = (ImageView) findViewById(R.id.img_reset_password_layout_password_show_icon);
        confirmPasswordShowIcon = (ImageView) findViewById(R.id.img_reset_password_layout_confirm_password_show_icon);
        resetContainer = (RelativeLayout) findViewById(R.id.reli_reset_password_layout_reset_container);
        resetText = (TextView) findViewById(R.id.txt_reset_password_layout_reset_text);
        cancelText = (TextView) findViewById(R.id.txt_reset_password_layout_cancel_now);

        SpannableString cancelSpannable = new SpannableString(getString(R.string.txt_forget_password_layout_cancel_now));
        // The underline covers the whole text, from 0 to its length.
        cancelSpannable.setSpan(new UnderlineSpan(), 0, cancelSpannable.length(), 0);
        cancelText.setText(cancelSpannable);

        // Arabic sets the app fonts on every text. Any other language changes only the welcome
        // line; the rest keep the fonts from the layout.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            welcomeText.setTypeface(AppSessionState.boldFont);
            melbeBexText.setTypeface(AppSessionState.regularFont);
            yachtMarinaText.setTypeface(AppSessionState.regularFont);
            passwordEdit.setTypeface(AppSessionState.boldFont);
            confirmPasswordEdit.setTypeface(AppSessionState.boldFont);
            resetText.setTypeface(AppSessionState.regularFont);
            cancelText.setTypeface(AppSessionState.regularFont);
        }
        else {
            welcomeText.setTypeface(AppSessionState.italicFont);
        }

        homeIconContainer.setOnClickListener(new ResetPasswordToMainClickListener(this));
        homeIcon.setOnClickListener(new ResetPasswordToMainRepeatClickListener(this));
        passwordShowIcon.setOnClickListener(new PasswordVisibilityClick(this));
        confirmPasswordShowIcon.setOnClickListener(new ResetPasswordVisibilityClick(this));
        resetContainer.setOnClickListener(new ResetPasswordSubmitClick(this));
        resetText.setOnClickListener(new ResetPasswordRetryClick(this));
        cancelText.setOnClickListener(new ResetPasswordLoginClick(this));
    }

    @Override
    public void onDestroy() {
        // A newer instance may already have replaced the static indicator. Comparing against this
        // screen's own view leaves that newer reference in place.
        if (loadingIndicator == findViewById(R.id.loading_reset_password_layout_progressloading)) {
            loadingIndicator = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back does not pop to the previous screen; it starts a fresh LoginActivity and finishes
        // this one.
        startActivity(new Intent(ResetPasswordActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * Checks the new password by the same rules as registration (first failure wins), then posts
     * it with the email and the verified code.
     */
    public static void submitReset(ResetPasswordActivity activity) {

        // Left unassigned only on the send path, which returns before the toast.
        String errorMessage;
        String password = activity.passwordEdit.getText().toString();
        String confirmPassword = activity.confirmPasswordEdit.getText().toString();

        // The checks run in order, and the first one that fails sets the message. For example,
        // "abc" stops at the length check.
        if (password.equals("")) {
            errorMessage = activity.getString(R.string.reset_password_layout_please_enter_password);
        } else if (password.contains(" ")) {
            errorMessage = activity.getString(R.string.reset_password_layout_please_space_password);
        } else if (password.length() < 8) {
            errorMessage = activity.getString(R.string.reset_password_layout_password_length);
        } else if (!password.matches(".*[a-z].*") || !password.matches(".*[A-Z].*")
                || !password.matches(".*[0-9].*") || !password.matches(".*[!@#$&].*")) {
            // Each pattern is wrapped in .*, so it needs just one matching character anywhere.
            // Only the five symbols !@#$& count as special. "Abcdefg1" fails here for lacking one,
            // while "Abcdef1!" passes on to the confirm field.
            errorMessage = activity.getString(R.string.reset_password_layout_password_rules);
        } else if (confirmPassword.equals("")) {
            errorMessage = activity.getString(R.string.reset_password_layout_please_enter_confirm_password);
        } else if (confirmPassword.contains(" ")) {
            errorMessage = activity.getString(R.string.reset_password_layout_please_space_password);
        } else if (!password.equals(confirmPassword)) {
            // Compared only after both fields pass their own checks, so a mismatch is the last
            // failure that can occur.
            errorMessage = activity.getString(R.string.reset_password_layout_password_not_matched_address);
        } else {
            // Connectivity is checked only after validation passes. Without a connection nothing
            // is sent and no loading state is set.
            if (!AppSessionState.actionHandler.isConnected()) {
                AppUtils.showNoInternetDialog(activity);
                return;
            }

            JSONObject jsonObject = new JSONObject();
            try {
                // Email and code come from the static fields, not from this form.
                jsonObject.put("email", email);
                jsonObject.put("ouath_code", code);
                jsonObject.put("password", password);
            } catch (Exception ex) {
            }

            // Stays true until onResetPasswordResult clears it.
            AppSessionState.loading = true;
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.show();

            // The reply arrives later, so the indicator stays visible until the result handler
            // hides it.
            NetworkRequests.sendPost(activity, jsonObject, "https://api.example/ords/app/users/reset_password", 7);
            return;
        }
        // Reached only when a check failed.
        AppUtils.showToast(activity, errorMessage);
    }

    /**
     * Reads the new-password reply (request code 7). The dialog leads to the login screen.
     */
    public static void onResetPasswordResult(ApiResult result, Activity activity) {
        // Loading is cleared before any failure check, so it also resets on failed replies.
        AppSessionState.loading = false;
        // Null if the screen was destroyed before the reply came.
        if (loadingIndicator != null) {
            loadingIndicator.hide();
            loadingIndicator.setVisibility(View.GONE);
        }
        // A true return ends handling here; the body is parsed only when the helper returns false.
        if (AppUtils.showRequestFailure(activity, result)) {
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(result.body);
            // Success needs both a result status of "success" and a code of "1" in the body. Any
            // other combination shows the server's msg text.
            if (result.status.equals("success") && responseJson.getString("code").equals("1")) {
                AppUtils.showDialog(activity, R.string.reset_password_layout_password_saved_successfuly_title, R.string.reset_password_layout_password_saved_successfuly_message, R.string.reset_password_layout_password_saved_successfuly_confirm, 2, R.drawable.ic_success);
            } else {
                AppUtils.showToast(activity, responseJson.getString("msg"));
            }
        } catch (Exception e) {
            // A body that is not JSON, or that lacks code or msg, ends up here with the generic
            // failure text.
            AppUtils.showToast(activity, activity.getString(R.string.reset_password_layout_password_saved_failed));
        }
    }
}
