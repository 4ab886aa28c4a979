/*
 * Runs a marina berth map screen. It builds a fixed list of 103 berth records in the shared
 * AppSessionState.berths list, ties each record by list index to one tile view and one label, and
 * repaints tile backgrounds from each record's enabled and selected flags. onCreate calls
 * loadBerths first, because that call fills the list and looks up most of the views; it then
 * attaches a click listener to each tile, copies berth names into labels, marks the berths named
 * by the session's group or free-berth lists, and repaints. selectBerth and setBerthSelected
 * change the isSelected flags and repaint, and in grouped mode a tapped berth also selects a fixed
 * partner whose name feeds the details panel. Static fields let the static methods reach the views
 * of the most recently created screen.
 */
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
import models.Berth;
import models.BookingInfo;
import app.berth.listeners.BerthMapRefreshTask;
import app.berth.listeners.BerthMapSelectBerthTask;
import base.BaseActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import app.berth.listeners.BerthMapClickSlot8Listener;
import app.berth.listeners.BerthMapClickB30Listener;
import app.berth.listeners.BerthMapClickC12Listener;
import app.berth.listeners.BerthMapClickC35Listener;
import app.berth.listeners.BerthMapClickB7Listener;
import app.berth.listeners.BerthMapClickB31Listener;
import app.berth.listeners.BerthMapClickC13Listener;
import app.berth.listeners.BerthMapClickC36Listener;
import app.berth.listeners.BerthMapClickB8Listener;
import app.berth.listeners.BerthMapClickB32Listener;
import app.berth.listeners.BerthMapClickC14Listener;
import app.berth.listeners.BerthMapClickC37Listener;
import app.berth.listeners.BerthMapClickB9Listener;
import app.berth.listeners.BerthMapTileClickListener;
import app.berth.listeners.BerthMapClickC15Listener;
import app.berth.listeners.BerthMapClickC38Listener;
import app.berth.listeners.BerthMapClickB10Listener;
import app.berth.listeners.BerthMapClickB33Listener;
import app.berth.listeners.BerthMapClickC16Listener;
import app.berth.listeners.BerthMapClickC39Listener;
import app.berth.listeners.NewMapBerthB11Click;
import app.berth.listeners.NewMapBerthB34Click;
import app.berth.listeners.NewMapBerthC17Click;
import app.berth.listeners.NewMapBerthC40Click;
import app.berth.listeners.NewMapBerthB12Click;
import app.berth.listeners.NewMapBerthB35Click;
import app.berth.listeners.NewMapBerthC18Click;
import app.berth.listeners.NewMapBerthB1Click;
import app.berth.listeners.NewMapLayoutPreDrawListener;
import app.berth.listeners.NewMapBerthB36Click;
import app.berth.listeners.NewMapBerthC19Click;
import app.berth.listeners.NewMapBerthC41Click;
import app.berth.listeners.NewMapBerthB13Click;
import app.berth.listeners.NewMapBerthB37Click;
import app.berth.listeners.NewMapBerthC20Click;
import app.berth.listeners.NewMapBerthC42Click;
import app.berth.listeners.NewMapBerthB14Click;
import app.berth.listeners.NewMapBerthB38Click;
import app.berth.listeners.NewMapBerthC21Click;
import app.berth.listeners.NewMapBerthC43Click;
import app.berth.listeners.NewMapBerthB15Click;
import app.berth.listeners.NewMapBerthB39Click;
import app.berth.listeners.NewMapBerthA2Click;
import app.berth.listeners.NewMapBerthC44Click;
import app.berth.listeners.BerthMapC51ClickListener;
import app.berth.listeners.BerthMapB16ClickListener;
import app.berth.listeners.BerthMapB40ClickListener;
import app.berth.listeners.BerthMapC22ClickListener;
import app.berth.listeners.BerthMapC45ClickListener;
import app.berth.listeners.BerthMapC52ClickListener;
import app.berth.listeners.BerthMapB17ClickListener;
import app.berth.listeners.BerthMapB41ClickListener;
import app.berth.listeners.BerthMapC23ClickListener;
import app.berth.listeners.BerthMapC46ClickListener;
import app.berth.listeners.BerthMapC53ClickListener;
import app.berth.listeners.BerthMapB18ClickListener;
import app.berth.listeners.BerthMapC1ClickListener;
import app.berth.listeners.BerthMapC24ClickListener;
import app.berth.listeners.BerthMapC47ClickListener;
import app.berth.listeners.BerthMapC54ClickListener;
import app.berth.listeners.BerthMapB19ClickListener;
import app.berth.listeners.BerthMapStatusClickListener;
import app.berth.listeners.BerthMapC24bClickListener;
import app.berth.listeners.BerthMapC48ClickListener;
import app.berth.listeners.BerthMapC55ClickListener;
import app.berth.listeners.BerthMapB20ClickListener;
import app.berth.listeners.BerthMapC2ClickListener;
import app.berth.listeners.BerthMapC25ClickListener;
import app.berth.listeners.BerthMapC49ClickListener;
import app.berth.listeners.BerthMapC56ClickListener;
import app.berth.listeners.BerthMapB21ClickListener;
import app.berth.listeners.BerthMapC3ClickListener;
import app.berth.listeners.BerthMapC26ClickListener;
import app.berth.listeners.BerthMapC50ClickListener;
import app.berth.listeners.BerthMapC57ClickListener;
import app.berth.listeners.BerthMapB22ClickListener;
import app.berth.listeners.BerthMapC4ClickListener;
import app.berth.listeners.BerthMapClickC27Listener;
import app.berth.listeners.BerthMapClickB2Listener;
import app.berth.listeners.BerthMapClickC58Listener;
import app.berth.listeners.BerthMapClearSelectionListener;
import app.berth.listeners.BerthMapClickC5Listener;
import app.berth.listeners.BerthMapClickC28Listener;
import app.berth.listeners.BerthMapClickC59Listener;
import app.berth.listeners.BerthMapClickB23Listener;
import app.berth.listeners.BerthMapClickC6Listener;
import app.berth.listeners.BerthMapClickC29Listener;
import app.berth.listeners.BerthMapClickB24Listener;
import app.berth.listeners.BerthMapClickC7Listener;
import app.berth.listeners.BerthMapClickC30Listener;
import app.berth.listeners.BerthMapClickB3Listener;
import app.berth.listeners.BerthReservationResetListener;
import app.berth.listeners.BerthMapClickB25Listener;
import app.berth.listeners.BerthMapClickC8Listener;
import app.berth.listeners.BerthMapClickA3Listener;
import app.berth.listeners.BerthMapClickB26Listener;
import app.berth.listeners.BerthMapClickC9Listener;
import app.berth.listeners.BerthMapClickC31Listener;
import app.berth.listeners.BerthMapDelayedRefreshListener;
import app.berth.listeners.BerthMapClickB27Listener;
import app.berth.listeners.BerthMapClickC10Listener;
import app.berth.listeners.BerthMapClickC32Listener;
import app.berth.listeners.BerthMapAnimationListener;
import app.berth.listeners.SelectBerthB28Listener;
import app.berth.listeners.SelectBerthC11Listener;
import app.berth.listeners.SelectBerthC33Listener;
import app.berth.listeners.SelectBerthB4Listener;
import app.berth.listeners.SelectBerthB5Listener;
import app.berth.listeners.SelectBerthB29Listener;
import app.berth.listeners.SelectBerthA1Listener;
import app.berth.listeners.SelectBerthC34Listener;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import java.util.ArrayList;

/**
 * Fields are public, and every listener class is built with this activity. The static view fields
 * are reassigned each time onCreate and loadBerths run, so after a second instance is created they
 * refer to that instance's views, not the first one's; static methods such as showBerthDetails
 * therefore act on the newest screen.
 */
public class NewBerthMapActivity extends BaseActivity {

    /**
     * Static so that the static showBerthDetails can open and close the panel. loadBerths assigns
     * it from the info container id, so it is null until the first onCreate has run loadBerths;
     * calling showBerthDetails before that would fail on this field. onBackPressed also reads its
     * visibility to decide whether a back press only closes the panel.
     */
    public static LinearLayout detailsLayout;
    public static TextView berthNameText;
    /**
     * showBerthDetails writes the berth name here, followed by " - " and selectedBerthName when
     * that static string is non-empty, so in grouped mode this view can show both halves of a
     * selected pair.
     */
    public static TextView berthValueText;
    /**
     * Receives the berth price followed by " $ " when the panel opens; loadBerths gives it the
     * bold font.
     */
    public static TextView berthPriceText;
    /**
     * lengthValueText shows berth.length and the next field, textBerthSizeValue, shows
     * berth.width; loadBerths binds the latter to the width value view id, so the panel's width
     * row is filled through that field.
     */
    public static TextView lengthValueText;
    public static TextView textBerthSizeValue;
    /**
     * The two discount views are made VISIBLE only when the matched berth's percentDiscount is
     * non-zero; otherwise they are set INVISIBLE, which keeps their space in the panel.
     */
    public static TextView discountNameText;
    public static TextView discountValueText;
    public static TextView boatValueText;
    public static TextView dimensValueText;
    public static TextView dateValueText;
    /**
     * The four footer fields are aliases that loadBerths points at the south area, logo, available
     * and unavailable containers. showBerthDetails hides all four while the panel is open and
     * shows them again when it closes, apart from the first on small screens.
     */
    public static LinearLayout footerLayoutFirst;
    public static LinearLayout footerLayoutSecond;
    public static LinearLayout footerLayoutThird;
    public static LinearLayout footerLayoutFourth;
    /**
     * Set to the activity at the very start of onCreate. showBerthDetails calls instance.getString
     * for the discount caption, and onCreate looks up the no-berth views through
     * instance.findViewById, so it has to be assigned before either of those runs.
     */
    public static NewBerthMapActivity instance;
    /**
     * Assigned in loadBerths. submitBooking makes it visible and calls show() just before the
     * booking request is sent; nothing in this class hides it again.
     */
    public static AVLoadingIndicatorView loadingIndicator;
    /**
     * Starts as an empty string. In the code here it is written only by setBerthSelected when
     * resetSelection is false, which selectBerth does for the partner berth in grouped mode, and
     * it is read only by showBerthDetails, which appends it to the berth name. Being static, it
     * keeps its value across instances of the activity until the next such write.
     */
    public static String selectedBerthName = "";
    /**
     * The no-berth overlay views from here down are found in onCreate, after the tiles are wired.
     * onBackPressed hides the overlay only when both the full container and this inner container
     * are VISIBLE.
     */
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
    public static BerthMapRefreshTask refreshTask;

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
    /**
     * Created in loadBerths with the no-argument Handler constructor, so it posts to the looper of
     * the thread running onCreate. selectBerth posts BerthMapSelectBerthTask to it with a 200 ms
     * delay.
     */
    public Handler handler;
    public LinearLayout berthLayout104;
    public LinearLayout.LayoutParams berthLayoutParams;
    /**
     * Tile containers for A3, B1, B2, B11, B12, C3 and C4. Like every tile container, each is
     * looked up in loadBerths, gets a click listener in onCreate, and gets its background from
     * refreshBerthBackgrounds by fixed list index.
     */
    public LinearLayout berthA3Container, berthB1Container, berthB2Container, berthB11Container, berthB12Container, berthC3Container,
            berthC4Container;
    /**
     * Tile labels; their text is copied from the berth list by fixed index in onCreate, and
     * loadBerths sets their font.
     */
    public TextView berthA3Label, berthC4Label, berthC7Label;
    public TextView berthB11Label, berthB12Label, berthB13Label, berthB14Label, berthB15Label, berthB16Label, berthB17Label,
            berthC14Label, berthC15Label, berthC16Label, berthC17Label, berthC18Label, berthC19Label, berthC20Label, berthC21Label;
    public TextView backText, bookBerthText, southAvailableValueText, southAvailableNameText, southUnavailableValueText,
            southUnavailableNameText;
    public LinearLayout singleBerthFullContainer;
    /**
     * Static and set in onCreate: the full container starts VISIBLE and the buttons container
     * starts GONE. onBackPressed tests the full container and hides both when the inner container
     * is also visible.
     */
    public static LinearLayout noBerthFullContainer, noBerthButtonsContainer;

    /**
     * Most B tile containers. berthSlot43, at the end, is not taken from the activity layout:
     * onCreate reads it from a separately inflated berth_item_layout and it serves as the B41
     * tile, painted from list index 43.
     */
    public LinearLayout berthA1Container, berthA2Container, berthB7Container, berthB8Container, berthB9Container,
            berthB10Container, berthB13Container, berthB14Container, berthB15Container, berthB16Container, berthB17Container,
            berthB18Container, berthB19Container, berthB20Container, berthB21Container, berthB22Container, berthB23Container,
            berthB24Container, berthB25Container, berthB26Container, berthB27Container, berthB28Container, berthB29Container,
            berthB30Container, berthB31Container, berthB32Container, berthB33Container, berthB34Container, berthB35Container,
            berthB36Container, berthB37Container, berthB38Container, berthB39Container, berthB40Container, berthSlot43;
    /**
     * C tile containers C1 to C59 apart from C3 and C4, declared above; C22 to C28 are declared
     * separately further down. refreshBerthBackgrounds paints C1 from index 44 up to C59 from
     * index 102.
     */
    public LinearLayout berthC1Container, berthC2Container, berthC5Container, berthC6Container, berthC7Container,
            berthC8Container, berthC9Container, berthC10Container, berthC11Container, berthC12Container, berthC13Container,
            berthC14Container, berthC15Container, berthC16Container, berthC17Container, berthC18Container, berthC19Container,
            berthC20Container, berthC21Container, berthC29Container, berthC30Container, berthC31Container, berthC32Container,
            berthC33Container, berthC34Container, berthC35Container, berthC36Container, berthC37Container, berthC38Container,
            berthC39Container, berthC40Container, berthC41Container, berthC42Container, berthC43Container, berthC44Container,
            berthC45Container, berthC46Container, berthC47Container, berthC48Container, berthC49Container, berthC50Container,
            berthC51Container, berthC52Container, berthC53Container, berthC54Container, berthC55Container, berthC56Container,
            berthC57Container, berthC58Container, berthC59Container;

    /**
     * B tile labels. berthB41Label is found in onCreate on the detached berth_item_layout, while
     * the others are found by loadBerths in the activity layout.
     */
    public TextView berthA1Label, berthA2Label, berthB1Label, berthB2Label, berthB3Label, berthB4Label,
            berthB5Label, berthB6Label, berthB7Label, berthB8Label, berthB9Label, berthB10Label,
            berthB18Label, berthB19Label, berthB20Label, berthB21Label, berthB22Label,
            berthB23Label, berthB24Label, berthB25Label, berthB26Label, berthB27Label, berthB28Label, berthB29Label,
            berthB30Label, berthB31Label, berthB32Label, berthB33Label, berthB34Label, berthB35Label, berthB36Label,
            berthB37Label, berthB38Label, berthB39Label, berthB40Label, berthB41Label;
    public TextView berthC1Label, berthC2Label, berthC3Label, berthC5Label, berthC6Label, berthC8Label, berthC9Label,
            berthC10Label, berthC11Label, berthC12Label, berthC13Label, berthC22Label, berthC23Label, berthC24Label,
            berthC25Label, berthC26Label, berthC27Label, berthC28Label, berthC29Label, berthC30Label, berthC31Label,
            berthC32Label, berthC33Label, berthC34Label, berthC35Label, berthC36Label, berthC37Label, berthC38Label,
            berthC39Label, berthC40Label, berthC41Label, berthC42Label, berthC43Label, berthC44Label, berthC45Label,
            berthC46Label, berthC47Label, berthC48Label, berthC49Label, berthC50Label, berthC51Label, berthC52Label,
            berthC53Label, berthC54Label, berthC55Label, berthC56Label, berthC57Label, berthC58Label, berthC59Label;
    public TextView berthDetailText;

