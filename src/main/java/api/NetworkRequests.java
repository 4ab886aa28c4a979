/*
 * Runs JSON HTTP requests off the main thread through NetworkQueue and delivers each outcome, an
 * ApiResult tagged "success" or "failed", to one screen handler chosen by an integer request code.
 * The public helpers differ only in method, token and target URL, and all funnel into send. send
 * checks connectivity, opens the connection through NetworkClient, reads the body with read, and
 * posts the result to dispatch. The code is the only link between a request and the screen that
 * reads its reply, so callers must pick one that dispatch knows.
 */
package api;

import android.app.Activity;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;

import app.action.AppSessionState;
import app.fragments.SendInquiryFragment;
import app.fragments.ServicesFragment;
import app.fragments.WeatherFragment;
import app.profile.AccountSettingFragment;
import app.profile.ChangePasswordFragment;
import app.profile.PersonalDetailsFragment;
import app.profile.ProfileBoatsFragment;
import app.profile.ProfileBookingsFragment;
import app.profile.ShowProfileBoatFragment;
import app.toll.MedicalServiceFragment;
import com.melbebex.yachtsmarina.CompleteProfileActivity;
import com.melbebex.yachtsmarina.ForgetPasswordActivity;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;
import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;
import com.melbebex.yachtsmarina.RegisterActivity;
import com.melbebex.yachtsmarina.ResetPasswordActivity;
import com.melbebex.yachtsmarina.Services.BunkerStationActivity;
import com.melbebex.yachtsmarina.Services.MaintenanceService.RequestMaintenanceActivity;
import com.melbebex.yachtsmarina.VerficationCodeActivity;
import networking.NetworkClient;
import networking.NetworkQueue;
import responses.ApiResult;

/**
 * Sends the app's JSON requests off the main thread and hands each result, on the main thread, to
 * the screen handler that its request code stands for.
 */
public final class NetworkRequests {

    /**
     * Every request goes to this server (system property "app.server"); each URL keeps its path.
     */
    public static String server = System.getProperty("app.server", "http://127.0.0.1:8080");

    /**
     * Fixed absolute endpoint for the user record; getUser and loadMainData both GET it with the
     * caller's token.
     */
    public static final String USER_URL = "https://api.example/ords/app/users/get_user";

    /**
     * Keeps only the raw path and query of url and puts them after server, dropping scheme, host
     * and port: a URL with path /users/get_user and query id=5 becomes server followed by
     * /users/get_user?id=5, and with no query no question mark is added. A malformed url makes
     * URI.create throw IllegalArgumentException.
     */
    public static String serverUrl(String url) {
        URI uri = URI.create(url);
        return server + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }

    /**
     * Plain POST with no token; sendPostKeepAlive sends exactly the same request.
     */
    public static void sendPost(Activity activity, JSONObject json, String url, int code) {
        send(activity, "POST", null, json, url, code);
    }

    public static void sendPostKeepAlive(Activity activity, JSONObject json, String url, int code) {
        send(activity, "POST", null, json, url, code);
    }

    /**
     * POST carrying the token; sendRequest is the same call under another name.
     */
    public static void sendPostAuthorized(Activity activity, String token, JSONObject json, String url, int code) {
        send(activity, "POST", token, json, url, code);
    }

    public static void sendRequest(Activity activity, String token, JSONObject json, String url, int code) {
        send(activity, "POST", token, json, url, code);
    }

    /**
     * GET with neither token nor body; get is the same call.
     */
    public static void sendGet(Activity activity, String url, int code) {
        send(activity, "GET", null, null, url, code);
    }

    public static void get(Activity activity, String url, int code) {
        send(activity, "GET", null, null, url, code);
    }

    /**
     * Same request as loadMainData, so only code decides which handler reads the reply.
     */
    public static void getUser(Activity activity, String token, int code) {
        send(activity, "GET", token, null, USER_URL, code);
    }

    public static void loadMainData(Activity activity, String token, int code) {
        send(activity, "GET", token, null, USER_URL, code);
    }

