/*
 * Lets a signed-in user pick one of their boats and a date range, asks the server which berths are
 * free for that stay, and then opens the berth map screen with the answer. onCreate binds the
 * views, styles them by the stored language, builds a range calendar and a prices sheet that are
 * not attached to the layout, and hands taps to listener objects that receive this activity.
 * checkBerths validates the choices, raises the session loading flag and posts the request.
 * handleBerthsResponse lowers that flag, parses the berth lists into AppSessionState and starts
 * the map screen. Most views and the whole selection live in static fields, so they outlast an
 * instance and are cleared by hand in onBackPressed and onStop.
 */
package com.melbebex.yachtsmarina.Map;

import app.adapters.ErrorLogger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.PricingTableAdapter;
import app.berth.listeners.BerthDetailsClick;
import app.berth.listeners.BerthDetailsClick2;
import app.berth.listeners.BerthDetailsInfoPopup;
import app.berth.listeners.BerthDetailsInfoPopup2;
import app.berth.listeners.BerthDetailsLongInfoPopup;
import app.berth.listeners.CalendarEmptyListener;
import app.berth.listeners.CancelClickListener;
import app.berth.listeners.ContainerClickListener;
import app.berth.listeners.ContinueClickListener;
import app.berth.listeners.InvalidDateListener;

import api.NetworkRequests;

import com.savvi.rangedatepicker.CalendarPickerView;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.savvi.rangedatepicker.SubTitle;

import models.Berth;
import models.BerthGroup;
import models.Boat;

import responses.ApiResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;

/**
 * Static fields are shared by every instance and read by the static methods without an activity
 * reference; currentActivity always points to the instance whose onCreate ran last.
 */
public class BerthReservationDetailsActivity extends BaseActivity {

    /**
     * Prices sheet inflated in onCreate with no parent; it holds the title, the three tab buttons,
     * the two offer texts and the price list looked up below.
     */
    public static View pricesSheetView;
    public TextView titleView;
    public TextView boatNameView;
    /**
     * checkBerths treats blank text here as meaning no boat has been chosen, and onStop empties
     * it.
     */
    public static TextView boatValueView;
    public TextView calendarNameView;
    /**
     * checkBerths treats blank text here as meaning no dates have been chosen, and onStop empties
     * it.
     */
    public static TextView dateValueView;
    public TextView pricesNameView;
    public TextView pricesPressHereView;
    public RelativeLayout continueContainer;
    public TextView continueView;
    public TextView cancelView;
    public static TextView offer1View;
    public static TextView offer2View;

    /**
     * Last selectable day, one year after the moment onCreate runs; todayCalendar holds the first.
     */
    public static Calendar maxCalendar;
    public static Calendar todayCalendar;
    public static SimpleDateFormat monthFormat;
    public static SimpleDateFormat dayFormat;
    public static Date pendingStartDate;
    public static Date pendingEndDate;
    /**
     * The range that is sent to the server and handed to the map screen; checkBerths rejects a
     * null end, or an end equal to the start.
     */
    public static Date startDate;
    public static Date endDate;
    public LinearLayout selectCalendarContainer;
    public TextView selectCalendarView;

    public static View calendarView;
    public static CalendarPickerView calendarPickerView;
    public static TextView pricesTitleView;

    public LinearLayout selectBoatContainer;
    public TextView selectBoatView;
    /**
     * Reloaded from the current user each time the picker opens; selectedBoatIndex indexes into
     * it, and -1 means no boat is chosen.
     */
    public static ArrayList<Boat> boats;
    public static int selectedBoatIndex = -1;
    public static RecyclerView pricesRecyclerView;


    public TextView melbeBexView, welcomeView, yachtMarinaView;
    public static Button tabButton1;
    public static Button tabButton2;
    public static Button tabButton3;

    public static LinearLayoutManager pricesLayoutManager;
    public static AVLoadingIndicatorView loadingIndicator;
    /**
     * Holds the last JSON body parsed by handleBerthsResponse, on either the success path or the
     * failed path.
     */
    public static JSONObject response;
    /**
     * Set at the top of onCreate, before setupCalendar and the prices sheet code, both of which
     * call getString or getLayoutInflater through it.
     */
    public static BerthReservationDetailsActivity currentActivity;

