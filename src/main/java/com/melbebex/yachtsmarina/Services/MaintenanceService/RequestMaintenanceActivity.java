/*
 * Shows the maintenance request form: a boat picker, a brand field and a case field, plus a send
 * button whose two listeners lead to submitRequest. submitRequest checks the inputs in a fixed
 * order, builds a JSON body and posts it with the current user's token. handleRequestResult then
 * turns the response into a success dialog, an error, or a logout that opens the login screen.
 * Both static methods rely on static fields (loadingIndicator, boatNameInput, boatList,
 * selectedBoatIndex), so onCreate must have run and boatList must hold the selected index before a
 * request is sent.
 */
package com.melbebex.yachtsmarina.Services.MaintenanceService;

import app.adapters.ErrorLogger;
import app.adapters.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import models.Boat;

import java.util.ArrayList;

import org.json.JSONObject;

import responses.ApiResult;

import app.action.AppSessionState;
import app.action.AppUtils;

import api.NetworkRequests;

import maintenancelisteners.BoatPickerClickListener;
import maintenancelisteners.SendRequestClickListener;
import maintenancelisteners.SendRequestTapListener;

import base.BaseActivity;

public class RequestMaintenanceActivity extends BaseActivity {

    public TextView titleText, typeText, titleLabel, noteText, sendText;

    public MaterialEditText boatBrandInput, boatCaseInput;

    public RelativeLayout boatNameContainer, sendContainer;

    public ImageView upperAreaImage;

    /**
     * -1 means no boat is chosen. Any other value is used as an index into boatList when the
     * request body is built.
     */
    public static int selectedBoatIndex = -1;

    /**
     * These statics are shared between the static methods and whatever code sets them. A new
     * instance overwrites loadingIndicator and boatNameInput in onCreate.
     */
    public static ArrayList<Boat> boatList;
    public static String boatBrandValue = "";
    public static String boatCaseValue = "";
    public static AVLoadingIndicatorView loadingIndicator;
    public static MaterialEditText boatNameInput;
    /**
     * Holds the most recently parsed response body. handleRequestResult overwrites it on each call
     * that gets as far as parsing.
     */
    public static JSONObject responseJson;

    @Override
    public void onBackPressed() {
        // The first back press closes an open bottom sheet and keeps the form open. Only when no
        // sheet is shown, or the check throws, does the activity finish.
        try {
            boolean isExisted = AppUtils.isBottomSheetShown();
            if (isExisted) {
                AppUtils.setBottomSheetVisible(false);
                return;
            }
        } catch (Exception ex) {
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppUtils.setLocale(RequestMaintenanceActivity.this, AppSessionState.preferences.getString("Lang", "")+"");
        setContentView(R.layout.activity_request_maintenance_service);
        AppUtils.setupWindow(RequestMaintenanceActivity.this);

        titleText = (TextView) findViewById(R.id.txt_berth_reservation_layout_title);
        typeText = (TextView) findViewById(R.id.txt_berth_reservation_layout_type);
        upperAreaImage = (ImageView) findViewById(R.id.img_berth_reservation_layout_upper_area_bg);

        // to set this layout texts.
        typeText.setVisibility(View.GONE);

        titleText.setTypeface(AppSessionState.semiBoldFont);
        titleText.setText(getText(R.string.txt_request_maintenance_service_layout));

        // to load the cover image.

        Glide.with(this).load(R.drawable.maintaince_orascom).into(upperAreaImage);


        // to init the variables.

        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.loading_request_maintenance_service_layout_progressloading);

        titleLabel = (TextView) findViewById(R.id.txt_request_maintenance_service_layout_title);

        noteText = (TextView) findViewById(R.id.txt_request_maintenance_service_layout_note);

        boatNameContainer = (RelativeLayout) findViewById(R.id.reli_request_maintenance_service_layout_boat_name_text);

        boatNameInput = (MaterialEditText) findViewById(R.id.edit_request_maintenance_service_layout_boat_name_text);

        boatBrandInput = (MaterialEditText) findViewById(R.id.edit_request_maintenance_service_layout_boat_brand_text);

        boatCaseInput = (MaterialEditText) findViewById(R.id.edit_request_maintenance_service_layout_boat_case_text);

        sendContainer = (RelativeLayout) findViewById(R.id.reli_request_maintenance_service_layout_send_container);

        sendText = (TextView) findViewById(R.id.txt_request_maintenance_service_layout_send_text);

        // to set this fonts.

        titleLabel.setTypeface(AppSessionState.semiBoldFont);

        noteText.setTypeface(AppSessionState.regularFont);

        boatNameInput.setTypeface(AppSessionState.regularFont);

        boatBrandInput.setTypeface(AppSessionState.regularFont);

        boatCaseInput.setTypeface(AppSessionState.regularFont);

        sendText.setTypeface(AppSessionState.boldFont);


        // Tapping the boat-name container opens the boat picker. The send container and the send
        // label lead to the same submit path.
        boatNameContainer.setOnClickListener(new BoatPickerClickListener(this));

        sendContainer.setOnClickListener(new SendRequestClickListener(this));

        sendText.setOnClickListener(new SendRequestTapListener(this));

    }

