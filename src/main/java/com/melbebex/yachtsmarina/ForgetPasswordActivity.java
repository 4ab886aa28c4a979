/*
 * Collects an email address, checks it on the device, posts it as a JSON body under the key
 * "email", and turns the server's reply into a success dialog or a toast. onCreate keeps the email
 * field and the loading indicator in static fields, and the static sendPasswordReset and
 * onForgetPasswordResult methods work through those fields. That means onCreate must have run
 * before either method is called. sendPasswordReset sets AppSessionState.loading and shows the
 * indicator before it sends, and onForgetPasswordResult clears both when the reply arrives.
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
import app.adapters.StringUtils;
import app.listeners.ForgetPasswordLoginClick;
import app.listeners.ForgetPasswordRetryClick;
import app.listeners.ForgetPasswordSubmitClick;
import app.listeners.ForgetPasswordToMainClickListener;
import app.listeners.ForgetPasswordToMainRepeatClickListener;

import base.BaseActivity;
import responses.ApiResult;

/**
 * Allows the user to request a password reset, or go back to the login page
 */
public class ForgetPasswordActivity extends BaseActivity {

    public ImageView homeIcon;
    public RelativeLayout homeIconContainer, requestContainer;
    public TextView welcomeText, melbeBexText, yachtMarinaText, requestText, cancelText;
    /**
     * Static so the static sendPasswordReset can read it; it holds the view from the latest
     * onCreate.
     */
    public static MaterialEditText emailEdit;
    public static JSONObject requestBody;
    /**
     * Static and shared: sendPasswordReset shows it before posting, and onForgetPasswordResult
     * hides it again.
     */
    public static AVLoadingIndicatorView loadingIndicator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getString with the default "" yields an empty string when no language has been saved,
        // and that value is passed on as it is; this runs before the layout is inflated.
        AppUtils.setLocale(this, "" + AppSessionState.preferences.getString("Lang", ""));
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_forget_password);
        AppUtils.setupLayout(this);

        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.loading_forget_password_layout_progressloading);

        welcomeText = (TextView) findViewById(R.id.txt_forget_password_layout_welcome_to);
        homeIconContainer = (RelativeLayout) findViewById(R.id.reli_forget_password_layout_home_icon_container);
        homeIcon = (ImageView) findViewById(R.id.img_forget_password_layout_home_icon);
        melbeBexText = (TextView) findViewById(R.id.txt_forget_password_layout_suez_canal);
        yachtMarinaText = (TextView) findViewById(R.id.txt_forget_password_layout_yacht_marina);
        emailEdit = (MaterialEditText) findViewById(R.id.edit_forget_password_layout_email_text);

        requestContainer = (RelativeLayout) findViewById(R.id.reli_forget_password_layout_forget_pass_request_container);
        requestText = (TextView) findViewById(R.id.txt_forget_password_layout_forget_pass_request_text);
        cancelText = (TextView) findViewById(R.id.txt_forget_password_layout_cancel_now);

        // The underline span covers the whole label, from index 0 to its length, with no span
        // flags.
        final String underlineLoginText = getString(R.string.txt_forget_password_layout_cancel_now);
        SpannableString loginSpannable = new SpannableString(underlineLoginText);
        UnderlineSpan loginUnderlineSpan = new UnderlineSpan();
        loginSpannable.setSpan(loginUnderlineSpan, 0, loginSpannable.length(), 0);
        cancelText.setText(loginSpannable);

        // Arabic sets typefaces on six views; any other language only makes the welcome text
        // italic, and the other views keep the typeface from the layout.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {

            welcomeText.setTypeface(AppSessionState.boldFont);
            melbeBexText.setTypeface(AppSessionState.regularFont);
            yachtMarinaText.setTypeface(AppSessionState.regularFont);
            emailEdit.setTypeface(AppSessionState.boldFont);
            requestText.setTypeface(AppSessionState.regularFont);
            cancelText.setTypeface(AppSessionState.regularFont);
        }
        else{
            welcomeText.setTypeface(AppSessionState.italicFont);
        }

        // The home icon and its container each get their own listener object, so a tap on either
        // one is handled.
        homeIconContainer.setOnClickListener(new ForgetPasswordToMainClickListener(this));
        homeIcon.setOnClickListener(new ForgetPasswordToMainRepeatClickListener(this));

        requestContainer.setOnClickListener(new ForgetPasswordSubmitClick(this));
        requestText.setOnClickListener(new ForgetPasswordRetryClick(this));
        cancelText.setOnClickListener(new ForgetPasswordLoginClick(this));
    }

    @Override
    public final void onBackPressed() {
        // Back always opens a new login screen and finishes this one, rather than returning to
        // whatever screen lay beneath it.
        startActivity(new Intent(ForgetPasswordActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * Validates the user input
     * Sends the appropriate requests
     * @param forgetPasswordActivity    the current context
     */
    public static void sendPasswordReset(ForgetPasswordActivity forgetPasswordActivity) {

        String errorMessage;
        String emailEditText = emailEdit.getText().toString();

        // The checks run in order, and the first one that fails shows its message and returns
        // without sending. For example, "  " trims to empty and gets the enter-username message,
        // while "a b" passes that check and fails the space check.
        if (emailEditText.trim().equals("")) {
            errorMessage = forgetPasswordActivity.getString(R.string.forget_password_layout_please_enter_username);

            AppUtils.showMessage(forgetPasswordActivity, errorMessage);
            return;
        }
        else if (emailEditText.contains(" ")){
            errorMessage = StringUtils.newBuilder("")
                    .append(forgetPasswordActivity.getString(R.string.forget_password_layout_please_space_username))
                    .toString();

            AppUtils.showMessage(forgetPasswordActivity, errorMessage);
            return;
        }
        else {
            // Connectivity is tested only after the input has passed both local checks.
            if (!AppSessionState.actionHandler.isConnected()) {
                AppUtils.showNoInternet(forgetPasswordActivity);
                return;
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", emailEditText);
        } catch (Exception ex) {
        }

        // The flag and the indicator are set just before the request goes out;
        // onForgetPasswordResult undoes both.
        AppSessionState.loading = true;

        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.show();

        NetworkRequests.sendPost(forgetPasswordActivity, jsonObject, "https://api.example/ords/marina/users/forget_password", 6);

    }

    /**
     * Reads the forgot-password reply (request code 6). The dialog opens the code screen in its
     * reset mode; a refusal shows the server's message.
     */
    public static void onForgetPasswordResult(ApiResult result, Activity activity) {
        // Clearing the flag and the indicator comes first, so they reset even when the reply is a
        // failure or cannot be parsed.
        AppSessionState.loading = false;
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);
        // A true result means showRequestFailure has already handled the reply, so no parsing is
        // tried.
        if (AppUtils.showRequestFailure(activity, result)) {
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(result.body);
            // Success needs both the status "success" and the body field "code" equal to the
            // string "1". A successful status with code "0" shows the server's "msg" instead. A
            // body that is not JSON, or that lacks "code" or "msg", throws and ends in the generic
            // toast.
            if (result.status.equals("success") && responseJson.getString("code").equals("1")) {
                AppUtils.showDialog(activity, R.string.forget_password_layout_code_sent_title, R.string.forget_password_layout_code_sent_message, R.string.forget_password_layout_code_sent_confirm, 5, R.drawable.ic_success);
            } else {
                AppUtils.showToast(activity, responseJson.getString("msg"));
            }
        } catch (Exception e) {
            AppUtils.showToast(activity, activity.getString(R.string.something_wrong));
        }
    }
}
