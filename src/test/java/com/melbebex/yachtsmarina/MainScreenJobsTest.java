/*
 * Drives the main screen's features the way a user would: each test starts from the launcher,
 * reaches the Home tab through the intro's tour button, and then touches tabs, drawer rows, cards
 * and form fields while polling with waitUntil for the screen each touch should lead to. The tests
 * share static state held by the app's fragments, MainActivity and AppSessionState, so a @Before
 * method resets it, and restart() calls that same reset before a second launch within one test.
 * The field main always holds the MainActivity currently in front; screen() and started() read it.
 * Outcomes are checked through the shown texts, the latest toast or dialog, and the intents the
 * activity starts.
 */
package com.melbebex.yachtsmarina;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.fragments.AroundMeFragment;
import app.fragments.ContactUsFragment;
import app.fragments.HomeFragment;
import app.fragments.MarinaDetailsFragment;
import app.fragments.SendInquiryFragment;
import app.fragments.ServicesFragment;
import app.fragments.TermsConditionsFragment;
import app.fragments.WeatherFragment;
import app.profile.AccountSettingFragment;
import company.CompanyDetailsFragment;
import marina.MarinaInfoFragment;
import server.MarinaServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Issue 6, the main screen's jobs: each from the launcher (Splash, the intro's tour button, MainActivity's
 * Home tab), then the touches a user makes, each through the window at the control's centre, against the
 * server replacement.
 */
public class MainScreenJobsTest extends AppRun {

    /**
     * The activity currently in front; set by home(), restart() and the sign-in flow, which
     * replaces it with the MainActivity that opens after the terms screen.
     */
    MainActivity main;

    /**
     * All tests in the class run in one JVM, so static views and flags from an earlier test would
     * otherwise carry over. Clearing the cached root views makes ServicesFragment and
     * AroundMeFragment inflate again for the new activity instead of reusing views that belong to
     * a finished one.
     */
    @Before
    public void freshProcess() {
        // static screens MainActivity inflates once per process
        ServicesFragment.rootView = null;
        AroundMeFragment.rootView = null;
        // Both state counters go back to 0 (backRules expects screenState to be 0 on Home), and
        // the weather loading flags are cleared so a new WeatherFragment is not blocked by a load
        // left unfinished by an earlier test.
        AppSessionState.screenState = 0;
        AppSessionState.loginState = 0;
        WeatherFragment.isWeatherLoading = false;
        WeatherFragment.isDailyLoading = false;
    }

    /** From the launcher to the Home tab with the server's offers and events. */
    MainActivity home() {
        // The intro's tour button is used here, so the user stays a guest;
        // homeCardsOpenTheirDetails depends on that when it expects the sign-in prompt.
        IntroActivity intro = startUntil(IntroActivity.class);
        tap(intro.findViewById(R.id.reli_intro_layout_tour_container));
        main = follow(intro, MainActivity.class);
        return homeShown();
    }

    /** A later start of the app (a new process) from the launcher goes straight to the main screen. */
    MainActivity restart() {
        // A real new process would start with fresh statics, so they are reset first. startUntil
        // then expects MainActivity directly, because the intro was already passed on the first
        // launch.
        freshProcess();
        main = startUntil(MainActivity.class);
        return homeShown();
    }

    MainActivity homeShown() {
        // The first wait only proves that both lists have rows. That is not enough to start
        // tapping, because the home data arrives a second time and can replace the adapter.
        waitUntil(() -> MainActivity.currentFragment instanceof HomeFragment
                && HomeFragment.eventsRecycler.getAdapter() != null && HomeFragment.eventsRecycler.getChildCount() > 0
                && HomeFragment.offersRecycler.getChildCount() > 0);
        // the home data comes twice (the activity's request and the Home tab's): wait until the lists stand still
        Object[] shownAdapter = {null};
        int[] steady = {0};
        waitUntil(() -> {
            // Counts consecutive polls in which the events adapter is the same object and the
            // loading indicator is gone. If the second response swaps in a new adapter at poll 15,
            // the count falls back to 0, and the method returns only after 21 unchanged polls in a
            // row.
            steady[0] = shownAdapter[0] == HomeFragment.eventsAdapter && HomeFragment.loadingIndicator.getVisibility() == View.GONE ? steady[0] + 1 : 0;
            shownAdapter[0] = HomeFragment.eventsAdapter;
            return steady[0] > 20;
        });
        return main;
    }

