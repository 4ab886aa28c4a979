package com.melbebex.yachtsmarina;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.fragments.HomeFragment;
import app.fragments.ServicesFragment;
import app.profile.ProfileBookingsFragment;
import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;
import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;
import com.savvi.rangedatepicker.CalendarPickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The berth jobs (book a berth on the map; send an inquiry when none is free), each run from the
 * launcher by the user's taps against the server replacement, and the checks they rest on. Each
 * test uses its own dates, as the server keeps the bookings of the whole run.
 */
public class BerthJobsTest extends AppRun {

    /** First open: the intro's sign-in, the demo user, the terms; then the main screen. */
    static MainActivity signedIn() {
        IntroActivity intro = startUntil(IntroActivity.class);
        intro.signInContainer.performClick();
        LoginActivity login = follow(intro, LoginActivity.class);
        login.usernameEdit.setText("demo@marina.example");
        login.passwordEdit.setText("Demo@2024");
        login.signInContainer.performClick();
        PoliciesTermsActivity terms = follow(login, PoliciesTermsActivity.class);
        terms.termsOfServiceCheckBox.setChecked(true);
        terms.continueContainer.performClick();
        MainActivity main = follow(terms, MainActivity.class);
        // the home tab (the main screen reopens on the tab an earlier test left)
        MainActivity.tab1Container.performClick();
        waitUntil(() -> MainActivity.currentFragment instanceof HomeFragment && MainActivity.currentFragment.getActivity() == main
                && ((HomeFragment) MainActivity.currentFragment).berthCardButtonContainer != null);
        return main;
    }

    /** The home berth card opens the booking form. */
    static BerthReservationDetailsActivity formFromHome() {
        MainActivity main = signedIn();
        ((HomeFragment) MainActivity.currentFragment).berthCardButtonContainer.performClick();
        return follow(main, BerthReservationDetailsActivity.class);
    }

    /** Picks the first boat on the boat picker's wheel, or, dragged to its end, the last. */
    static void pickBoat(BerthReservationDetailsActivity form, boolean last) {
        form.selectBoatContainer.performClick();
        waitUntil(() -> AppUtils.wheel.getHeight() > 0);
        touch(AppUtils.wheel, MotionEvent.ACTION_DOWN, 10, 10);
        touch(AppUtils.wheel, MotionEvent.ACTION_MOVE, 10, last ? -100000 : 10);
        touch(AppUtils.wheel, MotionEvent.ACTION_UP, 10, last ? -100000 : 10);
        AppUtils.doneText.performClick();
    }

