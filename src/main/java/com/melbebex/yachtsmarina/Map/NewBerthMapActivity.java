package com.melbebex.yachtsmarina.Map;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.StringUtils;
import app.base.BaseActivity;
import app.model.Berth;
import app.model.BookingInfo;
import app.berth.listeners.BerthMapCallbacks;

public class NewBerthMapActivity extends BaseActivity {

    /**
     * These views are static so the static methods below can update them without an activity
     * reference. Each one must be bound before showBerthDetails or submitBooking touches it.
     */
    public static LinearLayout detailsLayout;
    public static TextView berthNameText;
    public static TextView berthValueText;
    public static TextView berthPriceText;
    public static TextView lengthValueText;
    public static TextView textBerthSizeValue;
    public static TextView discountNameText;
    public static TextView discountValueText;
    public static TextView boatValueText;
    public static TextView dimensValueText;
    public static TextView dateValueText;
    public static LinearLayout footerLayoutFirst;
    public static LinearLayout footerLayoutSecond;
    public static LinearLayout footerLayoutThird;
    public static LinearLayout footerLayoutFourth;
    /**
     * showBerthDetails reads string resources through this field, so it must be assigned before
     * that method is called.
     */
    public static NewBerthMapActivity instance;
    public static AVLoadingIndicatorView loadingIndicator;
    /**
     * An empty string means no name is selected. showBerthDetails compares against "" and then
     * appends nothing after the berth id, so this should be reset to "" rather than null.
     */
    public static String selectedBerthName = "";
    public static LinearLayout noBerthContainer;
    public static LinearLayout noBerthLayout;
    public static TextView noBerthTitle;
    public static TextView noBerthDescription;
    public static LinearLayout changeDateLayout;
    public static TextView changeDateLabel;
    public static Button changeDateButton;
    public static TextView sendInquiryLabel;
    public static Button sendInquiryButton;
    public static Handler mapHandler;
    public static BerthMapCallbacks.BerthMapRefreshTask refreshTask;