    /**
     * Reads the brand and case text into the statics first, then checks the inputs in this order:
     * boat chosen, brand not blank, case not blank, case at least 20 trimmed characters, network
     * connected. The first failing check shakes its field, shows a message and returns.
     */
    public static void submitRequest(RequestMaintenanceActivity requestMaintenanceActivity) {

        boatBrandValue = requestMaintenanceActivity.boatBrandInput.getText().toString();
        boatCaseValue = requestMaintenanceActivity.boatCaseInput.getText().toString();

        if(selectedBoatIndex == -1) {
            // The shake plays on the static boatNameInput, because no text is read from it; the
            // selection lives only in selectedBoatIndex.
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(boatNameInput);
            AppUtils.showMessage(requestMaintenanceActivity, requestMaintenanceActivity.getString(R.string.request_maintenance_service_layout_boat_name_text));
            return;
        }

        if(boatBrandValue.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(requestMaintenanceActivity.boatBrandInput);
            AppUtils.showMessage(requestMaintenanceActivity, requestMaintenanceActivity.getString(R.string.request_maintenance_service_layout_boat_brand_text));
            return;
        }

        if(boatCaseValue.trim().equals("")) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(requestMaintenanceActivity.boatCaseInput);
            AppUtils.showMessage(requestMaintenanceActivity, requestMaintenanceActivity.getString(R.string.request_maintenance_service_layout_boat_case_text));
            return;
        }

        // Length is measured after trimming. For example, "  engine fails  " trims to 12
        // characters and is rejected, while a 20-character description passes.
        if(boatCaseValue.trim().length() < 20) {
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(requestMaintenanceActivity.boatCaseInput);
            AppUtils.showMessage(requestMaintenanceActivity, requestMaintenanceActivity.getString(R.string.request_maintenance_service_layout_please_enter_boat_case_length));
            return;
        }

        // The connectivity check runs only after all field checks pass, so input errors are
        // reported even while offline.
        if(!AppSessionState.actionHandler.isConnected()) {
            AppUtils.showNoInternet(requestMaintenanceActivity);
            return;
        }

        // Set here and cleared again at the start of handleRequestResult.
        AppSessionState.loading = true;

        JSONObject feedBackData = new JSONObject();

        // If any put throws, the error is logged and the request is still sent with the fields
        // that were added before the failure.
        try {

            // to set the sending object.

            feedBackData.put("user_code", AppUtils.getCurrentUser(requestMaintenanceActivity).userCode);
            // Fails, and falls into the catch, if boatList is null or selectedBoatIndex is outside
            // its range.
            feedBackData.put("boat_code", ""+ boatList.get(selectedBoatIndex).code);
            feedBackData.put("boat_brand", ""+ boatBrandValue);
            feedBackData.put("desc", ""+ boatCaseValue);

        } catch (Exception e) {
            ErrorLogger.log(e, StringUtils.newBuilder(""), "eroooooooor");
        }

        // The indicator is shown just before the post, and handleRequestResult hides it.
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.show();

