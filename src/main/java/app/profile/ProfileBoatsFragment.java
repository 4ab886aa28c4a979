/*
 * Shows the signed-in user's boats, either from the stored user data or after fetching fresh data
 * from the server. onCreateView sets the shared title and header image, stores the layout's views
 * in static fields, and then either binds a BoatsAdapter straight away or, when needsReload is
 * set, shows the spinner and calls NetworkRequests.loadMainData with 23. The static handleResponse
 * takes an ApiResult, stops the spinner and handles the failure cases. On success it rebuilds the
 * user's details, boats and bookings from the JSON, saves them as currUser in preferences and
 * rebinds the list. handleResponse reads the static loadingIndicator and boatsList, so
 * onCreateView must have run before it.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.BoatsAdapter;
import app.adapters.ErrorLogger;
import app.adapters.StringUtils;
import models.Berth;
import models.Boat;
import models.BookedService;
import models.BookingInfo;
import models.UserData;
import models.UserDetails;
import responses.ApiResult;
import json.JsonSerializer;

import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileBoatsFragment extends Fragment {

    public View rootView;
    /**
     * Holds the last body parsed by handleResponse. Each response that reaches the parse step
     * replaces it.
     */
    public static JSONObject lastResponse;
    /**
     * Static so the static handleResponse can reach it. onCreateView reassigns it, so it always
     * points at the most recently created view's list.
     */
    public static RecyclerView boatsList;

    /**
     * Static for the same reason as boatsList. handleResponse calls hide on it without a null
     * check, so it must already be set.
     */
    public static AVLoadingIndicatorView loadingIndicator;
    public RelativeLayout addContainer;
    public TextView addText;

    /**
     * Defaults to false. While it is set, onCreateView asks the server for data instead of showing
     * the stored boats. It is cleared only once the request has been sent, so it stays true while
     * the device is offline and the next onCreateView tries again.
     */
    public static boolean needsReload;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fr_profile_boats_layout, container, false);

        // The title and header image live on MainActivity and are shared across screens, so each
        // screen sets its own when its view is created.
        MainActivity.titleText.setText(getString(R.string.txt_main_profile_layout_boats_text));
        com.bumptech.glide.Glide.with(getActivity()).load(R.drawable.sign_up_header_bg)
                .into(MainActivity.upperAreaBg);

        loadingIndicator = rootView.findViewById(R.id.loading_profile_boats_layout_progressloading);

        addContainer = rootView.findViewById(R.id.reli_profile_boats_layout_add_container);
        addText = rootView.findViewById(R.id.txt_profile_boats_layout_add_text);

        // An absent Lang value reads as an empty string, so only "ar" gets the first drawable and
        // every other value takes the second.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            addContainer.setBackgroundResource(R.drawable.signup_login_layout_bg);
        } else {
            addContainer.setBackgroundResource(R.drawable.sign_in_login_layout_bg);
        }
        addText.setTypeface(AppSessionState.regularFont);

        boatsList = rootView.findViewById(R.id.rec_profile_boats_layout_boats);
        getActivity();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        boatsList.setLayoutManager(llm);

        // With no current user, or a user whose boats list is null, nothing is loaded and the list
        // is left without an adapter.
        if (AppUtils.getCurrentUser(getActivity()) != null) {
            if (AppUtils.getCurrentUser(getActivity()).boats != null) {
                if (needsReload) {
                    // When offline, only the dialog is shown: needsReload stays set and no spinner
                    // starts.
                    if (!AppSessionState.actionHandler.isConnected()) {
                        AppUtils.showNoInternetDialog(getActivity());
                    } else {
                        // The shared loading flag set here is cleared at the start of
                        // handleResponse.
                        AppSessionState.loading = true;

                        loadingIndicator.setVisibility(View.VISIBLE);
                        loadingIndicator.show();

                        // The token is taken from a fresh getCurrentUser call. The list stays
                        // empty until handleResponse binds an adapter.
                        NetworkRequests.loadMainData(getActivity(),
                                AppUtils.getCurrentUser(getActivity()).token,
                                23);
                        ProfileBoatsFragment.needsReload = false;
                    }
                } else {
                    // Without a reload, the list shows the boats held in the stored user object.
                    BoatsAdapter adapter = new BoatsAdapter(getActivity(), AppUtils.getCurrentUser(getActivity()).boats);
                    boatsList.setAdapter(adapter);
                }

            }
        }

        // The container and its text each get their own listener, both given this fragment.
        addContainer.setOnClickListener(new ProfileNavClickListener(this));
        addText.setOnClickListener(new ProfileNavAltClickListener(this));

        return rootView;
    }

    /**
     * The checks run in order. A "failed" status with null data shows the server error. "No
     * Internet" shows the offline message. "SessionExpired" logs the user out. "success" parses
     * and saves. The null check comes first so the later data.equals calls never run on null. A
     * failed result with any other data falls through to the final else branch.
     */
    public static void handleResponse(ApiResult result, Activity context) {
        // The flag and spinner are reset before any branch, so every outcome, including the early
        // returns, stops the loading state.
        AppSessionState.loading = false;

        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);

        if (result.status.equals("failed") && result.data == null) {
            AppUtils.showServerError(context);
            return;
        }

        if (result.status.equals("failed") && result.data.equals("No Internet")) {
            AppUtils.showNoInternet(context);
            return;
        }

        // Clears the stored login and current user and resets both state values to 0. It then
        // shows the invalid-token message, opens LoginActivity and finishes the current activity.
        if (result.status.equals("failed") && result.data.equals("SessionExpired")) {
            AppSessionState.preferencesEditor.putString("Logined", "false");
            AppSessionState.preferencesEditor.putString("currUser", "");
            // commit writes synchronously, so the cleared values are already stored when
            // LoginActivity starts.
            AppSessionState.preferencesEditor.commit();
            AppSessionState.screenState = 0;
            AppSessionState.loginState = 0;

            AppUtils.showMessage(context, context.getString(R.string.invalid_token));

            context.startActivity(new Intent(context, LoginActivity.class));
            AppUtils.applyTransition(context);

            context.finish();

            return;
        }

        if (result.status.equals("success")) {

            try {
                // data is cast to String. Any other type throws and is caught by the handler below
                // along with JSON errors.
                lastResponse = new JSONObject((String) result.data);
                String msg = lastResponse.getString("msg");
                // Only msg "success" together with code "1" updates anything. Any other successful
                // body is parsed and then ignored, with no message shown.
                if (msg.equals("success") && lastResponse.getString("code").equals("1")) {
                    // Starts from the object getUserData returns, so any of its fields not
                    // assigned below are carried over into the saved JSON.
                    UserData userData = AppUtils.getUserData(context);

                    JSONObject userJSONObject = lastResponse.getJSONObject("user");

                    // Each has() guard skips keys the server leaves out, so the field keeps
                    // whatever value it already had.
                    if (userJSONObject.has("user_code"))
                        userData.userCode = userJSONObject.getString("user_code");

                    // A fresh UserDetails replaces the old one. Any detail missing from the
                    // response becomes the object's default instead of the previously stored
                    // value.
                    UserDetails userDetails = new UserDetails();

                    if (userJSONObject.has("first_name"))
                        userDetails.firstName = userJSONObject.getString("first_name");
                    if (userJSONObject.has("last_name"))
                        userDetails.lastName = userJSONObject.getString("last_name");
                    if (userJSONObject.has("country_code"))
                        userDetails.countryCode = userJSONObject.getString("country_code");
                    if (userJSONObject.has("address"))
                        userDetails.address = userJSONObject.getString("address");
                    if (userJSONObject.has("city"))
                        userDetails.city = userJSONObject.getString("city");
                    // The response key is spelled postel_code and is mapped to postalCode.
                    if (userJSONObject.has("postel_code"))
                        userDetails.postalCode = userJSONObject.getString("postel_code");
                    if (userJSONObject.has("mobile_no"))
                        userDetails.mobileNo = userJSONObject.getString("mobile_no");
                    if (userJSONObject.has("passport_no"))
                        userDetails.passportNo = userJSONObject.getString("passport_no");

                    userData.details = userDetails;

                    ArrayList<Boat> boats = new ArrayList<>();
                    // The boat array is required: getJSONArray throws if it is missing. That
                    // aborts the whole update before anything is saved, because the save happens
                    // only near the end.
                    JSONArray boatsArray = userJSONObject.getJSONArray("boat");
                    for (int i = 0; i < boatsArray.length(); i++) {
                        JSONObject anotherBoat = boatsArray.getJSONObject(i);

                        Boat boat = new Boat();

                        // boat_code, boat_type and flag are read as ints, and loa, width and draft
                        // as doubles. A value that cannot be converted throws and abandons the
                        // update.
                        if (anotherBoat.has("boat_code"))
                            boat.code = anotherBoat.getInt("boat_code");
                        if (anotherBoat.has("boat_name"))
                            boat.name = anotherBoat.getString("boat_name");
                        if (anotherBoat.has("boat_registration_no"))
                            boat.registrationNo = anotherBoat.getString("boat_registration_no");
                        if (anotherBoat.has("boat_type"))
                            boat.type = anotherBoat.getInt("boat_type");
                        if (anotherBoat.has("charter_licence_no"))
                            boat.charterLicenceNo = anotherBoat.getString("charter_licence_no");
                        if (anotherBoat.has("flag"))
                            boat.flag = anotherBoat.getInt("flag");
                        if (anotherBoat.has("loa"))
                            boat.loa = anotherBoat.getDouble("loa");
                        if (anotherBoat.has("width"))
                            boat.width = anotherBoat.getDouble("width");
                        if (anotherBoat.has("draft"))
                            boat.draft = anotherBoat.getDouble("draft");

                        boats.add(boat);
                    }

                    // The boat list is replaced wholesale, so boats missing from the response
                    // disappear from the stored user.
                    userData.boats = boats;

                    // Used only by the berth date checks below. A string that does not match the
                    // pattern makes parse throw, which abandons the update and saves nothing.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'");

                    // The session-wide bookings list is replaced before parsing starts. If a later
                    // booking fails to parse, the list keeps the bookings added before the
                    // failure, while the saved user stays unchanged.
                    AppSessionState.bookings = new ArrayList<>();

                    JSONArray bookingsArray =
                            userJSONObject.getJSONArray("booking_main");

                    for (int i = 0; i < bookingsArray.length(); i++) {

                        JSONObject anotherBooking = bookingsArray.getJSONObject(i);
                        BookingInfo bookingInfo = new BookingInfo();

                        if (anotherBooking.has("book_no"))
                            bookingInfo.bookNo = anotherBooking.getString("book_no");

                        // berth dates are only validated, their values are not kept
                        if (anotherBooking.has("berth_datefrom"))
                            sdf.parse(anotherBooking.getString("berth_datefrom"));

                        if (anotherBooking.has("berth_dateto"))
                            sdf.parse(anotherBooking.getString("berth_dateto"));

                        // Unlike the berth dates, these dates are stored as raw strings without
                        // any format check.
                        if (anotherBooking.has("b_datefrom"))
                            bookingInfo.startDate = anotherBooking.getString("b_datefrom");
                        if (anotherBooking.has("b_dateto"))
                            bookingInfo.endDate = anotherBooking.getString("b_dateto");
                        if (anotherBooking.has("marina_code"))
                            anotherBooking.getString("marina_code");
                        if (anotherBooking.has("marina_name"))
                            bookingInfo.marinaName = anotherBooking.getString("marina_name");
                        if (anotherBooking.has("boat_code"))
                            bookingInfo.boatCode = anotherBooking.getString("boat_code");
                        if (anotherBooking.has("boat_name"))
                            bookingInfo.boatName = anotherBooking.getString("boat_name");
                        if (anotherBooking.has("book_status"))
                            bookingInfo.bookStatus = anotherBooking.getString("book_status");
                        if (anotherBooking.has("pay_status"))
                            bookingInfo.payStatus = anotherBooking.getString("pay_status");
                        if (anotherBooking.has("total_val"))
                            bookingInfo.total = anotherBooking.getDouble("total_val");
                        if (anotherBooking.has("total_val_tax"))
                            anotherBooking.getDouble("total_val_tax");
                        if (anotherBooking.has("report_url"))
                            bookingInfo.reportUrl = anotherBooking.getString("report_url");
                        if (anotherBooking.has("cur_symbol"))
                            bookingInfo.currencySymbol = anotherBooking.getString("cur_symbol");

                        // Every booking must carry both a services array and a berth array. If
                        // either is missing, getJSONArray throws and the whole update is
                        // abandoned.
                        JSONArray bookedServicesArray =
                                anotherBooking.getJSONArray("booked_services_details");

                        ArrayList<BookedService> bookedServices = new ArrayList<>();

                        for (int j = 0; j < bookedServicesArray.length(); j++) {
                            JSONObject bookedServiceObject = bookedServicesArray.getJSONObject(j);

                            BookedService bookedService = new BookedService();

                            if (bookedServiceObject.has("service_code"))
                                bookedServiceObject.getString("service_code");
                            if (bookedServiceObject.has("service_name"))
                                bookedService.name = bookedServiceObject.getString("service_name");
                            if (bookedServiceObject.has("price"))
                                bookedService.price = bookedServiceObject.getString("price");
                            if (bookedServiceObject.has("status"))
                                bookedService.status = bookedServiceObject.getString("status");

                            bookedServices.add(bookedService);
                        }

                        // The services for this booking are attached only after the whole array
                        // has parsed.
                        bookingInfo.services = bookedServices;

                        JSONArray bookingBerthsArray =
                                anotherBooking.getJSONArray("booking_berth");

                        ArrayList<Berth> bookingBerths = new ArrayList<>();

                        for (int j = 0; j < bookingBerthsArray.length(); j++) {
                            JSONObject bookingBerthObject = bookingBerthsArray.getJSONObject(j);

                            // Each berth stores only its name. A berth without berth_name is still
                            // added to the list.
                            Berth bookingBerth = new Berth();
                            if (bookingBerthObject.has("berth_name"))
                                bookingBerth.name = bookingBerthObject.getString("berth_name");

                            bookingBerths.add(bookingBerth);
                        }

                        bookingInfo.berths = bookingBerths;

                        AppSessionState.bookings.add(bookingInfo);
                    }

                    // The user's bookings and AppSessionState.bookings now refer to the same list
                    // object.
                    userData.bookings = AppSessionState.bookings;

                    // The rebuilt user is serialized and committed under currUser, replacing the
                    // stored user as a whole.
                    String myCurrUserStr = (new JsonSerializer()).toJson(userData);

                    AppSessionState.preferencesEditor.putString("currUser", myCurrUserStr);
                    AppSessionState.preferencesEditor.commit();

                    // The adapter is built from a fresh getUserData call made after the commit,
                    // and it replaces any adapter the list already had.
                    BoatsAdapter adapter = new BoatsAdapter(context, AppUtils.getUserData(context).boats);
                    ProfileBoatsFragment.boatsList.setAdapter(adapter);
                }
            } catch (Exception e) {


                // Any parse, cast or format error is only logged. The spinner is already hidden,
                // and the list and stored user are left as they were.
                ErrorLogger.log(e, StringUtils.nonNull(""), "erororrr");

            }
        } else {
            // Any status other than "success" ends up here. This message only clears the stored
            // login, without navigating away, and parse errors show the server error.
            try {
                lastResponse = new JSONObject((String) result.data);
                String msg = lastResponse.getString("msg");
                if (msg.equals("your session has expired")) {
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser", "");
                    AppSessionState.preferencesEditor.commit();
                }
            } catch (Exception e) {
                // Reached when data is not a JSON string or has no msg key.
                AppUtils.showServerError(context);
            }
        }
    }
}