    static void send(final Activity activity, final String method, final String token, final JSONObject json,
                     final String url, final int code) {
        // With no connection nothing is opened: a failed result with body "No Internet" is posted
        // to dispatch under the same code, so the caller's handler still runs.
        if (!AppSessionState.actionHandler.isConnected()) {
            NetworkQueue.getInstance().post(() -> dispatch(code, new ApiResult("failed", "No Internet"), activity));
            return;
        }
        NetworkQueue.getInstance().execute(() -> {
            ApiResult result;
            HttpURLConnection connection = null;
            try {
                // GET helpers pass a null json, so no body string goes to NetworkClient.
                connection = NetworkClient.client.open(method, url, token, json == null ? null : json.toString());
                int status = connection.getResponseCode();
                // Below 400 counts as success and reads the normal stream; 400 and above reads the
                // error stream, which can be null, giving a null body. For example 201 yields
                // success with its body, 404 yields failed with the server's error text.
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                result = new ApiResult(status < 400 ? "success" : "failed", in == null ? null : read(in));
            } catch (Exception e) {
                // Any exception from opening, the status call or reading becomes a failed result
                // with a null body, so the code is still dispatched.
                result = new ApiResult("failed", null);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // result is assigned in several branches, so it is copied to a final local the lambda
            // can capture.
            final ApiResult finalResult = result;
            NetworkQueue.getInstance().post(() -> dispatch(code, finalResult, activity));
        });
    }

    /**
     * Copies in 8192-byte chunks until read returns -1, then decodes all bytes at once as UTF-8,
     * so a multi-byte character split across chunks still decodes. An IOException propagates to
     * send's catch.
     */
    static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    /**
     * The one table from request code to the screen handler that reads its result.
     */
    public static void dispatch(int code, ApiResult result, Activity activity) {
        // A code with no case here matches nothing and its result is dropped; code 16 passes the
        // result without the activity.
        switch (code) {
            case 1: RegisterActivity.onRegisterResult(result, activity); break;
            case 2: VerficationCodeActivity.onVerifyResult(result, activity); break;
            case 3: LoginActivity.onLoginResult(result, activity); break;
            case 4: VerficationCodeActivity.onResendResult(result, activity); break;
            case 5: CompleteProfileActivity.onCompleteProfileResult(result, activity); break;
            case 6: ForgetPasswordActivity.onForgetPasswordResult(result, activity); break;
            case 7: ResetPasswordActivity.onResetPasswordResult(result, activity); break;
            case 8: ChangePasswordFragment.handleResponse(result, activity); break;
            case 9: MainActivity.onUserDataLoaded(result, activity); break;
            case 10: PersonalDetailsFragment.handleUpdateResponse(result, activity); break;
            case 11: ShowProfileBoatFragment.handleSubmitResponse(result, activity); break;
            case 12: BerthReservationDetailsActivity.handleBerthsResponse(result, activity); break;
            case 13: NewBerthMapActivity2.onBookingResult(result, activity); break;
            case 14: WeatherFragment.parseDailyForecast(result, activity); break;
            case 15: WeatherFragment.parseCurrentWeather(result, activity); break;
            case 16: MainActivity.onWeatherLoaded(result); break;
            case 17: ServicesFragment.onWeatherResponse(result, activity); break;
            case 18: ProfileBookingsFragment.handleResponse(result, activity); break;
            case 19: MainActivity.onHomeDataLoaded(result, activity); break;
            case 21: MedicalServiceFragment.handleResponse(result, activity); break;
            case 22: SendInquiryFragment.handleSendResult(result, activity); break;
            case 23: ProfileBoatsFragment.handleResponse(result, activity); break;
            case 24: NewBerthMapActivity2.onInquiryResult(result, activity); break;
            case 25: RequestMaintenanceActivity.handleRequestResult(result, activity); break;
            case 26: BunkerStationActivity.handleFuelResponse(result, activity); break;
            case 27: AccountSettingFragment.onAccountDeleteResult(result, activity); break;
        }
    }
}
