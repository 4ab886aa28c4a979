package com.melbebex.yachtsmarina;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
        tap(intro.signInContainer);
        LoginActivity login = follow(intro, LoginActivity.class);
        login.usernameEdit.setText("demo@marina.example");
        login.passwordEdit.setText("Demo@2024");
        tap(login.signInContainer);
        PoliciesTermsActivity terms = follow(login, PoliciesTermsActivity.class);
        tap(terms.termsOfServiceCheckBox);
        tap(terms.continueContainer);
        MainActivity main = follow(terms, MainActivity.class);
        // the home tab (the main screen reopens on the tab an earlier test left)
        tap(MainActivity.tab1Container);
        waitUntil(() -> MainActivity.currentFragment instanceof HomeFragment && MainActivity.currentFragment.getActivity() == main
                && ((HomeFragment) MainActivity.currentFragment).berthCardButtonContainer != null
                && ((HomeFragment) MainActivity.currentFragment).berthCardButtonContainer.isShown());
        return main;
    }

    /** Waits until the view has stayed at one place in its window for five frames (a screen lays itself out again as its images load). */
    static void settled(View view) {
        int[] still = {0}, last = new int[2], now = new int[2];
        waitUntil(() -> {
            view.getLocationInWindow(now);
            still[0] = now[0] == last[0] && now[1] == last[1] ? still[0] + 1 : 0;
            last[0] = now[0];
            last[1] = now[1];
            return still[0] >= 5;
        });
    }

    /** The home berth card opens the booking form. */
    static BerthReservationDetailsActivity formFromHome() {
        MainActivity main = signedIn();
        tap(((HomeFragment) MainActivity.currentFragment).berthCardButtonContainer);
        return follow(main, BerthReservationDetailsActivity.class);
    }

    /** Picks the named boat on the boat picker's wheel. */
    static void pickBoat(BerthReservationDetailsActivity form, String name) {
        tap(form.selectBoatContainer);
        int row = 0;
        while (!BerthReservationDetailsActivity.boats.get(row).name.equals(name)) {
            row++;
        }
        pick(row);
        assertEquals(name, BerthReservationDetailsActivity.boatValueView.getText().toString());
    }

    /** Days from today to the given day of the month so many months ahead (0 or less: from its last day). */
    static int daysAhead(int months, int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.MONTH, months);
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth > 0 ? dayOfMonth : day.getActualMaximum(Calendar.DAY_OF_MONTH) + dayOfMonth);
        return (int) Math.round((day.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) / 86400000.0);
    }

    /** Opens the calendar sheet and touches the days so many days from today, paging with the header's arrow. */
    static void tapDays(BerthReservationDetailsActivity form, int... daysAhead) {
        tap(form.selectCalendarContainer);
        CalendarPickerView calendar = BerthReservationDetailsActivity.calendarPickerView;
        waitUntil(() -> calendar.isShown() && calendar.getWidth() > 0
                && AppUtils.bottomSheetBehavior.getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        Calendar shown = Calendar.getInstance();
        for (int ahead : daysAhead) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, ahead);
            // the stand-in's cells: a seventh of its width, rows fitted into its height (header, weekdays, six weeks)
            float cell = calendar.getWidth() / 7f, row = Math.min(cell, calendar.getHeight() / 7.6f);
            while (shown.get(Calendar.YEAR) * 12 + shown.get(Calendar.MONTH) < day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH)) {
                tapAt(calendar, cell * 6.5f, row / 2);
                shown.add(Calendar.MONTH, 1);
            }
            Calendar first = (Calendar) day.clone();
            first.set(Calendar.DAY_OF_MONTH, 1);
            int slot = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7 + day.get(Calendar.DAY_OF_MONTH) - 1;
            tapAt(calendar, cell * (slot % 7 + 0.5f), row * (1.6f + slot / 7 + 0.5f));
        }
    }

    /** Picks the range on the calendar sheet and takes it by the sheet's done. */
    static void pickDates(BerthReservationDetailsActivity form, int... daysAhead) {
        tapDays(form, daysAhead);
        tap(AppUtils.doneText);
    }

    /** Continue on the form: the berth check, then the map. */
    static NewBerthMapActivity2 map(BerthReservationDetailsActivity form) {
        tap(form.continueContainer);
        return follow(form, NewBerthMapActivity2.class);
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView()).trim();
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

    /** The view's centre lies in the part of it that its scrolling parents show, so a touch there reaches it. */
    static void assertCentreShown(View view) {
        Rect shownPart = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view + " is hidden", view.getGlobalVisibleRect(shownPart)
                && shownPart.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2));
    }

    /** The background a berth's row shows. */
    static int drawable(View berth) {
        return Shadows.shadowOf(berth.getBackground()).getCreatedFromResId();
    }

    /** A boat added to the demo user by another client of the demo user. */
    static void addBoat(String name, double loa, double width) throws Exception {
        JSONObject session = demoSession();
        call("/ords/app/boats/add_boat", new JSONObject().put("user", new JSONArray().put(new JSONObject()
                .put("user_code", session.getString("user_code")).put("boat", new JSONArray().put(new JSONObject()
                        .put("boat_name", name).put("boat_registration_no", "REG-" + name).put("boat_ownership_type", 1)
                        .put("boat_type", 1).put("flag", 1).put("charter_licence_no", "").put("loa", loa).put("width", width)
                        .put("draft", 3))))), session.getString("token"));
    }

    @Test
    public void bookBerthFromHomeShowsItInProfileBookings() throws Exception {
        BerthReservationDetailsActivity form = formFromHome();
        pickBoat(form, "Blue Wave");
        pickDates(form, 40, 43);
        // the price sheet lists the home data's berth prices; the back button closes it
        tap(form.pricesPressHereView);
        waitUntil(() -> texts(BerthReservationDetailsActivity.pricesSheetView).contains("Boats up to 20 m (per day)"));
        back(form);
        waitUntil(() -> !AppUtils.isBottomSheetShown());
        NewBerthMapActivity2 map = map(form);
        // A2 first, then A1: the second touch replaces the first, and only the berth shown selected is booked
        tap(map.berthA2Container);
        tap(map.berthA1Container);
        assertEquals(R.drawable.ship_filled_up, drawable(map.berthA1Container));
        assertEquals(R.drawable.ship_available_up, drawable(map.berthA2Container));
        waitUntil(() -> NewBerthMapActivity2.infoContainer.getVisibility() == View.VISIBLE
                && NewBerthMapActivity2.berthValueLabel.getText().toString().equals("A1"));
        assertEquals("A1", NewBerthMapActivity2.berthValueLabel.getText().toString());
        tap(map.bookYoutBerthLayout);
        tapDialog(map.getString(R.string.new_berth_map_layout_book_success_confirm));
        assertEquals(1, NewBerthMapActivity2.currentBooking.berths.size());
        assertEquals("A1", NewBerthMapActivity2.currentBooking.berths.get(0).name);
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
        addBoat("Long Star", 60, 12);
        MainActivity main = signedIn();
        tap(MainActivity.tab3Container);
        waitUntil(() -> MainActivity.currentFragment instanceof ServicesFragment && ServicesFragment.service2Container.isShown());
        settled(ServicesFragment.service2Container);
        tap(ServicesFragment.service2Container);
        com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity service =
                follow(main, com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity.class);
        settled(service.requestServiceContainer);
        tap(service.requestServiceContainer);
        BerthReservationDetailsActivity form = follow(service, BerthReservationDetailsActivity.class);
        pickBoat(form, "Long Star");
        pickDates(form, 10, 12);
        NewBerthMapActivity2 map = map(form);
        assertEquals(0, AppSessionState.freeBerths.size());
        waitUntil(() -> NewBerthMapActivity2.footerLayout.getVisibility() == View.VISIBLE);
        tap(NewBerthMapActivity2.sendInquiryButton);
        tapDialog(map.getString(R.string.new_berth_map_layout_request_sent_successfuly_confirm));
    }

    @Test
    public void formRefusesNoBoatNoDatesAndOneDayRange() {
        BerthReservationDetailsActivity form = formFromHome();
        tap(form.continueContainer);
        assertEquals(form.getString(R.string.berth_reservation_details_layout_please_select_boat), toast());
        pickBoat(form, "Blue Wave");
        tap(form.continueContainer);
        assertEquals(form.getString(R.string.berth_reservation_details_layout_please_select_dates), toast());
        // a past day is refused by the calendar (one shows in its first month unless today is the 1st)
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 1) {
            tapDays(form, -1);
            assertTrue(BerthReservationDetailsActivity.calendarPickerView.getSelectedDates().isEmpty());
            assertEquals(form.getString(R.string.txt_bottom_sheet_layout_date), AppUtils.dateText.getText().toString());
            tap(AppUtils.cancelText);
        }
        pickDates(form, 5, 5);
        tap(form.continueContainer);
        assertEquals(form.getString(R.string.berth_reservation_details_layout_please_select_dates_period), toast());
    }

    @Test
    public void mapSelectsOneFreeBerthAndMovesTheSelection() {
        BerthReservationDetailsActivity form = formFromHome();
        pickBoat(form, "Blue Wave");
        // the last two days of a month: its last week on the calendar is touched
        int last = daysAhead(3, 0);
        tapDays(form, last - 1, last);
        assertEquals(2, BerthReservationDetailsActivity.calendarPickerView.getSelectedDates().size());
        tap(AppUtils.doneText);
        // the user leaves the app as the check goes out; its answer still opens the map for the boat
        // (touched here, not by tap, whose pause after the touch can let the answer in before the stop)
        waitUntil(() -> !AppUtils.isBottomSheetShown() && form.continueContainer.isShown());
        settled(form.continueContainer);
        touch(form.continueContainer, form.continueContainer.getWidth() / 2f, form.continueContainer.getHeight() / 2f, 0);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        controller(form).pause().stop();
        NewBerthMapActivity2 map = follow(form, NewBerthMapActivity2.class);
        assertEquals("Blue Wave", NewBerthMapActivity2.selectedBerth.name);
        // the free berths show as available, the others as unavailable
        assertEquals(R.drawable.ship_available_up, drawable(map.berthA2Container));
        assertEquals(R.drawable.ship_unavailable_right, drawable(map.berthC1Container));
        // a touched free berth shows selected; touching another moves the selection there
        tap(map.berthA2Container);
        assertTrue(selected("A2"));
        assertEquals(R.drawable.ship_filled_up, drawable(map.berthA2Container));
        tap(map.berthB2Container);
        assertTrue(selected("B2"));
        assertEquals(R.drawable.ship_filled_right, drawable(map.berthB2Container));
        assertFalse(selected("A2"));
        assertEquals(R.drawable.ship_available_up, drawable(map.berthA2Container));
        waitUntil(() -> NewBerthMapActivity2.infoContainer.getVisibility() == View.VISIBLE);
        // C1 is too short for the boat, so the check did not return it
        tap(map.berthC1Container);
        assertCentreShown(map.berthC1Container);
        assertFalse(selected("C1"));
        assertTrue(selected("B2"));
        tap(map.backLabel);
        assertFalse(selected("A2") || selected("B2"));
        assertEquals(R.drawable.ship_available_right, drawable(map.berthB2Container));
        assertEquals(View.GONE, NewBerthMapActivity2.infoContainer.getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pairedBerthsMoveTogether() throws Exception {
        // a boat wider than every berth fits only two neighbouring berths together
        addBoat("Wide Star", 15, 11);
        // the marina also lists a pair that the map doesn't draw
        List<Object> berths = (List<Object>) ((Map<String, Object>) ReflectionHelpers.getField(server, "data")).get("berths");
        for (String name : new String[] {"D1", "D2"}) {
            berths.add(new HashMap<>(Map.of("berth_name", name, "length", 20, "width", 5.7, "draft", 4, "group", "D1-D2")));
        }
        BerthReservationDetailsActivity form = formFromHome();
        pickBoat(form, "Wide Star");
        pickDates(form, 20, 22);
        NewBerthMapActivity2 map = map(form);
        assertTrue(AppSessionState.groupedMode);
        tap(map.berthB3Container);
        assertTrue(selected("B3") && selected("B4"));
        tap(map.berthB5Container);
        assertTrue(selected("B5") && selected("B6"));
        assertFalse(selected("B3") || selected("B4"));
        assertEquals(R.drawable.ship_available_right, drawable(map.berthB3Container));
        assertEquals(R.drawable.ship_filled_right, drawable(map.berthB6Container));
        berths.subList(berths.size() - 2, berths.size()).clear();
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
        pickBoat(form, "Blue Wave");
        pickDates(form, 60, 63);
        NewBerthMapActivity2 map = map(form);
        tap(map.berthA3Container);
        assertFalse(selected("A3"));
        tap(map.berthA1Container);
        assertTrue(selected("A1"));
        waitUntil(() -> NewBerthMapActivity2.infoContainer.getVisibility() == View.VISIBLE);
        tap(map.bookYoutBerthLayout);
        tapDialog(map.getString(R.string.new_berth_map_layout_book_failed_confirm));
    }
}
