/*
 * Shows the signed-in user's bookings after fetching fresh data from the server each time the view
 * is created. onCreateView sets the shared title and header image, stores the list, the
 * empty-state text and the spinner in static fields, and calls NetworkRequests.loadMainData with
 * 18 when online. The static handleResponse clears the loading state and on success parses the
 * user's details, boats and bookings. It saves them as currUser and then either shows the
 * empty-state text or binds a BookingsAdapter. onDestroyView clears the static views, so a
 * response that arrives after the screen is gone still saves the data but skips the UI.
 */
package app.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.BookingsAdapter;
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

import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileBookingsFragment extends Fragment {

    public View rootView;
    /**
     * Holds the last body parsed by handleResponse, overwritten on each parse.
     */
    public static JSONObject lastResponse;

    /**
     * These three are static so handleResponse can reach them. They are null before the first
     * onCreateView and after this screen's onDestroyView.
     */
    public static AVLoadingIndicatorView loadingIndicator;
    public static TextView noBookingsText;
    public static RecyclerView bookingsList;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fr_profile_bookings_layout, container, false);

        MainActivity.titleText.setText(getString(R.string.txt_main_profile_layout_bookings_text));
        com.bumptech.glide.Glide.with(getActivity()).load(R.drawable.new_home_berth_bg)
                .into(MainActivity.upperAreaBg);

        // The views are looked up before any request is sent, so handleResponse finds them set if
        // the screen is still showing.
        loadingIndicator = rootView.findViewById(R.id.loading_profile_booking_layout_progressloading);
        noBookingsText = rootView.findViewById(R.id.txt_profile_booking_layout_no_bookings);
        noBookingsText.setTypeface(AppSessionState.regularFont);

        bookingsList = rootView.findViewById(R.id.rec_profile_bookings_layout);
        getActivity();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        bookingsList.setLayoutManager(llm);

        // A request is sent only when there is a current user whose bookings list is non-null.
        // Unlike the boats screen, stored bookings are never bound directly, so the list stays
        // empty until a response arrives.
        if (AppUtils.getCurrentUser(getActivity()) != null) {
            if (AppUtils.getCurrentUser(getActivity()).bookings != null) {
                // When offline, only the dialog is shown and the list stays empty.
                if (!AppSessionState.actionHandler.isConnected()) {
                    AppUtils.showNoInternetDialog(getActivity());
                } else {
                    AppSessionState.loading = true;

                    loadingIndicator.setVisibility(View.VISIBLE);
                    loadingIndicator.show();

                    // The token comes from a fresh getCurrentUser call. The list is filled in
                    // handleResponse.
                    NetworkRequests.loadMainData(getActivity(),
                            AppUtils.getCurrentUser(getActivity()).token,
                            18);
                }
            }
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The statics are cleared only if they still belong to this view. If a newer instance has
        // already replaced them, its references are left intact.
        if (loadingIndicator == rootView.findViewById(R.id.loading_profile_booking_layout_progressloading)) {
            loadingIndicator = null;
            noBookingsText = null;
            bookingsList = null;
        }
    }

    /**
     * Checks run in order: "failed" with null data shows the server error, "No Internet" shows the
     * offline message, and "success" parses and saves. Every other result goes to the final else
     * branch and leaves no visible change. There is no SessionExpired handling here.
     */
    public static void handleResponse(ApiResult result, Activity context) {
        AppSessionState.loading = false;

        // The null check covers a response that arrives after onDestroyView has cleared the
        // indicator.
        if (loadingIndicator != null) {
            loadingIndicator.hide();
            loadingIndicator.setVisibility(View.GONE);
        }

        if (result.status.equals("failed") && result.data == null) {
            AppUtils.showServerError(context);
            return;
        }

        if (result.status.equals("failed") && result.data.equals("No Internet")) {
            AppUtils.showNoInternet(context);
            return;
        }

        if (result.status.equals("success")) {

            try {
                // data is cast to String, and any cast or JSON error is caught below.
                lastResponse = new JSONObject((String) result.data);
                String msg = lastResponse.getString("msg");
                // Only msg "success" with code "1" updates anything. Any other successful body is
                // parsed and then ignored.
                if (msg.equals("success") && lastResponse.getString("code").equals("1")) {
                    // Starts from the object getUserData returns, so fields not assigned below are
                    // carried over into the saved JSON.
                    UserData userData = AppUtils.getUserData(context);

                    JSONObject userJSONObject = lastResponse.getJSONObject("user");

                    if (userJSONObject.has("user_code"))
                        userData.userCode = userJSONObject.getString("user_code");

                    // A fresh details object replaces the old one, so any detail missing from the
                    // response takes its default value.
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
                    if (userJSONObject.has("postel_code"))
                        userDetails.postalCode = userJSONObject.getString("postel_code");
                    if (userJSONObject.has("mobile_no"))
                        userDetails.mobileNo = userJSONObject.getString("mobile_no");
                    if (userJSONObject.has("passport_no"))
                        userDetails.passportNo = userJSONObject.getString("passport_no");

                    userData.details = userDetails;

                    ArrayList<Boat> boats = new ArrayList<>();
                    // A missing boat array throws and abandons the update before anything is
                    // saved.
                    JSONArray boatsArray = userJSONObject.getJSONArray("boat");
                    for (int i = 0; i < boatsArray.length(); i++) {
                        JSONObject anotherBoat = boatsArray.getJSONObject(i);

                        Boat boat = new Boat();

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

                    userData.boats = boats;

                    // Used only for the berth date checks below. A mismatched string throws
                    // ParseException and nothing is saved.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'");

                    // The session-wide list is replaced before parsing starts. If parsing fails
                    // partway, it keeps only the bookings added before the failure.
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
                        // total_val is read as a double. A non-numeric value throws and abandons
                        // the update.
                        if (anotherBooking.has("total_val"))
                            bookingInfo.total = anotherBooking.getDouble("total_val");
                        if (anotherBooking.has("total_val_tax"))
                            anotherBooking.getDouble("total_val_tax");
                        if (anotherBooking.has("report_url"))
                            bookingInfo.reportUrl = anotherBooking.getString("report_url");
                        if (anotherBooking.has("cur_symbol"))
                            bookingInfo.currencySymbol = anotherBooking.getString("cur_symbol");

                        // Each booking must have both a services array and a berth array, or the
                        // update is abandoned.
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

                        bookingInfo.services = bookedServices;

                        JSONArray bookingBerthsArray =
                                anotherBooking.getJSONArray("booking_berth");

                        ArrayList<Berth> bookingBerths = new ArrayList<>();

                        for (int j = 0; j < bookingBerthsArray.length(); j++) {
                            JSONObject bookingBerthObject = bookingBerthsArray.getJSONObject(j);

                            Berth bookingBerth = new Berth();
                            if (bookingBerthObject.has("berth_name"))
                                bookingBerth.name = bookingBerthObject.getString("berth_name");

                            bookingBerths.add(bookingBerth);
                        }

                        bookingInfo.berths = bookingBerths;

                        AppSessionState.bookings.add(bookingInfo);
                    }

                    // The saved user and the session state share this one list object.
                    userData.bookings = AppSessionState.bookings;

                    // The whole rebuilt user replaces currUser in preferences.
                    String myCurrUserStr = (new JsonSerializer()).toJson(userData);

                    AppSessionState.preferencesEditor.putString("currUser", myCurrUserStr);
                    AppSessionState.preferencesEditor.commit();

                    // The data is saved before this check, so a response that arrives after the
                    // screen is gone still updates the stored user but touches no views.
                    if (noBookingsText == null || bookingsList == null) return;
                    // For example, zero parsed bookings show the empty-state text and hide the
                    // list, while three bookings hide the text and bind an adapter with three
                    // rows.
                    if (AppUtils.getUserData(context).bookings == null ||
                            AppUtils.getUserData(context).bookings.size() == 0) {
                        noBookingsText.setVisibility(View.VISIBLE);
                        ProfileBookingsFragment.bookingsList.setVisibility(View.GONE);
                    } else {
                        noBookingsText.setVisibility(View.GONE);
                        ProfileBookingsFragment.bookingsList.setVisibility(View.VISIBLE);

                        // Built from a fresh getUserData call made after the commit, replacing any
                        // earlier adapter.
                        BookingsAdapter adapter = new BookingsAdapter(context, AppUtils.getUserData(context).bookings);
                        ProfileBookingsFragment.bookingsList.setAdapter(adapter);
                    }
                }
            } catch (Exception e) {


                // Errors are only logged. The spinner is already hidden and the views keep their
                // previous state.
                ErrorLogger.log(e, StringUtils.nonNull(""), "erororrr");

            }
        } else {
            // Parses the body and reads msg, but takes no action on the result. Exceptions are
            // swallowed, so this branch never shows anything to the user.
            try {
                lastResponse = new JSONObject((String) result.data);
                String msg = lastResponse.getString("msg");
                if (!msg.equals("your session has expired")) {
                    lastResponse.getString("msg").equals("invalid token");
                }
            } catch (Exception e) {

            }
        }
    }
}
