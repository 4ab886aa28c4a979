/*
 * Builds the account settings screen: onCreateView inflates the layout, updates the shared title
 * bar in MainActivity, fills the language, notification, user-data and delete-account cards from
 * stored preferences, and attaches click listeners to each card's container and button. When the
 * user is not logged in, it hides the user-data and delete-account cards. Views the static methods
 * need are kept in static fields, and the loading indicator is one of them, so onCreateView must
 * run before onAccountDeleteResult. onAccountDeleteResult turns the server's reply to a delete
 * request into a dialog, or into a logout that sends the user to LoginActivity when the session
 * has expired. openNotificationSettings and openLanguageDialog open the system notification page
 * and the language picker.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.ErrorLogger;
import app.adapters.NavigationDrawerAdapter;
import app.adapters.StringUtils;
import responses.ApiResult;
import app.permission.NetworkChecker;

public class AccountSettingFragment extends Fragment {
    /**
     * Inflated layout, null until onCreateView runs; openLanguageDialog passes it to
     * AppUtils.showPicker, so the picker depends on this view existing.
     */
    public View rootView;
    /**
     * static Veriables
     */
    public static AVLoadingIndicatorView loadingIndicator;
    /**
     * Preselected picker row, which openLanguageDialog sets from the Lang preference; if Lang is
     * none of en, fr or ar, the last value stays (1 at class load), and being static it carries
     * over between fragment instances.
     */
    public static int selectedLangIndex = 1;
    /**
     * langCardStatus shows entry 0, 1 or 2 of languages_text for Lang en, fr or ar; any other
     * value, including an unset Lang read as the empty default, leaves the layout's own text.
     */
    public TextView langSettingText, langCardTitle, langCardStatus,
            notificationSettingText, notificationCardTitle,
            userDataSettingText, userDataCardTitle, userDataCardStatus,
            deleteAccountText, deleteAccountCardTitle, deleteAccountCardStatus;
    /**
     * Static so static code can reach these views without an instance; each onCreateView
     * overwrites them with the newest layout's views.
     */
    public static TextView notificationCardStatus, langCardButton, notificationCardButton, userDataCardButton, deleteAccountCardButton;
    public LinearLayout userDataCard, deleteAccountCard;
    public static RelativeLayout notificationCardButtonContainer, langCardButtonContainer, userDataCardButtonContainer, deleteAccountCardButtonContainer;


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // INFLATING APP VIEW
        rootView = inflater.inflate(R.layout.account_setting_fragment_layout, container, false);
        // SETTING TITLE BAR TEXT
        MainActivity.titleText.setText(getString(R.string.txt_main_profile_layout_setting_text));
        // SETTING TITLE BAR BACKGROUND IMAGE
        Glide.with(getActivity()).load(R.drawable.sign_up_header_bg).into(MainActivity.upperAreaBg);
        // SETTING CURRENT SCREEN ID
        AppSessionState.screenState = 9;
        // SETTING UP SELECTED ITEM BACKGROUND
        NavigationDrawerAdapter.selectDrawerItem(9);
        NavigationDrawerAdapter.highlightSelectedBackground();
        // FINDING ALL VIEWS
        loadingIndicator = (AVLoadingIndicatorView) rootView.findViewById(R.id.loading_account_setting_layout_progressloading);
        langSettingText = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_lang_setting);
        langCardTitle = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_lang_card_title);
        langCardStatus = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_lang_card_status);
        langCardButtonContainer = (RelativeLayout) rootView.findViewById(R.id.reli_account_setting_layout_lang_card_btn_container);
        langCardButton = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_lang_card_btn);
        notificationSettingText = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_notification_setting);
        notificationCardTitle = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_notification_card_title);
        notificationCardStatus = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_notification_card_status);
        notificationCardButtonContainer = (RelativeLayout) rootView.findViewById(R.id.reli_account_setting_layout_notification_card_btn_container);
        notificationCardButton = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_notification_card_btn);
        userDataCard = (LinearLayout) rootView.findViewById(R.id.linear_account_setting_layout_user_data_card_container);
        userDataSettingText = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_user_data_setting);
        userDataCardTitle = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_user_data_card_title);
        userDataCardStatus = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_user_data_card_status);
        userDataCardButtonContainer = (RelativeLayout) rootView.findViewById(R.id.reli_account_setting_layout_user_data_card_btn_container);
        userDataCardButton = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_user_data_card_btn);
        deleteAccountText = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_user_delete_account);
        deleteAccountCard = (LinearLayout) rootView.findViewById(R.id.linear_account_setting_layout_user_delete_account_card_container);
        deleteAccountCardTitle = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_user_delete_account_card_title);
        RelativeLayout deleteAccountCardSecondRow = (RelativeLayout) rootView.findViewById(R.id.txt_account_setting_layout_user_delete_account_card_second_row_container);
        deleteAccountCardStatus = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_user_delete_account_card_status);
        deleteAccountCardButtonContainer = (RelativeLayout) rootView.findViewById(R.id.reli_account_setting_layout_user_delete_account_card_btn_container);
        deleteAccountCardButton = (TextView) rootView.findViewById(R.id.txt_account_setting_layout_user_delete_account_card_btn);
        // HIDING UN-USED VIEWS
        deleteAccountText.setVisibility(View.GONE);
        deleteAccountCardStatus.setVisibility(View.GONE);
        // INIT FONTS
        langSettingText.setTypeface(AppSessionState.regularFont);
        langCardTitle.setTypeface(AppSessionState.semiBoldFont);
        langCardStatus.setTypeface(AppSessionState.boldFont);
        langCardButton.setTypeface(AppSessionState.boldFont);
        notificationSettingText.setTypeface(AppSessionState.regularFont);
        notificationCardTitle.setTypeface(AppSessionState.semiBoldFont);
        notificationCardStatus.setTypeface(AppSessionState.boldFont);
        notificationCardButton.setTypeface(AppSessionState.boldFont);
        userDataSettingText.setTypeface(AppSessionState.regularFont);
        userDataCardTitle.setTypeface(AppSessionState.semiBoldFont);
        userDataCardStatus.setTypeface(AppSessionState.boldFont);
        userDataCardButton.setTypeface(AppSessionState.boldFont);
        deleteAccountText.setTypeface(AppSessionState.regularFont);
        deleteAccountCardTitle.setTypeface(AppSessionState.semiBoldFont);
        deleteAccountCardButton.setTypeface(AppSessionState.boldFont);


        // CHECK NOTIFICATION STATUS ON LOAD
        FragmentActivity activity = getActivity();
        // Notifications enabled shows the _en string, otherwise the _ds string.
        if (new NetworkChecker(activity).areNotificationsEnabled())
            notificationCardStatus.setText(getString(R.string.txt_account_setting_layout_notification_card_status_en));
        else
            notificationCardStatus.setText(getString(R.string.txt_account_setting_layout_notification_card_status_ds));

        // CHECK LANGUAGE ID
        if (AppSessionState.preferences.getString("Lang", "").equals("en"))
            langCardStatus.setText(getResources().getStringArray(R.array.languages_text)[0]);
        else if (AppSessionState.preferences.getString("Lang", "").equals("fr"))
            langCardStatus.setText(getResources().getStringArray(R.array.languages_text)[1]);
        else if (AppSessionState.preferences.getString("Lang", "").equals("ar"))
            langCardStatus.setText(getResources().getStringArray(R.array.languages_text)[2]);


        // CHECK IF LOGED IN OR NOT
        if (AppSessionState.preferences.getString("Logined", "").equals("true")) {
            // Reached only when Logined is exactly "true"; the card then shows the email field of
            // the user AppUtils.getCurrentUser returns.
            userDataCardStatus.setText(AppUtils.getCurrentUser(getActivity()).email);
        } else {
            // Any other Logined value, including the empty default, hides both account cards and
            // their headings and blanks their status texts.
            userDataCard.setVisibility(View.GONE);
            userDataSettingText.setVisibility(View.GONE);
            userDataCardStatus.setText("");
            deleteAccountCard.setVisibility(View.GONE);
            deleteAccountText.setVisibility(View.GONE);
            deleteAccountCardStatus.setText("");
        }

        // Each card's container and inner button get separate listener instances that hold this
        // fragment; only the container of the delete-account card is wired here.
        langCardButtonContainer.setOnClickListener(new ActionClickListener(this));
        langCardButton.setOnClickListener(new SecondaryActionClickListener(this));
        notificationCardButtonContainer.setOnClickListener(new SubmitClickListener(this));
        notificationCardButton.setOnClickListener(new SubmitAltClickListener(this));
        userDataCardButtonContainer.setOnClickListener(new ShowScreenClickListener(this));
        userDataCardButton.setOnClickListener(new ProfileAddClickListener(this));
        deleteAccountCardButtonContainer.setOnClickListener(new DeleteAccountClickListener(this));

        return rootView;
    }


    /**
     * static response variables
     */
    public static JSONObject responseJson;

    /**
     * Clears the shared loading flag and hides the indicator first, so both are reset whichever
     * branch runs. The branches are tried in this order: failed with a null message, No Internet,
     * SessionExpired, success, then everything else.
     */
    public static void onAccountDeleteResult(ApiResult result, Activity activity) {
        AppSessionState.loading = false;
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);
        // The null check must come first: the next two branches call message.equals, which would
        // throw on a null message.
        if (result.status.equals("failed") && result.message == null)
            AppUtils.showServerError(activity);
        else if (result.status.equals("failed") && result.message.equals("No Internet"))
            AppUtils.showNoInternet(activity);
        else if (result.status.equals("failed") && result.message.equals("SessionExpired")) {
            // Logout steps, repeated in both token branches below: commit writes the preferences
            // synchronously, so Logined is already false when LoginActivity starts, and finish
            // closes this activity after clearSession.
            AppSessionState.preferencesEditor.putString("Logined", "false");
            AppSessionState.preferencesEditor.putString("currUser", "");
            AppSessionState.preferencesEditor.commit();
            AppSessionState.screenState = 0;
            AppSessionState.loginState = 0;
            AppUtils.showErrorDialog(activity, activity.getString(R.string.invalid_token));
            activity.startActivity(new Intent(activity, LoginActivity.class));
            AppUtils.clearSession(activity);
            activity.finish();
        } else if (result.status.equals("success")) {
            try {
                // A success reply is parsed as JSON. For example, {"code":"1","msg":"success"}
                // shows the success dialog, {"code":"0","msg":"invalid token"} logs out, and any
                // other msg shows the failure dialog. A missing code or msg key makes getString
                // throw, so control goes to the catch.
                responseJson = new JSONObject((String) result.message);
                if (responseJson.getString("code").equals("1") && responseJson.getString("msg").equals("success"))
                    AppUtils.showResultDialog(activity, R.string.maintenance_service_layout_request_sent_successfuly_title, R.string.account_setting_layout_user_delete_account_dailog_success,
                            R.string.maintenance_service_layout_request_sent_successfuly_confirm, Gravity.CENTER, R.drawable.ic_success);
                else if (responseJson.getString("msg").equals("invalid token") || responseJson.getString("msg").equals("your session has expired")) {
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;
                    AppUtils.showErrorDialog(activity, activity.getString(R.string.invalid_token));
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    AppUtils.clearSession(activity);
                    activity.finish();
                } else
                    AppUtils.showErrorDialog(activity, activity.getString(R.string.account_setting_layout_user_delete_account_dailog_failed));
            } catch (Exception e) {
                // Parse and key errors are logged before the failure dialog is shown; the catch in
                // the branch below shows the dialog without logging.
                ErrorLogger.log(e, StringUtils.newBuilder("-"), "Errorr");
                AppUtils.showErrorDialog(activity, activity.getString(R.string.account_setting_layout_user_delete_account_dailog_failed));
            }
        } else {
            try {
                // Any other status, or failed with a message other than No Internet or
                // SessionExpired, is parsed as JSON too; only the two session messages log out,
                // and anything else, including unparsable text, shows the failure dialog.
                responseJson = new JSONObject((String) result.message);
                if (responseJson.getString("msg").equals("your session has expired") || responseJson.getString("msg").equals("invalid token")) {
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;
                    AppUtils.showErrorDialog(activity, activity.getString(R.string.invalid_token));
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    AppUtils.clearSession(activity);
                    activity.finish();
                } else
                    AppUtils.showErrorDialog(activity, activity.getString(R.string.account_setting_layout_user_delete_account_dailog_failed));
            } catch (Exception e) {
                AppUtils.showErrorDialog(activity, activity.getString(R.string.account_setting_layout_user_delete_account_dailog_failed));
            }
        }
    }

    /**
     * Opens the system notification settings for this app. The extras are set under both the
     * app_package/app_uid keys and android.provider.extra.APP_PACKAGE, because Android releases
     * differ in which keys the settings screen reads.
     */
    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen as a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Sets the preselected index from Lang (en gives 0, fr 1, ar 2), then shows the picker over
     * rootView and turns the overlay on. The fragment must be attached, because getActivity() is
     * dereferenced.
     */
    public static void openLanguageDialog(AccountSettingFragment accountSettingFragment) {
        if (AppSessionState.preferences.getString("Lang", "").equals("en"))
            selectedLangIndex = 0;
        else if (AppSessionState.preferences.getString("Lang", "").equals("fr"))
            selectedLangIndex = 1;
        // Using a plain if here instead of else-if does not change the result, because the three
        // Lang values exclude each other.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar"))
            selectedLangIndex = 2;
        // Arrays.asList gives a fixed-size list in resource order, so the indices set above pick
        // the matching rows.
        List<String> langsList = Arrays.asList(accountSettingFragment.getActivity().getResources().getStringArray(R.array.languages_text));
        AppUtils.showPicker(accountSettingFragment.getActivity(), accountSettingFragment.rootView, langsList, selectedLangIndex, 1);
        AppUtils.setOverlayVisible(true);
    }

}