    /** Opens the calendar sheet and taps the days so many days from today. */
    static void tapDays(BerthReservationDetailsActivity form, int... daysAhead) {
        form.selectCalendarContainer.performClick();
        CalendarPickerView calendar = BerthReservationDetailsActivity.calendarPickerView;
        waitUntil(() -> calendar.getWidth() > 0);
        Calendar shown = Calendar.getInstance();
        for (int ahead : daysAhead) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, ahead);
            float cell = calendar.getWidth() / 7f;
            while (shown.get(Calendar.YEAR) * 12 + shown.get(Calendar.MONTH) < day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH)) {
                tap(calendar, cell * 6.5f, cell / 2);
                shown.add(Calendar.MONTH, 1);
            }
            Calendar first = (Calendar) day.clone();
            first.set(Calendar.DAY_OF_MONTH, 1);
            int slot = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7 + day.get(Calendar.DAY_OF_MONTH) - 1;
            tap(calendar, cell * (slot % 7 + 0.5f), cell * (1.6f + slot / 7 + 0.5f));
        }
    }

    /** Picks the range on the calendar sheet and takes it by the sheet's done. */
    static void pickDates(BerthReservationDetailsActivity form, int... daysAhead) {
        tapDays(form, daysAhead);
        AppUtils.doneText.performClick();
    }

    static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** Continue on the form: the berth check, then the map. */
    static NewBerthMapActivity2 map(BerthReservationDetailsActivity form) {
        form.continueContainer.performClick();
        return follow(form, NewBerthMapActivity2.class);
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView()).trim();
    }

    /** Waits for the message dialog with the given button, and taps it. */
    static void tapDialog(String button) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), button);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean selected(String berth) {
        return AppSessionState.berths.get(NewBerthMapActivity2.instance.findBerthIndex(berth)).isSelected;
    }

    /** A call to the server as another client of the demo user would make it. */
    static JSONObject call(String path, JSONObject body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(NetworkRequests.server + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }

    static JSONObject demoSession() throws Exception {
        return call("/ords/marina/users/login", new JSONObject().put("email", "demo@marina.example").put("password", "Demo@2024"), null);
    }

    static String day(int ahead) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, ahead);
        return new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.ENGLISH).format(day.getTime());
    }

    @Test
    public void bookBerthFromHomeShowsItInProfileBookings() throws Exception {
        BerthReservationDetailsActivity form = formFromHome();
        pickBoat(form, false);
        pickDates(form, 40, 43);
        // the price sheet lists the home data's berth prices
        form.pricesPressHereView.performClick();
        waitUntil(() -> texts(BerthReservationDetailsActivity.pricesSheetView).contains("Boats up to 20 m (per day)"));
        form.onBackPressed();
        NewBerthMapActivity2 map = map(form);
        map.berthA1Container.performClick();
        waitUntil(() -> NewBerthMapActivity2.infoContainer.getVisibility() == View.VISIBLE);
        assertEquals("A1", NewBerthMapActivity2.berthValueLabel.getText().toString());
        map.bookYoutBerthLayout.performClick();
        tapDialog(map.getString(R.string.new_berth_map_layout_book_success_confirm));
        MainActivity main = MainActivity.instance;
        shown = main;
        String bookNo = NewBerthMapActivity2.currentBooking.bookNo;
        // the profile's bookings, scrolled to their end, show the new booking
        waitUntil(() -> {
            RecyclerView list = ProfileBookingsFragment.bookingsList;
            if (list != null && list.getAdapter() != null) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            return texts(main.getWindow().getDecorView()).contains(bookNo);
        });
        // the booked berth is no longer free for those dates
        JSONObject session = demoSession();
        JSONObject check = call("/ords/marina/main/berths_check", new JSONObject().put("marina_code", "1")
                .put("user_code", session.getString("user_code")).put("boat_code", NewBerthMapActivity2.selectedBerth.code)
                .put("berth_datefrom", day(41)).put("berth_dateto", day(42)), session.getString("token"));
        assertFalse(check.getJSONArray("berths").toString().contains("\"A1\""));
        assertTrue(check.getJSONArray("berths").toString().contains("\"A2\""));
    }

    @Test
    public void inquiryFromServicesWhenNoBerthFits() throws Exception {
        // a second boat, longer than every berth, added by another client of the demo user
        JSONObject session = demoSession();
        call("/ords/app/boats/add_boat", new JSONObject().put("user", new JSONArray().put(new JSONObject()
                .put("user_code", session.getString("user_code")).put("boat", new JSONArray().put(new JSONObject()
                        .put("boat_name", "Long Star").put("boat_registration_no", "REG-LS").put("boat_ownership_type", 1)
                        .put("boat_type", 1).put("flag", 1).put("charter_licence_no", "").put("loa", 60).put("width", 12)
                        .put("draft", 3))))), session.getString("token"));
        MainActivity main = signedIn();
        MainActivity.tab3Container.performClick();
        waitUntil(() -> MainActivity.currentFragment instanceof ServicesFragment);
        ServicesFragment.service2Container.performClick();
        com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity service =
                follow(main, com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity.class);
        service.requestServiceContainer.performClick();
        BerthReservationDetailsActivity form = follow(service, BerthReservationDetailsActivity.class);
        pickBoat(form, true);
        assertEquals("Long Star", BerthReservationDetailsActivity.boatValueView.getText().toString());
        pickDates(form, 10, 12);
        NewBerthMapActivity2 map = map(form);
        assertEquals(0, AppSessionState.freeBerths.size());
        waitUntil(() -> NewBerthMapActivity2.footerLayout.getVisibility() == View.VISIBLE);
        NewBerthMapActivity2.sendInquiryButton.performClick();
        tapDialog(map.getString(R.string.new_berth_map_layout_request_sent_successfuly_confirm));
    }

    @Test
    public void formRefusesNoBoatNoDatesAndOneDayRange() {
        BerthReservationDetailsActivity form = formFromHome();
        form.continueContainer.performClick();
        assertEquals(form.getString(R.string.berth_reservation_details_layout_please_select_boat), toast());
        pickBoat(form, false);
        form.continueContainer.performClick();
        assertEquals(form.getString(R.string.berth_reservation_details_layout_please_select_dates), toast());
        // a past day is refused by the calendar (one shows in its first month unless today is the 1st)
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 1) {
            tapDays(form, -1);
            assertTrue(BerthReservationDetailsActivity.calendarPickerView.getSelectedDates().isEmpty());
            assertEquals(form.getString(R.string.txt_bottom_sheet_layout_date), AppUtils.dateText.getText().toString());
            AppUtils.cancelText.performClick();
        }
        pickDates(form, 5, 5);
        form.continueContainer.performClick();
        assertEquals(form.getString(R.string.berth_reservation_details_layout_please_select_dates_period), toast());
    }

    @Test
    public void mapSelectsAndUnselectsFreeBerthsOnly() {
        BerthReservationDetailsActivity form = formFromHome();
        pickBoat(form, false);
        pickDates(form, 80, 82);
        NewBerthMapActivity2 map = map(form);
        // the free berths show as available, the others as unavailable
        assertEquals(R.drawable.ship_available_up, Shadows.shadowOf(map.berthA2Container.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ship_unavailable_right, Shadows.shadowOf(map.berthC1Container.getBackground()).getCreatedFromResId());
        map.berthA2Container.performClick();
        map.berthB2Container.performClick();
        // C1 is too short for the boat, so the check did not return it
        map.berthC1Container.performClick();
        assertTrue(selected("A2") && selected("B2"));
        assertFalse(selected("C1"));
        waitUntil(() -> NewBerthMapActivity2.infoContainer.getVisibility() == View.VISIBLE);
        map.backLabel.performClick();
        assertFalse(selected("A2") || selected("B2"));
        assertEquals(View.GONE, NewBerthMapActivity2.infoContainer.getVisibility());
    }

    @Test
    public void berthBookedForTheDatesIsNotFreeAndTheBoatCannotBookTwice() throws Exception {
        // another client of the demo user books A3 for the same boat and dates
        JSONObject session = demoSession();
        String boat = session.getJSONObject("user").getJSONArray("boat").getJSONObject(0).getString("boat_code");
        JSONObject booked = call("/ords/marina/main/booking_service", new JSONObject().put("service_code", "1")
                .put("marina_code", "1").put("user_code", session.getString("user_code")).put("boat_code", boat)
                .put("berth_datefrom", day(60)).put("berth_dateto", day(63)).put("berth_name", "")
                .put("berths", new JSONArray().put(new JSONObject().put("berth_name", "A3"))), session.getString("token"));
        assertEquals("success", booked.getString("msg"));
        BerthReservationDetailsActivity form = formFromHome();
        pickBoat(form, false);
        pickDates(form, 60, 63);
        NewBerthMapActivity2 map = map(form);
        map.berthA3Container.performClick();
        assertFalse(selected("A3"));
        map.berthA1Container.performClick();
        assertTrue(selected("A1"));
        waitUntil(() -> NewBerthMapActivity2.infoContainer.getVisibility() == View.VISIBLE);
        map.bookYoutBerthLayout.performClick();
        tapDialog(map.getString(R.string.new_berth_map_layout_book_failed_confirm));
    }
}
