/*
 * Code-entry screen for both account activation and password reset, chosen by the static
 * isPasswordReset. onCreate binds six one-digit fields, sets the "send again" and "sign in" texts
 * by the saved language, applies fonts and attaches watchers and click listeners. verifyCode joins
 * the six fields and posts them with an email as request code 2; resendCode stores the request
 * time under lastAuthAsked and posts request code 4. onVerifyResult and onResendResult read the
 * replies, hide the shared static indicator and either move on or show the server's message. The
 * digit fields and indicator are static, so the static methods always act on the most recently
 * created screen.
 */
package com.melbebex.yachtsmarina;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

import app.action.AppSessionState;
import app.action.AppUtils;
import base.BaseActivity;
import app.listeners.VerificationToMainClickListener;
import app.listeners.VerificationToLoginClickListener;
import app.listeners.VerificationSubmitClick;
import app.listeners.VerificationRetryClick;
import app.listeners.ResendCodeListener;
import app.listeners.CodeDigitWatcherOne;
import app.listeners.CodeDigitWatcherTwo;
import app.listeners.CodeDigitWatcherThree;
import app.listeners.CodeDigitWatcherFour;
import app.listeners.CodeDigitWatcherFive;
import app.listeners.CodeDigitWatcherSix;
import app.listeners.VerificationFinishListener;

import api.NetworkRequests;
import responses.ApiResult;
import app.action.ActivityStepAction;

public class VerficationCodeActivity extends BaseActivity {

    /**
     * Static so the static request and reply methods can reach it; each onCreate replaces it.
     */
    public static AVLoadingIndicatorView loadingIndicator;

    public ImageView homeIcon;
    public RelativeLayout homeIconContainer;

    public RelativeLayout verifyContainer;
    /**
     * The six digit fields are static so verifyCode reads them without the activity; they refer to
     * the newest screen's views.
     */
    public static MaterialEditText codeDigit1;
    public static MaterialEditText codeDigit2;
    public static MaterialEditText codeDigit3;
    public static MaterialEditText codeDigit4;
    public static MaterialEditText codeDigit5;
    public static MaterialEditText codeDigit6;


    public TextView welcomeText;
    public TextView melbeBexText;
    public TextView yachtMarinaText;
    public TextView signInText;
    public TextView verifyText;
    public TextView enterVerificationText;
    public TextView sendAgainText;

    /**
     * Kept across screens: for a language other than en, ar or fr it is not reassigned and keeps
     * its earlier text, which starts empty.
     */
    public static String sendAgainHtml = "";