    /**
     * The book-your-berth relative layout; onCreate gives it a BerthMapTileClickListener.
     */
    public RelativeLayout berthTileLayout;

    // Layout footer section
    public static LinearLayout southAreaLayout, southLogoContainer, southAvailableContainer, southUnavailableContainer;

    /**
     * B3 tile container, painted from list index 5 and wired to BerthMapClickB3Listener.
     */
    public LinearLayout berthB3Container;

    // Layout berth details labels
    public TextView lengthNameText, widthNameText, boatNameText, dimensNameText, dateNameText;
    /**
     * C22 to C28 tile containers, painted from list indices 65 to 71.
     */
    public LinearLayout berthC22Container;
    public LinearLayout berthC23Container;
    public LinearLayout berthC24Container;
    public LinearLayout berthC25Container;
    public LinearLayout berthC26Container;
    public LinearLayout berthC27Container;
    public LinearLayout berthC28Container;
    /**
     * berthSlot6, berthSlot7 and berthSlot8 hold the B4, B5 and B6 tile containers, as loadBerths
     * looks them up by the b4, b5 and b6 ids. refreshBerthBackgrounds paints them from list
     * indices 6, 7 and 8, and onCreate gives them SelectBerthB4Listener, SelectBerthB5Listener and
     * BerthMapClickSlot8Listener.
     */
    public LinearLayout berthSlot6;
    public LinearLayout berthSlot7;
    public LinearLayout berthSlot8;