        // The current user's token authorizes the post. The body, the endpoint and the number 25
        // go to NetworkRequests together.
        NetworkRequests.sendPostAuthorized(requestMaintenanceActivity, AppUtils.getCurrentUser(requestMaintenanceActivity).token, feedBackData, "https://service.example/ords/portal/main/maintenance", 25);

    }

    /**
     * Clears the loading state, then picks exactly one outcome. Failed responses with no body, "No
     * Internet" or "SessionExpired" are handled first. A "success" status has its body parsed for
     * code and msg, and any other status has its body parsed for code 3 or a session message.
     */
    public static void handleRequestResult(ApiResult apiResponse, Activity activity) {

        AppSessionState.loading = false;

        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);

        // The null-body check must come first, because the next two branches call equals on the
        // body and would throw on null.
        if (apiResponse.status.equals("failed") && apiResponse.body == null) {
            // to show server error
            AppUtils.showServerError(activity);
        } else if (apiResponse.status.equals("failed") && apiResponse.body.equals("No Internet")) {
            AppUtils.showNoInternet(activity);
        } else if (apiResponse.status.equals("failed") && apiResponse.body.equals("SessionExpired")) {

            // This logout block repeats in three places. It clears the stored login flag and user,
            // resets both session states to 0, opens LoginActivity and finishes the current
            // activity.
            AppSessionState.preferencesEditor.putString("Logined", "false");
            AppSessionState.preferencesEditor.putString("currUser", "");
            AppSessionState.preferencesEditor.commit();
            AppSessionState.screenState = 0;
            AppSessionState.loginState = 0;

            AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));

            Intent accountActivity = new Intent(activity, LoginActivity.class);
            activity.startActivity(accountActivity);
            AppUtils.playTransition(activity);
            activity.finish();
        } else if (apiResponse.status.equals("success")) {

            /* get the response to check if the request sent successfully or not.*/

            try {

                Log.e("result", ""+apiResponse.body);

                // The body is cast to String. A non-string body or invalid JSON throws into the
                // catch below, which shows the failure message.
                responseJson = new JSONObject((String) apiResponse.body);

                // Both fields must match. For example, {"code":"1","msg":"ok"} skips the success
                // dialog and falls through to the failure message, and a missing key makes
                // getString throw into the catch.
                if(responseJson.getString("code").equals("1") && responseJson.getString("msg").equals("success")) {
                    AppUtils.showDialog(activity, R.string.maintenance_service_layout_request_sent_successfuly_title
                            ,R.string.maintenance_service_layout_request_sent_successfuly_message
                            ,R.string.maintenance_service_layout_request_sent_successfuly_confirm
                            ,16, R.drawable.ic_success);
                } else if(responseJson.getString("msg").equals("invalid token") ||
                        responseJson.getString("msg").equals("your session has expired")) {

                    // Even under a "success" status, these msg values log the user out the same
                    // way as the SessionExpired branch.
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;

                    AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));

                    Intent accountActivity = new Intent(activity, LoginActivity.class);
                    activity.startActivity(accountActivity);
                    AppUtils.playTransition(activity);
                    activity.finish();
                } else {
                    // Any other code and msg combination counts as a failed send.
                    AppUtils.showMessage(activity, activity.getString(R.string.maintenance_service_layout_request_sent_failed));
                }

            } catch(Exception e) {
                // Parse or key errors are logged before the failure message is shown.
                ErrorLogger.log(e, StringUtils.newBuilder("-"), "Errorr");
                AppUtils.showMessage(activity, activity.getString(R.string.maintenance_service_layout_request_sent_failed));
            }

        } else {

            try {

                // Reached for any status other than "success", including a failed one whose body
                // is neither null, "No Internet" nor "SessionExpired".
                responseJson = new JSONObject((String) apiResponse.body);

                // Code 3 gets its own dialog with an uncompleted-request message. It is checked
                // before msg, so a code-3 body with a session message still shows this dialog.
                if(responseJson.getString("code").equals("3")) {
                    AppUtils.showDialog(activity, R.string.app_name
                            ,R.string.maintenance_service_layout_request_sent_failed_uncompleted
                            ,R.string.maintenance_service_layout_request_sent_successfuly_confirm
                            ,3, R.drawable.ic_dialog_error);
                } else if(responseJson.getString("msg").equals("your session has expired") ||
                        responseJson.getString("msg").equals("invalid token")) {

                    // Same logout sequence as above: clear stored login, reset states, open the
                    // login screen, finish.
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;

                    AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));

                    Intent accountActivity = new Intent(activity, LoginActivity.class);
                    activity.startActivity(accountActivity);
                    AppUtils.playTransition(activity);
                    activity.finish();
                } else {
                    AppUtils.showMessage(activity, activity.getString(R.string.maintenance_service_layout_request_sent_failed));
                }

            } catch(Exception e) {
                // A body that cannot be parsed, or lacks a key, shows the generic failure message
                // without logging.
                AppUtils.showMessage(activity, activity.getString(R.string.maintenance_service_layout_request_sent_failed));
            }
        }
    }

}