    public LinearLayout berthLayout1;
    public LinearLayout berthLayout2;
    public LinearLayout berthLayout3;
    public TextView berthLabel1;
    public TextView berthLabel2;
    public TextView berthLabel3;
    public LinearLayout berthLayout4;
    public LinearLayout berthLayout5;
    public LinearLayout berthLayout6;
    public LinearLayout berthLayout7;
    public LinearLayout berthLayout8;
    public LinearLayout berthLayout9;
    public LinearLayout berthLayout10;
    public LinearLayout berthLayout11;
    public LinearLayout berthLayout12;
    public LinearLayout berthLayout13;
    public LinearLayout berthLayout14;
    public LinearLayout berthLayout15;
    public LinearLayout berthLayout16;
    public LinearLayout berthLayout17;
    public LinearLayout berthLayout18;
    public LinearLayout berthLayout19;
    public LinearLayout berthLayout20;
    public LinearLayout berthLayout21;
    public LinearLayout berthLayout22;
    public LinearLayout berthLayout23;
    public LinearLayout berthLayout24;
    public LinearLayout berthLayout25;
    public LinearLayout berthLayout26;
    public LinearLayout berthLayout27;
    public LinearLayout berthLayout28;
    public LinearLayout berthLayout29;
    public LinearLayout berthLayout30;
    public LinearLayout berthLayout31;
    public LinearLayout berthLayout32;
    public LinearLayout berthLayout33;
    public LinearLayout berthLayout34;
    public LinearLayout berthLayout35;
    public LinearLayout berthLayout36;
    public LinearLayout berthLayout37;
    public LinearLayout berthLayout38;
    public LinearLayout berthLayout39;
    public LinearLayout berthLayout40;
    public LinearLayout berthLayout41;
    public LinearLayout berthLayout42;
    public LinearLayout berthLayout43;
    public LinearLayout berthLayout44;
    public TextView berthLabel4;
    public TextView berthLabel5;
    public TextView berthLabel6;
    public TextView berthLabel7;
    public TextView berthLabel8;
    public TextView berthLabel9;
    public TextView berthLabel10;
    public TextView berthLabel11;
    public TextView berthLabel12;
    public TextView berthLabel13;
    public TextView berthLabel14;
    public TextView berthLabel15;
    public TextView berthLabel16;
    public TextView berthLabel17;
    public TextView berthLabel18;
    public TextView berthLabel19;
    public TextView berthLabel20;
    public TextView berthLabel21;
    public TextView berthLabel22;
    public TextView berthLabel23;
    public TextView berthLabel24;
    public TextView berthLabel25;
    public TextView berthLabel26;
    public TextView berthLabel27;
    public TextView berthLabel28;
    public TextView berthLabel29;
    public TextView berthLabel30;
    public TextView berthLabel31;
    public TextView berthLabel32;
    public TextView berthLabel33;
    public TextView berthLabel34;
    public TextView berthLabel35;
    public TextView berthLabel36;
    public TextView berthLabel37;
    public TextView berthLabel38;
    public TextView berthLabel39;
    public TextView berthLabel40;
    public TextView berthLabel41;
    public TextView berthLabel42;
    public TextView berthLabel43;
    public TextView berthLabel44;
    public LinearLayout berthLayout45;
    public LinearLayout berthLayout46;
    public LinearLayout berthLayout47;
    public LinearLayout berthLayout48;
    public LinearLayout berthLayout49;
    public LinearLayout berthLayout50;
    public LinearLayout berthLayout51;
    public LinearLayout berthLayout52;
    public LinearLayout berthLayout53;
    public LinearLayout berthLayout54;
    public LinearLayout berthLayout55;
    public LinearLayout berthLayout56;
    public LinearLayout berthLayout57;
    public LinearLayout berthLayout58;
    public LinearLayout berthLayout59;
    public LinearLayout berthLayout60;
    public LinearLayout berthLayout61;
    public LinearLayout berthLayout62;
    public LinearLayout berthLayout63;
    public LinearLayout berthLayout64;
    public LinearLayout berthLayout65;
    public LinearLayout berthLayout66;
    public LinearLayout berthLayout67;
    public LinearLayout berthLayout68;
    public LinearLayout berthLayout69;
    public LinearLayout berthLayout70;
    public LinearLayout berthLayout71;
    public LinearLayout berthLayout72;
    public LinearLayout berthLayout73;
    public LinearLayout berthLayout74;
    public LinearLayout berthLayout75;
    public LinearLayout berthLayout76;
    public LinearLayout berthLayout77;
    public LinearLayout berthLayout78;
    public LinearLayout berthLayout79;
    public LinearLayout berthLayout80;
    public LinearLayout berthLayout81;
    public LinearLayout berthLayout82;
    public LinearLayout berthLayout83;
    public LinearLayout berthLayout84;
    public LinearLayout berthLayout85;
    public LinearLayout berthLayout86;
    public LinearLayout berthLayout87;
    public LinearLayout berthLayout88;
    public LinearLayout berthLayout89;
    public LinearLayout berthLayout90;
    public LinearLayout berthLayout91;
    public LinearLayout berthLayout92;
    public LinearLayout berthLayout93;
    public LinearLayout berthLayout94;
    public LinearLayout berthLayout95;
    public LinearLayout berthLayout96;
    public LinearLayout berthLayout97;
    public LinearLayout berthLayout98;
    public LinearLayout berthLayout99;
    public LinearLayout berthLayout100;
    public LinearLayout berthLayout101;
    public LinearLayout berthLayout102;
    public LinearLayout berthLayout103;
    public TextView berthLabel45;
    public TextView berthLabel46;
    public TextView berthLabel47;
    public TextView berthLabel48;
    public TextView berthLabel49;
    public TextView berthLabel50;
    public TextView berthLabel51;
    public TextView berthLabel52;
    public TextView berthLabel53;
    public TextView berthLabel54;
    public TextView berthLabel55;
    public TextView berthLabel56;
    public TextView berthLabel57;
    public TextView berthLabel58;
    public TextView berthLabel59;
    public TextView berthLabel60;
    public TextView berthLabel61;
    public TextView berthLabel62;
    public TextView berthLabel63;
    public TextView berthLabel64;
    public TextView berthLabel65;
    public TextView berthLabel66;
    public TextView berthLabel67;
    public TextView berthLabel68;
    public TextView berthLabel69;
    public TextView berthLabel70;
    public TextView berthLabel71;
    public TextView berthLabel72;
    public TextView berthLabel73;
    public TextView berthLabel74;
    public TextView berthLabel75;
    public TextView berthLabel76;
    public TextView berthLabel77;
    public TextView berthLabel78;
    public TextView berthLabel79;
    public TextView berthLabel80;
    public TextView berthLabel81;
    public TextView berthLabel82;
    public TextView berthLabel83;
    public TextView berthLabel84;
    public TextView berthLabel85;
    public TextView berthLabel86;
    public TextView berthLabel87;
    public TextView berthLabel88;
    public TextView berthLabel89;
    public TextView berthLabel90;
    public TextView berthLabel91;
    public TextView berthLabel92;
    public TextView berthLabel93;
    public TextView berthLabel94;
    public TextView berthLabel95;
    public TextView berthLabel96;
    public TextView berthLabel97;
    public TextView berthLabel98;
    public TextView berthLabel99;
    public TextView berthLabel100;
    public TextView berthLabel101;
    public TextView berthLabel102;
    public TextView berthLabel103;
    public TextView berthLabel104;
    public TextView berthLabel105;
    public TextView berthLabel106;
    public TextView berthLabel107;
    public TextView berthLabel108;
    public RelativeLayout berthMapLayout;
    public TextView berthLabel109;
    public TextView berthLabel110;
    public TextView berthLabel111;
    public TextView berthLabel112;
    public TextView berthLabel113;
    public TextView berthLabel114;
    public Handler handler;
    public LinearLayout berthLayout104;
    public LinearLayout.LayoutParams berthLayoutParams;