    /** Shows the details panel for the berth at the given index, or hides it and shows the footer. */
    public static void showBerthDetails(int indexBerth , boolean isMoreThanOneBoat) {

            // Stays null unless the lookup below finds a record with the same name. The discount
            // check tests for null, but the length, width, price and name reads after it do not,
            // so a caller that passes true must pass an index whose berth name the lookup can
            // match.
            Berth berth = null;

            // true opens the panel for AppSessionState.berths.get(indexBerth); false closes it and
            // never reads indexBerth, which is why onBackPressed and onCreate pass -1 together
            // with false.
            if (isMoreThanOneBoat) {
                detailsLayout.setVisibility(View.VISIBLE);
                // On small screens the first footer row is set GONE rather than INVISIBLE, in this
                // branch and in the closing branch, so it stays hidden there whatever the panel
                // does; loadBerths also hides southAreaLayout, the same view, on small screens.
                if (!MainActivity.isSmallScreen)
                    footerLayoutFirst.setVisibility(View.INVISIBLE);
                else
                    footerLayoutFirst.setVisibility(View.GONE);
                footerLayoutSecond.setVisibility(View.INVISIBLE);
                footerLayoutThird.setVisibility(View.INVISIBLE);
                footerLayoutFourth.setVisibility(View.INVISIBLE);

                // AppSessionState.groupedMode picks which collection holds the full berth record:
                // the nested groupedBerths lists or the flat berths list. Both are matched by id
                // against berthRefs.
                if (AppSessionState.groupedMode) {

                    // Grouped mode compares the name at indexBerth with every berth of every group
                    // in AppSessionState.berthGroups. There is no break, so when several group
                    // entries share the name the last one found wins, and the group record, not
                    // the list entry, supplies the discount, length, width, price and name shown
                    // below.
                    for (int i = 0; i < AppSessionState.berthGroups.size(); i++)
                        for (int j = 0; j < AppSessionState.berthGroups.get(i).berths.size(); j++)
                            if (AppSessionState.berths.get(indexBerth).name.equals(AppSessionState.berthGroups.get(i).berths.get(j).name))
                                berth = AppSessionState.berthGroups.get(i).berths.get(j);
                } else {
                    // Without groups the scan compares the indexed berth with each list entry by
                    // name and keeps the last equal one; that is the indexed entry itself unless a
                    // later entry has the same name.
                    for (int i = 0; i < AppSessionState.berths.size(); i++)
                        if (AppSessionState.berths.get(indexBerth).name.equals(AppSessionState.berths.get(i).name))
                            berth = AppSessionState.berths.get(i);
                }

                // Example: a berth whose percentDiscount prints as 50 and whose priceDiscount
                // prints as 75 shows "50% " followed by the localized discount caption, and "75 $
                // " as the value. A zero percentDiscount, or a null berth, takes the hiding
                // branch.
                if (berth != null && berth.percentDiscount != 0) {
                    discountNameText.setText(berth.percentDiscount + "% " + instance.getString(R.string.txt_new_berth_map_layout_discount));
                    discountValueText.setText(berth.priceDiscount + " $ ");

                    discountNameText.setVisibility(View.VISIBLE);
                    discountValueText.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the discount rows' space, so the other
                    // panel rows do not move between discounted and undiscounted berths.
                    discountNameText.setVisibility(View.INVISIBLE);
                    discountValueText.setVisibility(View.INVISIBLE);
                }

                // Length and width are written without units; only the price gets a trailing " $
                // ". These reads use the record chosen by the lookup above.
                lengthValueText.setText(StringUtils.startBuilder("").append(berth.length).toString());
                textBerthSizeValue.setText(StringUtils.startBuilder("").append(berth.width).toString());
                berthPriceText.setText(StringUtils.startBuilder("").append(berth.price).append(" $ ").toString());

                // Example: berth B1 with selectedBerthName "B2" shows "B1 - B2"; with
                // selectedBerthName still empty it shows just "B1". The equals("") test decides
                // whether the separator and second name are appended.
                berthValueText.setText(new StringBuilder().append(berth.name)
                        .append(!selectedBerthName.equals("") ? StringUtils.startBuilder(" - ").append(selectedBerthName).toString() : "")
                        .toString());

            } else {
                // Closing sets the panel GONE, so the footer rows take back its space; the three
                // lower footer rows return to VISIBLE and the first follows the small-screen rule.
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

    /**
     * Static entry for a booking request made from the given activity. When
     * AppSessionState.actionHandler reports no connection it only redirects to login; otherwise it
     * sets the shared loading flag, builds a JSON body and ends by posting it to the booking
     * service with the session token.
     */
    public static void submitBooking(NewBerthMapActivity activity) {

        // No connection means no request object is built and nothing is sent;
        // AppUtils.redirectToLogin receives the activity.
        if (!AppSessionState.actionHandler.isConnected())
            AppUtils.redirectToLogin(activity);
        else {
            // The shared loading flag is raised before the request is built or sent, and nothing
            // in this method lowers it.
            AppSessionState.loading = true;
            JSONObject objectJSONRequest = new JSONObject();
            BookingInfo berth = new BookingInfo();
            try {
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat dateFormat3 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                objectJSONRequest.put("service_code", "1");
                throw null;

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("eroooooooor", "" + e.getMessage());
                Log.e("object", "" + objectJSONRequest.toString());
                // The loading indicator is made visible and started before sendPostAuthorized is
                // called, so it shows while the request runs.
                loadingIndicator.setVisibility(View.VISIBLE);
                loadingIndicator.show();
                // Posts objectJSONRequest with the token from AppUtils.getSession(activity) to the
                // booking service endpoint, handing the activity and the integer 13 to
                // NetworkRequests.sendPostAuthorized.
                NetworkRequests.sendPostAuthorized(activity, AppUtils.getSession(activity).token, objectJSONRequest,
                        "https://berth-service.example/ords/harbour/main/booking_service", 13);

            }
        }
    }


    /**
     * Back closes one layer per press: first the details panel, then the no-berth overlay when
     * both its containers are visible, and only after that the activity itself. The two Log.e
     * lines write both visibility tests before the decision.
     */
    @Override
    public final void onBackPressed()
    {
        Log.e("info visible",""+(detailsLayout.getVisibility() == View.VISIBLE));
        Log.e("layout visible",""+(noBerthFullContainer.getVisibility() == View.VISIBLE));
        // showBerthDetails(-1, false) runs the closing branch, which never reads the index, so the
        // -1 is not used; the panel goes GONE and the footer returns.
        if(detailsLayout.getVisibility() == View.VISIBLE){
            showBerthDetails(-1,false);
        }else {
            // Both containers must be VISIBLE. onCreate leaves the inner container INVISIBLE, so
            // until some other code makes it VISIBLE a back press with the panel closed finishes
            // the activity.
            if(noBerthFullContainer.getVisibility() == View.VISIBLE && noBerthContainer.getVisibility() == View.VISIBLE){

                // Full and inner containers become INVISIBLE and the buttons row GONE, so the next
                // back press fails this test and reaches finish().
                noBerthFullContainer.setVisibility(View.INVISIBLE);
                noBerthContainer.setVisibility(View.INVISIBLE);
                noBerthButtonsContainer.setVisibility(View.GONE);
            }else{
                finish();
            }

        }
    }

    /**
     * Selects a tapped berth by name when its record is available: it marks it with a reset of
     * earlier selections, schedules BerthMapSelectBerthTask 200 ms later, and in grouped mode also
     * marks a fixed partner berth. For an unavailable berth nothing changes.
     */
    public static void selectBerth(NewBerthMapActivity berthMapActivity, String berthName) {
        // Keeps the last index whose name equals berthName, or -1 when none does.
        // AppSessionState.berths is the ArrayList built in loadBerths, so get(-1) below throws
        // IndexOutOfBoundsException; berthName must be a stored name.
        int selectedIndex = -1;
        for (int i = 0; i < AppSessionState.berths.size(); i++) {
            if (berthName.equals(AppSessionState.berths.get(i).name)) {
                selectedIndex = i;
            }
        }
        Log.e("berthName : " + berthName, "index" + selectedIndex);
        // Only a record whose available field is true is selected; otherwise the method returns
        // with no change to flags, selectedBerthName or tiles.
        if (AppSessionState.berths.get(selectedIndex).available) {
            // The name is upper-cased before setBerthSelected matches it with exact equals, so the
            // stored name must already be upper case for that call to find it. resetSelection true
            // first clears isSelected on every selectable berth, then marks this one and repaints.
            berthMapActivity.setBerthSelected(berthName.toUpperCase(),true);
            // The task is posted, not run, so it executes no earlier than 200 ms later on the
            // handler's looper, after this method, including the partner selection below, has
            // returned.
            BerthMapSelectBerthTask berthMapSelectBerthTask = new BerthMapSelectBerthTask(berthMapActivity, berthName);
            berthMapActivity.handler.postDelayed(berthMapSelectBerthTask, 200);

            // Check the auto-select criteria

            if (AppSessionState.groupedMode) {
                Log.e("AutoSelectTheOtherBerth", "callllllllllled");

                Log.e("berthName", "" + berthName);

                // Get Berth Index

                int i;
                // j ends up holding the partner name that is passed to setBerthSelected at the end
                // of the grouped block.
                String j = "";
                // The switch below reads the name at this index, not berthName itself. Which berth
                // gets paired therefore depends on what findBerthIndex returns.
                i = berthMapActivity.findBerthIndex(berthName);

                // Auto select the paired berth; berths without a pair select nothing
                String berthName_temp = null;
                if (AppSessionState.groupedMode) {
                    // The switch maps each listed name to its neighbour and the neighbour back,
                    // e.g. "B1" gives "B2" and "B2" gives "B1". String switch matching is exact
                    // and case-sensitive, so a name that differs from a case label only in case
                    // goes to default.
                    switch (AppSessionState.berths.get(i).name) {
                        // B1 to B14 pair as B1–B2, B3–B4 and so on up to B13–B14.
                        case "B1":
                            berthName_temp = "B2";
                            break;
                        case "B2":
                            berthName_temp = "B1";
                            break;
                        case "B3":
                            berthName_temp = "B4";
                            break;
                        case "B4":
                            berthName_temp = "B3";
                            break;
                        case "B5":
                            berthName_temp = "B6";
                            break;
                        case "B6":
                            berthName_temp = "B5";
                            break;
                        case "B7":
                            berthName_temp = "B8";
                            break;
                        case "B8":
                            berthName_temp = "B7";
                            break;
                        case "B9":
                            berthName_temp = "B10";
                            break;
                        case "B10":
                            berthName_temp = "B9";
                            break;
                        case "B11":
                            berthName_temp = "B12";
                            break;
                        case "B12":
                            berthName_temp = "B11";
                            break;
                        case "B13":
                            berthName_temp = "B14";
                            break;
                        case "B14":
                            berthName_temp = "B13";
                            break;
                        // B15 has no case, so tapping it reaches default and selects no partner;
                        // pairing resumes with B16–B17.
                        case "B16":
                            berthName_temp = "B17";
                            break;
                        case "B17":
                            berthName_temp = "B16";
                            break;
                        case "B18":
                            berthName_temp = "B19";
                            break;
                        case "B19":
                            berthName_temp = "B18";
                            break;
                        case "B20":
                            berthName_temp = "B21";
                            break;
                        case "B21":
                            berthName_temp = "B20";
                            break;
                        case "B22":
                            berthName_temp = "B23";
                            break;
                        case "B23":
                            berthName_temp = "B22";
                            break;
                        case "B24":
                            berthName_temp = "B25";
                            break;
                        case "B25":
                            berthName_temp = "B24";
                            break;
                        // B26 has no case; pairing resumes with B27–B28 and runs in twos up to
                        // B39–B40.
                        case "B27":
                            berthName_temp = "B28";
                            break;
                        case "B28":
                            berthName_temp = "B27";
                            break;
                        case "B29":
                            berthName_temp = "B30";
                            break;
                        case "B30":
                            berthName_temp = "B29";
                            break;
                        case "B31":
                            berthName_temp = "B32";
                            break;
                        case "B32":
                            berthName_temp = "B31";
                            break;
                        case "B33":
                            berthName_temp = "B34";
                            break;
                        case "B34":
                            berthName_temp = "B33";
                            break;
                        case "B35":
                            berthName_temp = "B36";
                            break;
                        case "B36":
                            berthName_temp = "B35";
                            break;
                        case "B37":
                            berthName_temp = "B38";
                            break;
                        case "B38":
                            berthName_temp = "B37";
                            break;
                        // B39–B40 is the last B pair. B41 and the A berths have no case and reach
                        // default.
                        case "B39":
                            berthName_temp = "B40";
                            break;
                        case "B40":
                            berthName_temp = "B39";
                            break;
                        // C1 has no case; the C pairs start here with C2–C3 and run in twos to
                        // C12–C13.
                        case "C2":
                            berthName_temp = "C3";
                            break;
                        case "C3":
                            berthName_temp = "C2";
                            break;
                        case "C4":
                            berthName_temp = "C5";
                            break;
                        case "C5":
                            berthName_temp = "C4";
                            break;
                        case "C6":
                            berthName_temp = "C7";
                            break;
                        case "C7":
                            berthName_temp = "C6";
                            break;
                        case "C8":
                            berthName_temp = "C9";
                            break;
                        case "C9":
                            berthName_temp = "C8";
                            break;
                        case "C10":
                            berthName_temp = "C11";
                            break;
                        case "C11":
                            berthName_temp = "C10";
                            break;
                        case "C12":
                            berthName_temp = "C13";
                            break;
                        case "C13":
                            berthName_temp = "C12";
                            break;
                        // C14 has no case; pairing resumes with C15–C16 and continues through
                        // C25–C26.
                        case "C15":
                            berthName_temp = "C16";
                            break;
                        case "C16":
                            berthName_temp = "C15";
                            break;
                        case "C17":
                            berthName_temp = "C18";
                            break;
                        case "C18":
                            berthName_temp = "C17";
                            break;
                        case "C19":
                            berthName_temp = "C20";
                            break;
                        case "C20":
                            berthName_temp = "C19";
                            break;
                        case "C21":
                            berthName_temp = "C22";
                            break;
                        case "C22":
                            berthName_temp = "C21";
                            break;
                        case "C23":
                            berthName_temp = "C24";
                            break;
                        case "C24":
                            berthName_temp = "C23";
                            break;
                        case "C25":
                            berthName_temp = "C26";
                            break;
                        case "C26":
                            berthName_temp = "C25";
                            break;
                        // C27 has no case; pairing resumes with C28–C29 and runs to C38–C39.
                        case "C28":
                            berthName_temp = "C29";
                            break;
                        case "C29":
                            berthName_temp = "C28";
                            break;
                        case "C30":
                            berthName_temp = "C31";
                            break;
                        case "C31":
                            berthName_temp = "C30";
                            break;
                        case "C32":
                            berthName_temp = "C33";
                            break;
                        case "C33":
                            berthName_temp = "C32";
                            break;
                        case "C34":
                            berthName_temp = "C35";
                            break;
                        case "C35":
                            berthName_temp = "C34";
                            break;
                        case "C36":
                            berthName_temp = "C37";
                            break;
                        case "C37":
                            berthName_temp = "C36";
                            break;
                        case "C38":
                            berthName_temp = "C39";
                            break;
                        case "C39":
                            berthName_temp = "C38";
                            break;
                        // C40 has no case; pairing resumes with C41–C42 and runs to C51–C52.
                        case "C41":
                            berthName_temp = "C42";
                            break;
                        case "C42":
                            berthName_temp = "C41";
                            break;
                        case "C43":
                            berthName_temp = "C44";
                            break;
                        case "C44":
                            berthName_temp = "C43";
                            break;
                        case "C45":
                            berthName_temp = "C46";
                            break;
                        case "C46":
                            berthName_temp = "C45";
                            break;
                        case "C47":
                            berthName_temp = "C48";
                            break;
                        case "C48":
                            berthName_temp = "C47";
                            break;
                        case "C49":
                            berthName_temp = "C50";
                            break;
                        case "C50":
                            berthName_temp = "C49";
                            break;
                        // C51–C52 is the last pair; C53 to C59 have no case and reach default.
                        case "C51":
                            berthName_temp = "C52";
                            break;
                        case "C52":
                            berthName_temp = "C51";
                            break;
                        // Names without a partner return here, before the second setBerthSelected
                        // call, so only the tapped berth stays selected and selectedBerthName
                        // keeps whatever value it had.
                        default:
                            return;
                    }
                    // Example: tapping available B1 in grouped mode first runs
                    // setBerthSelected("B1", true), which clears earlier selections and marks B1.
                    // Here setBerthSelected("B2", false) keeps B1, marks B2 and stores "B2" in
                    // selectedBerthName; each call repaints every tile, and the posted task runs
                    // after both.
                    j = berthName_temp;
                    berthMapActivity.setBerthSelected(j,false);
                }
            }
        }
    }

    /**
     * Builds the screen in a fixed order: static instance, window flag, locale, content view, then
     * loadBerths. Everything after loadBerths reads the berth list or view fields it assigns, so
     * that call cannot move later; the no-berth overlay is set up last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: showBerthDetails, called further down, reads instance.getString only on
        // its opening branch, but the no-berth lookups go through instance.findViewById.
        instance = this;
        // FLAG_FULLSCREEN is given as both value and mask, so it is turned on for this window and
        // no other window flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Passes the stored "Lang" preference, or an empty string when it is unset, before
        // setContentView inflates the layout and before loadBerths reads the berth names with
        // getString.
        AppUtils.setActivityLocale(this, "" + AppSessionState.preferences.getString("Lang", ""));

        setContentView(R.layout.activity_new_berth_map);

        AppUtils.checkLanguageDelayed(this);

        // Fills AppSessionState.berths with 103 records and assigns most view fields; listener
        // wiring, label text, marking and painting below all depend on it having run.
        loadBerths();

        singleBerthFullContainer = (LinearLayout) findViewById(R.id.linear_new_berth_layout_single_berth_full_container);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent and attachToRoot false, so the B41 tile views below belong
        // to this separate hierarchy rather than to the activity layout set a few lines above.
        View linearBerthItemLayout = inflater.inflate(R.layout.berth_item_layout, null, false);

        // Layout B41
        berthSlot43 = (LinearLayout) linearBerthItemLayout.findViewById(R.id.linear_new_berth_map_layout_b41_container);
        // The B41 label gets the semi-bold font, while loadBerths sets the regular font on the
        // other tile labels.
        berthB41Label = (TextView) linearBerthItemLayout.findViewById(R.id.txt_new_berth_map_layout_b41);
        berthB41Label.setTypeface(AppSessionState.semiBoldFont);

        // Loading view after layout is loaded
        ViewTreeObserver viewTreeObserver = berthB15Container.getViewTreeObserver();
        // Registered on berthB15Container's tree observer, which loadBerths has already assigned,
        // and given the detached B41 layout; what happens before the first draw is decided inside
        // NewMapLayoutPreDrawListener.
        viewTreeObserver.addOnPreDrawListener(new NewMapLayoutPreDrawListener(this, linearBerthItemLayout));

        // Back text, tile layout and status text get BerthMapClearSelectionListener,
        // BerthMapTileClickListener and BerthMapStatusClickListener, each built with this
        // activity.
        backText.setOnClickListener(new BerthMapClearSelectionListener(this));
        berthTileLayout.setOnClickListener(new BerthMapTileClickListener(this));
        bookBerthText.setOnClickListener(new BerthMapStatusClickListener(this));

        // From here each tile container gets its own listener object built with this activity; the
        // listener class names follow several naming styles but each is matched to the tile named
        // in its class name.
        berthA1Container.setOnClickListener(new SelectBerthA1Listener(this));

        berthA2Container.setOnClickListener(new NewMapBerthA2Click(this));
        berthA3Container.setOnClickListener(new BerthMapClickA3Listener(this));

        berthB1Container.setOnClickListener(new NewMapBerthB1Click(this));
        berthB2Container.setOnClickListener(new BerthMapClickB2Listener(this));
        berthB3Container.setOnClickListener(new BerthMapClickB3Listener(this));

        // The slot fields are the B4, B5 and B6 tiles, as the listener classes and the ids used in
        // loadBerths show.
        berthSlot6.setOnClickListener(new SelectBerthB4Listener(this));
        berthSlot7.setOnClickListener(new SelectBerthB5Listener(this));
        berthSlot8.setOnClickListener(new BerthMapClickSlot8Listener(this));

        berthB7Container.setOnClickListener(new BerthMapClickB7Listener(this));
        berthB8Container.setOnClickListener(new BerthMapClickB8Listener(this));
        berthB9Container.setOnClickListener(new BerthMapClickB9Listener(this));
        berthB10Container.setOnClickListener(new BerthMapClickB10Listener(this));
        berthB11Container.setOnClickListener(new NewMapBerthB11Click(this));
        berthB12Container.setOnClickListener(new NewMapBerthB12Click(this));
        berthB13Container.setOnClickListener(new NewMapBerthB13Click(this));
        berthB14Container.setOnClickListener(new NewMapBerthB14Click(this));
        berthB15Container.setOnClickListener(new NewMapBerthB15Click(this));

        berthB16Container.setOnClickListener(new BerthMapB16ClickListener(this));
        berthB17Container.setOnClickListener(new BerthMapB17ClickListener(this));
        berthB18Container.setOnClickListener(new BerthMapB18ClickListener(this));
        berthB19Container.setOnClickListener(new BerthMapB19ClickListener(this));
        berthB20Container.setOnClickListener(new BerthMapB20ClickListener(this));
        berthB21Container.setOnClickListener(new BerthMapB21ClickListener(this));
        berthB22Container.setOnClickListener(new BerthMapB22ClickListener(this));
        berthB23Container.setOnClickListener(new BerthMapClickB23Listener(this));
        berthB24Container.setOnClickListener(new BerthMapClickB24Listener(this));
        berthB25Container.setOnClickListener(new BerthMapClickB25Listener(this));
        berthB26Container.setOnClickListener(new BerthMapClickB26Listener(this));
        berthB27Container.setOnClickListener(new BerthMapClickB27Listener(this));
        berthB28Container.setOnClickListener(new SelectBerthB28Listener(this));
        berthB29Container.setOnClickListener(new SelectBerthB29Listener(this));
        berthB30Container.setOnClickListener(new BerthMapClickB30Listener(this));
        berthB31Container.setOnClickListener(new BerthMapClickB31Listener(this));
        berthB32Container.setOnClickListener(new BerthMapClickB32Listener(this));
        berthB33Container.setOnClickListener(new BerthMapClickB33Listener(this));
        berthB34Container.setOnClickListener(new NewMapBerthB34Click(this));
        berthB35Container.setOnClickListener(new NewMapBerthB35Click(this));
        berthB36Container.setOnClickListener(new NewMapBerthB36Click(this));
        berthB37Container.setOnClickListener(new NewMapBerthB37Click(this));
        berthB38Container.setOnClickListener(new NewMapBerthB38Click(this));
        berthB39Container.setOnClickListener(new NewMapBerthB39Click(this));
        berthB40Container.setOnClickListener(new BerthMapB40ClickListener(this));

        // berthSlot43 is the B41 tile taken from the detached layout above; its listener is
        // attached the same way as for tiles in the activity layout.
        berthSlot43.setOnClickListener(new BerthMapB41ClickListener(this));

        // C1 to C59 each get a listener; C2 and C3 as well as C4 and C5 are partner pairs in
        // selectBerth's grouped mode.
        berthC1Container.setOnClickListener(new BerthMapC1ClickListener(this));
        berthC2Container.setOnClickListener(new BerthMapC2ClickListener(this));
        berthC3Container.setOnClickListener(new BerthMapC3ClickListener(this));
        berthC4Container.setOnClickListener(new BerthMapC4ClickListener(this));
        berthC5Container.setOnClickListener(new BerthMapClickC5Listener(this));
        berthC6Container.setOnClickListener(new BerthMapClickC6Listener(this));
        berthC7Container.setOnClickListener(new BerthMapClickC7Listener(this));
        berthC8Container.setOnClickListener(new BerthMapClickC8Listener(this));
        berthC9Container.setOnClickListener(new BerthMapClickC9Listener(this));
        berthC10Container.setOnClickListener(new BerthMapClickC10Listener(this));
        berthC11Container.setOnClickListener(new SelectBerthC11Listener(this));
        berthC12Container.setOnClickListener(new BerthMapClickC12Listener(this));
        berthC13Container.setOnClickListener(new BerthMapClickC13Listener(this));
        berthC14Container.setOnClickListener(new BerthMapClickC14Listener(this));
        berthC15Container.setOnClickListener(new BerthMapClickC15Listener(this));
        berthC16Container.setOnClickListener(new BerthMapClickC16Listener(this));
        berthC17Container.setOnClickListener(new NewMapBerthC17Click(this));
        berthC18Container.setOnClickListener(new NewMapBerthC18Click(this));
        berthC19Container.setOnClickListener(new NewMapBerthC19Click(this));
        berthC20Container.setOnClickListener(new NewMapBerthC20Click(this));
        berthC21Container.setOnClickListener(new NewMapBerthC21Click(this));
        berthC22Container.setOnClickListener(new BerthMapC22ClickListener(this));
        berthC23Container.setOnClickListener(new BerthMapC23ClickListener(this));
        berthC24Container.setOnClickListener(new BerthMapC24ClickListener(this));
        berthC25Container.setOnClickListener(new BerthMapC24bClickListener(this));
        berthC25Container.setOnClickListener(new BerthMapC25ClickListener(this));
        berthC26Container.setOnClickListener(new BerthMapC26ClickListener(this));
        berthC27Container.setOnClickListener(new BerthMapClickC27Listener(this));
        berthC28Container.setOnClickListener(new BerthMapClickC28Listener(this));
        berthC29Container.setOnClickListener(new BerthMapClickC29Listener(this));
        berthC30Container.setOnClickListener(new BerthMapClickC30Listener(this));
        berthC31Container.setOnClickListener(new BerthMapClickC31Listener(this));
        berthC32Container.setOnClickListener(new BerthMapClickC32Listener(this));
        berthC33Container.setOnClickListener(new SelectBerthC33Listener(this));
        berthC34Container.setOnClickListener(new SelectBerthC34Listener(this));
        berthC35Container.setOnClickListener(new BerthMapClickC35Listener(this));
        berthC36Container.setOnClickListener(new BerthMapClickC36Listener(this));
        berthC37Container.setOnClickListener(new BerthMapClickC37Listener(this));
        berthC38Container.setOnClickListener(new BerthMapClickC38Listener(this));
        berthC39Container.setOnClickListener(new BerthMapClickC39Listener(this));
        berthC40Container.setOnClickListener(new NewMapBerthC40Click(this));
        berthC41Container.setOnClickListener(new NewMapBerthC41Click(this));
        berthC42Container.setOnClickListener(new NewMapBerthC42Click(this));
        berthC43Container.setOnClickListener(new NewMapBerthC43Click(this));
        berthC44Container.setOnClickListener(new NewMapBerthC44Click(this));
        berthC45Container.setOnClickListener(new BerthMapC45ClickListener(this));
        berthC46Container.setOnClickListener(new BerthMapC46ClickListener(this));
        berthC47Container.setOnClickListener(new BerthMapC47ClickListener(this));
        berthC48Container.setOnClickListener(new BerthMapC48ClickListener(this));
        berthC49Container.setOnClickListener(new BerthMapC49ClickListener(this));
        berthC50Container.setOnClickListener(new BerthMapC50ClickListener(this));
        berthC51Container.setOnClickListener(new BerthMapC51ClickListener(this));
        berthC52Container.setOnClickListener(new BerthMapC52ClickListener(this));
        berthC53Container.setOnClickListener(new BerthMapC53ClickListener(this));
        berthC54Container.setOnClickListener(new BerthMapC54ClickListener(this));
        berthC55Container.setOnClickListener(new BerthMapC55ClickListener(this));
        berthC56Container.setOnClickListener(new BerthMapC56ClickListener(this));
        berthC57Container.setOnClickListener(new BerthMapC57ClickListener(this));
        berthC58Container.setOnClickListener(new BerthMapClickC58Listener(this));
        berthC59Container.setOnClickListener(new BerthMapClickC59Listener(this));

        // Starts with the details panel closed and the footer rows shown; the closing branch does
        // not read the -1 index.
        showBerthDetails(-1, false);


        // Label text follows the order built in loadBerths: indices 0 to 2 are A1 to A3, 3 to 43
        // are B1 to B41, and 44 to 102 are C1 to C59. Reordering or removing entries in loadBerths
        // would put the wrong names on tiles.
        berthA1Label.setText(AppSessionState.berths.get(0).name);
        berthA2Label.setText(AppSessionState.berths.get(1).name);
        berthA3Label.setText(AppSessionState.berths.get(2).name);
        berthB1Label.setText(AppSessionState.berths.get(3).name);
        berthB2Label.setText(AppSessionState.berths.get(4).name);
        berthB3Label.setText(AppSessionState.berths.get(5).name);
        berthB4Label.setText(AppSessionState.berths.get(6).name);
        berthB5Label.setText(AppSessionState.berths.get(7).name);
        berthB6Label.setText(AppSessionState.berths.get(8).name);
        berthB7Label.setText(AppSessionState.berths.get(9).name);
        berthB8Label.setText(AppSessionState.berths.get(10).name);
        berthB9Label.setText(AppSessionState.berths.get(11).name);
        berthB10Label.setText(AppSessionState.berths.get(12).name);
        berthB11Label.setText(AppSessionState.berths.get(13).name);
        berthB12Label.setText(AppSessionState.berths.get(14).name);
        berthB13Label.setText(AppSessionState.berths.get(15).name);
        berthB14Label.setText(AppSessionState.berths.get(16).name);
        berthB15Label.setText(AppSessionState.berths.get(17).name);

        // B16 continues at index 18; the B label number is the index minus 2 from here up to B41
        // at index 43, the label on the detached layout.
        berthB16Label.setText(AppSessionState.berths.get(18).name);
        berthB17Label.setText(AppSessionState.berths.get(19).name);
        berthB18Label.setText(AppSessionState.berths.get(20).name);
        berthB19Label.setText(AppSessionState.berths.get(21).name);
        berthB20Label.setText(AppSessionState.berths.get(22).name);
        berthB21Label.setText(AppSessionState.berths.get(23).name);
        berthB22Label.setText(AppSessionState.berths.get(24).name);
        berthB23Label.setText(AppSessionState.berths.get(25).name);
        berthB24Label.setText(AppSessionState.berths.get(26).name);
        berthB25Label.setText(AppSessionState.berths.get(27).name);
        berthB26Label.setText(AppSessionState.berths.get(28).name);
        berthB27Label.setText(AppSessionState.berths.get(29).name);
        berthB28Label.setText(AppSessionState.berths.get(30).name);
        berthB29Label.setText(AppSessionState.berths.get(31).name);
        berthB30Label.setText(AppSessionState.berths.get(32).name);
        berthB31Label.setText(AppSessionState.berths.get(33).name);
        berthB32Label.setText(AppSessionState.berths.get(34).name);
        berthB33Label.setText(AppSessionState.berths.get(35).name);
        berthB34Label.setText(AppSessionState.berths.get(36).name);
        berthB35Label.setText(AppSessionState.berths.get(37).name);
        berthB36Label.setText(AppSessionState.berths.get(38).name);
        berthB37Label.setText(AppSessionState.berths.get(39).name);
        berthB38Label.setText(AppSessionState.berths.get(40).name);
        berthB39Label.setText(AppSessionState.berths.get(41).name);
        berthB40Label.setText(AppSessionState.berths.get(42).name);
        berthB41Label.setText(AppSessionState.berths.get(43).name);


        // C labels start at index 44, right after B41; the C number is the index minus 43, so C59
        // reads index 102, the last entry.
        berthC1Label.setText(AppSessionState.berths.get(44).name);
        berthC2Label.setText(AppSessionState.berths.get(45).name);
        berthC3Label.setText(AppSessionState.berths.get(46).name);
        berthC4Label.setText(AppSessionState.berths.get(47).name);
        berthC5Label.setText(AppSessionState.berths.get(48).name);
        berthC6Label.setText(AppSessionState.berths.get(49).name);
        berthC7Label.setText(AppSessionState.berths.get(50).name);
        berthC8Label.setText(AppSessionState.berths.get(51).name);
        berthC9Label.setText(AppSessionState.berths.get(52).name);
        berthC10Label.setText(AppSessionState.berths.get(53).name);
        berthC11Label.setText(AppSessionState.berths.get(54).name);
        berthC12Label.setText(AppSessionState.berths.get(55).name);
        berthC13Label.setText(AppSessionState.berths.get(56).name);
        berthC14Label.setText(AppSessionState.berths.get(57).name);
        berthC15Label.setText(AppSessionState.berths.get(58).name);
        berthC16Label.setText(AppSessionState.berths.get(59).name);
        berthC17Label.setText(AppSessionState.berths.get(60).name);
        berthC18Label.setText(AppSessionState.berths.get(61).name);
        berthC19Label.setText(AppSessionState.berths.get(62).name);
        berthC20Label.setText(AppSessionState.berths.get(63).name);
        berthC21Label.setText(AppSessionState.berths.get(64).name);
        berthC22Label.setText(AppSessionState.berths.get(65).name);
        berthC23Label.setText(AppSessionState.berths.get(66).name);
        berthC24Label.setText(AppSessionState.berths.get(67).name);
        berthC25Label.setText(AppSessionState.berths.get(68).name);
        berthC26Label.setText(AppSessionState.berths.get(69).name);
        berthC27Label.setText(AppSessionState.berths.get(70).name);
        berthC28Label.setText(AppSessionState.berths.get(71).name);
        berthC29Label.setText(AppSessionState.berths.get(72).name);
        berthC30Label.setText(AppSessionState.berths.get(73).name);
        berthC31Label.setText(AppSessionState.berths.get(74).name);
        berthC32Label.setText(AppSessionState.berths.get(75).name);
        berthC33Label.setText(AppSessionState.berths.get(76).name);
        berthC34Label.setText(AppSessionState.berths.get(77).name);
        berthC35Label.setText(AppSessionState.berths.get(78).name);
        berthC36Label.setText(AppSessionState.berths.get(79).name);
        berthC37Label.setText(AppSessionState.berths.get(80).name);
        berthC38Label.setText(AppSessionState.berths.get(81).name);
        berthC39Label.setText(AppSessionState.berths.get(82).name);
        berthC40Label.setText(AppSessionState.berths.get(83).name);
        berthC41Label.setText(AppSessionState.berths.get(84).name);
        berthC42Label.setText(AppSessionState.berths.get(85).name);
        berthC43Label.setText(AppSessionState.berths.get(86).name);
        berthC44Label.setText(AppSessionState.berths.get(87).name);
        berthC45Label.setText(AppSessionState.berths.get(88).name);
        berthC46Label.setText(AppSessionState.berths.get(89).name);
        berthC47Label.setText(AppSessionState.berths.get(90).name);
        berthC48Label.setText(AppSessionState.berths.get(91).name);
        berthC49Label.setText(AppSessionState.berths.get(92).name);
        berthC50Label.setText(AppSessionState.berths.get(93).name);
        berthC51Label.setText(AppSessionState.berths.get(94).name);
        berthC52Label.setText(AppSessionState.berths.get(95).name);
        berthC53Label.setText(AppSessionState.berths.get(96).name);
        berthC54Label.setText(AppSessionState.berths.get(97).name);
        berthC55Label.setText(AppSessionState.berths.get(98).name);
        berthC56Label.setText(AppSessionState.berths.get(99).name);
        berthC57Label.setText(AppSessionState.berths.get(100).name);
        berthC58Label.setText(AppSessionState.berths.get(101).name);
        berthC59Label.setText(AppSessionState.berths.get(102).name);


        // Marks the records the session names: in grouped mode every berth of every group,
        // otherwise every entry of freeBerths. Each is found by name with findBerthIndex, gets
        // selected set to true, and has status and category copied from the session record.
        if (AppSessionState.groupedMode)
            for (int j = 0; j < AppSessionState.berthGroups.size(); j++) {
                for (int k = 0; k < AppSessionState.berthGroups.get(j).berths.size(); k++) {
                    // A group berth name that no entry in AppSessionState.berths has (-1) is
                    // skipped.
                    int indexed = findBerthIndex(AppSessionState.berthGroups.get(j).berths.get(k).name);
                    if (indexed == -1) continue;
                    // get returns the object held in the shared list, so the field writes change
                    // it in place; set stores that same object back at the same index.
                    Berth single = AppSessionState.berths.get(indexed);
                    single.selected = true;
                    single.status = AppSessionState.berthGroups.get(j).berths.get(k).status;
                    single.category = AppSessionState.berthGroups.get(j).berths.get(k).category;
                    AppSessionState.berths.set(indexed, single);
                }
            }
        else
            for (int j = 0; j < AppSessionState.freeBerths.size(); j++) {
                // Logs each free berth name before it is looked up.
                Log.e("avalable name", AppSessionState.freeBerths.get(j).name + "");
                // As in group mode, an available berth name that no entry in
                // AppSessionState.berths has is skipped.
                int indexed = findBerthIndex(AppSessionState.freeBerths.get(j).name);
                if (indexed == -1) continue;
                // Same in-place update as the grouped loop: the list object gets selected, status
                // and category from the free-berth record.
                Berth single = AppSessionState.berths.get(indexed);
                single.selected = true;
                single.status = AppSessionState.freeBerths.get(j).status;
                single.category = AppSessionState.freeBerths.get(j).category;
                AppSessionState.berths.set(indexed, single);

            }

        // Repaints all 103 tiles after the marking loops, from the enabled and selected state each
        // record now reports.
        refreshBerthBackgrounds();

        // Looked up through instance, which was set to this activity at the top of onCreate, so
        // these find views in this activity's layout.
        noBerthFullContainer = (LinearLayout) instance.findViewById(R.id.linear_no_map_berth_found_layout_full_container);
        noBerthContainer = (LinearLayout) instance.findViewById(R.id.linear_no_map_berth_found_layout_container);
        ImageView noBerthIcon = (ImageView) instance.findViewById(R.id.img_no_map_berth_found_layout_icon);
        noBerthTitle = (TextView) instance.findViewById(R.id.txt_no_map_berth_found_layout_title);
        noBerthDescription = (TextView) instance.findViewById(R.id.txt_no_map_berth_found_layout_desc);
        noBerthButtonsContainer = (LinearLayout) instance.findViewById(R.id.linear_no_map_berth_found_layout_btns_full_container);
        RelativeLayout changeDateContainer = (RelativeLayout) instance.findViewById(R.id.linear_no_map_berth_found_layout_change_date_container);
        changeDateLabel = (TextView) instance.findViewById(R.id.txt_no_map_berth_found_layout_change_date);
        changeDateButton = (Button) instance.findViewById(R.id.btn_no_map_berth_found_layout_change_date);
        RelativeLayout sendInquiryContainer = (RelativeLayout) instance.findViewById(R.id.linear_no_map_berth_found_layout_send_inquiry_container);
        sendInquiryLabel = (TextView) instance.findViewById(R.id.txt_no_map_berth_found_layout_send_inquiry);
        sendInquiryButton = (Button) instance.findViewById(R.id.btn_no_map_berth_found_layout_send_inquiry);

        // Title semi-bold, description and button captions regular.
        noBerthTitle.setTypeface(AppSessionState.semiBoldFont);
        noBerthDescription.setTypeface(AppSessionState.regularFont);
        changeDateLabel.setTypeface(AppSessionState.regularFont);
        sendInquiryLabel.setTypeface(AppSessionState.regularFont);

        // Initial overlay state: full container VISIBLE, inner container INVISIBLE, buttons GONE.
        // onBackPressed treats this as closed because the inner container is not VISIBLE.
        noBerthFullContainer.setVisibility(View.VISIBLE);
        noBerthContainer.setVisibility(View.INVISIBLE);
        noBerthButtonsContainer.setVisibility(View.GONE);
        // The change-date and send-inquiry buttons get listeners constructed without arguments.
        changeDateButton.setOnClickListener(new BerthReservationResetListener());
        sendInquiryButton.setOnClickListener(new BerthMapDelayedRefreshListener());

        // if berths not available
        try {
            // The fade is started only when freeBerths and berthGroups are both null or empty, so
            // a session with berths in either list skips it.
            if (AppSessionState.freeBerths == null || AppSessionState.freeBerths.size() == 0) {
                if (AppSessionState.berthGroups == null || AppSessionState.berthGroups.size() == 0) {
                    Animation fadeAnimation = new AlphaAnimation(0, 1); //fade in from invisible to visible
                    fadeAnimation.setInterpolator(new DecelerateInterpolator()); //effect to slowdown to the end
                    fadeAnimation.setStartOffset(2000); //start time in millis
                    fadeAnimation.setDuration(400); //set duration in millis
                    // BerthMapAnimationListener receives the fade's start, end and repeat
                    // callbacks.
                    fadeAnimation.setAnimationListener(new BerthMapAnimationListener());
                    // With the 2000 ms start offset and 400 ms duration, the inner container
                    // reaches full opacity about 2.4 s after this call. AlphaAnimation changes how
                    // the view is drawn and leaves its visibility flag INVISIBLE.
                    noBerthContainer.startAnimation(fadeAnimation);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Linear scan over the shared list; returns the last index whose name equals the argument, or
     * -1 when none does. With the list from loadBerths, the name of the b1 string resource is
     * found at index 3 and that of c1 at index 44. name must be non-null because equals is called
     * on it.
     */
    public final int findBerthIndex(String name) {
        int selectedIndex = -1;

        for (int i = 0; i < AppSessionState.berths.size(); i++)
            if (name.equals(AppSessionState.berths.get(i).name))
                selectedIndex = i;

        return selectedIndex;
    }

    /**
     * Marks one berth selected by exact name and repaints. With resetSelection true it first
     * clears isSelected on each isSelectable record; with false it keeps existing selections and
     * records the name in selectedBerthName. The name has to be present, since get(-1) on the list
     * throws.
     */
    public final void setBerthSelected(String name, boolean resetSelection) {
        int selectedIndex = -1;

        for (int i = 0; i < AppSessionState.berths.size(); i++) {
            // Reset all selectable berths to default status
            if (AppSessionState.berths.get(i).isSelectable && resetSelection) {
                AppSessionState.berths.get(i).isSelected = false;
            }

            // Find selected Berth and store its index
            if (name.equals(AppSessionState.berths.get(i).name)) {
                selectedIndex = i;
            }
        }

        // Remember the selected berth name when the selection is not reset
        if (!resetSelection) {
            // Stores the list's copy of the name, which equals the argument because of the exact
            // match above.
            selectedBerthName = AppSessionState.berths.get(selectedIndex).name;
        }

        // The flag is set by index without checking isSelectable, so a berth that the reset skips
        // can still be marked here.
        AppSessionState.berths.get(selectedIndex).isSelected = true;
        // Repaints every tile, not just the one changed, so a reset shows up on all cleared tiles
        // at once.
        refreshBerthBackgrounds();
    }

    /**
     * Replaces AppSessionState.berths with a new list and binds most view fields; onCreate calls
     * it right after setContentView, since findViewById needs the inflated layout. Selection flags
     * held by the old list are dropped with it.
     */
    public final void loadBerths() {
        // Berths list initialization
        AppSessionState.berths = new ArrayList<>();

        // Entries must stay in this order, because onCreate labels and refreshBerthBackgrounds
        // paint tiles by fixed index from 0 to 102. A1 to A3 share one set of numeric arguments,
        // the B berths another and the C berths a third; each entry gets the unavailable,
        // available and filled drawables of one direction, and the last argument is 50 for A1 and
        // C49 and 0 elsewhere.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a1), 40, 10, 6, 200,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 50));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a2), 40, 10, 6, 200,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a3), 40, 10, 6, 200,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        // B1 at index 3 starts the B block; B1 to B15 use the right-facing drawables.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b1), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b2), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b3), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b4), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b5), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b6), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b7), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b8), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b9), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b10), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b11), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b12), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b13), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b14), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b15), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        // B16 to B26, indices 18 to 28, use the left-facing drawables.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b16), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b17), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b18), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b19), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b20), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b21), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b22), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b23), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b24), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b25), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b26), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        // B27 to B40, indices 29 to 42, use the down-facing drawables.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b27), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b28), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b29), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b30), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b31), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b32), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b33), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b34), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b35), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b36), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b37), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b38), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b39), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b40), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        // B41, at index 43, returns to the right-facing drawables.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b41), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        // C berths start at index 44; C1 to C13 face right.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c1), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c2), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c3), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c4), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c5), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c6), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c7), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c8), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c9), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c10), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c11), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c12), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c13), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        // C14 to C26, indices 57 to 69, face left.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c14), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c15), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c16), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c17), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c18), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c19), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c20), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c21), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c22), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c23), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c24), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c25), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c26), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        // C27 to C39, indices 70 to 82, face right again.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c27), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c28), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c29), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c30), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c31), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c32), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c33), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c34), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c35), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c36), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c37), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c38), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c39), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        // C40 to C52, indices 83 to 95, face left.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c40), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c41), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c42), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c43), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c44), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c45), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c46), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c47), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c48), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        // C49 differs from its neighbours only in the trailing 50.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c49), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 50));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c50), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c51), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c52), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        // C53 to C59, indices 96 to 102, are the last seven entries and use the down-facing
        // drawables.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c53), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c54), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c55), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c56), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c57), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c58), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c59), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));

        // Date format by language
        SimpleDateFormat dateFormat;
        // Any language value other than "ar", including an empty one, gets day/month/year; "ar"
        // gets year/month/day. The Locale is built from the same "Lang" preference.
        if (!AppSessionState.preferences.getString("Lang", "").equals("ar"))
            dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale(AppSessionState.preferences.getString("Lang", "")));
        else
            dateFormat = new SimpleDateFormat("yyyy/MM/dd", new Locale(AppSessionState.preferences.getString("Lang", "")));

        // Loading animation initialization
        handler = new Handler();
        // The handler created just above is the one selectBerth posts to; loadingIndicator is
        // static and is shown by submitBooking.
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.loading_new_berth_map_layout_progressloading);

        // Initialize layout berths tiles
        berthA1Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_a1_container);
        // The A tile containers and labels come first, matching list indices 0 to 2.
        berthA2Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_a2_container);
        berthA3Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_a3_container);
        berthA1Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_a1);
        berthA2Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_a2);
        berthA3Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_a3);
        berthB1Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b1_container);
        berthB2Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b2_container);
        berthB3Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b3_container);
        // The b4, b5 and b6 containers go into berthSlot6, berthSlot7 and berthSlot8, matching
        // list indices 6, 7 and 8 in refreshBerthBackgrounds.
        berthSlot6 = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b4_container);
        berthSlot7 = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b5_container);
        berthSlot8 = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b6_container);
        berthB7Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b7_container);
        berthB8Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b8_container);
        berthB9Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b9_container);
        berthB10Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b10_container);
        berthB11Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b11_container);
        berthB12Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b12_container);
        berthB13Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b13_container);
        berthB14Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b14_container);
        // berthB15Container is also the view whose tree observer onCreate uses for the pre-draw
        // listener, so it must be assigned here first.
        berthB15Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b15_container);
        berthB16Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b16_container);
        berthB17Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b17_container);
        berthB18Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b18_container);
        berthB19Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b19_container);
        berthB20Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b20_container);
        berthB21Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b21_container);
        berthB22Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b22_container);
        berthB23Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b23_container);
        berthB24Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b24_container);
        berthB25Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b25_container);
        berthB26Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b26_container);
        berthB27Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b27_container);
        berthB28Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b28_container);
        berthB29Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b29_container);
        berthB30Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b30_container);
        berthB31Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b31_container);
        berthB32Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b32_container);
        berthB33Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b33_container);
        berthB34Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b34_container);
        berthB35Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b35_container);
        berthB36Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b36_container);
        berthB37Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b37_container);
        berthB38Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b38_container);
        berthB39Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b39_container);
        berthB40Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b40_container);
        // Labels B1 to B40 come from the activity layout; B41's label is found in onCreate on the
        // detached layout.
        berthB1Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b1);
        berthB2Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b2);
        berthB3Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b3);
        berthB4Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b4);
        berthB5Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b5);
        berthB6Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b6);
        berthB7Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b7);
        berthB8Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b8);
        berthB9Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b9);
        berthB10Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b10);
        berthB11Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b11);
        berthB12Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b12);
        berthB13Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b13);
        berthB14Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b14);
        berthB15Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b15);
        berthB16Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b16);
        berthB17Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b17);
        berthB18Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b18);
        berthB19Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b19);
        berthB20Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b20);
        berthB21Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b21);
        berthB22Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b22);
        berthB23Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b23);
        berthB24Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b24);
        berthB25Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b25);
        berthB26Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b26);
        berthB27Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b27);
        berthB28Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b28);
        berthB29Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b29);
        berthB30Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b30);
        berthB31Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b31);
        berthB32Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b32);
        berthB33Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b33);
        berthB34Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b34);
        berthB35Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b35);
        berthB36Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b36);
        berthB37Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b37);
        berthB38Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b38);
        berthB39Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b39);
        berthB40Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b40);
        // C tile containers C1 to C59, each later painted from index 43 plus its number.
        berthC1Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c1_container);
        berthC2Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c2_container);
        berthC3Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c3_container);
        berthC4Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c4_container);
        berthC5Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c5_container);
        berthC6Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c6_container);
        berthC7Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c7_container);
        berthC8Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c8_container);
        berthC9Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c9_container);
        berthC10Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c10_container);
        berthC11Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c11_container);
        berthC12Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c12_container);
        berthC13Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c13_container);
        berthC14Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c14_container);
        berthC15Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c15_container);
        berthC16Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c16_container);
        berthC17Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c17_container);
        berthC18Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c18_container);
        berthC19Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c19_container);
        berthC20Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c20_container);
        berthC21Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c21_container);
        berthC22Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c22_container);
        berthC23Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c23_container);
        berthC24Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c24_container);
        berthC25Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c25_container);
        berthC26Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c26_container);
        berthC27Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c27_container);
        berthC28Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c28_container);
        berthC29Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c29_container);
        berthC30Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c30_container);
        berthC31Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c31_container);
        berthC32Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c32_container);
        berthC33Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c33_container);
        berthC34Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c34_container);
        berthC35Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c35_container);
        berthC36Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c36_container);
        berthC37Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c37_container);
        berthC38Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c38_container);
        berthC39Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c39_container);
        berthC40Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c40_container);
        berthC41Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c41_container);
        berthC42Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c42_container);
        berthC43Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c43_container);
        berthC44Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c44_container);
        berthC45Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c45_container);
        berthC46Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c46_container);
        berthC47Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c47_container);
        berthC48Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c48_container);
        berthC49Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c49_container);
        berthC50Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c50_container);
        berthC51Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c51_container);
        berthC52Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c52_container);
        berthC53Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c53_container);
        berthC54Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c54_container);
        berthC55Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c55_container);
        berthC56Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c56_container);
        berthC57Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c57_container);
        berthC58Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c58_container);
        berthC59Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c59_container);
        // C tile labels, filled by onCreate from indices 44 to 102.
        berthC1Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c1);
        berthC2Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c2);
        berthC3Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c3);
        berthC4Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c4);
        berthC5Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c5);
        berthC6Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c6);
        berthC7Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c7);
        berthC8Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c8);
        berthC9Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c9);
        berthC10Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c10);
        berthC11Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c11);
        berthC12Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c12);
        berthC13Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c13);
        berthC14Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c14);
        berthC15Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c15);
        berthC16Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c16);
        berthC17Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c17);
        berthC18Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c18);
        berthC19Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c19);
        berthC20Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c20);
        berthC21Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c21);
        berthC22Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c22);
        berthC23Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c23);
        berthC24Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c24);
        berthC25Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c25);
        berthC26Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c26);
        berthC27Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c27);
        berthC28Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c28);
        berthC29Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c29);
        berthC30Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c30);
        berthC31Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c31);
        berthC32Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c32);
        berthC33Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c33);
        berthC34Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c34);
        berthC35Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c35);
        berthC36Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c36);
        berthC37Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c37);
        berthC38Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c38);
        berthC39Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c39);
        berthC40Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c40);
        berthC41Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c41);
        berthC42Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c42);
        berthC43Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c43);
        berthC44Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c44);
        berthC45Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c45);
        berthC46Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c46);
        berthC47Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c47);
        berthC48Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c48);
        berthC49Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c49);
        berthC50Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c50);
        berthC51Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c51);
        berthC52Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c52);
        berthC53Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c53);
        berthC54Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c54);
        berthC55Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c55);
        berthC56Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c56);
        berthC57Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c57);
        berthC58Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c58);
        berthC59Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c59);

        // Initialize layout berth details tiles
        detailsLayout = (LinearLayout) findViewById(R.id.linear_new_beth_map_layout_info_container);
        // Details panel views; the static ones are written by showBerthDetails, while the caption
        // fields only get fonts here.
        berthNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_berth_name);
        berthValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_berth_value);
        berthPriceText = (TextView) findViewById(R.id.txt_new_berth_map_layout_berth_price);
        lengthNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_length_name);
        lengthValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_length_value);
        widthNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_width_name);
        // The width value view goes into textBerthSizeValue, which showBerthDetails fills with
        // berth.width.
        textBerthSizeValue = (TextView) findViewById(R.id.txt_new_berth_map_layout_width_value);
        discountNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_discount_name);
        discountValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_discount_value);
        boatNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_boat_name);
        boatValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_boat_value);
        dimensNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_dimens_name);
        dimensValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_dimens_value);
        dateNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_date_name);
        dateValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_date_value);
        // Back text, book-your-berth layout and its text; onCreate attaches their listeners.
        backText = (TextView) findViewById(R.id.txt_new_berth_map_layout_back);
        berthTileLayout = (RelativeLayout) findViewById(R.id.reli_new_berth_map_layout_book_yout_berth);
        bookBerthText = (TextView) findViewById(R.id.txt_new_berth_map_layout_book_yout_berth);

        // Initialize layout footer section
        southAreaLayout = (LinearLayout) findViewById(R.id.linear_new_berth_layout_south_area);
        // Footer containers and their count texts; the count texts are filled just below.
        southLogoContainer = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_south_logo_container);
        southAvailableContainer = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_south_available_full_container);
        southAvailableValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_south_available_value);
        southAvailableNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_south_available_name);
        southUnavailableContainer = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_south_unavailable_full_container);
        southUnavailableValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_south_unavailable_value);
        southUnavailableNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_south_unavailable_name);
        // showBerthDetails hides and shows the footer through these four names.
        footerLayoutFirst = southAreaLayout;
        // The aliases refer to the same view objects as the south fields, so a visibility change
        // through either name affects the same view.
        footerLayoutSecond = southLogoContainer;
        footerLayoutThird = southAvailableContainer;
        footerLayoutFourth = southUnavailableContainer;

        // Set text that displayed in available and unavailable berths
        try {
            // Grouped mode counts two available berths per group and the rest of the list as
            // unavailable. Example: 5 groups with the 103-entry list show 10 available and 93
            // unavailable.
            if (AppSessionState.groupedMode) {
                southAvailableValueText.setText("" + (AppSessionState.berthGroups.size() * 2));
                southUnavailableValueText.setText("" + (AppSessionState.berths.size() - (AppSessionState.berthGroups.size() * 2)));
            } else {
                // Otherwise the counts come from freeBerths: 20 free berths show 20 and 83. If a
                // list is null, the call throws inside the try and the empty catch leaves both
                // texts as the layout inflated them.
                southAvailableValueText.setText("" + AppSessionState.freeBerths.size());
                southUnavailableValueText.setText("" + (AppSessionState.berths.size() - AppSessionState.freeBerths.size()));
            }
        } catch (Exception ignored) {}

        // southAreaLayout is also footerLayoutFirst, so small screens start without it and
        // showBerthDetails keeps it GONE there.
        if (MainActivity.isSmallScreen)
            southAreaLayout.setVisibility(View.GONE);

        // Set customize fonts to text views
        berthA1Label.setTypeface(AppSessionState.regularFont);
        // Each tile label found in the activity layout gets the regular font; the B41 label gets
        // semi-bold in onCreate.
        berthA2Label.setTypeface(AppSessionState.regularFont);
        berthA3Label.setTypeface(AppSessionState.regularFont);
        berthB1Label.setTypeface(AppSessionState.regularFont);
        berthB2Label.setTypeface(AppSessionState.regularFont);
        berthB3Label.setTypeface(AppSessionState.regularFont);
        berthB4Label.setTypeface(AppSessionState.regularFont);
        berthB5Label.setTypeface(AppSessionState.regularFont);
        berthB6Label.setTypeface(AppSessionState.regularFont);
        berthB7Label.setTypeface(AppSessionState.regularFont);
        berthB8Label.setTypeface(AppSessionState.regularFont);
        berthB9Label.setTypeface(AppSessionState.regularFont);
        berthB10Label.setTypeface(AppSessionState.regularFont);
        berthB11Label.setTypeface(AppSessionState.regularFont);
        berthB12Label.setTypeface(AppSessionState.regularFont);
        berthB13Label.setTypeface(AppSessionState.regularFont);
        berthB14Label.setTypeface(AppSessionState.regularFont);
        berthB15Label.setTypeface(AppSessionState.regularFont);
        berthB16Label.setTypeface(AppSessionState.regularFont);
        berthB17Label.setTypeface(AppSessionState.regularFont);
        berthB18Label.setTypeface(AppSessionState.regularFont);
        berthB19Label.setTypeface(AppSessionState.regularFont);
        berthB20Label.setTypeface(AppSessionState.regularFont);
        berthB21Label.setTypeface(AppSessionState.regularFont);
        berthB22Label.setTypeface(AppSessionState.regularFont);
        berthB23Label.setTypeface(AppSessionState.regularFont);
        berthB24Label.setTypeface(AppSessionState.regularFont);
        berthB25Label.setTypeface(AppSessionState.regularFont);
        berthB26Label.setTypeface(AppSessionState.regularFont);
        berthB27Label.setTypeface(AppSessionState.regularFont);
        berthB28Label.setTypeface(AppSessionState.regularFont);
        berthB29Label.setTypeface(AppSessionState.regularFont);
        berthB30Label.setTypeface(AppSessionState.regularFont);
        berthB31Label.setTypeface(AppSessionState.regularFont);
        berthB32Label.setTypeface(AppSessionState.regularFont);
        berthB33Label.setTypeface(AppSessionState.regularFont);
        berthB34Label.setTypeface(AppSessionState.regularFont);
        berthB35Label.setTypeface(AppSessionState.regularFont);
        berthB36Label.setTypeface(AppSessionState.regularFont);
        berthB37Label.setTypeface(AppSessionState.regularFont);
        berthB38Label.setTypeface(AppSessionState.regularFont);
        berthB39Label.setTypeface(AppSessionState.regularFont);
        berthB40Label.setTypeface(AppSessionState.regularFont);
        // The C labels take the same regular font.
        berthC1Label.setTypeface(AppSessionState.regularFont);
        berthC2Label.setTypeface(AppSessionState.regularFont);
        berthC3Label.setTypeface(AppSessionState.regularFont);
        berthC4Label.setTypeface(AppSessionState.regularFont);
        berthC5Label.setTypeface(AppSessionState.regularFont);
        berthC6Label.setTypeface(AppSessionState.regularFont);
        berthC7Label.setTypeface(AppSessionState.regularFont);
        berthC8Label.setTypeface(AppSessionState.regularFont);
        berthC9Label.setTypeface(AppSessionState.regularFont);
        berthC10Label.setTypeface(AppSessionState.regularFont);
        berthC11Label.setTypeface(AppSessionState.regularFont);
        berthC12Label.setTypeface(AppSessionState.regularFont);
        berthC13Label.setTypeface(AppSessionState.regularFont);
        berthC14Label.setTypeface(AppSessionState.regularFont);
        berthC15Label.setTypeface(AppSessionState.regularFont);
        berthC16Label.setTypeface(AppSessionState.regularFont);
        berthC17Label.setTypeface(AppSessionState.regularFont);
        berthC18Label.setTypeface(AppSessionState.regularFont);
        berthC19Label.setTypeface(AppSessionState.regularFont);
        berthC20Label.setTypeface(AppSessionState.regularFont);
        berthC21Label.setTypeface(AppSessionState.regularFont);
        berthC22Label.setTypeface(AppSessionState.regularFont);
        berthC23Label.setTypeface(AppSessionState.regularFont);
        berthC24Label.setTypeface(AppSessionState.regularFont);
        berthC25Label.setTypeface(AppSessionState.regularFont);
        berthC26Label.setTypeface(AppSessionState.regularFont);
        berthC27Label.setTypeface(AppSessionState.regularFont);
        berthC28Label.setTypeface(AppSessionState.regularFont);
        berthC29Label.setTypeface(AppSessionState.regularFont);
        berthC30Label.setTypeface(AppSessionState.regularFont);
        berthC31Label.setTypeface(AppSessionState.regularFont);
        berthC32Label.setTypeface(AppSessionState.regularFont);
        berthC33Label.setTypeface(AppSessionState.regularFont);
        berthC34Label.setTypeface(AppSessionState.regularFont);
        berthC35Label.setTypeface(AppSessionState.regularFont);
        berthC36Label.setTypeface(AppSessionState.regularFont);
        berthC37Label.setTypeface(AppSessionState.regularFont);
        berthC38Label.setTypeface(AppSessionState.regularFont);
        berthC39Label.setTypeface(AppSessionState.regularFont);
        berthC40Label.setTypeface(AppSessionState.regularFont);
        berthC41Label.setTypeface(AppSessionState.regularFont);
        berthC42Label.setTypeface(AppSessionState.regularFont);
        berthC43Label.setTypeface(AppSessionState.regularFont);
        berthC44Label.setTypeface(AppSessionState.regularFont);
        berthC45Label.setTypeface(AppSessionState.regularFont);
        berthC46Label.setTypeface(AppSessionState.regularFont);
        berthC47Label.setTypeface(AppSessionState.regularFont);
        berthC48Label.setTypeface(AppSessionState.regularFont);
        berthC49Label.setTypeface(AppSessionState.regularFont);
        berthC50Label.setTypeface(AppSessionState.regularFont);
        berthC51Label.setTypeface(AppSessionState.regularFont);
        berthC52Label.setTypeface(AppSessionState.regularFont);
        berthC53Label.setTypeface(AppSessionState.regularFont);
        berthC54Label.setTypeface(AppSessionState.regularFont);
        berthC55Label.setTypeface(AppSessionState.regularFont);
        berthC56Label.setTypeface(AppSessionState.regularFont);
        berthC57Label.setTypeface(AppSessionState.regularFont);
        berthC58Label.setTypeface(AppSessionState.regularFont);
        berthC59Label.setTypeface(AppSessionState.regularFont);
        // Panel captions and the price use the bold font, values the regular one.
        berthNameText.setTypeface(AppSessionState.boldFont);
        berthValueText.setTypeface(AppSessionState.regularFont);
        berthPriceText.setTypeface(AppSessionState.boldFont);
        lengthNameText.setTypeface(AppSessionState.boldFont);
        lengthValueText.setTypeface(AppSessionState.regularFont);
        widthNameText.setTypeface(AppSessionState.boldFont);
        textBerthSizeValue.setTypeface(AppSessionState.regularFont);
        discountNameText.setTypeface(AppSessionState.boldFont);
        discountValueText.setTypeface(AppSessionState.regularFont);
        bookBerthText.setTypeface(AppSessionState.regularFont);
        boatNameText.setTypeface(AppSessionState.regularFont);
        boatValueText.setTypeface(AppSessionState.regularFont);
        dimensNameText.setTypeface(AppSessionState.regularFont);
        dimensValueText.setTypeface(AppSessionState.regularFont);
        dimensValueText.setTypeface(AppSessionState.regularFont);
        dateNameText.setTypeface(AppSessionState.regularFont);
        dateValueText.setTypeface(AppSessionState.regularFont);
        backText.setTypeface(AppSessionState.regularFont);
        // Footer counts and their captions use the bold font.
        southAvailableValueText.setTypeface(AppSessionState.boldFont);
        southAvailableNameText.setTypeface(AppSessionState.boldFont);
        southUnavailableValueText.setTypeface(AppSessionState.boldFont);
        southUnavailableNameText.setTypeface(AppSessionState.boldFont);

        // Set 'back label' with underline
        SpannableString spannableString = new SpannableString(getString(R.string.txt_new_berth_map_layout_back));
        // The UnderlineSpan covers the whole string, from index 0 to its length, with flags 0.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        // The spanned string replaces the back text, so the underline is applied in code rather
        // than by the string resource.
        backText.setText(spannableString);
    }

    // Sets each berth view's background from its entry in the shared berth state list.
    public final void refreshBerthBackgrounds () {

        // Each block reads one fixed index: an enabled record gets its selected or default
        // drawable depending on isSelected(), a disabled one its disabled drawable. The list needs
        // at least 103 entries and the containers must have been assigned by loadBerths, or the
        // get or setBackgroundResource call throws.
        if (AppSessionState.berths.get(0).isEnabled()) {
            berthA1Container.setBackgroundResource((AppSessionState.berths.get(0).isSelected()) ? AppSessionState.berths.get(0).getSelectedBackground() : AppSessionState.berths.get(0).getDefaultBackground());
        }
        else {
            berthA1Container.setBackgroundResource(AppSessionState.berths.get(0).getDisabledBackground());
        }

        if (AppSessionState.berths.get(1).isEnabled()) {
            berthA2Container.setBackgroundResource((AppSessionState.berths.get(1).isSelected()) ? AppSessionState.berths.get(1).getSelectedBackground() : AppSessionState.berths.get(1).getDefaultBackground());
        }
        else {
            berthA2Container.setBackgroundResource(AppSessionState.berths.get(1).getDisabledBackground());
        }

        if (AppSessionState.berths.get(2).isEnabled()) {
            berthA3Container.setBackgroundResource((AppSessionState.berths.get(2).isSelected()) ? AppSessionState.berths.get(2).getSelectedBackground() : AppSessionState.berths.get(2).getDefaultBackground());
        }
        else {
            berthA3Container.setBackgroundResource(AppSessionState.berths.get(2).getDisabledBackground());
        }

        // Index 3 is B1; the B block runs through index 43.
        if (AppSessionState.berths.get(3).isEnabled()) {
            berthB1Container.setBackgroundResource((AppSessionState.berths.get(3).isSelected()) ? AppSessionState.berths.get(3).getSelectedBackground() : AppSessionState.berths.get(3).getDefaultBackground());
        }
        else {
            berthB1Container.setBackgroundResource(AppSessionState.berths.get(3).getDisabledBackground());
        }

        if (AppSessionState.berths.get(4).isEnabled()) {
            berthB2Container.setBackgroundResource((AppSessionState.berths.get(4).isSelected()) ? AppSessionState.berths.get(4).getSelectedBackground() : AppSessionState.berths.get(4).getDefaultBackground());
        }
        else {
            berthB2Container.setBackgroundResource(AppSessionState.berths.get(4).getDisabledBackground());
        }

        if (AppSessionState.berths.get(5).isEnabled()) {
            berthB3Container.setBackgroundResource((AppSessionState.berths.get(5).isSelected()) ? AppSessionState.berths.get(5).getSelectedBackground() : AppSessionState.berths.get(5).getDefaultBackground());
        }
        else {
            berthB3Container.setBackgroundResource(AppSessionState.berths.get(5).getDisabledBackground());
        }

        // Indices 6, 7 and 8 paint the slot fields, which hold the B4, B5 and B6 tiles.
        if (AppSessionState.berths.get(6).isEnabled()) {
            berthSlot6.setBackgroundResource((AppSessionState.berths.get(6).isSelected()) ? AppSessionState.berths.get(6).getSelectedBackground() : AppSessionState.berths.get(6).getDefaultBackground());
        }
        else {
            berthSlot6.setBackgroundResource(AppSessionState.berths.get(6).getDisabledBackground());
        }

        if (AppSessionState.berths.get(7).isEnabled()) {
            berthSlot7.setBackgroundResource((AppSessionState.berths.get(7).isSelected()) ? AppSessionState.berths.get(7).getSelectedBackground() : AppSessionState.berths.get(7).getDefaultBackground());
        }
        else {
            berthSlot7.setBackgroundResource(AppSessionState.berths.get(7).getDisabledBackground());
        }

        if (AppSessionState.berths.get(8).isEnabled()) {
            berthSlot8.setBackgroundResource((AppSessionState.berths.get(8).isSelected()) ? AppSessionState.berths.get(8).getSelectedBackground() : AppSessionState.berths.get(8).getDefaultBackground());
        }
        else {
            berthSlot8.setBackgroundResource(AppSessionState.berths.get(8).getDisabledBackground());
        }

        // From index 9 the B container number is the index minus 2: index 9 is B7 and index 42 is
        // B40.
        if (AppSessionState.berths.get(9).isEnabled()) {
            berthB7Container.setBackgroundResource((AppSessionState.berths.get(9).isSelected()) ? AppSessionState.berths.get(9).getSelectedBackground() : AppSessionState.berths.get(9).getDefaultBackground());
        }
        else {
            berthB7Container.setBackgroundResource(AppSessionState.berths.get(9).getDisabledBackground());
        }

        if (AppSessionState.berths.get(10).isEnabled()) {
            berthB8Container.setBackgroundResource((AppSessionState.berths.get(10).isSelected()) ? AppSessionState.berths.get(10).getSelectedBackground() : AppSessionState.berths.get(10).getDefaultBackground());
        }
        else {
            berthB8Container.setBackgroundResource(AppSessionState.berths.get(10).getDisabledBackground());
        }

        if (AppSessionState.berths.get(11).isEnabled()) {
            berthB9Container.setBackgroundResource((AppSessionState.berths.get(11).isSelected()) ? AppSessionState.berths.get(11).getSelectedBackground() : AppSessionState.berths.get(11).getDefaultBackground());
        }
        else {
            berthB9Container.setBackgroundResource(AppSessionState.berths.get(11).getDisabledBackground());
        }

        if (AppSessionState.berths.get(12).isEnabled()) {
            berthB10Container.setBackgroundResource((AppSessionState.berths.get(12).isSelected()) ? AppSessionState.berths.get(12).getSelectedBackground() : AppSessionState.berths.get(12).getDefaultBackground());
        }
        else {
            berthB10Container.setBackgroundResource(AppSessionState.berths.get(12).getDisabledBackground());
        }

        if (AppSessionState.berths.get(13).isEnabled()) {
            berthB11Container.setBackgroundResource((AppSessionState.berths.get(13).isSelected()) ? AppSessionState.berths.get(13).getSelectedBackground() : AppSessionState.berths.get(13).getDefaultBackground());
        }
        else {
            berthB11Container.setBackgroundResource(AppSessionState.berths.get(13).getDisabledBackground());
        }

        if (AppSessionState.berths.get(14).isEnabled()) {
            berthB12Container.setBackgroundResource((AppSessionState.berths.get(14).isSelected()) ? AppSessionState.berths.get(14).getSelectedBackground() : AppSessionState.berths.get(14).getDefaultBackground());
        }
        else {
            berthB12Container.setBackgroundResource(AppSessionState.berths.get(14).getDisabledBackground());
        }

        if (AppSessionState.berths.get(15).isEnabled()) {
            berthB13Container.setBackgroundResource((AppSessionState.berths.get(15).isSelected()) ? AppSessionState.berths.get(15).getSelectedBackground() : AppSessionState.berths.get(15).getDefaultBackground());
        }
        else {
            berthB13Container.setBackgroundResource(AppSessionState.berths.get(15).getDisabledBackground());
        }

        if (AppSessionState.berths.get(16).isEnabled()) {
            berthB14Container.setBackgroundResource((AppSessionState.berths.get(16).isSelected()) ? AppSessionState.berths.get(16).getSelectedBackground() : AppSessionState.berths.get(16).getDefaultBackground());
        }
        else {
            berthB14Container.setBackgroundResource(AppSessionState.berths.get(16).getDisabledBackground());
        }

        if (AppSessionState.berths.get(17).isEnabled()) {
            berthB15Container.setBackgroundResource((AppSessionState.berths.get(17).isSelected()) ? AppSessionState.berths.get(17).getSelectedBackground() : AppSessionState.berths.get(17).getDefaultBackground());
        }
        else {
            berthB15Container.setBackgroundResource(AppSessionState.berths.get(17).getDisabledBackground());
        }

        // Index 18 is B16, the first tile built with the left-facing drawables.
        if (AppSessionState.berths.get(18).isEnabled()) {
            berthB16Container.setBackgroundResource((AppSessionState.berths.get(18).isSelected()) ? AppSessionState.berths.get(18).getSelectedBackground() : AppSessionState.berths.get(18).getDefaultBackground());
        }
        else {
            berthB16Container.setBackgroundResource(AppSessionState.berths.get(18).getDisabledBackground());
        }

        if (AppSessionState.berths.get(19).isEnabled()) {
            berthB17Container.setBackgroundResource((AppSessionState.berths.get(19).isSelected()) ? AppSessionState.berths.get(19).getSelectedBackground() : AppSessionState.berths.get(19).getDefaultBackground());
        }
        else {
            berthB17Container.setBackgroundResource(AppSessionState.berths.get(19).getDisabledBackground());
        }

        if (AppSessionState.berths.get(20).isEnabled()) {
            berthB18Container.setBackgroundResource((AppSessionState.berths.get(20).isSelected()) ? AppSessionState.berths.get(20).getSelectedBackground() : AppSessionState.berths.get(20).getDefaultBackground());
        }
        else {
            berthB18Container.setBackgroundResource(AppSessionState.berths.get(20).getDisabledBackground());
        }

        if (AppSessionState.berths.get(21).isEnabled()) {
            berthB19Container.setBackgroundResource((AppSessionState.berths.get(21).isSelected()) ? AppSessionState.berths.get(21).getSelectedBackground() : AppSessionState.berths.get(21).getDefaultBackground());
        }
        else {
            berthB19Container.setBackgroundResource(AppSessionState.berths.get(21).getDisabledBackground());
        }

        if (AppSessionState.berths.get(22).isEnabled()) {
            berthB20Container.setBackgroundResource((AppSessionState.berths.get(22).isSelected()) ? AppSessionState.berths.get(22).getSelectedBackground() : AppSessionState.berths.get(22).getDefaultBackground());
        }
        else {
            berthB20Container.setBackgroundResource(AppSessionState.berths.get(22).getDisabledBackground());
        }

        if (AppSessionState.berths.get(23).isEnabled()) {
            berthB21Container.setBackgroundResource((AppSessionState.berths.get(23).isSelected()) ? AppSessionState.berths.get(23).getSelectedBackground() : AppSessionState.berths.get(23).getDefaultBackground());
        }
        else {
            berthB21Container.setBackgroundResource(AppSessionState.berths.get(23).getDisabledBackground());
        }

        if (AppSessionState.berths.get(24).isEnabled()) {
            berthB22Container.setBackgroundResource((AppSessionState.berths.get(24).isSelected()) ? AppSessionState.berths.get(24).getSelectedBackground() : AppSessionState.berths.get(24).getDefaultBackground());
        }
        else {
            berthB22Container.setBackgroundResource(AppSessionState.berths.get(24).getDisabledBackground());
        }

        if (AppSessionState.berths.get(25).isEnabled()) {
            berthB23Container.setBackgroundResource((AppSessionState.berths.get(25).isSelected()) ? AppSessionState.berths.get(25).getSelectedBackground() : AppSessionState.berths.get(25).getDefaultBackground());
        }
        else {
            berthB23Container.setBackgroundResource(AppSessionState.berths.get(25).getDisabledBackground());
        }

        if (AppSessionState.berths.get(26).isEnabled()) {
            berthB24Container.setBackgroundResource((AppSessionState.berths.get(26).isSelected()) ? AppSessionState.berths.get(26).getSelectedBackground() : AppSessionState.berths.get(26).getDefaultBackground());
        }
        else {
            berthB24Container.setBackgroundResource(AppSessionState.berths.get(26).getDisabledBackground());
        }

        if (AppSessionState.berths.get(27).isEnabled()) {
            berthB25Container.setBackgroundResource((AppSessionState.berths.get(27).isSelected()) ? AppSessionState.berths.get(27).getSelectedBackground() : AppSessionState.berths.get(27).getDefaultBackground());
        }
        else {
            berthB25Container.setBackgroundResource(AppSessionState.berths.get(27).getDisabledBackground());
        }

        if (AppSessionState.berths.get(28).isEnabled()) {
            berthB26Container.setBackgroundResource((AppSessionState.berths.get(28).isSelected()) ? AppSessionState.berths.get(28).getSelectedBackground() : AppSessionState.berths.get(28).getDefaultBackground());
        }
        else {
            berthB26Container.setBackgroundResource(AppSessionState.berths.get(28).getDisabledBackground());
        }

        // Index 29 is B27, the first tile built with the down-facing drawables.
        if (AppSessionState.berths.get(29).isEnabled()) {
            berthB27Container.setBackgroundResource((AppSessionState.berths.get(29).isSelected()) ? AppSessionState.berths.get(29).getSelectedBackground() : AppSessionState.berths.get(29).getDefaultBackground());
        }
        else {
            berthB27Container.setBackgroundResource(AppSessionState.berths.get(29).getDisabledBackground());
        }

        if (AppSessionState.berths.get(30).isEnabled()) {
            berthB28Container.setBackgroundResource((AppSessionState.berths.get(30).isSelected()) ? AppSessionState.berths.get(30).getSelectedBackground() : AppSessionState.berths.get(30).getDefaultBackground());
        }
        else {
            berthB28Container.setBackgroundResource(AppSessionState.berths.get(30).getDisabledBackground());
        }

        if (AppSessionState.berths.get(31).isEnabled()) {
            berthB29Container.setBackgroundResource((AppSessionState.berths.get(31).isSelected()) ? AppSessionState.berths.get(31).getSelectedBackground() : AppSessionState.berths.get(31).getDefaultBackground());
        }
        else {
            berthB29Container.setBackgroundResource(AppSessionState.berths.get(31).getDisabledBackground());
        }

        if (AppSessionState.berths.get(32).isEnabled()) {
            berthB30Container.setBackgroundResource((AppSessionState.berths.get(32).isSelected()) ? AppSessionState.berths.get(32).getSelectedBackground() : AppSessionState.berths.get(32).getDefaultBackground());
        }
        else {
            berthB30Container.setBackgroundResource(AppSessionState.berths.get(32).getDisabledBackground());
        }

        if (AppSessionState.berths.get(33).isEnabled()) {
            berthB31Container.setBackgroundResource((AppSessionState.berths.get(33).isSelected()) ? AppSessionState.berths.get(33).getSelectedBackground() : AppSessionState.berths.get(33).getDefaultBackground());
        }
        else {
            berthB31Container.setBackgroundResource(AppSessionState.berths.get(33).getDisabledBackground());
        }

        if (AppSessionState.berths.get(34).isEnabled()) {
            berthB32Container.setBackgroundResource((AppSessionState.berths.get(34).isSelected()) ? AppSessionState.berths.get(34).getSelectedBackground() : AppSessionState.berths.get(34).getDefaultBackground());
        }
        else {
            berthB32Container.setBackgroundResource(AppSessionState.berths.get(34).getDisabledBackground());
        }

        if (AppSessionState.berths.get(35).isEnabled()) {
            berthB33Container.setBackgroundResource((AppSessionState.berths.get(35).isSelected()) ? AppSessionState.berths.get(35).getSelectedBackground() : AppSessionState.berths.get(35).getDefaultBackground());
        }
        else {
            berthB33Container.setBackgroundResource(AppSessionState.berths.get(35).getDisabledBackground());
        }

        if (AppSessionState.berths.get(36).isEnabled()) {
            berthB34Container.setBackgroundResource((AppSessionState.berths.get(36).isSelected()) ? AppSessionState.berths.get(36).getSelectedBackground() : AppSessionState.berths.get(36).getDefaultBackground());
        }
        else {
            berthB34Container.setBackgroundResource(AppSessionState.berths.get(36).getDisabledBackground());
        }

        if (AppSessionState.berths.get(37).isEnabled()) {
            berthB35Container.setBackgroundResource((AppSessionState.berths.get(37).isSelected()) ? AppSessionState.berths.get(37).getSelectedBackground() : AppSessionState.berths.get(37).getDefaultBackground());
        }
        else {
            berthB35Container.setBackgroundResource(AppSessionState.berths.get(37).getDisabledBackground());
        }

        if (AppSessionState.berths.get(38).isEnabled()) {
            berthB36Container.setBackgroundResource((AppSessionState.berths.get(38).isSelected()) ? AppSessionState.berths.get(38).getSelectedBackground() : AppSessionState.berths.get(38).getDefaultBackground());
        }
        else {
            berthB36Container.setBackgroundResource(AppSessionState.berths.get(38).getDisabledBackground());
        }

        if (AppSessionState.berths.get(39).isEnabled()) {
            berthB37Container.setBackgroundResource((AppSessionState.berths.get(39).isSelected()) ? AppSessionState.berths.get(39).getSelectedBackground() : AppSessionState.berths.get(39).getDefaultBackground());
        }
        else {
            berthB37Container.setBackgroundResource(AppSessionState.berths.get(39).getDisabledBackground());
        }

        if (AppSessionState.berths.get(40).isEnabled()) {
            berthB38Container.setBackgroundResource((AppSessionState.berths.get(40).isSelected()) ? AppSessionState.berths.get(40).getSelectedBackground() : AppSessionState.berths.get(40).getDefaultBackground());
        }
        else {
            berthB38Container.setBackgroundResource(AppSessionState.berths.get(40).getDisabledBackground());
        }

        if (AppSessionState.berths.get(41).isEnabled()) {
            berthB39Container.setBackgroundResource((AppSessionState.berths.get(41).isSelected()) ? AppSessionState.berths.get(41).getSelectedBackground() : AppSessionState.berths.get(41).getDefaultBackground());
        }
        else {
            berthB39Container.setBackgroundResource(AppSessionState.berths.get(41).getDisabledBackground());
        }

        if (AppSessionState.berths.get(42).isEnabled()) {
            berthB40Container.setBackgroundResource((AppSessionState.berths.get(42).isSelected()) ? AppSessionState.berths.get(42).getSelectedBackground() : AppSessionState.berths.get(42).getDefaultBackground());
        }
        else {
            berthB40Container.setBackgroundResource(AppSessionState.berths.get(42).getDisabledBackground());
        }

        // Index 43 paints berthSlot43, the B41 tile taken from the detached layout in onCreate.
        if (AppSessionState.berths.get(43).isEnabled()) {
            berthSlot43.setBackgroundResource((AppSessionState.berths.get(43).isSelected()) ? AppSessionState.berths.get(43).getSelectedBackground() : AppSessionState.berths.get(43).getDefaultBackground());
        }
        else {
            berthSlot43.setBackgroundResource(AppSessionState.berths.get(43).getDisabledBackground());
        }

        // C tiles start at index 44; the C number is the index minus 43, so index 44 is C1 and
        // index 102 is C59.
        if (AppSessionState.berths.get(44).isEnabled()) {
            berthC1Container.setBackgroundResource((AppSessionState.berths.get(44).isSelected()) ? AppSessionState.berths.get(44).getSelectedBackground() : AppSessionState.berths.get(44).getDefaultBackground());
        }
        else {
            berthC1Container.setBackgroundResource(AppSessionState.berths.get(44).getDisabledBackground());
        }

        if (AppSessionState.berths.get(45).isEnabled()) {
            berthC2Container.setBackgroundResource((AppSessionState.berths.get(45).isSelected()) ? AppSessionState.berths.get(45).getSelectedBackground() : AppSessionState.berths.get(45).getDefaultBackground());
        }
        else {
            berthC2Container.setBackgroundResource(AppSessionState.berths.get(45).getDisabledBackground());
        }

        if (AppSessionState.berths.get(46).isEnabled()) {
            berthC3Container.setBackgroundResource((AppSessionState.berths.get(46).isSelected()) ? AppSessionState.berths.get(46).getSelectedBackground() : AppSessionState.berths.get(46).getDefaultBackground());
        }
        else {
            berthC3Container.setBackgroundResource(AppSessionState.berths.get(46).getDisabledBackground());
        }

        if (AppSessionState.berths.get(47).isEnabled()) {
            berthC4Container.setBackgroundResource((AppSessionState.berths.get(47).isSelected()) ? AppSessionState.berths.get(47).getSelectedBackground() : AppSessionState.berths.get(47).getDefaultBackground());
        }
        else {
            berthC4Container.setBackgroundResource(AppSessionState.berths.get(47).getDisabledBackground());
        }

        if (AppSessionState.berths.get(48).isEnabled()) {
            berthC5Container.setBackgroundResource((AppSessionState.berths.get(48).isSelected()) ? AppSessionState.berths.get(48).getSelectedBackground() : AppSessionState.berths.get(48).getDefaultBackground());
        }
        else {
            berthC5Container.setBackgroundResource(AppSessionState.berths.get(48).getDisabledBackground());
        }

        if (AppSessionState.berths.get(49).isEnabled()) {
            berthC6Container.setBackgroundResource((AppSessionState.berths.get(49).isSelected()) ? AppSessionState.berths.get(49).getSelectedBackground() : AppSessionState.berths.get(49).getDefaultBackground());
        }
        else {
            berthC6Container.setBackgroundResource(AppSessionState.berths.get(49).getDisabledBackground());
        }

        if (AppSessionState.berths.get(50).isEnabled()) {
            berthC7Container.setBackgroundResource((AppSessionState.berths.get(50).isSelected()) ? AppSessionState.berths.get(50).getSelectedBackground() : AppSessionState.berths.get(50).getDefaultBackground());
        }
        else {
            berthC7Container.setBackgroundResource(AppSessionState.berths.get(50).getDisabledBackground());
        }

        if (AppSessionState.berths.get(51).isEnabled()) {
            berthC8Container.setBackgroundResource((AppSessionState.berths.get(51).isSelected()) ? AppSessionState.berths.get(51).getSelectedBackground() : AppSessionState.berths.get(51).getDefaultBackground());
        }
        else {
            berthC8Container.setBackgroundResource(AppSessionState.berths.get(51).getDisabledBackground());
        }

        if (AppSessionState.berths.get(52).isEnabled()) {
            berthC9Container.setBackgroundResource((AppSessionState.berths.get(52).isSelected()) ? AppSessionState.berths.get(52).getSelectedBackground() : AppSessionState.berths.get(52).getDefaultBackground());
        }
        else {
            berthC9Container.setBackgroundResource(AppSessionState.berths.get(52).getDisabledBackground());
        }

        if (AppSessionState.berths.get(53).isEnabled()) {
            berthC10Container.setBackgroundResource((AppSessionState.berths.get(53).isSelected()) ? AppSessionState.berths.get(53).getSelectedBackground() : AppSessionState.berths.get(53).getDefaultBackground());
        }
        else {
            berthC10Container.setBackgroundResource(AppSessionState.berths.get(53).getDisabledBackground());
        }

        if (AppSessionState.berths.get(54).isEnabled()) {
            berthC11Container.setBackgroundResource((AppSessionState.berths.get(54).isSelected()) ? AppSessionState.berths.get(54).getSelectedBackground() : AppSessionState.berths.get(54).getDefaultBackground());
        }
        else {
            berthC11Container.setBackgroundResource(AppSessionState.berths.get(54).getDisabledBackground());
        }

        if (AppSessionState.berths.get(55).isEnabled()) {
            berthC12Container.setBackgroundResource((AppSessionState.berths.get(55).isSelected()) ? AppSessionState.berths.get(55).getSelectedBackground() : AppSessionState.berths.get(55).getDefaultBackground());
        }
        else {
            berthC12Container.setBackgroundResource(AppSessionState.berths.get(55).getDisabledBackground());
        }

        if (AppSessionState.berths.get(56).isEnabled()) {
            berthC13Container.setBackgroundResource((AppSessionState.berths.get(56).isSelected()) ? AppSessionState.berths.get(56).getSelectedBackground() : AppSessionState.berths.get(56).getDefaultBackground());
        }
        else {
            berthC13Container.setBackgroundResource(AppSessionState.berths.get(56).getDisabledBackground());
        }

        // Index 57 is C14, the first left-facing C tile.
        if (AppSessionState.berths.get(57).isEnabled()) {
            berthC14Container.setBackgroundResource((AppSessionState.berths.get(57).isSelected()) ? AppSessionState.berths.get(57).getSelectedBackground() : AppSessionState.berths.get(57).getDefaultBackground());
        }
        else {
            berthC14Container.setBackgroundResource(AppSessionState.berths.get(57).getDisabledBackground());
        }

        if (AppSessionState.berths.get(58).isEnabled()) {
            berthC15Container.setBackgroundResource((AppSessionState.berths.get(58).isSelected()) ? AppSessionState.berths.get(58).getSelectedBackground() : AppSessionState.berths.get(58).getDefaultBackground());
        }
        else {
            berthC15Container.setBackgroundResource(AppSessionState.berths.get(58).getDisabledBackground());
        }

        if (AppSessionState.berths.get(59).isEnabled()) {
            berthC16Container.setBackgroundResource((AppSessionState.berths.get(59).isSelected()) ? AppSessionState.berths.get(59).getSelectedBackground() : AppSessionState.berths.get(59).getDefaultBackground());
        }
        else {
            berthC16Container.setBackgroundResource(AppSessionState.berths.get(59).getDisabledBackground());
        }

        if (AppSessionState.berths.get(60).isEnabled()) {
            berthC17Container.setBackgroundResource((AppSessionState.berths.get(60).isSelected()) ? AppSessionState.berths.get(60).getSelectedBackground() : AppSessionState.berths.get(60).getDefaultBackground());
        }
        else {
            berthC17Container.setBackgroundResource(AppSessionState.berths.get(60).getDisabledBackground());
        }

        if (AppSessionState.berths.get(61).isEnabled()) {
            berthC18Container.setBackgroundResource((AppSessionState.berths.get(61).isSelected()) ? AppSessionState.berths.get(61).getSelectedBackground() : AppSessionState.berths.get(61).getDefaultBackground());
        }
        else {
            berthC18Container.setBackgroundResource(AppSessionState.berths.get(61).getDisabledBackground());
        }

        if (AppSessionState.berths.get(62).isEnabled()) {
            berthC19Container.setBackgroundResource((AppSessionState.berths.get(62).isSelected()) ? AppSessionState.berths.get(62).getSelectedBackground() : AppSessionState.berths.get(62).getDefaultBackground());
        }
        else {
            berthC19Container.setBackgroundResource(AppSessionState.berths.get(62).getDisabledBackground());
        }

        if (AppSessionState.berths.get(63).isEnabled()) {
            berthC20Container.setBackgroundResource((AppSessionState.berths.get(63).isSelected()) ? AppSessionState.berths.get(63).getSelectedBackground() : AppSessionState.berths.get(63).getDefaultBackground());
        }
        else {
            berthC20Container.setBackgroundResource(AppSessionState.berths.get(63).getDisabledBackground());
        }

        if (AppSessionState.berths.get(64).isEnabled()) {
            berthC21Container.setBackgroundResource((AppSessionState.berths.get(64).isSelected()) ? AppSessionState.berths.get(64).getSelectedBackground() : AppSessionState.berths.get(64).getDefaultBackground());
        }
        else {
            berthC21Container.setBackgroundResource(AppSessionState.berths.get(64).getDisabledBackground());
        }

        if (AppSessionState.berths.get(65).isEnabled()) {
            berthC22Container.setBackgroundResource((AppSessionState.berths.get(65).isSelected()) ? AppSessionState.berths.get(65).getSelectedBackground() : AppSessionState.berths.get(65).getDefaultBackground());
        }
        else {
            berthC22Container.setBackgroundResource(AppSessionState.berths.get(65).getDisabledBackground());
        }

        if (AppSessionState.berths.get(66).isEnabled()) {
            berthC23Container.setBackgroundResource((AppSessionState.berths.get(66).isSelected()) ? AppSessionState.berths.get(66).getSelectedBackground() : AppSessionState.berths.get(66).getDefaultBackground());
        }
        else {
            berthC23Container.setBackgroundResource(AppSessionState.berths.get(66).getDisabledBackground());
        }

        if (AppSessionState.berths.get(67).isEnabled()) {
            berthC24Container.setBackgroundResource((AppSessionState.berths.get(67).isSelected()) ? AppSessionState.berths.get(67).getSelectedBackground() : AppSessionState.berths.get(67).getDefaultBackground());
        }
        else {
            berthC24Container.setBackgroundResource(AppSessionState.berths.get(67).getDisabledBackground());
        }

        if (AppSessionState.berths.get(68).isEnabled()) {
            berthC25Container.setBackgroundResource((AppSessionState.berths.get(68).isSelected()) ? AppSessionState.berths.get(68).getSelectedBackground() : AppSessionState.berths.get(68).getDefaultBackground());
        }
        else {
            berthC25Container.setBackgroundResource(AppSessionState.berths.get(68).getDisabledBackground());
        }

        if (AppSessionState.berths.get(69).isEnabled()) {
            berthC26Container.setBackgroundResource((AppSessionState.berths.get(69).isSelected()) ? AppSessionState.berths.get(69).getSelectedBackground() : AppSessionState.berths.get(69).getDefaultBackground());
        }
        else {
            berthC26Container.setBackgroundResource(AppSessionState.berths.get(69).getDisabledBackground());
        }

        // Index 70 is C27, where the C tiles switch back to right-facing drawables.
        if (AppSessionState.berths.get(70).isEnabled()) {
            berthC27Container.setBackgroundResource((AppSessionState.berths.get(70).isSelected()) ? AppSessionState.berths.get(70).getSelectedBackground() : AppSessionState.berths.get(70).getDefaultBackground());
        }
        else {
            berthC27Container.setBackgroundResource(AppSessionState.berths.get(70).getDisabledBackground());
        }

        if (AppSessionState.berths.get(71).isEnabled()) {
            berthC28Container.setBackgroundResource((AppSessionState.berths.get(71).isSelected()) ? AppSessionState.berths.get(71).getSelectedBackground() : AppSessionState.berths.get(71).getDefaultBackground());
        }
        else {
            berthC28Container.setBackgroundResource(AppSessionState.berths.get(71).getDisabledBackground());
        }

        if (AppSessionState.berths.get(72).isEnabled()) {
            berthC29Container.setBackgroundResource((AppSessionState.berths.get(72).isSelected()) ? AppSessionState.berths.get(72).getSelectedBackground() : AppSessionState.berths.get(72).getDefaultBackground());
        }
        else {
            berthC29Container.setBackgroundResource(AppSessionState.berths.get(72).getDisabledBackground());
        }

        if (AppSessionState.berths.get(73).isEnabled()) {
            berthC30Container.setBackgroundResource((AppSessionState.berths.get(73).isSelected()) ? AppSessionState.berths.get(73).getSelectedBackground() : AppSessionState.berths.get(73).getDefaultBackground());
        }
        else {
            berthC30Container.setBackgroundResource(AppSessionState.berths.get(73).getDisabledBackground());
        }

        if (AppSessionState.berths.get(74).isEnabled()) {
            berthC31Container.setBackgroundResource((AppSessionState.berths.get(74).isSelected()) ? AppSessionState.berths.get(74).getSelectedBackground() : AppSessionState.berths.get(74).getDefaultBackground());
        }
        else {
            berthC31Container.setBackgroundResource(AppSessionState.berths.get(74).getDisabledBackground());
        }

        if (AppSessionState.berths.get(75).isEnabled()) {
            berthC32Container.setBackgroundResource((AppSessionState.berths.get(75).isSelected()) ? AppSessionState.berths.get(75).getSelectedBackground() : AppSessionState.berths.get(75).getDefaultBackground());
        }
        else {
            berthC32Container.setBackgroundResource(AppSessionState.berths.get(75).getDisabledBackground());
        }

        if (AppSessionState.berths.get(76).isEnabled()) {
            berthC33Container.setBackgroundResource((AppSessionState.berths.get(76).isSelected()) ? AppSessionState.berths.get(76).getSelectedBackground() : AppSessionState.berths.get(76).getDefaultBackground());
        }
        else {
            berthC33Container.setBackgroundResource(AppSessionState.berths.get(76).getDisabledBackground());
        }

        if (AppSessionState.berths.get(77).isEnabled()) {
            berthC34Container.setBackgroundResource((AppSessionState.berths.get(77).isSelected()) ? AppSessionState.berths.get(77).getSelectedBackground() : AppSessionState.berths.get(77).getDefaultBackground());
        }
        else {
            berthC34Container.setBackgroundResource(AppSessionState.berths.get(77).getDisabledBackground());
        }

        if (AppSessionState.berths.get(78).isEnabled()) {
            berthC35Container.setBackgroundResource((AppSessionState.berths.get(78).isSelected()) ? AppSessionState.berths.get(78).getSelectedBackground() : AppSessionState.berths.get(78).getDefaultBackground());
        }
        else {
            berthC35Container.setBackgroundResource(AppSessionState.berths.get(78).getDisabledBackground());
        }

        if (AppSessionState.berths.get(79).isEnabled()) {
            berthC36Container.setBackgroundResource((AppSessionState.berths.get(79).isSelected()) ? AppSessionState.berths.get(79).getSelectedBackground() : AppSessionState.berths.get(79).getDefaultBackground());
        }
        else {
            berthC36Container.setBackgroundResource(AppSessionState.berths.get(79).getDisabledBackground());
        }

        if (AppSessionState.berths.get(80).isEnabled()) {
            berthC37Container.setBackgroundResource((AppSessionState.berths.get(80).isSelected()) ? AppSessionState.berths.get(80).getSelectedBackground() : AppSessionState.berths.get(80).getDefaultBackground());
        }
        else {
            berthC37Container.setBackgroundResource(AppSessionState.berths.get(80).getDisabledBackground());
        }

        if (AppSessionState.berths.get(81).isEnabled()) {
            berthC38Container.setBackgroundResource((AppSessionState.berths.get(81).isSelected()) ? AppSessionState.berths.get(81).getSelectedBackground() : AppSessionState.berths.get(81).getDefaultBackground());
        }
        else {
            berthC38Container.setBackgroundResource(AppSessionState.berths.get(81).getDisabledBackground());
        }

        if (AppSessionState.berths.get(82).isEnabled()) {
            berthC39Container.setBackgroundResource((AppSessionState.berths.get(82).isSelected()) ? AppSessionState.berths.get(82).getSelectedBackground() : AppSessionState.berths.get(82).getDefaultBackground());
        }
        else {
            berthC39Container.setBackgroundResource(AppSessionState.berths.get(82).getDisabledBackground());
        }

        // Index 83 is C40, where the left-facing C tiles resume.
        if (AppSessionState.berths.get(83).isEnabled()) {
            berthC40Container.setBackgroundResource((AppSessionState.berths.get(83).isSelected()) ? AppSessionState.berths.get(83).getSelectedBackground() : AppSessionState.berths.get(83).getDefaultBackground());
        }
        else {
            berthC40Container.setBackgroundResource(AppSessionState.berths.get(83).getDisabledBackground());
        }

        if (AppSessionState.berths.get(84).isEnabled()) {
            berthC41Container.setBackgroundResource((AppSessionState.berths.get(84).isSelected()) ? AppSessionState.berths.get(84).getSelectedBackground() : AppSessionState.berths.get(84).getDefaultBackground());
        }
        else {
            berthC41Container.setBackgroundResource(AppSessionState.berths.get(84).getDisabledBackground());
        }

        if (AppSessionState.berths.get(85).isEnabled()) {
            berthC42Container.setBackgroundResource((AppSessionState.berths.get(85).isSelected()) ? AppSessionState.berths.get(85).getSelectedBackground() : AppSessionState.berths.get(85).getDefaultBackground());
        }
        else {
            berthC42Container.setBackgroundResource(AppSessionState.berths.get(85).getDisabledBackground());
        }

        if (AppSessionState.berths.get(86).isEnabled()) {
            berthC43Container.setBackgroundResource((AppSessionState.berths.get(86).isSelected()) ? AppSessionState.berths.get(86).getSelectedBackground() : AppSessionState.berths.get(86).getDefaultBackground());
        }
        else {
            berthC43Container.setBackgroundResource(AppSessionState.berths.get(86).getDisabledBackground());
        }

        if (AppSessionState.berths.get(87).isEnabled()) {
            berthC44Container.setBackgroundResource((AppSessionState.berths.get(87).isSelected()) ? AppSessionState.berths.get(87).getSelectedBackground() : AppSessionState.berths.get(87).getDefaultBackground());
        }
        else {
            berthC44Container.setBackgroundResource(AppSessionState.berths.get(87).getDisabledBackground());
        }

        if (AppSessionState.berths.get(88).isEnabled()) {
            berthC45Container.setBackgroundResource((AppSessionState.berths.get(88).isSelected()) ? AppSessionState.berths.get(88).getSelectedBackground() : AppSessionState.berths.get(88).getDefaultBackground());
        }
        else {
            berthC45Container.setBackgroundResource(AppSessionState.berths.get(88).getDisabledBackground());
        }

        if (AppSessionState.berths.get(89).isEnabled()) {
            berthC46Container.setBackgroundResource((AppSessionState.berths.get(89).isSelected()) ? AppSessionState.berths.get(89).getSelectedBackground() : AppSessionState.berths.get(89).getDefaultBackground());
        }
        else {
            berthC46Container.setBackgroundResource(AppSessionState.berths.get(89).getDisabledBackground());
        }

        if (AppSessionState.berths.get(90).isEnabled()) {
            berthC47Container.setBackgroundResource((AppSessionState.berths.get(90).isSelected()) ? AppSessionState.berths.get(90).getSelectedBackground() : AppSessionState.berths.get(90).getDefaultBackground());
        }
        else {
            berthC47Container.setBackgroundResource(AppSessionState.berths.get(90).getDisabledBackground());
        }

        if (AppSessionState.berths.get(91).isEnabled()) {
            berthC48Container.setBackgroundResource((AppSessionState.berths.get(91).isSelected()) ? AppSessionState.berths.get(91).getSelectedBackground() : AppSessionState.berths.get(91).getDefaultBackground());
        }
        else {
            berthC48Container.setBackgroundResource(AppSessionState.berths.get(91).getDisabledBackground());
        }

        // Index 92 is C49, the C entry built with a trailing 50.
        if (AppSessionState.berths.get(92).isEnabled()) {
            berthC49Container.setBackgroundResource((AppSessionState.berths.get(92).isSelected()) ? AppSessionState.berths.get(92).getSelectedBackground() : AppSessionState.berths.get(92).getDefaultBackground());
        }
        else {
            berthC49Container.setBackgroundResource(AppSessionState.berths.get(92).getDisabledBackground());
        }

        if (AppSessionState.berths.get(93).isEnabled()) {
            berthC50Container.setBackgroundResource((AppSessionState.berths.get(93).isSelected()) ? AppSessionState.berths.get(93).getSelectedBackground() : AppSessionState.berths.get(93).getDefaultBackground());
        }
        else {
            berthC50Container.setBackgroundResource(AppSessionState.berths.get(93).getDisabledBackground());
        }

        if (AppSessionState.berths.get(94).isEnabled()) {
            berthC51Container.setBackgroundResource((AppSessionState.berths.get(94).isSelected()) ? AppSessionState.berths.get(94).getSelectedBackground() : AppSessionState.berths.get(94).getDefaultBackground());
        }
        else {
            berthC51Container.setBackgroundResource(AppSessionState.berths.get(94).getDisabledBackground());
        }

        if (AppSessionState.berths.get(95).isEnabled()) {
            berthC52Container.setBackgroundResource((AppSessionState.berths.get(95).isSelected()) ? AppSessionState.berths.get(95).getSelectedBackground() : AppSessionState.berths.get(95).getDefaultBackground());
        }
        else {
            berthC52Container.setBackgroundResource(AppSessionState.berths.get(95).getDisabledBackground());
        }

        // Index 96 is C53, the first of the down-facing C tiles.
        if (AppSessionState.berths.get(96).isEnabled()) {
            berthC53Container.setBackgroundResource((AppSessionState.berths.get(96).isSelected()) ? AppSessionState.berths.get(96).getSelectedBackground() : AppSessionState.berths.get(96).getDefaultBackground());
        }
        else {
            berthC53Container.setBackgroundResource(AppSessionState.berths.get(96).getDisabledBackground());
        }

        if (AppSessionState.berths.get(97).isEnabled()) {
            berthC54Container.setBackgroundResource((AppSessionState.berths.get(97).isSelected()) ? AppSessionState.berths.get(97).getSelectedBackground() : AppSessionState.berths.get(97).getDefaultBackground());
        }
        else {
            berthC54Container.setBackgroundResource(AppSessionState.berths.get(97).getDisabledBackground());
        }

        if (AppSessionState.berths.get(98).isEnabled()) {
            berthC55Container.setBackgroundResource((AppSessionState.berths.get(98).isSelected()) ? AppSessionState.berths.get(98).getSelectedBackground() : AppSessionState.berths.get(98).getDefaultBackground());
        }
        else {
            berthC55Container.setBackgroundResource(AppSessionState.berths.get(98).getDisabledBackground());
        }

        if (AppSessionState.berths.get(99).isEnabled()) {
            berthC56Container.setBackgroundResource((AppSessionState.berths.get(99).isSelected()) ? AppSessionState.berths.get(99).getSelectedBackground() : AppSessionState.berths.get(99).getDefaultBackground());
        }
        else {
            berthC56Container.setBackgroundResource(AppSessionState.berths.get(99).getDisabledBackground());
        }

        if (AppSessionState.berths.get(100).isEnabled()) {
            berthC57Container.setBackgroundResource((AppSessionState.berths.get(100).isSelected()) ? AppSessionState.berths.get(100).getSelectedBackground() : AppSessionState.berths.get(100).getDefaultBackground());
        }
        else {
            berthC57Container.setBackgroundResource(AppSessionState.berths.get(100).getDisabledBackground());
        }

        if (AppSessionState.berths.get(101).isEnabled()) {
            berthC58Container.setBackgroundResource((AppSessionState.berths.get(101).isSelected()) ? AppSessionState.berths.get(101).getSelectedBackground() : AppSessionState.berths.get(101).getDefaultBackground());
        }
        else {
            berthC58Container.setBackgroundResource(AppSessionState.berths.get(101).getDisabledBackground());
        }

        // Index 102, C59, is the last entry loadBerths adds and the last tile painted.
        if (AppSessionState.berths.get(102).isEnabled()) {
            berthC59Container.setBackgroundResource((AppSessionState.berths.get(102).isSelected()) ? AppSessionState.berths.get(102).getSelectedBackground() : AppSessionState.berths.get(102).getDefaultBackground());
        }
        else {
            berthC59Container.setBackgroundResource(AppSessionState.berths.get(102).getDisabledBackground());
        }

    }
}
