/*
 * Drives the account screens end to end as a user would, through AppRun's tap, follow and
 * waitUntil helpers against the test server. Server console output is captured so tests can read
 * the verification codes it prints. Codes are matched by address, so each test makes a fresh
 * address with email. Most tests start at the intro screen and check outcomes through toasts,
 * stored preferences, the current user or a direct server call.
 */
package com.melbebex.yachtsmarina;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.signup.BoatDetailsFragment;
import app.signup.PersonalDetailsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The account jobs (sign in, register and activate, forgot password, terms and profile), each run
 * from the launcher by the user's taps against the server replacement, and the checks they rest on.
 */
public class AccountJobsTest extends AppRun {

    /** What the server prints, where it "mails" the codes. */
    static final ByteArrayOutputStream mail = new ByteArrayOutputStream();
    /**
     * The real standard output, kept so captured text still reaches the console.
     */
    static final PrintStream console = System.out;
    /**
     * Incremented by each email call and written into the address.
     */
    static int run;

    /**
     * Before each test, standard output becomes a stream that writes every byte both to the
     * console and to mail. The buffer is static, so mail from earlier tests stays and lookups must
     * filter by address.
     */
    @Before
    public void readMail() {
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                // Server threads print while the test thread reads, so both writes and reads lock
                // mail.
                synchronized (mail) {
                    mail.write(b);
                }
            }
        }, true));
    }

    /** The codes mailed to the address, oldest first. */
    static List<String> codes(String email) {
        String text;
        synchronized (mail) {
            text = new String(mail.toByteArray(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("\\[mail to " + Pattern.quote(email) + "\\][^\\n]*code: (\\d+)").matcher(text);
        List<String> codes = new ArrayList<>();
        while (m.find()) {
            codes.add(m.group(1));
        }
        return codes;
    }

    /**
     * The newest code for the address; with none mailed, get(-1) throws IndexOutOfBoundsException.
     */
    static String code(String email) {
        List<String> codes = codes(email);
        return codes.get(codes.size() - 1);
    }

    static String email(String name) {
        return name + (++run) + System.nanoTime() % 100000 + "@marina.example";
    }

    /**
     * Texts of the latest toast's view, each line ending in a newline, or empty before any toast;
     * this is why the field checks append "\n".
     */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView());
    }

    /**
     * Matches with contains because the toast text carries a trailing newline and may hold more.
     */
    static void waitToast(String text) {
        waitUntil(() -> toast().contains(text));
    }

    /** First open (a fresh install): the intro, then its sign-in button. */
    static LoginActivity loginFromIntro() {
        IntroActivity intro = startUntil(IntroActivity.class);
        tap(intro.signInContainer);
        return follow(intro, LoginActivity.class);
    }

    static void signIn(LoginActivity login, String email, String password) {
        login.usernameEdit.setText(email);
        login.passwordEdit.setText(password);
        tap(login.signInContainer);
    }

    /**
     * The six digit boxes are static fields of the activity; a code shorter than six characters
     * makes substring throw.
     */
    static void enterCode(VerficationCodeActivity screen, String code) {
        VerficationCodeActivity.codeDigit1.setText(code.substring(0, 1));
        VerficationCodeActivity.codeDigit2.setText(code.substring(1, 2));
        VerficationCodeActivity.codeDigit3.setText(code.substring(2, 3));
        VerficationCodeActivity.codeDigit4.setText(code.substring(3, 4));
        VerficationCodeActivity.codeDigit5.setText(code.substring(4, 5));
        VerficationCodeActivity.codeDigit6.setText(code.substring(5, 6));
        tap(screen.verifyContainer);
    }

    /** Registers from the login screen and opens the code screen by the dialog. */
    static VerficationCodeActivity register(LoginActivity login, String email, String password) {
        tap(login.registerNowText);
        RegisterActivity register = follow(login, RegisterActivity.class);
        register.emailField.setText(email);
        register.passwordField.setText(password);
        register.confirmPasswordField.setText(password);
        tap(register.signUpContainer);
        // The success dialog must be confirmed before the code screen starts.
        tapDialog(register.getString(R.string.register_layout_registered_successfuly_confirm));
        return follow(register, VerficationCodeActivity.class);
    }

    /**
     * Returns "" for a missing key, so assertNotEquals("", ...) shows the key was written.
     */
    static String pref(String key) {
        return AppSessionState.preferences.getString(key, "");
    }

    /**
     * Calls the server directly, bypassing the app, to set up or read back accounts; any status
     * but 200 fails before the body is read.
     */
    static JSONObject post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(NetworkRequests.server + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void signInShowsRefusalThenStoresUserAndGoesOn() {
        LoginActivity login = loginFromIntro();
        signIn(login, "demo@marina.example", "Wrong@2024");
        waitToast("user not found or invalid password");
        // Logined reads "false", not the "" default, so the flag exists before a successful
        // sign-in.
        assertEquals("false", pref("Logined"));

        signIn(login, "demo@marina.example", "Demo@2024");
        PoliciesTermsActivity terms = follow(login, PoliciesTermsActivity.class);
        assertEquals("true", pref("Logined"));
        assertEquals("demo@marina.example", AppUtils.getCurrentUser(terms).email);
        assertEquals("USER_COMPLETED", AppUtils.getCurrentUser(terms).status);

        // The demo account is already USER_COMPLETED; accepting terms leads to the main screen,
        // whose name text fills in later.
        tap(terms.termsOfServiceCheckBox);
        tap(terms.continueContainer);
        follow(terms, MainActivity.class);
        assertEquals("true", pref("PoliciesAccepted"));
        waitUntil(() -> MainActivity.fullNameText.getText().toString().contains("Demo"));
    }

    @Test
    public void registerThenActivateByCode() {
        String email = email("new");
        VerficationCodeActivity verify = register(loginFromIntro(), email, "Boat@2024");
        assertEquals(email, AppUtils.getCurrentUser(verify).email);

        // A code sure to differ from the real one: 000000, or 111111 if the mailed code happens to
        // be 000000.
        enterCode(verify, "000000".equals(code(email)) ? "111111" : "000000");
        waitToast("invalid code");

        enterCode(verify, code(email));
        PoliciesTermsActivity terms = follow(verify, PoliciesTermsActivity.class);
        assertEquals("true", pref("Logined"));
        assertEquals("USER_ACTIVATED", AppUtils.getCurrentUser(terms).status);
    }

    @Test
    public void sendAgainIsLimitedToOnceAMinute() {
        String email = email("resend");
        VerficationCodeActivity verify = register(loginFromIntro(), email, "Boat@2024");
        tap(verify.sendAgainText);
        waitToast(verify.getString(R.string.verfication_code_layout_code_sent));
        // Registration mailed one code and send-again a second, hence two; lastAuthAsked is now
        // set.
        assertNotEquals("", pref("lastAuthAsked"));
        assertEquals(2, codes(email).size());

        // a second ask within the minute sends nothing and counts down
        tap(verify.sendAgainText);
        // Instead of sending, the label switches to the countdown text, and the mail count stays
        // at two.
        waitUntil(() -> verify.sendAgainText.getText().toString()
                .contains(verify.getString(R.string.verfication_code_account_request_new_code_after_title)));
        assertEquals(2, codes(email).size());

        enterCode(verify, code(email));
        follow(verify, PoliciesTermsActivity.class);
    }

    @Test
    public void forgotPasswordResetsItThenSignsIn() throws Exception {
        String email = email("forgot");
        // Registers and activates through the server API, so the test begins with an existing
        // activated user.
        post("/ords/app/users/register", new JSONObject().put("email", email).put("password", "Boat@2024"));
        post("/ords/app/users/activate", new JSONObject().put("email", email).put("ouath_code", code(email)));

        LoginActivity login = loginFromIntro();
        tap(login.forgetPasswordText);
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        ForgetPasswordActivity.emailEdit.setText(email);
        tap(forget.requestContainer);
        tapDialog(forget.getString(R.string.forget_password_layout_code_sent_confirm));
        VerficationCodeActivity verify = follow(forget, VerficationCodeActivity.class);
        // The static flag is set, so a correct code leads to the reset form rather than terms.
        assertTrue(VerficationCodeActivity.isPasswordReset);

        // code now returns the reset code, the newest after the activation code.
        enterCode(verify, code(email));
        ResetPasswordActivity reset = follow(verify, ResetPasswordActivity.class);
        reset.passwordEdit.setText("Sail@2025");
        reset.confirmPasswordEdit.setText("Sail@2025");
        tap(reset.resetContainer);
        tapDialog(reset.getString(R.string.reset_password_layout_password_saved_successfuly_confirm));

        // Confirming the saved-password dialog returns to login, where only the new password is
        // tried.
        login = follow(reset, LoginActivity.class);
        signIn(login, email, "Sail@2025");
        follow(login, PoliciesTermsActivity.class);
        assertEquals(email, AppUtils.getCurrentUser(login).email);
    }

    /**
     * A fresh install: the intro, sign in, register, code, terms, then complete profile, whose country
     * and flag pickers list the server's countries (loaded on the intro) and whose choices the server stores.
     */
    @Test
    public void freshInstallRegistersAcceptsTermsThenCompletesProfile() throws Exception {
        String email = email("profile");
        VerficationCodeActivity verify = register(loginFromIntro(), email, "Boat@2024");
        enterCode(verify, code(email));
        PoliciesTermsActivity terms = follow(verify, PoliciesTermsActivity.class);
        tap(terms.termsOfServiceText);
        follow(terms, ShowPDFFileLayout.class);
        assertEquals("SC Yacht Marinas User Agreement_Application.pdf", ShowPDFFileLayout.pdfPath);

        // Continue without the checkbox is refused with a toast; after checking it, continue opens
        // the profile form.
        tap(terms.continueContainer);
        waitToast(terms.getString(R.string.policies_terms_layout_terms_of_service_please_accept));
        tap(terms.termsOfServiceCheckBox);
        tap(terms.continueContainer);
        CompleteProfileActivity profile = follow(terms, CompleteProfileActivity.class);

        PersonalDetailsFragment.firstNameEdit.setText("Sam");
        PersonalDetailsFragment.lastNameEdit.setText("Sailor");
        tap(PersonalDetailsFragment.countryLayout);
        // pick takes a wheel row index: row 2 shows Greece, which the server stores as
        // country_code "3", checked at the end.
        pick(2);
        assertEquals("Greece", PersonalDetailsFragment.countryEdit.getText().toString());
        PersonalDetailsFragment.cityEdit.setText("Port city");
        PersonalDetailsFragment.addressEdit.setText("2 Quay");
        PersonalDetailsFragment.postalCodeEdit.setText("12345");
        PersonalDetailsFragment.passportNoEdit.setText("P123456");
        // On this step backContainer, labelled with the back2 text, acts as the forward button; a
        // two-digit mobile number is refused with a toast.
        PersonalDetailsFragment.mobileNoEdit.setText("12");
        assertEquals(profile.getString(R.string.txt_signup_layout_back2_text), profile.backText.getText().toString());
        tap(profile.backContainer);
        tap(profile.backContainer);
        waitToast(profile.getString(R.string.signup_first_layout_please_enter_valid_mobile));

        // With a valid international number, the same button moves on to the boat step.
        PersonalDetailsFragment.mobileNoEdit.setText("+201001234567");
        tap(profile.backContainer);
        BoatDetailsFragment.boatNameEdit.setText("Blue");
        BoatDetailsFragment.boatRegistNoEdit.setText("R-1");
        tap(BoatDetailsFragment.boatTypeLayout);
        // Boat type row 1 and flag row 3 come back from the server as codes 2 and 4, each one
        // above its row index, as the country is.
        pick(1);
        tap(BoatDetailsFragment.flagLayout);
        pick(3);
        assertEquals("Sailing Yacht", BoatDetailsFragment.boatTypeEdit.getText().toString());
        assertEquals("Italy", BoatDetailsFragment.flagEdit.getText().toString());
        BoatDetailsFragment.loaMetersEdit.setText("12");
        BoatDetailsFragment.widthMetersEdit.setText("4");
        BoatDetailsFragment.draftMetersEdit.setText("2");
        // On the last step the button carries the register text and submits the profile, making
        // the status USER_COMPLETED.
        assertEquals(profile.getString(R.string.txt_signup_layout_register_text), profile.backText.getText().toString());
        tap(profile.backContainer);
        follow(profile, MainActivity.class);
        assertEquals("USER_COMPLETED", AppUtils.getCurrentUser(profile).status);
        waitUntil(() -> MainActivity.fullNameText.getText().toString().contains("Sam"));

        // what the server stored: the codes of the picked country, boat type and flag
        JSONObject user = post("/ords/marina/users/login", new JSONObject().put("email", email).put("password", "Boat@2024"))
                .getJSONObject("user");
        // Country comes back as a string; boat type and flag come back as numbers in the first
        // boat.
        assertEquals("3", user.getString("country_code"));
        assertEquals(2, user.getJSONArray("boat").getJSONObject(0).getInt("boat_type"));
        assertEquals(4, user.getJSONArray("boat").getJSONObject(0).getInt("flag"));
    }

    /** Skip on the complete-profile form goes to the main screen with the profile left incomplete. */
    @Test
    public void completeProfileSkipOpensMain() {
        LoginActivity login = loginFromIntro();
        // This server account is activated but incomplete, so after terms the app opens the
        // profile form.
        signIn(login, "new@marina.example", "New@2024");
        PoliciesTermsActivity terms = follow(login, PoliciesTermsActivity.class);
        tap(terms.termsOfServiceCheckBox);
        tap(terms.continueContainer);
        CompleteProfileActivity profile = follow(terms, CompleteProfileActivity.class);
        assertEquals(profile.getString(R.string.txt_signup_layout_register2_text), profile.registerText.getText().toString());
        // registerContainer, labelled with the register2 text, skips the form; the status stays
        // USER_ACTIVATED.
        tap(profile.registerContainer);
        follow(profile, MainActivity.class);
        assertEquals("USER_ACTIVATED", AppUtils.getCurrentUser(profile).status);
    }

    @Test
    public void loginAndRegisterFieldChecks() {
        LoginActivity login = loginFromIntro();
        // Each row holds an email, a password and the exact toast expected; for example "Bo@1"
        // gets the length message.
        String[][] cases = {
                {"", "Boat@2024", login.getString(R.string.register_layout_please_enter_username)},
                {"a b@x.com", "Boat@2024", login.getString(R.string.register_layout_please_space_username)},
                {"sailor", "Boat@2024", login.getString(R.string.register_layout_wrong_email_address)},
                {"s@x.com", "", login.getString(R.string.register_layout_please_enter_password)},
                {"s@x.com", "Bo@1", login.getString(R.string.register_layout_password_length)},
                {"s@x.com", "Abcdefg1", login.getString(R.string.register_layout_password_rules)},
        };
        for (String[] c : cases) {
            signIn(login, c[0], c[1]);
            // Compared right after the tap without waitToast, so these checks must toast within
            // the tap's own looper steps.
            assertEquals(c[2] + "\n", toast());
        }
        tap(login.registerNowText);
        RegisterActivity register = follow(login, RegisterActivity.class);
        register.emailField.setText("s@x.com");
        register.passwordField.setText("Abcdef1!");
        register.confirmPasswordField.setText("Abcdef1@");
        tap(register.signUpContainer);
        // Passwords that differ only in the last symbol give the mismatch toast.
        assertEquals(register.getString(R.string.register_layout_password_not_matched_address) + "\n", toast());
        register.confirmPasswordField.setText("Abcdef1!");
        // A valid form with the existing demo address reaches the server, which refuses it.
        register.emailField.setText("demo@marina.example");
        tap(register.signUpContainer);
        waitToast("user already exists");
    }
}
