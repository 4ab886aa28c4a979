/*
 * Shows a fuel request form. The user picks a boat from the static boats list and enters an amount
 * and notes, and the screen shows a total of the unit price times quantity. submitFuelRequest
 * checks the boat, then the amount, then connectivity. It then posts a JSON body with the user
 * code, boat code and amount through NetworkRequests. handleFuelResponse reads an ApiResult, hides
 * the loading indicator and shows a success dialog or an error toast. On an expired session it
 * logs the user out and moves to LoginActivity. loadingIndicator and boatNameInput are static
 * fields assigned in onCreate, so onCreate must run before either static method uses them.
 */
package com.melbebex.yachtsmarina.Services;

import app.adapters.ErrorLogger;
import app.adapters.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import models.Boat;

import java.util.ArrayList;

import org.json.JSONObject;

import api.NetworkRequests;

import responses.ApiResult;

import app.action.AppSessionState;
import app.action.AppUtils;

import app.listeners2.BunkerAmountTextWatcher;
import app.listeners2.BunkerActionClickListener;
import app.listeners2.BunkerActionTapListener;
import app.listeners2.BunkerListClickListener;

import base.BaseActivity;

public class BunkerStationActivity extends BaseActivity {
    /**
     * Indexed by selectedBoatIndex. submitFuelRequest sends the code of the entry at that index.
     */
    public static ArrayList<Boat> boats;
    /**
     * -1 means no boat is chosen, and submitFuelRequest refuses to send in that state. Being
     * static, the value survives between visits to this screen.
     */
    public static int selectedBoatIndex = -1;
    /**
     * Static so that the static response handler can hide it. onCreate assigns it.
     */
    public static AVLoadingIndicatorView loadingIndicator;
    public static MaterialEditText boatNameInput;
    /**
     * Read by updateTotal. onCreate does not reset it, so the first total drawn uses whatever
     * value it already holds: 0.0 on the very first load.
     */
    public static double quantity = 0.0d;
    public static double totalPrice = 0.0d;
    /**
     * Holds the body parsed by the most recent handleFuelResponse call.
     */
    public static JSONObject responseJson;
    /**
     * The raw amount text as typed. It is sent as-is in the "qty" field, not as a parsed number.
     */
    public static String fuelAmount = "";
    public MaterialEditText fuelAmountInput;
    public MaterialEditText notesInput;
    public RelativeLayout boatNameContainer;
    public RelativeLayout sendContainer;
    public TextView titleView;
    public TextView typeView;
    public ImageView upperAreaBg;
    public TextView headingView;
    public TextView noteView;
    public TextView sendView;
    public TextView totalNameView;
    public TextView totalValueView;

    /**
     * The loading flag and the indicator are cleared before any branch, so every outcome stops the
     * spinner. After that, exactly one branch shows feedback and returns.
     */
    public static void handleFuelResponse(ApiResult result, Activity activity) {
        Log.e("result", "" + result.message);
        AppSessionState.loading = false;
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);

