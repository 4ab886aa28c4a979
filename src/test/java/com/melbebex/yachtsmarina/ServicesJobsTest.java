/*
 * Robolectric tests that run the marina app's services screens through simulated taps and typed
 * text, from the intro screen through sign-in or the tour to each service, and check the dialogs,
 * toasts, started intents and requests recorded on the shared server object. The static helpers
 * chain: signIn or tour opens MainActivity, services opens the Services tab, and each test then
 * taps a slot container and either follows the next activity or waits for the next fragment in
 * MainActivity.currentFragment. Statics of the app's screens outlive a test in the same process,
 * so they are cleared before each test. Dialog and toast text is read from the latest one shown,
 * so each check reads what the step just before it produced.
 */
package com.melbebex.yachtsmarina;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;
import com.melbebex.yachtsmarina.Services.BunkerStationActivity;
import com.melbebex.yachtsmarina.Services.CigarLoungeActivity;
import com.melbebex.yachtsmarina.Services.GYMActivity;
import com.melbebex.yachtsmarina.Services.MaintenanceService.MaintenanceActivity;
import com.melbebex.yachtsmarina.Services.MaintenanceService.RequestMaintenanceActivity;

import app.action.AppUtils;
import app.fragments.ServicesFragment;
import app.toll.MedicalServiceFragment;
import app.toll.TollCalculatorFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The services jobs (fuel, maintenance, medical help, canal toll, the information screens), each run
 * from the launcher by the user's taps against the server replacement, and the checks they rest on.
 */
public class ServicesJobsTest extends AppRun {

    /**
     * Runs before every test: signIn and tour wait for ServicesFragment.rootView to become
     * non-null, and a view left by an earlier test would let that wait pass at once, before the
     * new screen exists.
     */
    @Before
    public void freshServicesScreen() {
        // a new process builds the services screen anew and has no picks; the test process keeps them in statics
        ServicesFragment.rootView = null;
        // Clearing both picks is what lets formFieldChecks reach the gender and blood type
        // messages; a pick kept from requestMedicalHelp would skip them.
        MedicalServiceFragment.selectedGender = MedicalServiceFragment.selectedBloodType = -1;
    }

    /** First open, signed in through the intro's sign-in, the terms and (for a new user) the skip of the profile. */
    static MainActivity signIn(String email, String password) {
        IntroActivity intro = startUntil(IntroActivity.class);
        tap(intro.signInContainer);
        LoginActivity login = follow(intro, LoginActivity.class);
        login.usernameEdit.setText(email);
        login.passwordEdit.setText(password);
        tap(login.signInContainer);
        PoliciesTermsActivity terms = follow(login, PoliciesTermsActivity.class);
        tap(terms.termsOfServiceCheckBox);
        tap(terms.continueContainer);
        // Holds the activity MainActivity is followed from: the terms screen for a demo account,
        // else the profile screen.
        Activity next = terms;
        // Only accounts whose email starts with "demo" go straight on from the terms; any other
        // account is shown the profile screen first.
        if (!email.startsWith("demo")) {
            CompleteProfileActivity profile = follow(terms, CompleteProfileActivity.class);
            // the skip's text: its container is the account screens' own
            tap(profile.registerText);
            next = profile;
        }
        MainActivity main = follow(next, MainActivity.class);
        // Waits for the user's boats too, because the boat pickers' pick(0) in the request tests
        // needs a first row.
        waitUntil(() -> AppUtils.getCurrentUser(main).boats != null && ServicesFragment.rootView != null);
        return main;
    }

    /** First open by the intro's tour. */
    static MainActivity tour() {
        IntroActivity intro = startUntil(IntroActivity.class);
        tap(intro.tourContainer);
        MainActivity main = follow(intro, MainActivity.class);
        waitUntil(() -> ServicesFragment.rootView != null);
        return main;
    }

    /** The Services tab, as the bottom bar's third tab opens it. */
    static void services() {
        tap(MainActivity.tab3Container);
        waitUntil(() -> MainActivity.currentFragment instanceof ServicesFragment && MainActivity.currentFragment.isResumed());
    }

