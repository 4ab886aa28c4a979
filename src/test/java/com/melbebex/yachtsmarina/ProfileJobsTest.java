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
        final PrintStream out = System.out;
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

    static String printed() {
        synchronized (printed) {
            return new String(printed.toByteArray(), StandardCharsets.UTF_8);
        }
    }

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
        String email = name + System.nanoTime() + "@marina.example";
        post("/ords/app/users/register", null, new JSONObject().put("email", email).put("password", "Boat@2024"));
        Matcher m = Pattern.compile("\\[mail to " + Pattern.quote(email) + "\\][^\\n]*code: (\\d+)").matcher(printed());
        assertTrue(m.find());
        String token = post("/ords/app/users/activate", null, new JSONObject().put("email", email)
                .put("ouath_code", m.group(1))).getString("token");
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
        intro.signInContainer.performClick();
        return follow(intro, LoginActivity.class);
    }

    static void signIn(LoginActivity login, String email, String password) {
        login.usernameEdit.setText(email);
        login.passwordEdit.setText(password);
        login.signInContainer.performClick();
    }

    /** Signs in on the login screen, accepts the terms and waits for the main screen's user fetch. */
    static MainActivity main(LoginActivity login, String email, String password) {
        boolean accepted = AppSessionState.preferences.getString("PoliciesAccepted", "").equals("true");
        signIn(login, email, password);
        MainActivity main;
        if (accepted) {
            main = follow(login, MainActivity.class);
        } else {
            PoliciesTermsActivity terms = follow(login, PoliciesTermsActivity.class);
            terms.termsOfServiceCheckBox.setChecked(true);
            terms.continueContainer.performClick();
            main = follow(terms, MainActivity.class);
        }
        waitUntil(() -> AppUtils.getCurrentUser(main).details != null);
        return main;
    }

    /** Launcher, intro, sign in, terms, then the profile tab. */
    static MainActivity profile(String email, String password) {
        MainActivity main = main(login(), email, password);
        MainActivity.tab5Container.performClick();
        screen(ProfileFragment.class);
        return main;
    }

    static ProfileFragment rows() {
        return (ProfileFragment) MainActivity.currentFragment;
    }

    /** Waits until MainActivity shows a fragment of the given type with its view made. */
    static <T extends Fragment> T screen(Class<T> type) {
        waitUntil(() -> type.isInstance(MainActivity.currentFragment) && MainActivity.currentFragment.getView() != null);
        step();
        return type.cast(MainActivity.currentFragment);
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView()).trim();
    }

    static void waitToast(String text) {
        waitUntil(() -> toast().equals(text));
    }

    /** Taps the open picker's wheel at its first row, then its done text. */
    static void pickFirst() {
        long t = android.os.SystemClock.uptimeMillis();
        AppUtils.wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppUtils.wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        AppUtils.doneText.performClick();
    }

    static String shownTexts(MainActivity main) {
        return texts(main.getWindow().getDecorView());
    }

    /** The texts of a list's rows, scrolled through one by one as a user would. */
    static String listed(androidx.recyclerview.widget.RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.append(texts(row(list, i)));
        }
        return out.toString();
    }

    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static UserData user() {
        return AppUtils.getCurrentUser(MainActivity.instance);
    }

    @Test
    public void editPersonalDetails() throws Exception {
        MainActivity main = profile(newUser("details"), "Boat@2024");
        rows().personalDetailsText.performClick();
        screen(PersonalDetailsFragment.class);
        assertEquals("Port city", PersonalDetailsFragment.cityField.getText().toString());
        PersonalDetailsFragment.cityField.setText("New harbour");
        PersonalDetailsFragment.mobileNoField.setText("12");
        main.findViewById(R.id.reli_personal_details_layout_update_container).performClick();
        waitToast(main.getString(R.string.signup_first_layout_please_enter_valid_mobile));

        PersonalDetailsFragment.mobileNoField.setText("+201009876543");
        main.findViewById(R.id.reli_personal_details_layout_update_container).performClick();
        tapDialog(main.getString(R.string.personal_details_layout_profile_updated_confirm));
        screen(ProfileFragment.class);
        assertEquals("New harbour", user().details.city);

        // the bookings screen fetches the user again and stores the server's details over these
        rows().bookingsText.performClick();
        screen(ProfileBookingsFragment.class);
        waitUntil(() -> !AppSessionState.loading);
        assertEquals("New harbour", user().details.city);
        assertEquals("+201009876543", user().details.mobileNo);
    }

    @Test
    public void addAndEditBoats() throws Exception {
        MainActivity main = profile(newUser("boats"), "Boat@2024");
        rows().boatsText.performClick();
        ProfileBoatsFragment boats = screen(ProfileBoatsFragment.class);
        assertTrue(shownTexts(main).contains("Sea One"));

        boats.addContainer.performClick();
        screen(ShowProfileBoatFragment.class);
        ShowProfileBoatFragment.boatNameEdit.setText("Red Sun");
        ShowProfileBoatFragment.registrationNoEdit.setText("R-2");
        ShowProfileBoatFragment.boatTypeContainer.performClick();
        pickFirst();
        ShowProfileBoatFragment.flagContainer.performClick();
        pickFirst();
        ShowProfileBoatFragment.loaEdit.setText("14");
        ShowProfileBoatFragment.widthEdit.setText("4.5");
        ShowProfileBoatFragment.draftEdit.setText("2");
        main.findViewById(R.id.reli_personal_details_layout_update_container).performClick();
        tapDialog(main.getString(R.string.show_profile_boat_layout_boat_added_confirm));
        screen(ProfileBoatsFragment.class);
        waitUntil(() -> listed(ProfileBoatsFragment.boatsList).contains("Red Sun\n"));
        assertTrue(listed(ProfileBoatsFragment.boatsList).contains("Sea One\n"));
        assertEquals(2, user().boats.size());

        row(ProfileBoatsFragment.boatsList, 0).findViewById(R.id.linear_boats_item_layout_full_layout_container).performClick();
        screen(ShowProfileBoatFragment.class);
        assertEquals("Sea One", ShowProfileBoatFragment.boatNameEdit.getText().toString());
        ShowProfileBoatFragment.boatNameEdit.setText("Sea Two");
        main.findViewById(R.id.reli_personal_details_layout_update_container).performClick();
        tapDialog(main.getString(R.string.show_profile_boat_layout_boat_updated_confirm));
        screen(ProfileBoatsFragment.class);
        String listed = listed(ProfileBoatsFragment.boatsList);
        assertTrue(listed, listed.contains("Sea Two\n") && listed.contains("Red Sun\n") && !listed.contains("Sea One"));
    }

    @Test
    public void bookingsAndPaidInvoice() {
        MainActivity main = profile("demo@marina.example", "Demo@2024");
        rows().bookingsText.performClick();
        screen(ProfileBookingsFragment.class);
        waitUntil(() -> ProfileBookingsFragment.bookingsList.getChildCount() > 0);
        String list = listed(ProfileBookingsFragment.bookingsList);
        assertTrue(list, list.contains("Blue Wave\nBerths name\nB1\n")
                && list.contains(main.getString(R.string.txt_profile_booking_item_layout_complete_info_title))
                && Pattern.compile("\\d\\d/\\d\\d/20\\d\\d - \\d\\d/\\d\\d/20\\d\\d").matcher(list).find());

        row(ProfileBookingsFragment.bookingsList, 0).findViewById(R.id.reli_booking_item_layout_incomplete_container).performClick();
        BookingDetailsFragment details = screen(BookingDetailsFragment.class);
        String shown = shownTexts(main);
        assertTrue(shown, shown.contains("Berth reservation") && shown.contains("PAID")
                && Pattern.compile(":     \\d+\\.\\d+ USD").matcher(shown).find());

        details.printContainer.performClick();
        follow(main, ShowPDFFileLayout.class);
        assertTrue(ShowPDFFileLayout.isRemote);
        assertEquals(BookingDetailsFragment.bookingDetails.reportUrl, ShowPDFFileLayout.downloadUrl);
        String served = "GET /ords/app/service/booking_report/" + BookingDetailsFragment.bookingDetails.bookNo + " -> 200";
        waitUntil(() -> printed().contains(served));
    }

    /** Profile, settings, the user data card: the change password screen. */
    static ChangePasswordFragment changePassword(MainActivity main) {
        rows().settingText.performClick();
        screen(AccountSettingFragment.class);
        AccountSettingFragment.userDataCardButtonContainer.performClick();
        return screen(ChangePasswordFragment.class);
    }

    static void enterPasswords(ChangePasswordFragment screen, String old, String password, String confirm) {
        screen.oldPasswordText.setText(old);
        screen.passwordText.setText(password);
        screen.confirmPasswordText.setText(confirm);
        screen.changeContainer.performClick();
    }

    @Test
    public void changePasswordThenSignInWithIt() throws Exception {
        String email = newUser("password");
        MainActivity main = profile(email, "Boat@2024");
        enterPasswords(changePassword(main), "Boat@2024", "Sail@2025", "Sail@2025");
        tapDialog(main.getString(R.string.reset_password_layout_password_saved_successfuly_confirm));
        LoginActivity login = follow(main, LoginActivity.class);
        assertEquals("false", AppSessionState.preferences.getString("Logined", ""));

        signIn(login, email, "Boat@2024");
        waitToast("user not found or invalid password");
        main(login, email, "Sail@2025");
        assertEquals(email, user().email);
    }

    @Test
    public void passwordRulesAndWrongOldPassword() {
        MainActivity main = profile("demo@marina.example", "Demo@2024");
        ChangePasswordFragment screen = changePassword(main);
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
        for (String[] c : cases) {
            enterPasswords(screen, c[0], c[1], c[2]);
            assertEquals(c[3], toast());
        }
        enterPasswords(screen, "Wrong@2024", "Sail@2025", "Sail@2025");
        waitToast(main.getString(R.string.txt_change_password_layout_wrong_password));
        assertEquals("true", AppSessionState.preferences.getString("Logined", ""));
    }

    @Test
    public void deleteAccountLogsOutForGood() throws Exception {
        String email = newUser("delete");
        MainActivity main = profile(email, "Boat@2024");
        rows().settingContainer.performClick();
        screen(AccountSettingFragment.class);
        AccountSettingFragment.deleteAccountCardButtonContainer.performClick();
        tapDialog(main.getString(R.string.account_setting_layout_user_delete_account_dailog_confirm));
        tapDialog(main.getString(R.string.maintenance_service_layout_request_sent_successfuly_confirm));
        LoginActivity login = follow(main, LoginActivity.class);
        assertEquals("", AppSessionState.preferences.getString("currUser", "-"));

        signIn(login, email, "Boat@2024");
        waitToast("user is deactivated");
    }

    /** Each of the three logouts clears the stored login and opens the login screen. */
    static LoginActivity loggedOut(MainActivity main) {
        LoginActivity login = follow(main, LoginActivity.class);
        assertEquals("false", AppSessionState.preferences.getString("Logined", ""));
        assertNull(AppUtils.getCurrentUser(login));
        return login;
    }

    @Test
    public void logOutFromProfileDrawerAndHeader() {
        MainActivity main = profile("demo@marina.example", "Demo@2024");
        rows().logoutText.performClick();
        LoginActivity login = loggedOut(main);

        main = main(login, "demo@marina.example", "Demo@2024");
        MainActivity.logoutItemContainer.performClick();
        login = loggedOut(main);

        main = main(login, "demo@marina.example", "Demo@2024");
        MainActivity.signInText.performClick();
        loggedOut(main);
    }

    @Test
    public void endedSessionLogsOut() throws Exception {
        String email = newUser("session");
        MainActivity main = profile(email, "Boat@2024");
        rows().personalDetailsArrow.performClick();
        screen(PersonalDetailsFragment.class);

        // the password is changed on another device, which ends this session on the server
        String token = post("/ords/marina/users/login", null, new JSONObject().put("email", email)
                .put("password", "Boat@2024")).getString("token");
        post("/ords/harbor/users/change_user_password", token, new JSONObject().put("old_password", "Boat@2024")
                .put("new_password", "Sail@2025"));

        PersonalDetailsFragment.cityField.setText("Elsewhere");
        main.findViewById(R.id.reli_personal_details_layout_update_container).performClick();
        loggedOut(main);
        assertEquals(main.getString(R.string.invalid_token), toast());
    }
}