        // A failed result with a null message is checked first. The next two branches call
        // message.equals, which would throw on null.
        if (result.status.equals("failed") && result.message == null) {
            AppUtils.showServerError(activity);
            return;
        } else if (result.status.equals("failed") && result.message.equals("No Internet")) {
            AppUtils.showNoInternet(activity);
            return;
        } else if (result.status.equals("failed") && result.message.equals("SessionExpired")) {
            AppSessionState.preferencesEditor.putString("Logined", "false");
            AppSessionState.preferencesEditor.putString("currUser", "");
            AppSessionState.preferencesEditor.commit();
            AppSessionState.screenState = 0;
            AppSessionState.loginState = 0;
            AppUtils.showToast(activity, activity.getString(R.string.invalid_token));
            activity.startActivity(new Intent(activity, LoginActivity.class));
            AppUtils.applyTransition(activity);
            activity.finish();
            return;
        } else if (!result.status.equals("success")) {
            try {
                // A message that is not valid JSON, or lacks a "code" or "msg" key, throws. The
                // catch below turns that into the same failure toast.
                responseJson = new JSONObject((String) result.message);
                if (responseJson.getString("code").equals("3")) {
                    AppUtils.showDialog(activity, R.string.app_name, R.string.maintenance_service_layout_request_sent_failed_uncompleted,
                            R.string.maintenance_service_layout_request_sent_successfuly_confirm, 3, R.drawable.ic_dialog_error);
                    return;
                } else if (responseJson.getString("msg").equals("your session has expired") || responseJson.getString("msg").equals("invalid token")) {
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;
                    AppUtils.showToast(activity, activity.getString(R.string.invalid_token));
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    AppUtils.applyTransition(activity);
                    activity.finish();
                    return;
                } else {
                    AppUtils.showToast(activity, activity.getString(R.string.bunker_station_service_layout_request_sent_failed));
                    return;
                }
            } catch (Exception e2) {
                AppUtils.showToast(activity, activity.getString(R.string.bunker_station_service_layout_request_sent_failed));
                return;
            }
        } else {
            // Success status. The body must have code "1" and msg "success" together to count as
            // sent. For example, code "1" with msg "ok" falls to the failure toast.
            try {
                Log.e("result", "" + result.message);
                responseJson = new JSONObject((String) result.message);
                if (responseJson.getString("code").equals("1") && responseJson.getString("msg").equals("success")) {
                    AppUtils.showDialog(activity, R.string.bunker_station_service_layout_request_sent_successfuly_title,
                            R.string.bunker_station_service_layout_request_sent_successfuly_message,
                            R.string.bunker_station_service_layout_request_sent_successfuly_confirm, 16, R.drawable.ic_success);
                    return;
                } else if (responseJson.getString("msg").equals("invalid token") || responseJson.getString("msg").equals("your session has expired")) {
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;
                    AppUtils.showToast(activity, activity.getString(R.string.invalid_token));
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    AppUtils.applyTransition(activity);
                    activity.finish();
                    return;
                } else {
                    AppUtils.showToast(activity, activity.getString(R.string.bunker_station_service_layout_request_sent_failed));
                    return;
                }
            } catch (Exception e) {
                // A parse failure on a success status is logged before the toast, unlike the
                // non-success branch.
                ErrorLogger.log(e, StringUtils.createMessage("-"), "Errorr");
                AppUtils.showToast(activity, activity.getString(R.string.bunker_station_service_layout_request_sent_failed));
                return;
            }
        }
    }

    /**
     * Only the first failing check is reported: a missing boat is checked before an empty amount.
     * For example, with a boat chosen and an amount of "  ", the trimmed text is empty, so the
     * amount field shakes and its message is toasted.
     */
    public static void submitFuelRequest(BunkerStationActivity activity) {
        fuelAmount = activity.fuelAmountInput.getText().toString();
        String note = activity.notesInput.getText().toString();
        int messageId = -1;
        if (selectedBoatIndex == -1) {
            messageId = R.string.bunker_station_service_layout_boat_name_text;
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(boatNameInput);
        } else if (fuelAmount.trim().equals("")) {
            messageId = R.string.bunker_station_service_layout_fuel_amount_text;
            StringUtils.animate(Techniques.Shake, 300L, 1).playOn(activity.fuelAmountInput);
        } else if (AppSessionState.actionHandler.isConnected()) {
            // Marked as loading before the request. handleFuelResponse sets it back to false.
            AppSessionState.loading = true;
            JSONObject boatDetailsJson = new JSONObject();
            // A failure while filling the body is logged, and the request is still sent with
            // whatever fields were added.
            try {
                boatDetailsJson.put("user_code", AppUtils.getSession(activity).userCode);
                // The code is added to "" so the field goes in as a string.
                boatDetailsJson.put("boat_code", "" + boats.get(selectedBoatIndex).code);
                boatDetailsJson.put("qty", "" + fuelAmount);
            } catch (Exception exception) {
                ErrorLogger.log(exception, StringUtils.createMessage(""), "eroooooooor");
            }
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.show();
            // The request is authorized with the session token. The indicator was made visible
            // just above so that the response handler has something to hide.
            NetworkRequests.sendPostAuthorized(activity, AppUtils.getSession(activity).token, boatDetailsJson, "https://service.example/ords/api/main/fuel_request", 26);
            return;
        } else {
            AppUtils.showNoInternet(activity);
            return;
        }
        // messageId is always set on the paths that reach here, so the toast always has a valid
        // string resource.
        AppUtils.showToast(activity, activity.getString(messageId));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, so the window is shown without the
        // status bar.
        getWindow().setFlags(1024, 1024);
        // The locale is set before the layout is inflated so that its strings use the chosen
        // language.
        AppUtils.setLocale(this, "" + AppSessionState.preferences.getString("Lang", ""));
        setContentView(R.layout.activity_bunker_station_service);
        AppUtils.setupActivity(this);
        // The header reuses the berth reservation view ids. The subtitle view is hidden because
        // this screen shows only a title.
        this.titleView = (TextView) findViewById(R.id.txt_berth_reservation_layout_title);
        this.typeView = (TextView) findViewById(R.id.txt_berth_reservation_layout_type);
        this.upperAreaBg = (ImageView) findViewById(R.id.img_berth_reservation_layout_upper_area_bg);
        this.typeView.setVisibility(View.GONE);
        this.titleView.setTypeface(AppSessionState.semiBoldFont);
        this.titleView.setText(getText(R.string.txt_bunker_station_service_layout));
        com.bumptech.glide.Glide.with(BunkerStationActivity.this).load(R.drawable.fuel_service_bg).into(BunkerStationActivity.this.upperAreaBg);
        // Both static views are assigned here. The static methods depend on them, so they cannot
        // run before this activity has been created.
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.loading_bunker_station_service_layout_progressloading);
        this.headingView = (TextView) findViewById(R.id.txt_bunker_station_service_layout_title);
        this.noteView = (TextView) findViewById(R.id.txt_bunker_station_service_layout_note);
        this.boatNameContainer = (RelativeLayout) findViewById(R.id.reli_bunker_station_service_layout_boat_name_text);
        boatNameInput = (MaterialEditText) findViewById(R.id.edit_bunker_station_service_layout_boat_name_text);
        this.fuelAmountInput = (MaterialEditText) findViewById(R.id.edit_bunker_station_service_layout_fuel_amount_text);
        this.notesInput = (MaterialEditText) findViewById(R.id.edit_bunker_station_service_layout_your_notes_text);
        this.sendContainer = (RelativeLayout) findViewById(R.id.reli_bunker_station_service_layout_send_container);
        this.sendView = (TextView) findViewById(R.id.txt_bunker_station_service_layout_send_text);
        this.totalNameView = (TextView) findViewById(R.id.txt_bunker_station_service_layout_total_name);
        this.totalValueView = (TextView) findViewById(R.id.txt_bunker_station_service_layout_total_value);
        this.headingView.setTypeface(AppSessionState.semiBoldFont);
        this.noteView.setTypeface(AppSessionState.regularFont);
        boatNameInput.setTypeface(AppSessionState.regularFont);
        this.fuelAmountInput.setTypeface(AppSessionState.regularFont);
        this.notesInput.setTypeface(AppSessionState.regularFont);
        this.sendView.setTypeface(AppSessionState.boldFont);
        this.totalNameView.setTypeface(AppSessionState.regularFont);
        this.totalValueView.setTypeface(AppSessionState.boldFont);
        // Shows the unit fuel price from AppSessionState.fuelPrice with the currency label.
        this.totalNameView.setText(getString(R.string.txt_bunker_station_service_layout_total_name) + " "
                + AppSessionState.fuelPrice + " " + getString(R.string.txt_booking_details_layout_currency_text));
        // Draws the total once at start-up, before the amount watcher is attached.
        updateTotal();
        // The amount field gets a text watcher, built with this activity.
        this.fuelAmountInput.addTextChangedListener(new BunkerAmountTextWatcher(this));
        // The boat row, the send container and the send text each get a listener built with this
        // activity.
        this.boatNameContainer.setOnClickListener(new BunkerListClickListener(this));
        this.sendContainer.setOnClickListener(new BunkerActionClickListener(this));
        this.sendView.setOnClickListener(new BunkerActionTapListener(this));
    }

    @Override
    public final void onBackPressed() {
        try {

            if (AppUtils.isBottomSheetShown()) {

                AppUtils.setBottomSheetVisible(false);
                return;
            }
        } catch (Exception e) {
        }
        finish();

    }

    // Total price is the unit price times the entered quantity
    public final void updateTotal() {
        // The total is a double, so for example a price of 2.5 and a quantity of 40 give 100.0,
        // shown as "100.0" between the label and the currency.
        totalPrice = AppSessionState.fuelPrice * quantity;
        this.totalValueView.setText(getString(R.string.txt_bunker_station_service_layout_total_value) + " " + totalPrice + " " + getString(R.string.txt_booking_details_layout_currency_text));
    }


}