    /** Waits for the services screen's exit animation to end, as a user's next tap does. */
    static void servicesGone() {
        waitUntil(() -> ServicesFragment.rootView.getParent() == null);
    }

    static String toast() {
        // Returns an empty string when no toast was shown yet, so callers can compare text without
        // a null check.
        return ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView());
    }

    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, which is why assertEquals("", dialog()) proves that a
        // calculation opened no result dialog.
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    static void waitDialog(Activity activity, int text) {
        // Polls until the latest dialog's text contains the string resource, so it also waits out
        // the network round trip before the dialog opens.
        waitUntil(() -> dialog().contains(activity.getString(text)));
    }

    /** The request the server replacement stored last. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> lastRequest() {
        // Reads the server's private requests list by reflection and returns its last entry; an
        // empty list throws IndexOutOfBoundsException.
        List<Map<String, Object>> requests = ReflectionHelpers.getField(server, "requests");
        return requests.get(requests.size() - 1);
    }

    @Test
    public void requestFuel() {
        MainActivity main = signIn("demo@marina.example", "Demo@2024");
        services();
        tap(ServicesFragment.service4Container);
        BunkerStationActivity bunker = follow(main, BunkerStationActivity.class);
        tap(bunker.boatNameContainer);
        // Row 0 of the boat picker is the account's first boat, checked on the next line.
        pick(0);
        assertEquals("Blue Wave", BunkerStationActivity.boatNameInput.getText().toString());
        bunker.fuelAmountInput.setText("40");
        // the unit price is the home data's fuel price, 1.25
        assertTrue(bunker.totalValueView.getText().toString().contains(" 50.0 "));
        tap(bunker.sendContainer);
        waitDialog(bunker, R.string.bunker_station_service_layout_request_sent_successfuly_message);
        Map<String, Object> stored = lastRequest();
        assertEquals("fuel_request", stored.get("type"));
        assertEquals("Blue Wave", stored.get("boat_name"));
        // The amount is stored as the typed text, so the request holds the string "40" and not a
        // number.
        assertEquals("40", stored.get("qty"));
    }

    @Test
    public void requestMaintenance() {
        MainActivity main = signIn("demo@marina.example", "Demo@2024");
        services();
        tap(ServicesFragment.service3Container);
        MaintenanceActivity about = follow(main, MaintenanceActivity.class);
        // the about page, with the maintenance company's mail, and the map: the layout PDF
        assertTrue(texts(about.viewPager).contains(about.getString(R.string.contact_data_email_number)));
        tap(about.mapText);
        // The PDF screen is only started, not followed, so the about screen stays the one tapped
        // next.
        assertEquals(ShowPDFFileLayout.class.getName(), Shadows.shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        tap(about.requestServiceLayout);
        RequestMaintenanceActivity form = follow(about, RequestMaintenanceActivity.class);
        tap(form.boatNameContainer);
        pick(0);
        assertEquals("Blue Wave", RequestMaintenanceActivity.boatNameInput.getText().toString());
        form.boatBrandInput.setText("Beneteau");
        form.boatCaseInput.setText("The port engine overheats at cruising speed");
        tap(form.sendContainer);
        waitDialog(form, R.string.maintenance_service_layout_request_sent_successfuly_message);
        Map<String, Object> stored = lastRequest();
        assertEquals("maintenance", stored.get("type"));
        assertEquals("Blue Wave", stored.get("boat_name"));
    }

    /** The medical form, filled: the pickers' rows are the gender and the blood type. */
    static MedicalServiceFragment medical(String situation) {
        services();
        tap(ServicesFragment.service12Container);
        waitUntil(() -> MainActivity.currentFragment instanceof MedicalServiceFragment && MainActivity.currentFragment.getView() != null);
        MedicalServiceFragment form = (MedicalServiceFragment) MainActivity.currentFragment;
        form.firstNameEdit.setText("Demo");
        form.lastNameEdit.setText("Owner");
        form.ageEdit.setText("42");
        tap(form.genderLayout);
        // Index 1 of gender_list and index 2 of blood_type, checked against the text fields in
        // requestMedicalHelp.
        pick(1);
        tap(form.bloodTypeLayout);
        pick(2);
        form.healthSituationEdit.setText(situation);
        return form;
    }

    @Test
    public void requestMedicalHelp() {
        MainActivity main = signIn("demo@marina.example", "Demo@2024");
        MedicalServiceFragment form = medical("A deep cut on the left hand, bleeding");
        assertEquals(main.getResources().getStringArray(R.array.gender_list)[1], MedicalServiceFragment.genderEdit.getText().toString());
        assertEquals(main.getResources().getStringArray(R.array.blood_type)[2], MedicalServiceFragment.bloodTypeEdit.getText().toString());
        tap(form.sendContainer);
        waitDialog(main, R.string.medical_service_layout_request_sent_successfuly_message);
    }

    /** The toll calculator, from its services slot. */
    static TollCalculatorFragment toll() {
        services();
        tap(ServicesFragment.service1Container);
        waitUntil(() -> MainActivity.currentFragment instanceof TollCalculatorFragment && MainActivity.currentFragment.getView() != null);
        return (TollCalculatorFragment) MainActivity.currentFragment;
    }

    /** Fills the toll form with the ship type (its picker row), the numbers, Euro and SDR rate 1.5, and calculates. */
    static void calculate(TollCalculatorFragment form, int type, String loa, String width, String draft, String tonnage) {
        tap(TollCalculatorFragment.boatTypeTextContainer);
        pick(type);
        TollCalculatorFragment.loaText.setText(loa);
        TollCalculatorFragment.widthText.setText(width);
        TollCalculatorFragment.draftText.setText(draft);
        TollCalculatorFragment.grossTonageText.setText(tonnage);
        tap(form.currencyTextContainer);
        // Row 1 of the currency picker, shown as "(Euro)" in the result dialog.
        pick(1);
        TollCalculatorFragment.sdrRateText.setText("1.5");
        tap(form.calculateContainer);
    }

    @Test
    public void calculateCanalToll() {
        MainActivity main = tour();
        TollCalculatorFragment form = toll();
        // Type 0 is rated by length and width, so the tonnage is left empty.
        calculate(form, 0, "10", "3", "2", "");
        // 10 * 3 * 3 / 2.83 * 5 * 1.5, to two places
        assertTrue(dialog(), dialog().contains("(Euro) 238.52"));
        // The SDR rate link opens a browser through an ACTION_VIEW intent, not a screen of the
        // app.
        tap(form.sdrPressText);
        Intent rates = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rates.getAction());
        assertTrue(rates.getDataString().startsWith("https://www.imf.org/"));
    }

    /** Touches the i-th of the strip's n tabs at its centre. */
    static void tapTab(View strip, int i, int n) {
        // With a width of 300 and three tabs, tab 1 is touched at x = 300 × 1.5 / 3 = 150, which
        // the strip maps back to 150 / 100 = tab 1.
        tapAt(strip, strip.getWidth() * (i + 0.5f) / n, strip.getHeight() / 2f);
    }

    /**
     * On a service screen: the gallery's first image opens the viewer, the map the layout PDF, and contact the
     * main screen's Contact us page, from which Back returns to the service screen over the services tab.
     */
    static void galleryMapAndContact(MainActivity main, Activity screen, View map, View contact) {
        androidx.recyclerview.widget.RecyclerView gallery = screen.findViewById(R.id.rec_gallery_layout_images);
        waitUntil(() -> gallery.getChildCount() > 0);
        tap(gallery.getChildAt(0));
        // The first gallery image opens the viewer as a dialog on the service screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the viewer's close button
        tapDialog("\u2715");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        tap(map);
        Intent pdf = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowPDFFileLayout.class.getName(), pdf.getComponent().getClassName());
        // The PDF to show is handed over in ShowPDFFileLayout's static pdfPath, not in the intent.
        assertEquals("response.pdf", ShowPDFFileLayout.pdfPath);
        tap(contact);
        // The contact view finishes the service screen and switches MainActivity to its Contact us
        // fragment.
        assertTrue(screen.isFinishing());
        // Points shown back at MainActivity now that the service screen is finishing.
        shown = main;
        waitUntil(() -> MainActivity.currentFragment instanceof app.fragments.ContactUsFragment);
        servicesGone();
        back(main);
        // Back from Contact us starts the service screen anew; it is followed and left with Back,
        // which returns to the services tab.
        back(follow(main, screen.getClass()));
        shown = main;
        waitUntil(() -> MainActivity.currentFragment instanceof ServicesFragment && MainActivity.currentFragment.isResumed());
    }

    @Test
    public void serviceScreensWithTabs() {
        MainActivity main = tour();
        // The prices tab is built from gymPrices, so the screen is opened only after they have
        // loaded.
        waitUntil(() -> app.action.AppSessionState.gymPrices != null);
        services();
        tap(ServicesFragment.service11Container);
        // turning the phone makes the screen anew with its tabs
        GYMActivity gym = turned(follow(main, GYMActivity.class));
        waitUntil(() -> texts(gym.viewPager).contains("Daily from 7:00 AM to 11:00 PM"));
        tapTab(gym.tabStrip, 1, 3);
        assertEquals(1, gym.viewPager.getCurrentItem());
        // Tab 1 of the three is the price list, one duration and one price per line.
        waitUntil(() -> texts(gym.viewPager).contains("1 Day\n10\n1 Week\n50\n1 Month\n150\n"));
        // The third tab holds the gallery, map and contact views that galleryMapAndContact uses.
        tapTab(gym.tabStrip, 2, 3);
        galleryMapAndContact(main, gym, gym.mapText, gym.contactContainer);

        // No services() call is needed here: galleryMapAndContact ends with the services tab
        // resumed.
        tap(ServicesFragment.service2Container);
        BerthReservationServiceActivity berth = follow(main, BerthReservationServiceActivity.class);
        String[] points = berth.getResources().getStringArray(R.array.rec_berth_reservation_about_layout_desc);
        waitUntil(() -> texts(berth.viewPager).contains(points[0]));
        // a touch on an about point leaves the screen as it is
        tap(find(berth.viewPager, points[0]));
        tapTab(berth.tabStrip, 1, 3);
        waitUntil(() -> texts(berth.viewPager).contains("Boats up to 20 m (per day)\n45 $ "));
        tapTab(berth.tabStrip, 2, 3);
        galleryMapAndContact(main, berth, berth.mapIcon, berth.contactText);

        tap(ServicesFragment.service8Container);
        CigarLoungeActivity lounge = follow(main, CigarLoungeActivity.class);
        waitUntil(() -> texts(lounge.viewPager).contains(lounge.getString(R.string.txt_cigar_service_about_layout_desc)));
        // The lounge strip has two tabs, so index 1 is its last one and holds the gallery.
        tapTab(lounge.tabStrip, 1, 2);
        galleryMapAndContact(main, lounge, lounge.mapText, lounge.contactIcon);
    }

    @Test
    public void companyScreens() {
        MainActivity main = tour();
        services();
        View[] slots = {ServicesFragment.service7Container, ServicesFragment.service6Container,
                ServicesFragment.service5Container, ServicesFragment.service9Container, ServicesFragment.service10Container};
        // Parallel to slots: titles[i] is the heading expected on the screen that slots[i] opens.
        int[] titles = {R.string.martime_agency_felix_agency_title, R.string.sc_insurance_title,
                R.string.gulf_agency_company_title, R.string.tourism_companies_sailing_tours_company_title,
                R.string.txt_services_fragment_layout_service_11_market};
        for (int i = 0; i < slots.length; i++) {
            services();
            tap(slots[i]);
            String title = main.getString(titles[i]);
            // A services tab still showing would contain no company title, so the wait is for a
            // different fragment with the title in its view.
            waitUntil(() -> !(MainActivity.currentFragment instanceof ServicesFragment) && MainActivity.currentFragment.getView() != null
                    && texts(MainActivity.currentFragment.getView()).contains(title));
            // Index 1 is the insurance slot, the one checked for links.
            if (i == 1) {
                // the insurance's website and phone are links: the website opens in a browser
                android.widget.TextView website = main.findViewById(R.id.txt_company_details_layout_website);
                tap(website);
                assertEquals("https://insurance.example", Shadows.shadowOf(main).getNextStartedActivity().getDataString());
                // The phone number is a link of its own, so getUrls finds exactly one span on it.
                assertEquals(1, ((android.widget.TextView) main.findViewById(R.id.txt_company_details_layout_phone)).getUrls().length);
            }
            // Back is given only after the services screen's exit animation ends, as a user's next
            // tap would be.
            servicesGone();
            back(main);
        }
    }

    static void assertToast(Activity activity, int message) {
        assertEquals(activity.getString(message), toast().trim());
    }

    @Test
    public void formFieldChecks() {
        MainActivity main = signIn("demo@marina.example", "Demo@2024");
        services();
        tap(ServicesFragment.service4Container);
        BunkerStationActivity bunker = follow(main, BunkerStationActivity.class);
        // With nothing filled in, the boat name is the first check to fail.
        tap(bunker.sendContainer);
        assertToast(bunker, R.string.bunker_station_service_layout_boat_name_text);
        tap(bunker.boatNameContainer);
        pick(0);
        // an amount begun with its decimal point counts as none yet
        bunker.fuelAmountInput.setText(".");
        assertTrue(bunker.totalValueView.getText().toString().contains(" 0.0 "));
        // Cleared again so that the next send fails on the missing amount and not on the lone
        // point.
        bunker.fuelAmountInput.setText("");
        tap(bunker.sendContainer);
        assertToast(bunker, R.string.bunker_station_service_layout_fuel_amount_text);
        back(bunker);

        // Back at MainActivity, whose services tab is still shown after the bunker screen closes.
        shown = main;
        tap(ServicesFragment.service3Container);
        MaintenanceActivity about = follow(main, MaintenanceActivity.class);
        tap(about.requestServiceLayout);
        RequestMaintenanceActivity form = follow(about, RequestMaintenanceActivity.class);
        tap(form.sendContainer);
        assertToast(form, R.string.request_maintenance_service_layout_boat_name_text);
        tap(form.boatNameContainer);
        pick(0);
        // A picked boat moves the failure on to the brand, then the case, one field per send.
        tap(form.sendContainer);
        assertToast(form, R.string.request_maintenance_service_layout_boat_brand_text);
        form.boatBrandInput.setText("Beneteau");
        tap(form.sendContainer);
        assertToast(form, R.string.request_maintenance_service_layout_boat_case_text);
        // 19 characters once trimmed
        form.boatCaseInput.setText("  Port engine smokes.  ");
        tap(form.sendContainer);
        assertToast(form, R.string.request_maintenance_service_layout_please_enter_boat_case_length);
        back(form);
        back(about);

        shown = main;
        services();
        tap(ServicesFragment.service12Container);
        waitUntil(() -> MainActivity.currentFragment instanceof MedicalServiceFragment && MainActivity.currentFragment.getView() != null);
        MedicalServiceFragment medical = (MedicalServiceFragment) MainActivity.currentFragment;
        int[] messages = {R.string.medical_service_layout_please_enter_first_name, R.string.medical_service_layout_please_enter_last_name,
                R.string.medical_service_layout_please_enter_age, R.string.medical_service_layout_please_enter_gender,
                R.string.medical_service_layout_please_enter_blood_type, R.string.medical_service_layout_please_enter_health_situation,
                R.string.medical_service_layout_please_enter_health_situation_length};
        // Parallel to messages: each send fails on messages[i], and fill[i] then supplies that
        // field so the next send fails on the next check; "Cut hand" is 8 characters and is too
        // short, so the last send shows the length message and there is nothing left to fill.
        Runnable[] fill = {() -> medical.firstNameEdit.setText("Demo"), () -> medical.lastNameEdit.setText("Owner"),
                () -> medical.ageEdit.setText("42"), () -> { tap(medical.genderLayout); pick(0); },
                () -> { tap(medical.bloodTypeLayout); pick(0); }, () -> medical.healthSituationEdit.setText("Cut hand"), null};
        for (int i = 0; i < messages.length; i++) {
            tap(medical.sendContainer);
            assertToast(main, messages[i]);
            if (fill[i] != null) {
                fill[i].run();
            }
        }
    }

    @Test
    public void tollRuleForEachShipType() {
        MainActivity main = tour();
        TollCalculatorFragment form = toll();
        // types 0 and 1 (rows of the ship type picker): length * width^2 / 2.83 * 5 * SDR rate
        calculate(form, 1, "12", "4", "2", "");
        assertEquals(View.VISIBLE, TollCalculatorFragment.loaContainer.getVisibility());
        // Types 0 and 1 show the length fields and hide the tonnage field; types 2 and 3 do the
        // reverse.
        assertEquals(View.GONE, TollCalculatorFragment.grossTonageContainer.getVisibility());
        // 12 × 4 × 4 = 192, 192 / 2.83 ≈ 67.84, and 67.84 × 5 × 1.5 ≈ 508.83.
        assertTrue(dialog(), dialog().contains("(Euro) 508.83"));
        // Closing the dialog leaves dialog() empty, so a later calculation that fails shows as "".
        tapDialog(main.getString(R.string.toll_calculator_layout_calculated_successfuly_confirm));
        // types 2 and 3: gross tonnage * 1.2 * 5 * SDR rate, below 300 tons only
        calculate(form, 2, "", "", "", "100");
        assertEquals(View.GONE, TollCalculatorFragment.loaContainer.getVisibility());
        assertEquals(View.VISIBLE, TollCalculatorFragment.grossTonageContainer.getVisibility());
        // 100 × 1.2 × 5 × 1.5 = 900.0.
        assertTrue(dialog(), dialog().contains("(Euro) 900.0"));
        tapDialog(main.getString(R.string.toll_calculator_layout_calculated_successfuly_confirm));
        calculate(form, 3, "", "", "", "250");
        // 250 × 1.2 × 7.5 = 2250.0.
        assertTrue(dialog(), dialog().contains("(Euro) 2250.0"));
        tapDialog(main.getString(R.string.toll_calculator_layout_calculated_successfuly_confirm));
        // 300 is not below 300, so no dialog opens and a toast asks for a smaller tonnage instead.
        calculate(form, 3, "", "", "", "300");
        assertEquals("", dialog());
        assertToast(main, R.string.toll_calculator_layout_please_enter_gross_tonage_300);
        // a length cleared after an earlier calculation is asked for, not taken from it
        calculate(form, 0, "", "4", "2", "");
        assertEquals("", dialog());
        assertToast(main, R.string.toll_calculator_layout_please_enter_loa_meters);
    }

    @Test
    public void profileNotCompleteAnswer() {
        // a user who skipped completing the profile, with a boat of its own
        MainActivity main = signIn("new@marina.example", "New@2024");
        services();
        tap(ServicesFragment.service4Container);
        BunkerStationActivity bunker = follow(main, BunkerStationActivity.class);
        tap(bunker.boatNameContainer);
        pick(0);
        bunker.fuelAmountInput.setText("10");
        tap(bunker.sendContainer);
        // For this user the server refuses the fuel request, and the app shows the maintenance
        // screen's not-completed message; the same string is expected from all three forms below.
        waitDialog(bunker, R.string.maintenance_service_layout_request_sent_failed_uncompleted);
        back(bunker);

        shown = main;
        tap(ServicesFragment.service3Container);
        MaintenanceActivity about = follow(main, MaintenanceActivity.class);
        tap(about.requestServiceLayout);
        RequestMaintenanceActivity form = follow(about, RequestMaintenanceActivity.class);
        tap(form.boatNameContainer);
        pick(0);
        form.boatBrandInput.setText("Jeanneau");
        form.boatCaseInput.setText("The bilge pump does not start at all");
        tap(form.sendContainer);
        waitDialog(form, R.string.maintenance_service_layout_request_sent_failed_uncompleted);
        back(form);
        back(about);

        shown = main;
        // medical() leaves the form filled, so one send reaches the server.
        tap(medical("Fever and a bad headache since last night").sendContainer);
        waitDialog(main, R.string.maintenance_service_layout_request_sent_failed_uncompleted);
    }
}