    /** Shows the details panel for the berth at the given index, or hides it and shows the footer. */
    public static void showBerthDetails(int indexBerth , boolean isMoreThanOneBoat) {

            Berth berth = null;

            if (isMoreThanOneBoat) {
                detailsLayout.setVisibility(View.VISIBLE);
                // Small screens use GONE so the first footer gives its space to the details panel,
                // while other screens use INVISIBLE so the footer row keeps its height. In the
                // hide branch below, small screens also keep it GONE, so on a small screen this
                // footer is never shown by this method.
                if (!MainActivity.isSmallScreen)
                    footerLayoutFirst.setVisibility(View.INVISIBLE);
                else
                    footerLayoutFirst.setVisibility(View.GONE);
                footerLayoutSecond.setVisibility(View.INVISIBLE);
                footerLayoutThird.setVisibility(View.INVISIBLE);
                footerLayoutFourth.setVisibility(View.INVISIBLE);

                // AppSessionState.isGrouped picks which collection holds the full berth record:
                // the nested groupedBerths lists or the flat berths list. Both are matched by id
                // against berthRefs.
                if (AppSessionState.isGrouped) {

                    // The search does not stop at the first match, so if the same id appears more
                    // than once, the last one found wins. In grouped mode every group's berth list
                    // is scanned in order.
                    for (int i = 0; i < AppSessionState.groupedBerths.size(); i++)
                        for (int j = 0; j < AppSessionState.groupedBerths.get(i).berths.size(); j++)
                            if (AppSessionState.berthRefs.get(indexBerth).id.equals(AppSessionState.groupedBerths.get(i).berths.get(j).id))
                                berth = AppSessionState.groupedBerths.get(i).berths.get(j);
                } else {
                    for (int i = 0; i < AppSessionState.berths.size(); i++)
                        if (AppSessionState.berthRefs.get(indexBerth).id.equals(AppSessionState.berths.get(i).id))
                            berth = AppSessionState.berths.get(i);
                }

                // The discount row appears only for a nonzero percent. INVISIBLE rather than GONE
                // keeps the row's space, so the panel layout does not shift between berths. For
                // example, discountPercent 10 and discountAmount 25 display as "10% " plus the
                // discount label, and "25 $ ".
                if (berth != null && berth.discountPercent != 0) {
                    discountNameText.setText(berth.discountPercent + "% " + instance.getString(R.string.txt_new_berth_map_layout_discount));
                    discountValueText.setText(berth.discountAmount + " $ ");

                    discountNameText.setVisibility(View.VISIBLE);
                    discountValueText.setVisibility(View.VISIBLE);
                } else {
                    discountNameText.setVisibility(View.INVISIBLE);
                    discountValueText.setVisibility(View.INVISIBLE);
                }

                lengthValueText.setText(StringUtils.startBuilder("").append(berth.length).toString());
                textBerthSizeValue.setText(StringUtils.startBuilder("").append(berth.size).toString());
                // The price is shown with a trailing " $ ", so a price of 150 displays as "150 $
                // ".
                berthPriceText.setText(StringUtils.startBuilder("").append(berth.price).append(" $ ").toString());

                // The berth id is followed by " - " and the selected name only when
                // selectedBerthName is non-empty. For example, id A12 with name North shows "A12 -
                // North", and an empty name shows just "A12".
                berthValueText.setText(new StringBuilder().append(berth.id)
                        .append(!selectedBerthName.equals("") ? StringUtils.startBuilder(" - ").append(selectedBerthName).toString() : "")
                        .toString());
                throw null;

            } else {
                // Collapsing the details panel with GONE lets the footers, which are made visible
                // again below, take back its space.
                detailsLayout.setVisibility(View.GONE);
                if (!MainActivity.isSmallScreen)
                    footerLayoutFirst.setVisibility(View.VISIBLE);
                else
                    footerLayoutFirst.setVisibility(View.GONE);
                footerLayoutSecond.setVisibility(View.VISIBLE);
                footerLayoutThird.setVisibility(View.VISIBLE);
                footerLayoutFourth.setVisibility(View.VISIBLE);
            }


        }