    String screen() {
        // Every text in main's window, which the tests search for expected content.
        return texts(main.getWindow().getDecorView());
    }

    /** Opens the drawer with the burger icon and touches its row. */
    void drawerRow(int position) {
        // Rows are touched only after the drawer reports itself open.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // following line would then throw.
        openDrawer();
        tap(MainActivity.drawerRecycler.findViewHolderForAdapterPosition(position).itemView);
    }

    void openDrawer() {
        tap(MainActivity.burgerIcon);
        waitUntil(() -> MainActivity.drawerNav.isMenuOpened());
    }

    void waitFor(Class<?> fragment) {
        // The fragment must be current and must also have a view, so that its static views are
        // inflated before a test touches or reads them.
        waitUntil(() -> fragment.isInstance(MainActivity.currentFragment) && MainActivity.currentFragment.getView() != null);
    }

    static String toast() {
        // Returns null when no toast was shown, unlike dialog(), which returns an empty string.
        // The text is read from the toast's toast_text view, so this works only with toasts built
        // on that custom layout.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty string stands for no dialog and also for a dismissed one, so a check such as
        // contains() can run on the result without a null test.
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    Intent started() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call yields
        // the next started activity, or null when none is left. termsPdfIsDownloadedAndOpened
        // relies on the null to keep polling.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    /** A row of a horizontal list: the list is scrolled to it, as a finger swipes it, and the row returned. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for the scroll, so the method waits until the holder exists,
        // the list has stopped animating and the row is attached to the list; a row still being
        // moved or recycled could miss the tap.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null && !list.isAnimating()
                && list.findViewHolderForAdapterPosition(position).itemView.getParent() == list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the view lies wholly on the window as it shows now, without scrolling. */
    static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The top must not be above the window and the bottom must not pass the root's height. For
        // example, with a root 1920 px high, a 200 px view at y 1800 ends at 2000 and is not
        // counted as on screen.
        return view.isShown() && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    @Test
    public void drawerAndTabsOpenTheirScreens() {
        home();
        tap(MainActivity.tab2Container);
        waitFor(MarinaDetailsFragment.class);
        tap(MainActivity.tab4Container);
        waitFor(AroundMeFragment.class);
        tap(MainActivity.tab5Container);
        // The fifth tab is checked through the session's loginState reaching 11 rather than
        // through a fragment class.
        waitUntil(() -> AppSessionState.loginState == 11);
        tap(MainActivity.tab1Container);
        waitFor(HomeFragment.class);
        drawerRow(5);
        waitFor(WeatherFragment.class);
        // While the weather screen is open, the bottom tabs are hidden.
        assertEquals(View.GONE, MainActivity.tabsContainer.getVisibility());
        drawerRow(7);
        waitFor(ContactUsFragment.class);
        // the static Settings row
        openDrawer();
        tap(MainActivity.settingItemContainer);
        waitFor(AccountSettingFragment.class);
        // the header's sign-up and sign-in texts
        openDrawer();
        tap(main.findViewById(R.id.txt_drawer_layout_signup_txt));
        // started() only records the launch and the test does not follow it, so main stays in
        // front with the drawer open, and the header's sign-in text can be touched next.
        assertEquals(RegisterActivity.class.getName(), started().getComponent().getClassName());
        tap(main.findViewById(R.id.txt_drawer_layout_signin_txt));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void signedInDrawerLogsOut() {
        home();
        openDrawer();
        tap(main.findViewById(R.id.txt_drawer_layout_signin_txt));
        LoginActivity login = follow(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_login_layout_username_text)).setText("demo@marina.example");
        ((EditText) login.findViewById(R.id.edit_login_layout_password_text)).setText("Demo@2024");
        tap(login.findViewById(R.id.reli_login_layout_sign_in_container));
        PoliciesTermsActivity policies = follow(login, PoliciesTermsActivity.class);
        tap(policies.findViewById(R.id.check_policies_terms_layout_terms_of_service));
        tap(policies.findViewById(R.id.reli_policies_terms_layout_continue_container));
        main = follow(policies, MainActivity.class);
        // Waiting on the drawer header's name text ensures the signed-in user's data has loaded
        // before the logout row's visibility is checked.
        waitUntil(() -> MainActivity.fullNameText.getText().toString().endsWith(", Demo"));
        assertEquals(View.VISIBLE, MainActivity.logoutItemContainer.getVisibility());
        openDrawer();
        tap(MainActivity.logoutItemContainer);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // Logout stores the string "false" under "Logined", not a boolean and not a removed key.
        assertEquals("false", AppSessionState.preferences.getString("Logined", ""));
    }

    @Test
    public void homeServicesShowTheirOwnPanels() {
        home();
        RecyclerView services = main.findViewById(R.id.rec_new_home_fragment_layout_services);
        // There must be one chip for each service in the session, so the loop below covers every
        // chip the user can touch.
        assertEquals(AppSessionState.newServices.size(), services.getAdapter().getItemCount());
        for (int i = 0; i < AppSessionState.newServices.size(); i++) {
            View chip = row(services, i);
            String title = main.getString(AppSessionState.newServices.get(i).titleRes);
            assertEquals(title, ((TextView) chip.findViewById(R.id.txt_new_home_new_services_item_layout_text)).getText().toString());
            tap(chip);
            waitUntil(() -> MainActivity.homeServiceInfoContainer.getVisibility() == View.VISIBLE);
            assertEquals(title, MainActivity.homeServiceTitle.getText().toString());
            String desc = MainActivity.homeServiceDesc.getText().toString();
            // the prices from the server, in the sign the app's other prices show
            if (i == 2) {
                // Only the chips at positions 2 and 4 carry server prices in their descriptions.
                // The test expects them written with a space, the amount and " $", for example "
                // 0.3 $".
                assertTrue(desc, desc.startsWith(title) && desc.contains(" 0.3 $"));
            } else if (i == 4) {
                assertTrue(desc, desc.startsWith(title) && desc.contains(" 1.25 $"));
            }
            // The panel's button closes it, and the test waits until it is hidden so the next chip
            // is not covered by it.
            tap(main.findViewById(R.id.reli_show_home_service_info_layout_got_container));
            waitUntil(() -> MainActivity.homeServiceInfoContainer.getVisibility() != View.VISIBLE);
        }
    }

    @Test
    public void homeCardsOpenTheirDetails() {
        home();
        // the first offer within two screens of scrolling
        View offer = row(HomeFragment.offersRecycler, 0);
        // The events list's grandparent is used as the home screen's scrolling container;
        // positions are measured from its top.
        View scroll = (View) HomeFragment.eventsRecycler.getParent().getParent();
        int[] at = new int[2], top = new int[2];
        offer.getLocationInWindow(at);
        scroll.getLocationInWindow(top);
        // The offer's bottom, measured from the scroll container's top, must fit within two
        // container heights. For example, with an 800 px container the offer's bottom may be at
        // most 1600 px down.
        assertTrue(at[1] - top[1] + offer.getHeight() + " px", at[1] - top[1] + offer.getHeight() <= 2 * scroll.getHeight());
        // an event card opens its details
        tap(row(HomeFragment.eventsRecycler, 0));
        waitFor(MarinaInfoFragment.class);
        assertTrue(screen(), screen().contains("The yearly regatta starts from the marina breakwater"));
        back(main);
        waitFor(HomeFragment.class);
        // an offer card opens its details
        homeShown();
        tap(row(HomeFragment.offersRecycler, 0));
        waitFor(MarinaInfoFragment.class);
        assertTrue(screen(), screen().contains("Winter berth offer\n") && screen().contains("10% "));
        back(main);
        waitFor(HomeFragment.class);
        // the berth card asks a guest to sign in
        tap(main.findViewById(R.id.reli_new_home_layout_berth_card_btn_container));
        // A guest who touches the berth card gets a dialog that asks them to register, not the
        // booking form.
        assertTrue(dialog(), dialog().contains(main.getString(R.string.no_register_yet_message)));
    }

    @Test
    public void updatePromptFollowsTheServerVersion() throws Exception {
        // the server's android_version equals R.integer.app_version: no prompt
        home();
        // The default data reports version 1, which is equal to the app's own version, so no
        // dialog appears.
        assertEquals(1, AppSessionState.androidVersion);
        assertEquals("", dialog());
        // a server announcing a newer version: the prompt, whose button opens the store
        Path data = Files.createTempFile("marina-data", ".json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/marina-data.json")), StandardCharsets.UTF_8);
        // The update prompt is triggered with a temporary copy of the data in which
        // android_version is raised from 1 to 2, served by a second MarinaServer.
        Files.write(data, json.replace("\"android_version\": 1", "\"android_version\": 2").getBytes(StandardCharsets.UTF_8));
        MarinaServer newer = MarinaServer.start(0, data);
        try {
            // The app is pointed at the second server through the port that newer.port() reports;
            // the finally block stops that server and deletes the temporary file even if an
            // assertion fails.
            NetworkRequests.server = "http://127.0.0.1:" + newer.port();
            restart();
            waitUntil(() -> dialog().contains(main.getString(R.string.update_version_now)));
            // The dialog's positive button should start an ACTION_VIEW intent for the app's Play
            // Store page.
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_message_dialog_positive));
            Intent store = started();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString(), store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        } finally {
            newer.stop();
            Files.delete(data);
        }
    }

    @Test
    public void weatherShowsNowAndComingDays() {
        home();
        // the panel on Services, which opens the weather screen
        tap(MainActivity.tab3Container);
        waitFor(ServicesFragment.class);
        // The Services weather panel is filled asynchronously, so the test first waits for the
        // city text and then checks the temperature of 24 from the data.
        waitUntil(() -> ServicesFragment.cityCountryText.getText().toString().startsWith("Port city"));
        assertEquals("24", ServicesFragment.temperatureText.getText().toString());
        tap(ServicesFragment.weatherContainer);
        waitFor(WeatherFragment.class);
        // The weather screen is ready once the daily list has all five coming days and the city is
        // shown.
        waitUntil(() -> WeatherFragment.dailyRecycler.getAdapter() != null && WeatherFragment.dailyRecycler.getAdapter().getItemCount() == 5
                && screen().contains("Port city"));
        // the temperature and the first coming day show without scrolling
        assertTrue(onScreen(WeatherFragment.tempDegreeText));
        assertTrue(onScreen(row(WeatherFragment.dailyRecycler, 0)));
        // now, then the fourth of the five coming days
        row(WeatherFragment.dailyRecycler, 3);
        assertTrue(screen(), screen().contains("\n24\nClear\n"));
        assertTrue(screen(), screen().contains("22/17 \u00b0C\nlight rain"));
        assertTrue(screen(), screen().contains("Humidity\n55 % \nVisibility\n10000 m\n"));
    }

    @Test
    public void ourMarinaShowsTabsLayoutPdfAndLocation() {
        home();
        tap(MainActivity.tab2Container);
        waitFor(MarinaDetailsFragment.class);
        assertTrue(screen(), screen().contains(main.getString(R.string.txt_ourmarine_overview_layout_ismailia_marine)));
        // the second tab, touched at its centre (the strip's right half): the marina's contact page
        View strip = main.findViewById(R.id.tab_our_marine_layout_tabsview);
        // The tab strip is touched at three quarters of its width, the centre of its right half,
        // which is where the second of two tabs sits. On a 1080 px strip that is x = 810.
        tapAt(strip, strip.getWidth() * 3 / 4f, strip.getHeight() / 2f);
        waitUntil(() -> screen().contains(main.getString(R.string.txt_contact_us_layout_address_text)));
        // the layout map: the viewer opens on the asset (pdfium's native code, built for Android only,
        // can't render it on this JVM)
        tap(main.findViewById(R.id.txt_our_marine_layout_layout));
        follow(main, ShowPDFFileLayout.class);
        // The viewer is checked through the static fields it sets: it is opening the local asset,
        // not a remote file.
        assertEquals("response.pdf", ShowPDFFileLayout.pdfPath);
        assertFalse(ShowPDFFileLayout.isRemote);
        // shown is set back to main after the PDF viewer was followed, before the test touches
        // main's location text.
        shown = main;
        tap(main.findViewById(R.id.txt_our_marine_layout_location));
        Intent map = started();
        // The location link opens a map through a geo: URI intent.
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:"));
    }

    @Test
    public void aroundMeCardsOpenTheirMapLinks() {
        home();
        tap(MainActivity.tab4Container);
        waitFor(AroundMeFragment.class);
        waitUntil(() -> AroundMeFragment.rec_services_recycler_view.getChildCount() > 0);
        assertTrue(screen(), screen().contains("Suez Canal Museum\n") && screen().contains("4.5"));
        // The three lists on the Around Me screen are paired by index with the three session lists
        // they display: experiences, hotels and places.
        RecyclerView[] lists = {AroundMeFragment.rec_services_recycler_view, AroundMeFragment.rec_events_recycler_view,
                AroundMeFragment.rec_offers_recycler_view};
        java.util.List<?>[] items = {AppSessionState.aroundMeExperiences, AppSessionState.aroundMeHotels, AppSessionState.aroundMePlaces};
        for (int i = 0; i < lists.length; i++) {
            // The second row of each list (position 1) is touched, and the started intent must
            // carry exactly that item's url.
            tap(row(lists[i], 1));
            Intent link = started();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(((models.Location) items[i].get(1)).url, link.getDataString());
        }
    }

    @Test
    public void enquiryIsSentToTheServer() {
        home();
        drawerRow(6);
        waitFor(SendInquiryFragment.class);
        fillEnquiry("Ann", "Sailor", "+201001234567", "ann@sea.example", "Is there a free berth for a 12 m yacht next month?");
        tap(main.findViewById(R.id.reli_send_inquiry_layout_send_container));
        waitUntil(() -> dialog().contains(main.getString(R.string.send_inquiry_layout_request_sent_successfuly_message)));
    }

    void fillEnquiry(String first, String last, String phone, String email, String message) {
        ((EditText) main.findViewById(R.id.edit_send_inquiry_layout_first_name_text)).setText(first);
        ((EditText) main.findViewById(R.id.edit_send_inquiry_layout_last_name_text)).setText(last);
        ((EditText) main.findViewById(R.id.edit_send_inquiry_layout_mobile_no_text)).setText(phone);
        ((EditText) main.findViewById(R.id.edit_send_inquiry_layout_email_text)).setText(email);
        ((EditText) main.findViewById(R.id.edit_send_inquiry_layout_list_inquiry_text)).setText(message);
    }

    @Test
    public void enquiryFieldChecks() {
        home();
        drawerRow(6);
        waitFor(SendInquiryFragment.class);
        String message = "Is there a free berth for a 12 m yacht next month?";
        // Each case holds the five field values followed by the string resource of the toast it
        // should produce. fillEnquiry rewrites all five fields each time, so no value carries over
        // from the case before. A last name of a single space and a padded short message are both
        // expected to be refused.
        Object[][] cases = {
                {"", "Sailor", "+201001234567", "ann@sea.example", message, R.string.send_inquiry_layout_please_enter_first_name},
                {"Ann", " ", "+201001234567", "ann@sea.example", message, R.string.send_inquiry_layout_please_enter_last_name},
                {"Ann", "Sailor", "", "ann@sea.example", message, R.string.send_inquiry_layout_please_enter_mobile_no},
                {"Ann", "Sailor", "12", "ann@sea.example", message, R.string.signup_first_layout_please_enter_valid_mobile},
                {"Ann", "Sailor", "+201001234567", "", message, R.string.send_inquiry_layout_please_enter_email},
                {"Ann", "Sailor", "+201001234567", "ann@sea", message, R.string.register_layout_wrong_email_address},
                {"Ann", "Sailor", "+201001234567", "ann@sea.example", "  too short   ", R.string.send_inquiry_layout_please_enter_list_inquiry},
        };
        for (Object[] c : cases) {
            fillEnquiry((String) c[0], (String) c[1], (String) c[2], (String) c[3], (String) c[4]);
            // This touches the send text itself, while enquiryIsSentToTheServer touches its
            // container; both are expected to run the checks.
            tap(main.findViewById(R.id.txt_send_inquiry_layout_send_text));
            assertEquals(main.getString((Integer) c[5]), toast());
        }
        // After all seven refusals the session must not be in a loading state, meaning none of the
        // refused forms started a request.
        assertFalse(AppSessionState.loading);
    }

    @Test
    public void contactUsOpensTheMailChooser() {
        home();
        drawerRow(7);
        waitFor(ContactUsFragment.class);
        tap(main.findViewById(R.id.txt_contact_us_layout_email_text));
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real mail intent in EXTRA_INTENT. Its first EXTRA_EMAIL recipient
        // must be the address shown on the contact screen.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(main.getString(R.string.txt_contact_us_layout_email_value), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void termsPdfIsDownloadedAndOpened() {
        home();
        drawerRow(8);
        waitFor(TermsConditionsFragment.class);
        Intent[] view = new Intent[1];
        // The PDF is downloaded before it is opened, so the test polls until an activity start is
        // recorded, keeping that intent in a one-element array because a lambda cannot assign a
        // local variable.
        waitUntil(() -> (view[0] = started()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("application/pdf", view[0].getType());
        // The viewer receives a content: URI, not a file path.
        assertEquals("content", view[0].getData().getScheme());
    }

    @Test
    public void languagePickerSetsTheAppLanguage() {
        home();
        openDrawer();
        tap(MainActivity.settingItemContainer);
        waitFor(AccountSettingFragment.class);
        tap(main.findViewById(R.id.reli_account_setting_layout_lang_card_btn_container));
        // the wheel turned from English to Arabic, then Done
        pick(2);
        assertEquals("ar", AppSessionState.preferences.getString("Lang", ""));
        // the next start: Arabic, lists running from the right, the drawer sliding in from the right
        restart();
        assertEquals("ar", main.getResources().getConfiguration().locale.getLanguage());
        // After the restart in Arabic, the home events list lays itself out in reverse, from the
        // right.
        assertTrue(((LinearLayoutManager) HomeFragment.eventsRecycler.getLayoutManager()).getReverseLayout());
        openDrawer();
        View content = ((ViewGroup) MainActivity.drawerNav).getChildAt(1);
        // With the menu opening from the right, the drawer's content child moves left, so its
        // translationX becomes negative.
        waitUntil(() -> content.getTranslationX() < 0);
        // The drawer row at position 5, which opened the weather screen earlier in English, must
        // now show its Arabic label.
        assertEquals("\u0627\u0644\u0637\u0642\u0633", ((TextView) MainActivity.drawerRecycler.findViewHolderForAdapterPosition(5)
                .itemView.findViewById(R.id.txt_drawer_item_layout_text)).getText().toString());
        // notification settings
        tap(MainActivity.settingItemContainer);
        waitFor(AccountSettingFragment.class);
        tap(main.findViewById(R.id.reli_account_setting_layout_notification_card_btn_container));
        // The notifications card opens the system's per-app notification settings.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started().getAction());
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheApp() {
        home();
        Bundle data = new Bundle();
        // The gcm.n.* keys are the ones RemoteMessage reads for a message's notification part, so
        // the service handles this the way it would handle a notification push.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Marina news");
        data.putString("gcm.n.body", "The fuel station opens at 6 tomorrow.");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Marina news", shown.extras.getString(Notification.EXTRA_TITLE));
        // The notification's content intent must open MainActivity.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // a message with a body and no title shows too
        data.remove("gcm.n.title");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        // A second message with no title still posts a notification, which makes the count two.
        assertEquals(2, Shadows.shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void backRules() {
        home();
        // an open service panel slides away
        tap(row(main.findViewById(R.id.rec_new_home_fragment_layout_services), 0));
        waitUntil(() -> MainActivity.homeServiceInfoContainer.getVisibility() == View.VISIBLE);
        // Back closes the open service panel before any other back rule applies.
        back(main);
        waitUntil(() -> MainActivity.homeServiceInfoContainer.getVisibility() != View.VISIBLE);
        // an open drawer closes first
        openDrawer();
        back(main);
        waitUntil(() -> MainActivity.drawerNav.isMenuClosed());
        // the weather opened from Our Marina returns to Our Marina
        tap(MainActivity.tab2Container);
        waitFor(MarinaDetailsFragment.class);
        // Weather is opened here from Our Marina and later from Services, to show that Back
        // returns to whichever screen opened it.
        tap(main.findViewById(R.id.txt_our_marine_layout_weather));
        waitFor(WeatherFragment.class);
        back(main);
        waitFor(MarinaDetailsFragment.class);
        // and the one opened from Services returns to Services
        tap(MainActivity.tab3Container);
        waitFor(ServicesFragment.class);
        tap(ServicesFragment.weatherContainer);
        waitFor(WeatherFragment.class);
        back(main);
        waitFor(ServicesFragment.class);
        // the tourism company opened from Around Me returns to Around Me
        tap(MainActivity.tab4Container);
        waitFor(AroundMeFragment.class);
        tap(main.findViewById(R.id.reli_around_me_layout_berth_card_btn_container));
        waitFor(CompanyDetailsFragment.class);
        back(main);
        waitFor(AroundMeFragment.class);
        // a drawer screen returns to Home, and Back on Home leaves the app
        drawerRow(7);
        waitFor(ContactUsFragment.class);
        back(main);
        waitFor(HomeFragment.class);
        // On Home the session's screenState is 0, and at that point the next Back leaves the app.
        assertEquals(0, AppSessionState.screenState);
        back(main);
        // Leaving from Home is checked by Robolectric recording that the app killed its own
        // process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
