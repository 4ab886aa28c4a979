/*
 * Drives the app's profile screens end to end under Robolectric, starting each test from the
 * launcher and tapping through intro, login and terms into the profile tab. From there the tests
 * edit details and boats, open a paid booking, change the password, delete the account or log out,
 * then check both the screens and the user the server returns on login. Fresh users are registered
 * and activated over HTTP, with the activation code read from the captured standard output.
 * Helpers chain: profile calls login, then main (which calls signIn), then profileTab, then
 * screen; rows() is valid only after screen(ProfileFragment.class) returns.
 */
package com.melbebex.yachtsmarina;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.fragments.ProfileFragment;
import app.profile.AccountSettingFragment;
import app.profile.BookingDetailsFragment;
import app.profile.ChangePasswordFragment;
import app.profile.PersonalDetailsFragment;
import app.profile.ProfileBoatsFragment;
import app.profile.ProfileBookingsFragment;
import app.profile.ShowProfileBoatFragment;
import models.UserData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The profile jobs (personal details, boats, bookings and invoice, change password, delete the
 * account, log out), each run from the launcher by the user's taps against the server
 * replacement, and the checks they rest on.
 */
public class ProfileJobsTest extends AppRun {

    /** Everything printed, where the server "mails" its codes and logs the requests it serves. */
    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    static {
        // The original stream is kept so output still reaches the console while each byte is also
        // copied into printed.
        final PrintStream out = System.out;
        // The copy is synchronized on printed, the same lock printed() takes, so a reader never
        // decodes the buffer in the middle of a write. Autoflush is on, so println output is
        // pushed through without waiting for a buffer to fill.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (printed) {
                    printed.write(b);
                }
            }
        }, true));
    }

    /**
     * Decodes the whole buffer on every call, so the result includes everything printed since the
     * class loaded, earlier tests included. Callers therefore search it with patterns instead of
     * reading only a tail.
     */
    static String printed() {
        synchronized (printed) {
            return new String(printed.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Each test is a new start of the app: the screen the last test left is no longer recorded. */
    @org.junit.Before
    public void newStart() {
        // Both fields are static, so without this reset the values left by the previous test would
        // carry into the next launch.
        AppSessionState.screenState = 0;
        AppSessionState.loginState = 0;
    }

    /**
     * A null token sends no Authorization header, which is how the registration, activation and
     * login calls are made. The body is written as UTF-8 JSON. Any status other than 200 fails the
     * test before the response is read and parsed.
     */
    static JSONObject post(String path, String token, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(NetworkRequests.server + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** A new active user with a complete profile and one boat, made through the server's API. */
    static String newUser(String name) throws Exception {
        // The nanoTime suffix makes each call register a different address, even for the same
        // name. It also ties the mail pattern below to this one user.
        String email = name + System.nanoTime() + "@marina.example";
        post("/ords/app/users/register", null, new JSONObject().put("email", email).put("password", "Boat@2024"));
        // Pattern.quote escapes the dots and @ in the address. The match must sit on the line that
        // starts with the mail tag, and the digits after "code: " become group 1. find() takes the
        // first such line in the whole printed text.
        Matcher m = Pattern.compile("\\[mail to " + Pattern.quote(email) + "\\][^\\n]*code: (\\d+)").matcher(printed());
        assertTrue(m.find());
        // The token from activation authorizes complete_profile. Without that call the user would
        // have no city, mobile or boat, and the later checks that expect them would fail.
        String token = post("/ords/app/users/activate", null, new JSONObject().put("email", email)
                .put("ouath_code", m.group(1))).getString("token");
        // These values become the tests' expectations. editPersonalDetails reads the city back,
        // and addAndEditBoats expects this boat first, at index 0, with the added one at index 1.
        JSONObject boat = new JSONObject().put("boat_name", "Sea One").put("boat_registration_no", "R-1")
                .put("boat_ownership_type", 1).put("boat_type", 1).put("flag", 1).put("charter_licence_no", "")
                .put("loa", 10).put("width", 3).put("draft", 1.5);
        JSONObject user = new JSONObject().put("first_name", "Sam").put("last_name", "Sailor").put("country_code", "1")
                .put("address", "2 Quay").put("city", "Port city").put("postel_code", "12345")
                .put("mobile_no", "+201001234567").put("passport_no", "P7654321").put("boat", new JSONArray().put(boat));
        post("/ords/app/users/complete_profile", token, new JSONObject().put("user", new JSONArray().put(user)));
        return email;
    }

    /** The login screen from the first start: intro, then its sign-in button. */
    static LoginActivity login() {
        IntroActivity intro = startUntil(IntroActivity.class);
        tap(intro.signInContainer);
        return follow(intro, LoginActivity.class);
    }

    static void signIn(LoginActivity login, String email, String password) {
        login.usernameEdit.setText(email);
        login.passwordEdit.setText(password);
        tap(login.signInContainer);
    }

    /** Signs in on the login screen, accepts the terms and waits for the main screen's user fetch. */
    static MainActivity main(LoginActivity login, String email, String password) {
        // The preference is read before signing in so the branch matches the screen sign-in will
        // open. When the terms were already accepted, sign-in leads straight to MainActivity;
        // otherwise the terms screen's checkbox and continue button must be tapped first.
        boolean accepted = AppSessionState.preferences.getString("PoliciesAccepted", "").equals("true");
        signIn(login, email, password);
        MainActivity main;
        if (accepted) {
            main = follow(login, MainActivity.class);
        } else {
            PoliciesTermsActivity terms = follow(login, PoliciesTermsActivity.class);
            tap(terms.termsOfServiceCheckBox);
            tap(terms.continueContainer);
            main = follow(terms, MainActivity.class);
        }
        // Returns only once the current user has details, so callers that read user().details or
        // tap profile rows see fetched data rather than a user that is only partly loaded.
        waitUntil(() -> AppUtils.getCurrentUser(main).details != null);
        return main;
    }

    /** Launcher, intro, sign in, terms, then the profile tab. */
    static MainActivity profile(String email, String password) {
        MainActivity main = main(login(), email, password);
        profileTab();
        // Waiting for ProfileFragment here is what lets rows() cast the current fragment without a
        // check.
        screen(ProfileFragment.class);
        return main;
    }

    /** The profile tab, touched once the main screen shows a screen. */
    static void profileTab() {
        // The tab is tapped only after some fragment has a view, which holds for the guest flow as
        // well as after sign-in.
        waitUntil(() -> MainActivity.currentFragment != null && MainActivity.currentFragment.getView() != null);
        tap(MainActivity.tab5Container);
    }

    /**
     * The cast throws ClassCastException if the current fragment is anything other than the
     * profile rows, for example after a test has navigated into a sub-screen.
     */
    static ProfileFragment rows() {
        return (ProfileFragment) MainActivity.currentFragment;
    }

    /** Waits until MainActivity shows a fragment of the given type with its view made. */
    static <T extends Fragment> T screen(Class<T> type) {
        // Both the type and a non-null view are required, since a fragment can be current before
        // its view is made. step() is then called once more before the fragment is returned.
        waitUntil(() -> type.isInstance(MainActivity.currentFragment) && MainActivity.currentFragment.getView() != null);
        step();
        return type.cast(MainActivity.currentFragment);
    }

    static String toast() {
        // Returns an empty string when no toast has been shown, so comparisons never meet null.
        // The text is trimmed so it compares equal to a resource string.
        return ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView()).trim();
    }

    static void waitToast(String text) {
        waitUntil(() -> toast().equals(text));
    }

    static String shownTexts(MainActivity main) {
        return texts(main.getWindow().getDecorView());
    }

    /** The texts of a list's rows, scrolled through one by one as a user would. */
    static String listed(androidx.recyclerview.widget.RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // The adapter is checked on every pass: a missing adapter gives an empty string, and an
        // empty list gives the same.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.append(texts(row(list, i)));
        }
        return out.toString();
    }

    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Scrolling first is needed because findViewHolderForAdapterPosition returns null for rows
        // that are not laid out. The wait repeats the lookup until the holder exists.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static UserData user() {
        // Reads the user as the app holds it, while stored() asks the server, so tests can compare
        // the two.
        return AppUtils.getCurrentUser(MainActivity.instance);
    }

    /** The user as the server holds it. */
    static JSONObject stored(String email, String password) throws Exception {
        // Logging in over the API returns the server's record of the user, independent of the
        // app's copy.
        return post("/ords/marina/users/login", null, new JSONObject().put("email", email).put("password", password))
                .getJSONObject("user");
    }

    @Test
    public void editPersonalDetails() throws Exception {
        String email = newUser("details");
        MainActivity main = profile(email, "Boat@2024");
        tap(rows().personalDetailsFullContainer);
        screen(PersonalDetailsFragment.class);
        assertEquals("Port city", PersonalDetailsFragment.cityField.getText().toString());
        tap(PersonalDetailsFragment.countryContainer);
        // Index 2 is the third country. The expected name is read from the same list, so the test
        // does not depend on which countries are loaded.
        pick(2);
        String country = AppSessionState.countries.get(2).name;
        assertEquals(country, PersonalDetailsFragment.countryField.getText().toString());
        PersonalDetailsFragment.cityField.setText("New harbour");
        // A two-digit mobile number must be refused with a toast before any update is sent.
        PersonalDetailsFragment.mobileNoField.setText("12");
        tap(main.findViewById(R.id.reli_personal_details_layout_update_container));
        waitToast(main.getString(R.string.signup_first_layout_please_enter_valid_mobile));

        PersonalDetailsFragment.mobileNoField.setText("+201009876543");
        tap(main.findViewById(R.id.reli_personal_details_layout_update_container));
        tapDialog(main.getString(R.string.personal_details_layout_profile_updated_confirm));
        screen(ProfileFragment.class);
        assertEquals("New harbour", user().details.city);
        // On the server the country is checked by code; on screen it was checked by name.
        assertEquals(AppSessionState.countries.get(2).code, stored(email, "Boat@2024").getString("country_code"));

        // the bookings screen fetches the user again and stores the server's details over these
        tap(rows().bookingsFullContainer);
        screen(ProfileBookingsFragment.class);
        // Waits for loading to end so the refetch has stored the server's details before they are
        // compared.
        waitUntil(() -> !AppSessionState.loading);
        assertEquals("New harbour", user().details.city);
        assertEquals("+201009876543", user().details.mobileNo);
        assertEquals(country, AppUtils.findCountry(user().details.countryCode).name);
    }

    @Test
    public void addAndEditBoats() throws Exception {
        String email = newUser("boats");
        MainActivity main = profile(email, "Boat@2024");
        tap(rows().boatsFullContainer);
        ProfileBoatsFragment boats = screen(ProfileBoatsFragment.class);
        assertTrue(shownTexts(main).contains("Sea One"));

        tap(boats.addContainer);
        screen(ShowProfileBoatFragment.class);
        ShowProfileBoatFragment.boatNameEdit.setText("Red Sun");
        ShowProfileBoatFragment.registrationNoEdit.setText("R-2");
        tap(ShowProfileBoatFragment.boatTypeContainer);
        pick(1);
        assertEquals(AppSessionState.yachtTypes.get(1).name, ShowProfileBoatFragment.boatTypeEdit.getText().toString());
        tap(ShowProfileBoatFragment.flagContainer);
        pick(2);
        assertEquals(AppSessionState.countries.get(2).name, ShowProfileBoatFragment.flagEdit.getText().toString());
        ShowProfileBoatFragment.loaEdit.setText("14");
        ShowProfileBoatFragment.widthEdit.setText("4.5");
        ShowProfileBoatFragment.draftEdit.setText("2");
        tap(main.findViewById(R.id.reli_personal_details_layout_update_container));
        tapDialog(main.getString(R.string.show_profile_boat_layout_boat_added_confirm));
        screen(ProfileBoatsFragment.class);
        // Waits because the list is rebuilt after the add. The trailing newline matches a whole
        // boat name.
        waitUntil(() -> listed(ProfileBoatsFragment.boatsList).contains("Red Sun\n"));
        assertTrue(listed(ProfileBoatsFragment.boatsList).contains("Sea One\n"));
        assertEquals(2, user().boats.size());
        // Index 1 is the added boat, stored after the registered one. Its type is stored as the
        // yacht type id and its flag as a country code.
        JSONObject added = stored(email, "Boat@2024").getJSONArray("boat").getJSONObject(1);
        assertEquals("Red Sun", added.getString("boat_name"));
        assertEquals(AppSessionState.yachtTypes.get(1).id, added.getString("boat_type"));
        assertEquals(AppSessionState.countries.get(2).code, added.getString("flag"));

        tap(row(ProfileBoatsFragment.boatsList, 0).findViewById(R.id.linear_boats_item_layout_full_layout_container));
        screen(ShowProfileBoatFragment.class);
        assertEquals("Sea One", ShowProfileBoatFragment.boatNameEdit.getText().toString());
        ShowProfileBoatFragment.boatNameEdit.setText("Sea Two");
        // a length that is no number is refused with a message
        String loa = ShowProfileBoatFragment.loaEdit.getText().toString();
        ShowProfileBoatFragment.loaEdit.setText(".");
        tap(main.findViewById(R.id.reli_personal_details_layout_update_container));
        // Compared at once, without waiting, so the refusal must come from the tap itself.
        assertEquals(main.getString(R.string.show_profile_boat_layout_boat_updated_failed), ServicesJobsTest.toast().trim());
        ShowProfileBoatFragment.loaEdit.setText(loa);
        tap(main.findViewById(R.id.reli_personal_details_layout_update_container));
        tapDialog(main.getString(R.string.show_profile_boat_layout_boat_updated_confirm));
        screen(ProfileBoatsFragment.class);
        String listed = listed(ProfileBoatsFragment.boatsList);
        // The list is passed as the message so a failure shows what was listed. The old name must
        // be gone, which proves row 0 was edited in place rather than added.
        assertTrue(listed, listed.contains("Sea Two\n") && listed.contains("Red Sun\n") && !listed.contains("Sea One"));
    }

    @Test
    public void bookingsAndPaidInvoice() {
        // Uses an existing account instead of a new user, since bookings and invoices need data
        // the registration helper does not create.
        MainActivity main = profile("demo@marina.example", "Demo@2024");
        tap(rows().bookingsFullContainer);
        screen(ProfileBookingsFragment.class);
        waitUntil(() -> ProfileBookingsFragment.bookingsList.getChildCount() > 0);
        String list = listed(ProfileBookingsFragment.bookingsList);
        // The regex requires a "dd/dd/20dd - dd/dd/20dd" range somewhere in the rows.
        assertTrue(list, list.contains("Blue Wave\nBerths\nB1\n")
                && list.contains(main.getString(R.string.txt_profile_booking_item_layout_complete_info_title))
                && Pattern.compile("\\d\\d/\\d\\d/20\\d\\d - \\d\\d/\\d\\d/20\\d\\d").matcher(list).find());

        tap(row(ProfileBookingsFragment.bookingsList, 0).findViewById(R.id.reli_booking_item_layout_incomplete_container));
        BookingDetailsFragment details = screen(BookingDetailsFragment.class);
        String shown = shownTexts(main);
        // The amount must show digits, a dot, digits, then USD, after a colon and five spaces.
        assertTrue(shown, shown.contains("Berth reservation") && shown.contains("PAID")
                && Pattern.compile(":     \\d+\\.\\d+ USD").matcher(shown).find());

        tap(details.printContainer);
        follow(main, ShowPDFFileLayout.class);
        assertTrue(ShowPDFFileLayout.isRemote);
        assertEquals(BookingDetailsFragment.bookingDetails.reportUrl, ShowPDFFileLayout.downloadUrl);
        // The server's request log confirms that the PDF screen actually fetched the report for
        // this booking number.
        String served = "GET /ords/app/service/booking_report/" + BookingDetailsFragment.bookingDetails.bookNo + " -> 200";
        waitUntil(() -> printed().contains(served));
    }

    /** Profile, settings, the user data card: the change password screen. */
    static ChangePasswordFragment changePassword(MainActivity main) {
        tap(rows().settingText);
        screen(AccountSettingFragment.class);
        tap(AccountSettingFragment.userDataCardButtonContainer);
        return screen(ChangePasswordFragment.class);
    }

    static void enterPasswords(ChangePasswordFragment screen, String old, String password, String confirm) {
        screen.oldPasswordText.setText(old);
        screen.passwordText.setText(password);
        screen.confirmPasswordText.setText(confirm);
        tap(screen.changeContainer);
    }

    @Test
    public void changePasswordThenSignInWithIt() throws Exception {
        String email = newUser("password");
        MainActivity main = profile(email, "Boat@2024");
        enterPasswords(changePassword(main), "Boat@2024", "Sail@2025", "Sail@2025");
        tapDialog(main.getString(R.string.reset_password_layout_password_saved_successfuly_confirm));
        LoginActivity login = follow(main, LoginActivity.class);
        // After a password change the app returns to login with the Logined preference set to
        // "false".
        assertEquals("false", AppSessionState.preferences.getString("Logined", ""));

        // The old password must now be refused by the server.
        signIn(login, email, "Boat@2024");
        waitToast("user not found or invalid password");
        main(login, email, "Sail@2025");
        assertEquals(email, user().email);
    }

    @Test
    public void passwordRulesAndWrongOldPassword() {
        MainActivity main = profile("demo@marina.example", "Demo@2024");
        ChangePasswordFragment screen = changePassword(main);
        // Each row holds the old, new and confirm passwords and the expected toast. The rows cover
        // an empty or spaced old password, a short old or new one, a new one lacking lowercase,
        // uppercase or digits, or using %, and an empty or different confirmation.
        String[][] cases = {
                {"", "Sail@2025", "Sail@2025", main.getString(R.string.reset_password_layout_please_enter_password)},
                {"Demo 2024", "Sail@2025", "Sail@2025", main.getString(R.string.reset_password_layout_please_space_password)},
                {"Demo@20", "Sail@2025", "Sail@2025", main.getString(R.string.reset_password_layout_password_length)},
                {"Demo@2024", "Sa@2025", "Sa@2025", main.getString(R.string.reset_password_layout_password_length)},
                {"Demo@2024", "SAIL@2025", "SAIL@2025", main.getString(R.string.reset_password_layout_password_rules)},
                {"Demo@2024", "sail@2025", "sail@2025", main.getString(R.string.reset_password_layout_password_rules)},
                {"Demo@2024", "Sail@sail", "Sail@sail", main.getString(R.string.reset_password_layout_password_rules)},
                {"Demo@2024", "Sail%2025", "Sail%2025", main.getString(R.string.reset_password_layout_password_rules)},
                {"Demo@2024", "Sail@2025", "", main.getString(R.string.reset_password_layout_please_enter_confirm_password)},
                {"Demo@2024", "Sail@2025", "Sail@2026", main.getString(R.string.reset_password_layout_password_not_matched_address)},
        };
        // Each toast is compared without waiting, so all these rules are applied locally before
        // any request is sent.
        for (String[] c : cases) {
            enterPasswords(screen, c[0], c[1], c[2]);
            assertEquals(c[3], toast());
        }
        // A well-formed but wrong old password reaches the server. Logined stays "true", so a
        // failed change keeps the user signed in.
        enterPasswords(screen, "Wrong@2024", "Sail@2025", "Sail@2025");
        waitToast(main.getString(R.string.txt_change_password_layout_wrong_password));
        assertEquals("true", AppSessionState.preferences.getString("Logined", ""));
    }

    @Test
    public void deleteAccountLogsOutForGood() throws Exception {
        String email = newUser("delete");
        MainActivity main = profile(email, "Boat@2024");
        tap(rows().settingFullContainer);
        screen(AccountSettingFragment.class);
        tap(AccountSettingFragment.deleteAccountCardButtonContainer);
        // Two dialogs follow in order: the delete confirmation, then the success notice.
        tapDialog(main.getString(R.string.account_setting_layout_user_delete_account_dailog_confirm));
        tapDialog(main.getString(R.string.maintenance_service_layout_request_sent_successfuly_confirm));
        LoginActivity login = follow(main, LoginActivity.class);
        // The default "-" tells an emptied currUser apart from a missing key: the value must be
        // present and empty.
        assertEquals("", AppSessionState.preferences.getString("currUser", "-"));

        signIn(login, email, "Boat@2024");
        // The deleted account is refused at sign-in with the server's deactivated message.
        waitToast("user is deactivated");
    }

    /** Each of the three logouts clears the stored login and opens the login screen. */
    static LoginActivity loggedOut(MainActivity main) {
        // Each logout must open the login screen, set Logined to "false" and leave no current
        // user.
        LoginActivity login = follow(main, LoginActivity.class);
        assertEquals("false", AppSessionState.preferences.getString("Logined", ""));
        assertNull(AppUtils.getCurrentUser(login));
        return login;
    }

    @Test
    public void logOutFromProfileDrawerAndHeader() {
        MainActivity main = profile("demo@marina.example", "Demo@2024");
        // Three routes are checked in turn: the profile row, the drawer's logout item, and the
        // drawer's sign-in text. Each signs back in before the next route.
        tap(rows().logoutFullContainer);
        LoginActivity login = loggedOut(main);

        main = main(login, "demo@marina.example", "Demo@2024");
        tap(MainActivity.burgerIcon);
        tap(MainActivity.logoutItemContainer);
        login = loggedOut(main);

        main = main(login, "demo@marina.example", "Demo@2024");
        tap(MainActivity.burgerIcon);
        tap(MainActivity.signInText);
        loggedOut(main);
    }

    @Test
    public void guestSeesOnlyTheSettingRow() {
        IntroActivity intro = startUntil(IntroActivity.class);
        // The tour entry opens the main screen without signing in.
        tap(intro.tourContainer);
        MainActivity main = follow(intro, MainActivity.class);
        profileTab();
        ProfileFragment rows = screen(ProfileFragment.class);
        // The profile root shows only the setting text followed by one newline, so every other row
        // must be hidden for a guest.
        assertEquals(main.getString(R.string.txt_main_profile_layout_setting_text) + "\n", texts(rows.rootView));
        tap(rows.settingFullContainer);
        screen(AccountSettingFragment.class);
    }

    @Test
    public void endedSessionLogsOut() throws Exception {
        String email = newUser("session");
        MainActivity main = profile(email, "Boat@2024");
        tap(rows().personalDetailsArrow);
        screen(PersonalDetailsFragment.class);

        // the password is changed on another device, which ends this session on the server
        String token = post("/ords/marina/users/login", null, new JSONObject().put("email", email)
                .put("password", "Boat@2024")).getString("token");
        // A second session, opened over the API, changes the password. The app's own session is
        // then expected to be ended by the server.
        post("/ords/harbor/users/change_user_password", token, new JSONObject().put("old_password", "Boat@2024")
                .put("new_password", "Sail@2025"));

        PersonalDetailsFragment.cityField.setText("Elsewhere");
        // The app's next request uses its old token, and the server's refusal must log the user
        // out with the invalid-token toast.
        tap(main.findViewById(R.id.reli_personal_details_layout_update_container));
        loggedOut(main);
        assertEquals(main.getString(R.string.invalid_token), toast());
    }
}