    public static void submitBooking(NewBerthMapActivity activity) {

        // Without a ready action handler, the user is sent to login and no booking state is
        // changed.
        if (!AppSessionState.actionHandler.isReady())
            AppUtils.redirectToLogin(activity);
        else {
            // The in-progress flag is set before the request is built, so it stays true even if
            // building the request fails.
            AppSessionState.bookingInProgress = true;
            // This object is declared outside the try block so the catch block can still log it
            // and send it.
            JSONObject objectJSONRequest = new JSONObject();
            BookingInfo berth = new BookingInfo();
            try {
                // Locale.ENGLISH keeps digits and separators independent of the device locale.
                // These formatters are local to each call because SimpleDateFormat is not thread
                // safe. HH is 24-hour time, and the two date patterns differ in field order and
                // separator.
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat dateFormat3 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                // The service code is stored as the string "1", not as a number, so it is
                // serialized with quotes.
                objectJSONRequest.put("service_code", "1");
                throw null;

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("eroooooooor", "" + e.getMessage());
                Log.e("object", "" + objectJSONRequest.toString());
                loadingIndicator.setVisibility(View.VISIBLE);
                loadingIndicator.show();
                // The request is authorized with the current session token. The final argument 13
                // is passed through to sendPostAuthorized unchanged.
                NetworkRequests.sendPostAuthorized(activity, AppUtils.getSession(activity).token, objectJSONRequest,
                        "https://berth-service.example/ords/harbour/main/booking_service", 13);

            }
        }
    }

}