    public static JSONObject unusedRequest;
    /**
     * Code last sent for checking; it is set only once the connection check passes.
     */
    public static String lastCode = "";
    public static boolean unusedFlag = false;
    /**
     * Selects the reset endpoints and resetEmail in verifyCode and resendCode, and the reset
     * branch in onVerifyResult.
     */
    public static boolean isPasswordReset=false;
    /**
     * Email used instead of the stored user's email when isPasswordReset is true.
     */
    public static String resetEmail = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppUtils.applyLanguage(this, "" + AppSessionState.preferences.getString("Lang", ""));
        AppUtils.checkLanguageDelayed(this);
        setContentView(R.layout.activity_verfication_code);
        AppUtils.setupContentView(this);
        loadingIndicator = findViewById(R.id.loading_verfication_code_layout_progressloading);
        welcomeText = findViewById(R.id.txt_verfication_code_layout_welcome_to);
        homeIconContainer = findViewById(R.id.reli_verfication_code_layout_home_icon_container);
        homeIcon = findViewById(R.id.img_verfication_code_layout_home_icon);
        melbeBexText = findViewById(R.id.txt_verfication_code_layout_suez_canal);
        yachtMarinaText = findViewById(R.id.txt_verfication_code_layout_yacht_marina);
        enterVerificationText = findViewById(R.id.txt_verfication_code_layout_please_enter_verfication);
        LinearLayout sendAgainContainer = findViewById(R.id.linear_verfication_code_layout_send_again_area);
        sendAgainText = findViewById(R.id.txt_verfication_code_layout_send_again);
        verifyContainer = findViewById(R.id.reli_verfication_code_layout_verify_container);
        verifyText = findViewById(R.id.txt_verfication_code_layout_verify_text);
        signInText = findViewById(R.id.txt_verfication_code_layout_siginin);
        enterVerificationText.setText(getString(R.string.txt_verfication_code_layout_please_enter_verfication));
        String signInHtml;
        // The texts are built as HTML so the action words can be underlined with <u> tags.
        if (AppSessionState.preferences.getString("Lang", "").equals("en")) {

            sendAgainHtml = "Didn't receive code <u>Send Again</u>";
            signInHtml = "Already have an account ? <u>Sign in</u>";
        } else if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {

            sendAgainHtml = "لم تتلقى رمز التحقق <u> إرسال مرة أخرى </ u>";
            signInHtml = "هل لديك حساب ؟ <u> تسجيل الدخول </u>";
        } else if (AppSessionState.preferences.getString("Lang", "").equals("fr")) {

            sendAgainHtml = "Vous n'avez pas reçu le code <u>Renvoyer</u>";
            signInHtml = "Un compte déja existe ? <u>Se connecter</u>";
        } else {
            // Any other language gets an empty sign-in text.
            signInHtml = "";
        }
        // Html.fromHtml turns the <u> tags into underline spans.
        sendAgainText.setText(Html.fromHtml(sendAgainHtml));
        signInText.setText(Html.fromHtml(signInHtml));
        codeDigit1 = findViewById(R.id.edit_verification_code_layout_1);
        codeDigit2 = findViewById(R.id.edit_verification_code_layout_2);
        codeDigit3 = findViewById(R.id.edit_verification_code_layout_3);
        codeDigit4 = findViewById(R.id.edit_verification_code_layout_4);
        codeDigit5 = findViewById(R.id.edit_verification_code_layout_5);
        codeDigit6 = findViewById(R.id.edit_verification_code_layout_6);
        // Each field has its own watcher, which is given this activity.
        codeDigit1.addTextChangedListener(new CodeDigitWatcherOne(this));
        codeDigit2.addTextChangedListener(new CodeDigitWatcherTwo(this));
        codeDigit3.addTextChangedListener(new CodeDigitWatcherThree(this));
        codeDigit4.addTextChangedListener(new CodeDigitWatcherFour(this));
        codeDigit5.addTextChangedListener(new CodeDigitWatcherFive(this));
        codeDigit6.addTextChangedListener(new CodeDigitWatcherSix(this));
        // Only Arabic changes the two title labels; other languages change just the welcome text
        // to italic.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            welcomeText.setTypeface(AppSessionState.boldFont);
            melbeBexText.setTypeface(AppSessionState.regularFont);
            yachtMarinaText.setTypeface(AppSessionState.regularFont);
        } else {
            welcomeText.setTypeface(AppSessionState.italicFont);
        }

        // These fonts are set in every language.
        enterVerificationText.setTypeface(AppSessionState.regularFont);
        codeDigit1.setTypeface(AppSessionState.boldFont);
        codeDigit2.setTypeface(AppSessionState.boldFont);
        codeDigit3.setTypeface(AppSessionState.boldFont);
        codeDigit4.setTypeface(AppSessionState.boldFont);
        codeDigit5.setTypeface(AppSessionState.boldFont);
        codeDigit6.setTypeface(AppSessionState.boldFont);
        sendAgainText.setTypeface(AppSessionState.boldFont);
        verifyText.setTypeface(AppSessionState.boldFont);
        signInText.setTypeface(AppSessionState.boldFont);
        // The listeners receive this activity so they can call back into it.
        homeIconContainer.setOnClickListener(new VerificationFinishListener(this));
        homeIcon.setOnClickListener(new VerificationToMainClickListener(this));
        signInText.setOnClickListener(new VerificationToLoginClickListener(this));
        verifyContainer.setOnClickListener(new VerificationSubmitClick(this));
        verifyText.setOnClickListener(new VerificationRetryClick(this));
        sendAgainText.setOnClickListener(new ResendCodeListener(this));
    }


    /**
     * Sends only when all six fields are filled and a connection exists; otherwise it shows a
     * message and returns.
     */
    public static void verifyCode(final VerficationCodeActivity activity) {

        final String digit1 = codeDigit1.getText().toString();
        final String digit2 = codeDigit2.getText().toString();
        final String digit3 = codeDigit3.getText().toString();
        final String digit4 = codeDigit4.getText().toString();
        final String digit5 = codeDigit5.getText().toString();
        final String digit6 = codeDigit6.getText().toString();
        // One empty field stops the check with a fixed message before any connection test.
        if (digit1.equals("") || digit2.equals("") || digit3.equals("") || digit4.equals("") || digit5.equals("") || digit6.equals("")) {
            AppUtils.showMessage(activity, "يرجي إدخال كود التحقق كاملا");
            return;
        }
        // The fields are joined in order: "1", "2", "3", "4", "5", "6" give "123456".
        final String returnedOuathCode = digit1 + "" + digit2 + "" + digit3 + "" + digit4 + "" + digit5 + "" + digit6;
        JSONObject payload = new JSONObject();
        try {
            // Reset mode sends resetEmail; activation sends the email of the user from
            // AppUtils.getCurrentUser.
            payload.put("email", "" + (isPasswordReset?resetEmail:AppUtils.getCurrentUser(activity).email));
            payload.put("ouath_code", "" + returnedOuathCode);
        } catch (Exception e) {
        }
        // When offline, the no-connection notice is shown and no loading state is set.
        if (AppSessionState.actionHandler.isConnected()) {
            AppSessionState.loading=true;
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.show();
            lastCode = returnedOuathCode;
            // Request code 2 is the code whose reply onVerifyResult reads; the mode picks between
            // the reset-check and activation endpoints.
            NetworkRequests.sendPost(activity, payload, (isPasswordReset?"https://api.example/ords/app/users/validate_ouath_forget_password":"https://api.example/ords/app/users/activate"), 2);
        } else {
            AppUtils.showNoConnection(activity);
            return;
        }
    }

    public static void resendCode(final VerficationCodeActivity activity) {

        // The payload is built only when a connection exists.
        if (AppSessionState.actionHandler.isConnected()) {
            JSONObject payload = new JSONObject();
            try {
                payload.put("email", "" + (isPasswordReset?resetEmail:AppUtils.getCurrentUser(activity).email));
            } catch (Exception e) {
            }
            // The English locale keeps the time in Latin digits, and "#" separates the date from
            // the time.
            Calendar cal=Calendar.getInstance(Locale.ENGLISH);
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd#HH:mm:ss",Locale.ENGLISH);
            String currentTime=sdf.format(cal.getTime());
            // The request time is saved before sending, so it is recorded even if the request then
            // fails.
            AppSessionState.preferencesEditor.putString("lastAuthAsked",""+currentTime);
            AppSessionState.preferencesEditor.commit();
            // Only the flag is set here; the indicator is not shown, though onResendResult still
            // hides it.
            AppSessionState.loading=true;
            // Request code 4 is the code whose reply onResendResult reads.
            NetworkRequests.sendPost(activity, payload, (isPasswordReset?"https://api.example/ords/app/users/reset_ouath_forget_password":"https://api.example/ords/app/users/reset_ouath"), 4);
        } else {
            AppUtils.showNoConnection(activity);
            return;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back opens the forgot-password screen in both modes and finishes this one.
        startActivity(new Intent(this, ForgetPasswordActivity.class));
        finish();
    }

    /**
     * Reads the code check (request code 2). An activation signs the user in; in reset mode the
     * reset screen opens. A wrong code shows the server's message.
     */
    public static void onVerifyResult(ApiResult result, Activity activity) {
        // The loading state is cleared before anything else, so a failed request cannot leave the
        // indicator spinning.
        AppSessionState.loading = false;
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);
        // When this returns true the reply is not parsed.
        if (AppUtils.showRequestFailure(activity, result)) {
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(result.body);
            if (result.status.equals("success") && responseJson.getString("code").equals("1")) {
                // The mode is read when the reply arrives, so changing isPasswordReset while the
                // request is running changes the branch taken.
                if (isPasswordReset) {
                    new ActivityStepAction(6, activity).execute();
                } else {
                    // The activation reply JSON is handed to LoginActivity.openSession together
                    // with this activity.
                    LoginActivity.openSession(responseJson, activity);
                }
            } else {
                // A wrong code shows the server's msg; if that key is missing the catch shows the
                // generic error.
                AppUtils.showToast(activity, responseJson.getString("msg"));
            }
        } catch (Exception e) {
            // Reached for a body that is not JSON or one without the expected keys.
            AppUtils.showToast(activity, activity.getString(R.string.something_wrong));
        }
    }

    /**
     * Reads the reply to "send again" (request code 4).
     */
    public static void onResendResult(ApiResult result, Activity activity) {
        // Hides the indicator even though resendCode never shows it, and clears the loading flag
        // set there.
        AppSessionState.loading = false;
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);
        if (AppUtils.showRequestFailure(activity, result)) {
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(result.body);
            // Both status "success" and body code "1" are needed before the code-sent toast is
            // shown.
            if (result.status.equals("success") && responseJson.getString("code").equals("1")) {
                AppUtils.showToast(activity, activity.getString(R.string.verfication_code_layout_code_sent));
            } else {
                // A refusal shows the server's msg; a missing key goes to the catch.
                AppUtils.showToast(activity, responseJson.getString("msg"));
            }
        } catch (Exception e) {
            AppUtils.showToast(activity, activity.getString(R.string.something_wrong));
        }
    }
}
