/*
 * Shows a consent screen that the user must get past before reaching the main screen or profile
 * completion. onCreate applies the stored language, binds the views, hides the privacy-policy line
 * and its checkbox, and fills the agreement texts as underlined HTML in English, French or Arabic.
 * It then picks fonts by language and attaches listener objects that each receive this activity.
 * The two static methods take the activity as a parameter and use its public fields.
 * acceptPolicies refuses to continue until the terms checkbox is checked, saves the current user
 * with an acceptance flag, then routes by user status; goToMain goes straight to MainActivity.
 */
package com.melbebex.yachtsmarina;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import json.JsonSerializer;

import app.listeners.PoliciesTermsClick;
import app.listeners.TermsAcceptListener;
import app.listeners.TermsDeclineListener;
import app.listeners.TermsCloseListener;
import app.listeners.TermsAgreeListener;
import app.listeners.UserAgreementOpenListener;
import app.listeners.PrivacyPolicyOpenListener;

import app.action.AppSessionState;
import app.action.AppUtils;

import base.BaseActivity;

import models.UserData;

public class PoliciesTermsActivity extends BaseActivity {

    public static final int defaultFlag = 0;
    public TextView welcomeText;
    public RelativeLayout homeIconContainer;
    public ImageView homeIcon;
    public TextView melbeBexText;
    public TextView yachtMarinaText;
    public TextView welcomeOnBoardText;
    public TextView pleaseCheckText;
    public TextView agreePoliciesText;
    public MaterialCheckBox agreePoliciesCheckBox;
    public TextView termsOfServiceText;
    public MaterialCheckBox termsOfServiceCheckBox;
    public TextView cancelText;
    public RelativeLayout continueContainer;
    public TextView continueText;