    /**
     * Handles the answer to the berth check. The loading flag is cleared first, so onStop resets
     * the selection again from this point on. Failed results are matched on their body: null means
     * a server error, and the exact strings No Internet and SessionExpired mean no network and a
     * forced logout. Because the null case is tested first, the later equals calls never run on a
     * null body.
     */
    public static void handleBerthsResponse(ApiResult result, Activity activity) {
        AppSessionState.loading = false;
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);
        if (result.status.equals("failed") && result.body == null) {
            AppUtils.showServerError(activity);
        } else if (result.status.equals("failed") && result.body.equals("No Internet")) {
            AppUtils.showNoInternet(activity);
        } else if (result.status.equals("failed") && result.body.equals("SessionExpired")) {
            // Logout path: mark the stored user as signed out, reset the screen and login states,
            // commit so the change persists, then replace this screen with the login screen. The
            // same steps repeat below for the two token messages found in the JSON.
            AppSessionState.preferencesEditor.putString("Logined", "false");
            AppSessionState.preferencesEditor.putString("currUser", "");
            AppSessionState.preferencesEditor.commit();
            AppSessionState.screenState = 0;
            AppSessionState.loginState = 0;
            AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));
            activity.startActivity(new Intent(activity, com.melbebex.yachtsmarina.LoginActivity.class));
            AppUtils.overrideActivityTransition(activity);
            activity.finish();
        } else {
            if (result.status.equals("success")) {
                try {
                    // Any parse error or missing key in this block, such as a berth with no
                    // berth_name, length or width, jumps to the catch and shows the generic
                    // message.
                    response = new JSONObject((String) result.body);
                    // Berths are read only when code is 1 and msg is success at the same time.
                    if (response.getInt("code") == 1 && response.getString("msg").equals("success")) {
                        // Prices sit at the top level and are copied onto every berth, and a
                        // missing key gives 0. With price 100 and percent_discount 10 but no
                        // price_discount, each berth gets 100, 10 and 0.
                        double price = response.has("price") ? response.getDouble("price") : 0;
                        double percent_discount = response.has("percent_discount") ? response.getDouble("percent_discount") : 0;
                        double price_discount = response.has("price_discount") ? response.getDouble("price_discount") : 0;
                        // optJSONArray returns null for a missing key, so
                        // AppSessionState.berthGroups keeps whatever it held before when this
                        // response has no groups.
                        JSONArray groupsArr = response.optJSONArray("berths_group");
                        if (groupsArr != null) {
                            ArrayList<BerthGroup> berthGroups = new ArrayList<>();
                            for (int i = 0; i < groupsArr.length(); i++) {
                                JSONObject groupObj = groupsArr.getJSONObject(i);
                                BerthGroup berthGroup = new BerthGroup();
                                groupObj.getString("group_name");
                                JSONArray berthsArr = groupObj.getJSONArray("berths");
                                ArrayList<Berth> berths = new ArrayList<>();
                                for (int j = 0; j < berthsArr.length(); j++) {
                                    Berth berth = new Berth();
                                    berth.name = berthsArr.getJSONObject(j).getString("berth_name");
                                    berth.length = berthsArr.getJSONObject(j).getDouble("length");
                                    berth.width = berthsArr.getJSONObject(j).getDouble("width");
                                    berthsArr.getJSONObject(j).getDouble("draft");
                                    berth.price = price;
                                    berth.percentDiscount = percent_discount;
                                    berth.priceDiscount = price_discount;
                                    berths.add(berth);
                                }
                                berthGroup.berths = berths;
                                berthGroups.add(berthGroup);
                            }
                            AppSessionState.berthGroups = berthGroups;
                        }
                        // Ungrouped berths; AppSessionState.freeBerths is replaced only when the
                        // berths key is present.
                        ArrayList<Berth> berths = new ArrayList();
                        JSONArray singleBerthsArr = response.optJSONArray("berths");
                        if (singleBerthsArr != null) {
                            for (int i = 0; i < singleBerthsArr.length(); i++) {
                                JSONObject berthObj = singleBerthsArr.getJSONObject(i);
                                Berth berth = new Berth();
                                berth.name = berthObj.getString("berth_name");
                                berth.length = berthObj.getDouble("length");
                                berth.width = berthObj.getDouble("width");
                                berthObj.getDouble("draft");
                                berth.price = price;
                                berth.percentDiscount = percent_discount;
                                berth.priceDiscount = price_discount;
                                berths.add(berth);
                            }
                            AppSessionState.freeBerths = berths;
                        }
                        // Grouped mode turns on when groups exist, but any free berths turn it off
                        // again: with 3 groups and 2 free berths, groupedMode ends up false. If
                        // both lists are null or empty, the flag keeps its earlier value.
                        if (AppSessionState.berthGroups != null && AppSessionState.berthGroups.size() > 0)
                            AppSessionState.groupedMode = true;
                        if (AppSessionState.freeBerths != null && AppSessionState.freeBerths.size() > 0)
                            AppSessionState.groupedMode = false;
                        // Hands the selection to the map screen through its static fields.
                        // boats.get throws if selectedBoatIndex is still -1, and the catch then
                        // shows the generic message.
                        NewBerthMapActivity2.selectedCount = selectedBoatIndex;
                        NewBerthMapActivity2.selectedBerth = boats.get(selectedBoatIndex);
                        // Null dates are skipped, so in that case the map screen keeps the dates
                        // it already held instead of receiving null.
                        if (startDate != null) {
                            NewBerthMapActivity2.startDate = startDate;
                        }
                        if (endDate != null) {
                            NewBerthMapActivity2.endDate = endDate;
                        }

                        NewBerthMapActivity2.bookingNote = "";
                        // Request code 100 is matched in onActivityResult, which also closes this
                        // screen when the map screen returns 100.
                        activity.startActivityForResult(new Intent(activity, NewBerthMapActivity2.class), 100);
                        AppUtils.overrideActivityTransition(activity);
                    } else if (response.getString("msg").equals("invalid token") || response.getString("msg").equals("your session has expired")) {
                        AppSessionState.preferencesEditor.putString("Logined", "false");
                        AppSessionState.preferencesEditor.putString("currUser", "");
                        AppSessionState.preferencesEditor.commit();
                        AppSessionState.screenState = 0;
                        AppSessionState.loginState = 0;
                        AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));
                        activity.startActivity(new Intent(activity, com.melbebex.yachtsmarina.LoginActivity.class));
                        AppUtils.overrideActivityTransition(activity);
                        activity.finish();
                    }
                } catch (Exception e) {
                    Log.e("Errorr", "-" + e.getMessage());
                    AppUtils.showMessage(activity, activity.getString(R.string.something_wrong));
                }
            } else {
                // A failed status with a non-JSON body throws here and ends in the catch, which
                // shows the generic message.
                try {
                    response = new JSONObject((String) result.body);
                    if (response.getString("msg").equals("your session has expired") || response.getString("msg").equals("invalid token")) {
                        AppSessionState.preferencesEditor.putString("Logined", "false");
                        AppSessionState.preferencesEditor.putString("currUser", "");
                        AppSessionState.preferencesEditor.commit();
                        AppSessionState.screenState = 0;
                        AppSessionState.loginState = 0;
                        AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));
                        activity.startActivity(new Intent(activity, com.melbebex.yachtsmarina.LoginActivity.class));
                        AppUtils.overrideActivityTransition(activity);
                        activity.finish();
                    } else {
                        // A failed JSON body whose msg is anything other than the two token
                        // messages gets the generic message.
                        AppUtils.showMessage(activity, activity.getString(R.string.something_wrong));
                    }
                } catch (Exception e) {
                    AppUtils.showMessage(activity, activity.getString(R.string.something_wrong));
                }
            }
        }
    }

    /**
     * Sets up the range picker to run from today to maxCalendar. It needs calendarPickerView,
     * todayCalendar, maxCalendar, monthFormat and currentActivity to be set first, and onCreate
     * sets them all before calling it. The holiday list is empty, so neither the direct call nor
     * the initializer deactivates any date.
     */
    public static void setupCalendar() {
        ArrayList<Integer> weekHolidays = new ArrayList<>();
        calendarPickerView.deactivateDates(weekHolidays);
        // For Arabic the picker uses the shared regular font; other languages keep the picker's
        // default font.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar"))
            calendarPickerView.setTypeface(AppSessionState.regularFont);
        CalendarPickerView.FluentInitializer fluentInitializer = calendarPickerView.init(todayCalendar.getTime(), maxCalendar.getTime(), TimeZone.getDefault(), Locale.getDefault(), monthFormat);
        // range selection mode
        fluentInitializer.inMode(CalendarPickerView.SelectionMode.RANGE);
        fluentInitializer.withDeactivateDates(weekHolidays);
        ArrayList<SubTitle> events = new ArrayList<>();
        // The marker is placed on the current date, labelled with the today string.
        // Opened on the 10th of a month, it lands on the 10th.
        Calendar ca1 = Calendar.getInstance();
        events.add(new SubTitle(ca1.getTime(), currentActivity.getString(R.string.berth_reservation_details_layout_today)));
        fluentInitializer.withSubTitles(events);
        // Scrolls the picker so the current date is in view.
        calendarPickerView.scrollToDate(new Date());
    }

    /**
     * Checks run in the order boat, dates, then a real period, and only the first problem found is
     * shown. A start equal to its end, meaning a single-day pick, is rejected. Once all checks
     * pass and a connection is present, the loading flag goes up and the request is posted;
     * handleBerthsResponse lowers the flag again.
     */
    public static void checkBerths(BerthReservationDetailsActivity activity) {
        String message = "";
        if (boatValueView.getText().toString().trim().equals("")) {
            message = activity.getString(R.string.berth_reservation_details_layout_please_select_boat);
        } else if (dateValueView.getText().toString().trim().equals("")) {
            message = activity.getString(R.string.berth_reservation_details_layout_please_select_dates);
        } else if (endDate == null || startDate.equals(endDate)) {
            message = activity.getString(R.string.berth_reservation_details_layout_please_select_dates_period);
        } else {
            // With no connection the flag stays false and nothing is sent; message stays empty, so
            // only the no-internet notice appears.
            if (!AppSessionState.actionHandler.isConnected()) {
                AppUtils.showNoInternet(activity);
            } else {
                AppSessionState.loading = true;
                JSONObject json = new JSONObject();
                try {
                    // Locale.ENGLISH keeps the digits and pattern output fixed whatever the device
                    // language is. The date and the time are joined by a T, so the 5th of March at
                    // 14:30 becomes the year followed by -03-05T14:30:00.
                    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    SimpleDateFormat apiTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                    json.put("marina_code", "1");
                    json.put("user_code", AppUtils.getCurrentUser(currentActivity).userCode);
                    json.put("boat_code", boats.get(selectedBoatIndex).code);
                    json.put("berth_datefrom", apiDateFormat.format(startDate.getTime()) + "T" + apiTimeFormat.format(startDate.getTime()));
                    json.put("berth_dateto", apiDateFormat.format(endDate.getTime()) + "T" + apiTimeFormat.format(endDate.getTime()));
                } catch (Exception e) {
                    ErrorLogger.log(e, new StringBuilder(""), "eroooooooor");
                }
                // The indicator is shown before posting and hidden again at the top of
                // handleBerthsResponse.
                loadingIndicator.setVisibility(View.VISIBLE);
                loadingIndicator.show();
                NetworkRequests.sendPostAuthorized(activity, AppUtils.getCurrentUser(activity).token, json, "https://booking.example/ords/marina/main/berths_check", 12);
            }
        }
        if (!message.equals("")) {
            AppUtils.showMessage(activity, message);
        }
    }

    /**
     * Rebuilds the name list from the current user's boats on every call. If that list is null,
     * the size call throws, the empty catch swallows it and the picker opens with no names. The
     * current selectedBoatIndex, which is -1 when nothing is chosen, is passed along.
     */
    public static void showBoatPicker(BerthReservationDetailsActivity activity) {
        ArrayList<String> names = new ArrayList<>();
        boats = AppUtils.getCurrentUser(activity).boats;
        try {
            for (int i = 0; i < boats.size(); i++) {
                names.add(boats.get(i).name);
            }
        } catch (Exception e) {
        }
        AppUtils.showPicker(activity, activity.findViewById(android.R.id.content).getRootView(), names, selectedBoatIndex, 2);
        AppUtils.setOverlayVisible(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The stored language is applied before setContentView, so the layout's strings resolve in
        // that language; a missing Lang preference passes an empty string.
        AppUtils.setLocale(this, AppSessionState.preferences.getString("Lang", "") + "");
        AppUtils.checkLanguageDelayed(this);
        currentActivity = this;
        setContentView(R.layout.activity_berth_reservation_details);
        AppUtils.checkLanguageDelayed(this);
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.loading_berth_reservation_details_layout_progressloading);
        welcomeView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_welcome_to);
        melbeBexView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_suez_canal);
        yachtMarinaView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_yacht_marina);
        pricesNameView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_prices_name);
        pricesPressHereView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_prices_presshere);
        continueContainer = (RelativeLayout) findViewById(R.id.reli_berth_reservation_details_layout_continue_container);
        continueView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_continue);
        cancelView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_cancel_now);
        // The underline span covers the whole text, from 0 to its length, for both tappable
        // labels.
        SpannableString content = new SpannableString(getString(R.string.txt_berth_reservation_details_layout_prices_presshere));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        pricesPressHereView.setText(content);
        content = new SpannableString(getString(R.string.txt_berth_reservation_details_layout_cancel_now));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        cancelView.setText(content);
        // Arabic sets the bold and regular fonts on the header and action texts; other languages
        // set only the italic welcome font.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            welcomeView.setTypeface(AppSessionState.boldFont);
            melbeBexView.setTypeface(AppSessionState.regularFont);
            yachtMarinaView.setTypeface(AppSessionState.regularFont);
            continueView.setTypeface(AppSessionState.regularFont);
            cancelView.setTypeface(AppSessionState.regularFont);
        } else {
            welcomeView.setTypeface(AppSessionState.italicFont);

        }
        titleView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_title);


        ImageView boatImageView = (ImageView) findViewById(R.id.img_berth_reservation_details_layout_boat);
        boatNameView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_boat_name_container);
        boatValueView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_boat_value_container);
        selectBoatContainer = (LinearLayout) findViewById(R.id.linear_berth_reservation_details_layout_select_boat_container);
        selectBoatView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_select_boat);

        ImageView calendarImageView = (ImageView) findViewById(R.id.img_berth_reservation_details_layout_calender);
        calendarNameView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_calender_name_container);
        dateValueView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_calender_value_container);
        selectCalendarContainer = (LinearLayout) findViewById(R.id.linear_berth_reservation_details_layout_select_calender_container);
        selectCalendarView = (TextView) findViewById(R.id.txt_berth_reservation_details_layout_select_calender);

        titleView.setTypeface(AppSessionState.regularFont);
        boatNameView.setTypeface(AppSessionState.regularFont);
        boatValueView.setTypeface(AppSessionState.boldFont);
        calendarNameView.setTypeface(AppSessionState.regularFont);
        dateValueView.setTypeface(AppSessionState.boldFont);
        pricesNameView.setTypeface(AppSessionState.boldFont);
        pricesPressHereView.setTypeface(AppSessionState.regularFont);
        selectBoatView.setTypeface(AppSessionState.boldFont);
        selectCalendarView.setTypeface(AppSessionState.boldFont);


        // Each listener receives this activity, and both a container and its inner text answer
        // taps for the continue, boat and calendar rows.
        continueContainer.setOnClickListener(new ContainerClickListener(this));
        continueView.setOnClickListener(new ContinueClickListener(this));
        cancelView.setOnClickListener(new CancelClickListener(this));
        selectBoatContainer.setOnClickListener(new BerthDetailsClick(this));
        selectBoatView.setOnClickListener(new BerthDetailsClick2(this));
        selectCalendarContainer.setOnClickListener(new BerthDetailsInfoPopup(this));
        selectCalendarView.setOnClickListener(new BerthDetailsInfoPopup2(this));
        pricesPressHereView.setOnClickListener(new BerthDetailsLongInfoPopup(this));

        // Selectable range runs from now to one year later: opened on the 10th of a month, the
        // last selectable day is the 10th of that month next year.
        maxCalendar = Calendar.getInstance(Locale.getDefault());
        maxCalendar.add(Calendar.YEAR, 1);
        todayCalendar = Calendar.getInstance(Locale.getDefault());
        monthFormat = new SimpleDateFormat("MMMM, yyyy", Locale.getDefault());
        // Inflated with no parent, so the view has no layout params of its own until they are set
        // below.
        calendarView = getLayoutInflater().inflate(R.layout.calender_view_layout, null, false);
        calendarPickerView = (CalendarPickerView) calendarView.findViewById(R.id.calender_calendw_view_layout);

        // Runs only after calendarPickerView is found and the bounds and month format exist, since
        // it reads all of them.
        setupCalendar();
        dayFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());

        calendarPickerView.setOnDateSelectedListener(new CalendarEmptyListener());
        calendarPickerView.setOnInvalidDateSelectedListener(new InvalidDateListener());
        calendarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The prices sheet is built now and left detached, like the calendar.
        pricesSheetView = currentActivity.getLayoutInflater().inflate(R.layout.bottomsheet_prices_layout, null, false);
        pricesTitleView = (TextView) pricesSheetView.findViewById(R.id.txt_berth_reservation_pricings_layout_title);
        pricesLayoutManager = new LinearLayoutManager(currentActivity);

        tabButton1 = pricesSheetView.findViewById(R.id.btn_berth_reservation_pricing_table_layout_tabs_btn_1);
        tabButton2 = pricesSheetView.findViewById(R.id.btn_berth_reservation_pricing_table_layout_tabs_btn_2);
        tabButton3 = pricesSheetView.findViewById(R.id.btn_berth_reservation_pricing_table_layout_tabs_btn_3);
        offer1View = pricesSheetView.findViewById(R.id.txt_berth_reservation_pricings_layout_offer_1);
        offer2View = pricesSheetView.findViewById(R.id.txt_berth_reservation_pricings_layout_offer_2);

        // Arabic right-aligns the sheet texts and assigns the tab labels in reverse, so button 1
        // shows the third label and button 3 the first; other languages align left and keep the
        // natural order.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            pricesTitleView.setGravity(Gravity.RIGHT);
            offer1View.setGravity(Gravity.RIGHT);

            offer2View.setGravity(Gravity.RIGHT);

            tabButton1.setText(currentActivity.getString(R.string.btn_berth_reservation_pricing_table_layout_tabs_btn_3));
            tabButton2.setText(currentActivity.getString(R.string.btn_berth_reservation_pricing_table_layout_tabs_btn_2));
            tabButton3.setText(currentActivity.getString(R.string.btn_berth_reservation_pricing_table_layout_tabs_btn_1));
        } else {

            pricesTitleView.setGravity(Gravity.LEFT);
            offer1View.setGravity(Gravity.LEFT);

            offer2View.setGravity(Gravity.LEFT);
            tabButton1.setText(currentActivity.getString(R.string.btn_berth_reservation_pricing_table_layout_tabs_btn_1));
            tabButton2.setText(currentActivity.getString(R.string.btn_berth_reservation_pricing_table_layout_tabs_btn_2));
            tabButton3.setText(currentActivity.getString(R.string.btn_berth_reservation_pricing_table_layout_tabs_btn_3));
        }
        // Both offer texts start hidden, even though their text is set below.
        offer1View.setVisibility(View.GONE);
        offer2View.setVisibility(View.GONE);

        pricesTitleView.setTypeface(AppSessionState.regularFont);
        tabButton1.setTypeface(AppSessionState.regularFont);
        tabButton2.setTypeface(AppSessionState.regularFont);
        tabButton3.setTypeface(AppSessionState.regularFont);
        offer1View.setTypeface(AppSessionState.regularFont);
        offer2View.setTypeface(AppSessionState.regularFont);

        offer1View.setText(currentActivity.getString(R.string.new_home_offers_offer1_title2));
        offer2View.setText(currentActivity.getString(R.string.new_home_offers_offer2_title2));

        pricesRecyclerView = pricesSheetView.findViewById(R.id.rec_berth_reservation_pricing_table_layout);
        pricesRecyclerView.setLayoutManager(pricesLayoutManager);
        // If berthPrices is null, the size call throws and the error is only printed, leaving the
        // list's visibility as the layout set it; an empty list hides the view.
        try {
            if (AppSessionState.berthPrices.size() > 0) {
                pricesRecyclerView.setVisibility(View.VISIBLE);
                PricingTableAdapter mAdapter = new PricingTableAdapter(currentActivity, AppSessionState.berthPrices);
                pricesRecyclerView.setAdapter(mAdapter);
            } else {
                pricesRecyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result of 100 from the map screen, started with request code 100, closes this
        // screen, and it passes 100 on to its own caller.
        if (requestCode == 100 && resultCode == 100) {
            setResult(100, null);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open sheet; only a back press with no sheet open clears the static
        // selection and leaves. The clearing is needed because the static fields would otherwise
        // carry this boat and these dates into the next opening.
        if (AppUtils.isBottomSheetShown())
            AppUtils.setOverlayVisible(false);
        else {
            pendingStartDate = null;
            pendingEndDate = null;
            startDate = null;
            endDate = null;
            selectedBoatIndex = -1;
            finish();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A berth check still on its way needs the chosen boat and dates when its answer comes.
        if (AppSessionState.loading)
            return;
        // Resets both the static selection and the views that show it, so checkBerths sees empty
        // values again.
        pendingStartDate = null;
        pendingEndDate = null;
        startDate = null;
        endDate = null;
        selectedBoatIndex = -1;
        AppUtils.hideKeyboard(this);
        calendarPickerView.clearSelectedDates();
        boatValueView.setText("");
        dateValueView.setText("");
    }

}
