/*
 * Runnable that hides the second berth map's overlay, detail and footer panels, then sends a
 * booking inquiry if AppSessionState's action handler reports a connection. The request body is a
 * JSON object holding the user code, boat code and both dates. It is sent as an authorized POST
 * through NetworkRequests with the current user's token. The loading flag and indicator are
 * switched on before sending, and any exception while building or sending is passed to
 * ErrorLogger.
 */
package app.berth.listeners;

import android.util.Log;
import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;
import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.ErrorLogger;
import app.adapters.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

public final class BookingInquiryTask implements Runnable {

    @Override
    public final void run() {
        NewBerthMapActivity2.overlayLayout.setVisibility(View.INVISIBLE);
        NewBerthMapActivity2.detailLayout.setVisibility(View.INVISIBLE);
        // GONE also removes the footer from layout, while the overlay and detail panels only turn
        // invisible.
        NewBerthMapActivity2.footerLayout.setVisibility(View.GONE);
        // Without a usable session state only a notice is shown instead of sending the inquiry
        if (!AppSessionState.actionHandler.isConnected()) {
            AppUtils.showNoInternetDialog(NewBerthMapActivity2.instance);
        } else {
            AppSessionState.loading = true;
            JSONObject object = new JSONObject();
            try {
                // The pattern has no zone offset, so dates are written in the device's default
                // time zone; Locale.ENGLISH keeps digits and formatting independent of the device
                // language.
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

                // Prefixing with "" turns each value into a string, and a null value becomes the
                // text "null".
                object.put("user_code", "" + AppUtils.getCurrentUser(NewBerthMapActivity2.instance).userCode);
                object.put("boat_code", "" + NewBerthMapActivity2.selectedBerth.code);
                object.put("date_from", "" + sdf2.format(NewBerthMapActivity2.startDate.getTime()));
                object.put("date_to", "" + sdf2.format(NewBerthMapActivity2.endDate.getTime()));

                NewBerthMapActivity2.loadingIndicator.setVisibility(View.VISIBLE);
                NewBerthMapActivity2.loadingIndicator.show();
                Log.e("object", "" + object.toString());
                NetworkRequests.sendPostAuthorized(NewBerthMapActivity2.instance,
                        AppUtils.getCurrentUser(NewBerthMapActivity2.instance).token,
                        object, "https://berths.example/ords/app/main/booking_inquiry", 24);

            } catch (Exception e) {
                ErrorLogger.log(e, StringUtils.newBuilder(""), "eroooooooor");
            }
        }
    }

}