    /**
     * With no call to super, the back button does nothing, so the screen can only be left through
     * its own controls.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The stored "Lang" value is applied before setContentView inflates the layout and before
        // the getString calls below.
        AppUtils.setActivityLocale(this, AppSessionState.preferences.getString("Lang", "") + "");
        AppUtils.checkLanguageDelayed(this);
        setContentView(R.layout.activity_policies_terms);

        AppUtils.checkLanguageDelayed(this);

        welcomeText = findViewById(R.id.txt_policies_terms_layout_welcome_to);
        homeIconContainer = findViewById(R.id.reli_policies_terms_layout_home_icon_container);
        homeIcon = findViewById(R.id.img_policies_terms_layout_home_icon);
        melbeBexText = findViewById(R.id.txt_policies_terms_layout_suez_canal);
        yachtMarinaText = findViewById(R.id.txt_policies_terms_layout_yacht_marina);
        welcomeOnBoardText = findViewById(R.id.txt_policies_terms_layout_welcome_on_board);
        pleaseCheckText = findViewById(R.id.txt_policies_terms_layout_please_check);
        agreePoliciesText = findViewById(R.id.txt_policies_terms_layout_agree_policies);
        agreePoliciesCheckBox = findViewById(R.id.check_policies_terms_layout_agree_policies);
        termsOfServiceText = findViewById(R.id.txt_policies_terms_layout_terms_of_service);
        termsOfServiceCheckBox = findViewById(R.id.check_policies_terms_layout_terms_of_service);
        cancelText = findViewById(R.id.txt_policies_terms_layout_cancel);
        continueContainer = findViewById(R.id.reli_policies_terms_layout_continue_container);
        continueText = findViewById(R.id.txt_policies_terms_layout_continue_text);

        // Hidden with GONE, so this line and its checkbox take no space and receive no taps;
        // acceptPolicies checks only the terms checkbox.
        agreePoliciesText.setVisibility(View.GONE);
        agreePoliciesCheckBox.setVisibility(View.GONE);

        String agreePoliciesSText = "";
        String termsOfServiceSText = "";
        // Only "en", "fr" and "ar" are handled; any other stored value leaves both strings empty,
        // so both texts show nothing.
        if (AppSessionState.preferences.getString("Lang", "").equals("en") == true) {
            agreePoliciesSText = "*I agree with <u>Privacy Policy</u> and <u>Terms and Conditions of the Platform</u>";
            termsOfServiceSText = "*I agree with <u>Terms and Conditions of Marina Service</u>";
        } else if (AppSessionState.preferences.getString("Lang", "").equals("fr") == true) {
            agreePoliciesSText = "*J\\'accepte la <u>Politique de confidentialité</u> et les <u>Conditions générales de la plate-forme</u>";
            termsOfServiceSText = "*J\\'accepte les <u>Conditions générales du service de marina</u>";
        } else if (AppSessionState.preferences.getString("Lang", "").equals("ar") == true) {
            agreePoliciesSText = "* أوافق على <u> سياسة الخصوصية </u> و <u> شروط وأحكام النظام الأساسي </u>";
            termsOfServiceSText = "* أوافق على <u> شروط وأحكام خدمة المارينا </u>";
        }
        // The pattern "\\\\" in source is the regex \\, which matches one literal backslash. It
        // strips the backslash before the apostrophe, turning J\'accepte into J'accepte; the
        // English and Arabic texts have none, so they are unchanged.
        agreePoliciesSText = agreePoliciesSText.replaceAll("\\\\", "");
        termsOfServiceSText = termsOfServiceSText.replaceAll("\\\\", "");
        // Html.fromHtml turns the <u> tags into underline spans, so the screen shows underlined
        // phrases rather than raw tags.
        agreePoliciesText.setText(Html.fromHtml(agreePoliciesSText));
        termsOfServiceText.setText(Html.fromHtml(termsOfServiceSText));

        // The cancel label is wrapped in <u> tags the same way, so it also renders underlined.
        String cancelText1 = (new StringBuilder()).append("<u>").append(getString(R.string.txt_forget_password_layout_cancel_now)).append("</u>").toString();
        cancelText.setText(Html.fromHtml(cancelText1));
        welcomeOnBoardText.setText(getString(R.string.txt_policies_terms_layout_welcome_on_board));
        pleaseCheckText.setText(getString(R.string.txt_policies_terms_layout_please_check));

        // Arabic sets the regular, semi-bold and bold fonts on nine views; every other language
        // changes only the welcome text, which becomes italic.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar") == true) {
            welcomeText.setTypeface(AppSessionState.regularFont);
            melbeBexText.setTypeface(AppSessionState.semiBoldFont);
            yachtMarinaText.setTypeface(AppSessionState.semiBoldFont);
            welcomeOnBoardText.setTypeface(AppSessionState.boldFont);
            pleaseCheckText.setTypeface(AppSessionState.regularFont);
            agreePoliciesText.setTypeface(AppSessionState.regularFont);
            termsOfServiceText.setTypeface(AppSessionState.regularFont);
            continueText.setTypeface(AppSessionState.semiBoldFont);
            cancelText.setTypeface(AppSessionState.regularFont);
        } else {
            welcomeText.setTypeface(AppSessionState.italicFont);
        }

        // App logo Click
        homeIconContainer.setOnClickListener(new PoliciesTermsClick(PoliciesTermsActivity.this));

        // App logo Click
        homeIcon.setOnClickListener(new TermsAcceptListener(PoliciesTermsActivity.this));

        // continue Click
        continueText.setOnClickListener(new TermsDeclineListener(PoliciesTermsActivity.this));

        // continue Click
        continueContainer.setOnClickListener(new TermsCloseListener(PoliciesTermsActivity.this));

        // cancel Click
        cancelText.setOnClickListener(new TermsAgreeListener(PoliciesTermsActivity.this));

        // Like the listeners above, these receive this activity. Only the terms text can actually
        // be tapped, because the policies text is GONE.
        termsOfServiceText.setOnClickListener(new UserAgreementOpenListener(PoliciesTermsActivity.this));

        agreePoliciesText.setOnClickListener(new PrivacyPolicyOpenListener(PoliciesTermsActivity.this));
    }

    /**
     * Starts MainActivity, applies the transition from AppUtils, and finishes this activity so it
     * is not left on the back stack.
     */
    public static void goToMain(PoliciesTermsActivity activity) {
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        AppUtils.overrideBackTransition(activity);
        activity.finish();
    }

    /**
     * The checkbox test comes first and returns after a toast, so nothing is saved or started
     * while the terms are unchecked.
     */
    public static void acceptPolicies(PoliciesTermsActivity activity) {
        /* ******************************************************* */
        /* ******************  check on CheckBox *****************  */
        /* ******************************************************* */

        if (!activity.termsOfServiceCheckBox.isChecked()) {
            AppUtils.showToast(activity, activity.getString(R.string.policies_terms_layout_terms_of_service_please_accept));
            return;
        }
        /************************************************/
        //Save Policies accepted
        /************************************************/
        UserData userData = AppUtils.getCurrentUser(activity);
        // The user returned by AppUtils.getCurrentUser is serialized to JSON and stored under
        // "currUser", alongside "PoliciesAccepted" set to "true".
        String tmp = new JsonSerializer().toJson(userData);
        AppSessionState.preferencesEditor.putString("currUser", tmp);
        AppSessionState.preferencesEditor.putString("PoliciesAccepted", "true");
        // commit() is called before startActivity below, so the writes are issued before the next
        // screen starts.
        AppSessionState.preferencesEditor.commit();
        Intent intent;
        // A status of exactly "USER_ACTIVATED" sends the user to CompleteProfileActivity; any
        // other status goes to MainActivity.
        if (userData.status.equals("USER_ACTIVATED")) {
            intent = new Intent(activity, CompleteProfileActivity.class);
        } else {
            intent = new Intent(activity, MainActivity.class);
        }
        activity.startActivity(intent);
        AppUtils.overrideBackTransition(activity);
        // Finishing removes this screen from the back stack on either route, so returning to it is
        // not possible.
        activity.finish();
    }
}
