/*
 * Shows a marina berth map whose 100 entries in AppSessionState.berths are built by
 * initBerthLayouts, flagged booked in onCreate when freeBerths or berthGroups name them, and
 * painted by applyBerthBackgrounds. Clicks reach the static selectBerth, which selects a berth, in
 * grouped mode adds its fixed partner, repaints and posts a delayed task. showBerthDetails fills a
 * panel from the returned berth, the static boat and the dates. submitBooking sends every selected
 * entry and keeps a BookingInfo in currentBooking, which onBookingResult completes and saves into
 * the stored user. Views and booking state are static, so the static methods work only after
 * onCreate has bound them.
 */
package com.melbebex.yachtsmarina.Map;

import app.adapters.ErrorLogger;
import app.adapters.StringUtils;

import app.action.AppSessionState;
import app.action.AppUtils;
import api.NetworkRequests;
import com.google.gson.Gson;
import responses.ApiResult;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import models.Berth;
import models.Boat;
import models.BookingInfo;
import models.UserData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;
import app.berth.listeners.BerthMap2SelectBerthTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import app.berth.listeners.NewMap2LayoutPreDrawListener;
import app.berth.listeners.BerthMap2ClearSelectionListener;
import app.berth.listeners.NewMap2ActionClick;
import app.berth.listeners.BerthMap2SubmitBookingListener;
import app.berth.listeners.BerthMap2ClickA1Listener;
import app.berth.listeners.BerthMap2A2ClickListener;
import app.berth.listeners.SelectBerthA3Listener;
import app.berth.listeners.NewMap2BerthA4Click;
import app.berth.listeners.BerthMap2ClickA5Listener;
import app.berth.listeners.BerthMap2ClickSlot99Listener;
import app.berth.listeners.BerthMap2ClickB2Listener;
import app.berth.listeners.BerthMap2ClickB3Listener;
import app.berth.listeners.BerthMap2ClickB4Listener;
import app.berth.listeners.BerthMap2ClickB5Listener;
import app.berth.listeners.NewMap2BerthB6Click;
import app.berth.listeners.NewMap2BerthB7Click;
import app.berth.listeners.NewMap2BerthB8Click;
import app.berth.listeners.NewMap2BerthB9Click;
import app.berth.listeners.NewMap2BerthB10Click;
import app.berth.listeners.BerthMap2B11ClickListener;
import app.berth.listeners.BerthMap2B12ClickListener;
import app.berth.listeners.BerthMap2B13ClickListener;
import app.berth.listeners.BerthMap2B14ClickListener;
import app.berth.listeners.BerthMap2B15ClickListener;
import app.berth.listeners.BerthMap2B17ClickListener;
import app.berth.listeners.BerthMap2ClickB18Listener;
import app.berth.listeners.BerthMap2ClickB19Listener;
import app.berth.listeners.BerthMap2ClickB20Listener;
import app.berth.listeners.BerthMap2ClickB21Listener;
import app.berth.listeners.BerthMap2ClickB22Listener;
import app.berth.listeners.SelectBerthB23Listener;
import app.berth.listeners.SelectBerthB24Listener;
import app.berth.listeners.SelectBerthB25Listener;
import app.berth.listeners.BerthMap2ClickB26Listener;
import app.berth.listeners.BerthMap2ClickB27Listener;
import app.berth.listeners.BerthMap2ClickB28Listener;
import app.berth.listeners.BerthMap2ClickB29Listener;
import app.berth.listeners.BerthMap2ClickB30Listener;
import app.berth.listeners.NewMap2BerthB31Click;
import app.berth.listeners.NewMap2BerthB32Click;
import app.berth.listeners.NewMap2BerthB33Click;
import app.berth.listeners.NewMap2BerthB34Click;
import app.berth.listeners.NewMap2BerthB35Click;
import app.berth.listeners.BerthMap2B36ClickListener;
import app.berth.listeners.BerthMap2B37ClickListener;
import app.berth.listeners.BerthMap2B38ClickListener;
import app.berth.listeners.BerthMap2B39ClickListener;
import app.berth.listeners.BerthMap2B40ClickListener;
import app.berth.listeners.BerthMap2B41ClickListener;
import app.berth.listeners.BerthMap2ClickC1Listener;
import app.berth.listeners.BerthMap2ClickC2Listener;
import app.berth.listeners.BerthMap2ClickC3Listener;
import app.berth.listeners.BerthMap2ClickC4Listener;
import app.berth.listeners.BerthMap2ClickC5Listener;
import app.berth.listeners.SelectBerthC6Listener;
import app.berth.listeners.SelectBerthC7Listener;
import app.berth.listeners.SelectBerthC8Listener;
import app.berth.listeners.BerthMap2ClickC9Listener;
import app.berth.listeners.BerthMap2ClickC10Listener;
import app.berth.listeners.BerthMap2ClickC11Listener;
import app.berth.listeners.BerthMap2ClickC12Listener;
import app.berth.listeners.NewMap2BerthC13Click;
import app.berth.listeners.NewMap2BerthC14Click;
import app.berth.listeners.NewMap2BerthC15Click;
import app.berth.listeners.NewMap2BerthC16Click;
import app.berth.listeners.NewMap2BerthC17Click;
import app.berth.listeners.NewMap2BerthC18Click;
import app.berth.listeners.BerthMap2C19ClickListener;
import app.berth.listeners.BerthMap2C20ClickListener;
import app.berth.listeners.BerthMap2C21ClickListener;
import app.berth.listeners.BerthMap2C22ClickListener;
import app.berth.listeners.BerthMap2C23ClickListener;
import app.berth.listeners.BerthMap2ClickC24Listener;
import app.berth.listeners.BerthMap2ClickC24RepeatListener;
import app.berth.listeners.BerthMap2ClickC25Listener;
import app.berth.listeners.BerthMap2ClickC26Listener;
import app.berth.listeners.BerthMap2ClickC27Listener;
import app.berth.listeners.BerthMap2ClickC28Listener;
import app.berth.listeners.SelectBerthC29Listener;
import app.berth.listeners.SelectBerthC30Listener;
import app.berth.listeners.BerthMap2ClickC31Listener;
import app.berth.listeners.BerthMap2ClickC32Listener;
import app.berth.listeners.BerthMap2ClickC33Listener;
import app.berth.listeners.BerthMap2ClickC34Listener;
import app.berth.listeners.BerthMap2ClickC35Listener;
import app.berth.listeners.NewMap2BerthC36Click;
import app.berth.listeners.NewMap2BerthC37Click;
import app.berth.listeners.NewMap2BerthC38Click;
import app.berth.listeners.NewMap2BerthC39Click;
import app.berth.listeners.NewMap2BerthC40Click;
import app.berth.listeners.BerthMap2C41ClickListener;
import app.berth.listeners.BerthMap2C42ClickListener;
import app.berth.listeners.BerthMap2C43ClickListener;
import app.berth.listeners.BerthMap2C44ClickListener;
import app.berth.listeners.BerthMap2C45ClickListener;
import app.berth.listeners.BerthMap2C46ClickListener;
import app.berth.listeners.BerthMap2ClickC47Listener;
import app.berth.listeners.BerthMap2ClickC48Listener;
import app.berth.listeners.BerthMap2ClickC49Listener;
import app.berth.listeners.BerthMap2ClickC50Listener;
import app.berth.listeners.BerthMap2ClickC51Listener;
import app.berth.listeners.BerthMap2ClickC52Listener;
import app.berth.listeners.BerthMap2ClickC53Listener;
import app.berth.listeners.BerthDetailsClickListener;
import app.berth.listeners.BookingInquiryClickListener;
import app.berth.listeners.BerthMap2AnimationListener;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

/**
 * Every field declared static is shared by all instances of the activity: each onCreate overwrites
 * instance, handler and the static views, so the static methods act on the views of the most
 * recent instance. The list indices used throughout come from the order in which initBerthLayouts
 * adds entries, so that order and the hard-coded indices in onCreate and applyBerthBackgrounds
 * must always be changed together, or labels and colours land on the wrong berth.
 */
public class NewBerthMapActivity2 extends BaseActivity {
	/**
	 * layoutMainContent is the south area: showBerthDetails makes it INVISIBLE while the detail
	 * panel is open and VISIBLE when it closes, but on small screens it is set GONE in both
	 * states, matching what initBerthLayouts does at startup. The three south containers toggle
	 * with the panel on every screen size.
	 */
	public static LinearLayout layoutMainContent, southLogoContainer, southAvailableFullContainer, southUnavailableFullContainer;
	/**
	 * Assigned to the current activity at the start of onCreate; showBerthDetails reads it only to
	 * resolve the localized discount suffix, so the panel needs onCreate to have run before it
	 * opens with a discount.
	 */
	public static NewBerthMapActivity2 instance;

	/**
	 * Created in initBerthLayouts on the thread running onCreate, which is the main thread, so
	 * anything posted to it runs there. The static selectBerth reaches it through the activity
	 * reference and posts its 200 ms task on it.
	 */
	public static Handler handler;
	public static Runnable runnable;

	/**
	 * The detail panel that showBerthDetails opens and closes. onBackPressed checks its visibility
	 * before anything else, so a back press always closes this panel first when it is showing.
	 */
	public static LinearLayout infoContainer;
	/**
	 * The no-berth panel views are bound in onCreate after initBerthLayouts, not in it. onCreate
	 * leaves overlayLayout VISIBLE, detailLayout INVISIBLE and footerLayout GONE; onBackPressed
	 * hides overlay and detail again and removes the footer when both of the first two are
	 * visible.
	 */
	public static LinearLayout overlayLayout;
	public static LinearLayout detailLayout;
	public static LinearLayout footerLayout;

	/**
	 * Shown only when the berth matched in showBerthDetails is non-null and has a nonzero
	 * percentDiscount; otherwise they become INVISIBLE rather than GONE, so the panel keeps their
	 * space and its other rows do not move.
	 */
	public static TextView discountName;
	public static TextView discountValue;
	public static TextView berthNameLabel;
	/**
	 * Receives the berth name, followed by " - " and bookingNote whenever bookingNote is not
	 * empty, so a paired selection shows both names in one line.
	 */
	public static TextView berthValueLabel;
	public static TextView boatValue;
	public static TextView dimensValue;
	public static TextView dateValue;
	public static TextView infoTitleText;
	public static TextView infoHintText;
	public static TextView priceNoteText;
	public static TextView priceValueText;
	public static Button confirmButton;
	public static Button cancelButton;
	/**
	 * Filled with the returned berth's price followed by " $ ", so a price of 150 reads "150 $ ".
	 */
	public static TextView berthPriceLabel;
	public static TextView lengthValue;

	/**
	 * Holds a Boat, not a Berth: showBerthDetails reads its name, loa, width and draft, and
	 * submitBooking reads its code and name. Nothing in this class assigns it, so it must be set
	 * elsewhere before the panel opens or a booking is sent.
	 */
	public static Boat selectedBerth;
	/**
	 * Also assigned outside this class. They are displayed through the static dateFormat, and sent
	 * to the server through fixed English-locale patterns that submitBooking builds locally.
	 */
	public static Date startDate, endDate;
	public static int selectedCount;
	/**
	 * Created by submitBooking just before the request goes out. On a successful reply
	 * onBookingResult copies the server's booking number and a marina name into it and appends
	 * this same object to the stored bookings; most failure paths set it to null.
	 */
	public static BookingInfo currentBooking;
	/**
	 * Display pattern chosen in initBerthLayouts from the Lang preference. submitBooking declares
	 * its own local formats with the same name, so this field is never used for the request.
	 */
	public static SimpleDateFormat dateFormat;
	/**
	 * Made visible and shown by submitBooking; both onBookingResult and onInquiryResult hide it
	 * and set it GONE as their first steps, before any branch can return.
	 */
	public static AVLoadingIndicatorView loadingIndicator;
	/**
	 * Starts empty and is written only by the instance selectBerth when emptySelection is false,
	 * which is the grouped-mode call for the partner berth. Nothing here clears it, so it keeps
	 * the last partner name across later single selections and even new instances, until another
	 * pairing overwrites it.
	 */
	public static String bookingNote = "";
	/**
	 * Despite its name, initBerthLayouts binds it to the width value view, and showBerthDetails
	 * writes the returned berth's width into it.
	 */
	public static TextView tvDiscountLabel;
	/**
	 * The last parsed reply body. onBookingResult and onInquiryResult both overwrite it and read
	 * it only within the same call, so its value between calls carries no meaning.
	 */
	public static JSONObject responseJson;

	public LinearLayout berthCell1, berthCell2, berthCell3, berthCell4, berthCell5, berthCell6, berthCell7, berthCell8, berthCell9, berthCell10,
		berthCell11, berthCell12, berthCell13, berthCell14, berthCell15, berthCell16, berthCell17, berthCell18, berthCell19, berthCell20,
		berthCell21, berthCell22, berthCell23, berthCell24, berthCell25, berthCell26, berthCell27, berthCell28, berthCell29, berthCell30,
		berthCell31, berthCell32, berthCell33, berthCell34, berthCell35, berthCell36, berthCell37, berthCell38, berthCell39, berthCell40,
		berthCell41, berthCell42, berthCell43, berthCell44, berthCell45, berthCell46, berthCell47, berthCell48, berthCell49, berthCell50,
		berthCell51, berthCell52, berthCell53, berthCell54, berthCell55, berthCell56, berthCell57, berthCell58, berthCell59, berthCell60,
		berthCell61, berthCell62, berthCell63, berthCell64, berthCell65, berthCell66, berthCell67, berthCell68, berthCell69, berthCell70,
		berthCell71, berthCell72, berthCell73, berthCell74, berthCell75, berthCell76, berthCell77, berthCell78, berthCell79, berthCell80,
		berthCell81, berthCell82, berthCell83, berthCell84, berthCell85, berthCell86, berthCell87, berthCell88, berthCell89, berthCell90,
		berthCell91, berthCell92, berthCell93, berthCell94, berthCell95, berthCell96, berthCell97, berthCell98, berthCell99;
	public TextView berthLabel1, berthLabel2, berthLabel3, berthLabel4, berthLabel5, berthLabel6, berthLabel7, berthLabel8, berthLabel9, berthLabel10,
		berthLabel11, berthLabel12, berthLabel13, berthLabel14, berthLabel15, berthLabel16, berthLabel17, berthLabel18, berthLabel19, berthLabel20,
		berthLabel21, berthLabel22, berthLabel23, berthLabel24, berthLabel25, berthLabel26, berthLabel27, berthLabel28, berthLabel29, berthLabel30,
		berthLabel31, berthLabel32, berthLabel33, berthLabel34, berthLabel35, berthLabel36, berthLabel37, berthLabel38, berthLabel39, berthLabel40,
		berthLabel41, berthLabel42, berthLabel43, berthLabel44, berthLabel45, berthLabel46, berthLabel47, berthLabel48, berthLabel49, berthLabel50,
		berthLabel51, berthLabel52, berthLabel53, berthLabel54, berthLabel55, berthLabel56, berthLabel57, berthLabel58, berthLabel59, berthLabel60,
		berthLabel61, berthLabel62, berthLabel63, berthLabel64, berthLabel65, berthLabel66, berthLabel67, berthLabel68, berthLabel69, berthLabel70,
		berthLabel71, berthLabel72, berthLabel73, berthLabel74, berthLabel75, berthLabel76, berthLabel77, berthLabel78, berthLabel79, berthLabel80,
		berthLabel81, berthLabel82, berthLabel83, berthLabel84, berthLabel85, berthLabel86, berthLabel87, berthLabel88, berthLabel89, berthLabel90,
		berthLabel91, berthLabel92, berthLabel93, berthLabel94, berthLabel95, berthLabel96, berthLabel97, berthLabel98, berthLabel99, berthLabel100,
		berthLabel101, berthLabel102, berthLabel103, berthLabel104, berthLabel105, berthLabel106, berthLabel107, berthLabel108, berthLabel109;
	public RelativeLayout mapLayout;
	public Handler mapHandler;
	public LinearLayout.LayoutParams berthCellParams;

	public LinearLayout berthB7Container, berthB6Container, berthC12Container, berthC1Container,
			berthSlot62, berthSlot99;

	public TextView berthA6Label, berthB10Label, berthB11Label, berthB12Label, berthB13Label, berthB14Label, berthC20Label,
			berthC21Label, berthC22Label, berthC23Label, berthC24Label, berthC25Label;
	/**
	 * titleText is bound to the A2 text view and receives berths.get(1).name, the A2 entry, in
	 * onCreate; it is a map label like the others.
	 */
	public TextView berthA4Label, berthC8Label, berthA3Label,
			titleText;
	/**
	 * These no-berth panel texts and buttons are bound and given fonts in onCreate after
	 * initBerthLayouts, so they stay null until that point of startup.
	 */
	public static TextView noBerthTitle;
	public static TextView noBerthDesc;
	public static TextView changeDateText;
	public static Button changeDateButton;
	public static TextView sendInquiryText;
	public static Button sendInquiryButton;
	public LinearLayout berthA1Container;
	public LinearLayout berthA2Container;
	public LinearLayout berthA3Container;
	public LinearLayout berthB10Container;
	public LinearLayout berthB11Container;
	public LinearLayout berthB12Container;
	public LinearLayout berthB13Container;
	public LinearLayout berthB14Container;
	public LinearLayout berthB15Container;
	public LinearLayout berthB17Container;
	public LinearLayout berthB18Container;
	public LinearLayout berthB19Container;
	public LinearLayout berthB20Container;
	public LinearLayout berthB21Container;
	public LinearLayout berthB22Container;
	public LinearLayout berthB23Container;
	public LinearLayout berthB24Container;
	public LinearLayout berthB25Container;
	public LinearLayout berthB26Container;
	public LinearLayout berthB27Container;
	public LinearLayout berthB28Container;
	public LinearLayout berthB29Container;
	public LinearLayout berthB2Container;
	public LinearLayout berthB30Container;
	public LinearLayout berthB31Container;
	public LinearLayout berthB32Container;
	public LinearLayout berthB33Container;
	public LinearLayout berthB34Container;
	public LinearLayout berthB35Container;
	public LinearLayout berthB36Container;
	public LinearLayout berthB37Container;
	public LinearLayout berthB38Container;
	public LinearLayout berthB39Container;
	public LinearLayout berthB3Container;
	public LinearLayout berthB40Container;
	public LinearLayout berthB41Container;
	public LinearLayout berthB4Container;
	public LinearLayout berthB5Container;
	public LinearLayout berthB8Container;
	public LinearLayout berthB9Container;
	public LinearLayout berthC10Container;
	public LinearLayout berthC11Container;
	public LinearLayout berthC13Container;
	public LinearLayout berthC14Container;
	public LinearLayout berthC15Container;
	public LinearLayout berthC16Container;
	public LinearLayout berthC17Container;
	public LinearLayout berthC27Container;
	public LinearLayout berthC28Container;
	public LinearLayout berthC29Container;
	public LinearLayout berthC2Container;
	public LinearLayout berthC30Container;
	public LinearLayout berthC31Container;
	public LinearLayout berthC32Container;
	public LinearLayout berthC33Container;
	public LinearLayout berthC34Container;
	public LinearLayout berthC35Container;
	public LinearLayout berthC36Container;
	public LinearLayout berthC37Container;
	public LinearLayout berthC38Container;
	public LinearLayout berthC39Container;
	public LinearLayout berthC3Container;
	public LinearLayout berthC40Container;
	public LinearLayout berthC41Container;
	public LinearLayout berthC42Container;
	public LinearLayout berthC43Container;
	public LinearLayout berthC44Container;
	public LinearLayout berthC45Container;
	public LinearLayout berthC46Container;
	public LinearLayout berthC47Container;
	public LinearLayout berthC48Container;
	public LinearLayout berthC49Container;
	public LinearLayout berthC4Container;
	public LinearLayout berthC51Container;
	public LinearLayout berthC52Container;
	public LinearLayout berthC5Container;
	public LinearLayout berthC6Container;
	public LinearLayout berthC7Container;
	public LinearLayout berthC8Container;
	public LinearLayout berthC9Container;
	/**
	 * The berthSlotNN fields are numbered by the list index they paint rather than by berth name:
	 * 61 to 69 hold the C18 to C26 containers, 96 the C53 container from the separately inflated
	 * layout, and 97 to 99 the A4 to A6 containers.
	 */
	public LinearLayout berthSlot61;
	public LinearLayout berthSlot63;
	public LinearLayout berthSlot95;
	public LinearLayout berthSlot96;
	public LinearLayout berthSlot97;
	public LinearLayout berthSlot98;
	public LinearLayout singleBerthFullContainer2;

	/**
	 * The book container and its label carry different click listeners: onCreate gives the
	 * container NewMap2ActionClick and the label BerthMap2SubmitBookingListener, so a tap acts
	 * differently depending on which of the two receives it.
	 */
	public RelativeLayout bookYoutBerthLayout;

	public TextView bookYoutBerthLabel;
	/**
	 * Bound in initBerthLayouts, where its text becomes an underlined copy of the back string;
	 * onCreate gives it BerthMap2ClearSelectionListener as its click listener.
	 */
	public TextView backLabel;
	public TextView berthA1Label;
	public TextView berthB15Label;
	public TextView berthB17Label;
	public TextView berthB18Label;
	public TextView berthB19Label;
	public TextView berthB20Label;
	public TextView berthB21Label;
	public TextView berthB22Label;
	public TextView berthB23Label;
	public TextView berthB24Label;
	public TextView berthB25Label;
	public TextView berthB26Label;
	public TextView berthB27Label;
	public TextView berthB28Label;
	public TextView berthB29Label;
	public TextView berthB2Label;
	public TextView berthB30Label;
	public TextView berthB31Label;
	public TextView berthB32Label;
	public TextView berthB33Label;
	public TextView berthB34Label;
	public TextView berthB35Label;
	public TextView berthB36Label;
	public TextView berthB37Label;
	public TextView berthB38Label;
	public TextView berthB39Label;
	public TextView berthB3Label;
	public TextView berthB40Label;
	public TextView berthB41Label;
	public TextView berthB4Label;
	public TextView berthB5Label;
	public TextView berthB6Label;
	public TextView berthB7Label;
	public TextView berthB8Label;
	public TextView berthB9Label;
	public TextView berthC10Label;
	public TextView berthC11Label;
	public TextView berthC12Label;
	public TextView berthC13Label;
	public TextView berthC14Label;
	public TextView berthC15Label;
	public TextView berthC16Label;
	public TextView berthC17Label;
	public TextView berthC18Label;
	public TextView berthC19Label;
	public TextView berthC1Label;
	public TextView berthC26Label;
	public TextView berthC27Label;
	public TextView berthC28Label;
	public TextView berthC29Label;
	public TextView berthC2Label;
	public TextView berthC30Label;
	public TextView berthC31Label;
	public TextView berthC32Label;
	public TextView berthC33Label;
	public TextView berthC34Label;
	public TextView berthC35Label;
	public TextView berthC36Label;
	public TextView berthC37Label;
	public TextView berthC38Label;
	public TextView berthC39Label;
	public TextView berthC3Label;
	public TextView berthC40Label;
	public TextView berthC41Label;
	public TextView berthC42Label;
	public TextView berthC43Label;
	public TextView berthC44Label;
	public TextView berthC45Label;
	public TextView berthC46Label;
	public TextView berthC47Label;
	public TextView berthC48Label;
	public TextView berthC49Label;
	public TextView berthC4Label;
	public TextView berthC51Label;
	public TextView berthC52Label;
	public TextView berthC53Label;
	public TextView berthC5Label;
	public TextView berthC6Label;
	public TextView berthC7Label;
	public TextView berthC9Label;
	public TextView berthSlot95Label;
	public TextView berthA5Label;
	public TextView lengthNameLabel;
	public TextView widthNameLabel;
	public LinearLayout berthC50Container;
	public TextView berthC50Label;
	public TextView dateNameLabel;

	public TextView boatNameLabel;

	public TextView dimensNameLabel;
	/**
	 * The south count labels; initBerthLayouts writes the available and unavailable counts into
	 * the two value labels and sets all four in the bold font.
	 */
	public TextView southAvailableValueLabel;
	public TextView southAvailableNameLabel;
	public TextView southUnavailableValueLabel;
	public TextView southUnavailableNameLabel;
	public LinearLayout berthSlot64;
	public LinearLayout berthSlot65;
	public LinearLayout berthSlot66;
	public LinearLayout berthSlot67;
	public LinearLayout berthSlot68;
	public LinearLayout berthSlot69;

	/**
	 * Opens or closes the detail panel. position indexes AppSessionState.berths and is read only
	 * when show is true, which is why every close call passes -1. Opening hides the south area,
	 * looks up the returned berth with the same name, and fills price, size, discount, boat and
	 * dates; closing restores visibility and leaves the texts as they were until the next open.
	 */
	public static void showBerthDetails(final int position, final boolean show ) {
		if (show) {
			infoContainer.setVisibility(View.VISIBLE);
			// On small screens the south area is removed with GONE rather than INVISIBLE, so it
			// never reserves space; on larger screens INVISIBLE keeps its space, so the
			// surrounding layout does not shift while the panel is open.
			if(!MainActivity.isSmallScreen){

			layoutMainContent.setVisibility(View.INVISIBLE);}
			else
				layoutMainContent.setVisibility(View.GONE);
			southLogoContainer.setVisibility(View.INVISIBLE);
			southAvailableFullContainer.setVisibility(View.INVISIBLE);
			southUnavailableFullContainer.setVisibility(View.INVISIBLE);

			// The values shown come from the returned berth object found by name, not from the map
			// entry at position, so berth starts null and is set only by a name match in the loops
			// below.
			Berth berth = null;
			//getprice
			if (AppSessionState.groupedMode) {
				// Grouped mode scans every berth of every group. There is no break, so when a name
				// occurs more than once the last match wins; for position 5, the B3 entry, the
				// scan ends holding the last returned berth named like that entry.
				for (int i = 0; i < AppSessionState.berthGroups.size(); i++) {
					for (int j = 0; j < AppSessionState.berthGroups.get(i).berths.size(); j++) {
						if (AppSessionState.berths.get(position).name.equals(AppSessionState.berthGroups.get(i).berths.get(j).name)) {
							berth = AppSessionState.berthGroups.get(i).berths.get(j);
						}
					}
				}
			} else {
				// Without grouping, the flat freeBerths list is searched the same way, again
				// keeping the last matching berth rather than the first.
				for (int i = 0; i < AppSessionState.freeBerths.size(); i++) {
					if (AppSessionState.berths.get(position).name.equals(AppSessionState.freeBerths.get(i).name)) {
						berth = AppSessionState.freeBerths.get(i);
					}
				}
			  
			}
			// Only this discount block checks berth for null. A percentDiscount of 0 hides both
			// discount views; a value of 10 shows "10% " plus the discount string, and the
			// discount price followed by " $ ".
			if (berth != null&&berth.percentDiscount!=0) {
				discountName.setText(berth.percentDiscount+"% "+instance.getString(R.string.txt_new_berth_map_layout_discount));
				discountValue.setText(berth.priceDiscount+" $ ");
				discountName.setVisibility(View.VISIBLE);
				discountValue.setVisibility(View.VISIBLE);
			} else {
				discountName.setVisibility(View.INVISIBLE);
				discountValue.setVisibility(View.INVISIBLE);
			}
			// From here berth is read without a null check, so opening the panel needs a position
			// whose name appears in the list searched above. Each number is appended to a builder
			// started from an empty string, so a length of 20 is written as "20".
			lengthValue.setText(StringUtils.builder( "").append(berth.length).toString());
			tvDiscountLabel.setText(StringUtils.builder( "").append(berth.width).toString());
			berthPriceLabel.setText(StringUtils.builder( "").append(berth.price).append(" $ ").toString());
			// bookingNote is appended after " - " only when it is not empty. In grouped mode a
			// click on B3 sets bookingNote to B4 during pairing, so opening the panel for B3
			// afterwards reads "B3 - B4"; with an empty note it reads just "B3".
			berthValueLabel.setText(new StringBuilder().append(berth.name).append(!bookingNote.equals("")?StringUtils.builder( " - ").append( bookingNote).toString() :"").toString());
			boatValue.setText(selectedBerth.name);
			// The boat's dimensions come from the static selectedBerth, joined by " * " in the
			// order loa, width, draft; values 12, 4 and 2 give "12 * 4 * 2".
			dimensValue.setText(selectedBerth.loa+" * "+selectedBerth.width+" * "+selectedBerth.draft);
			// Both dates use the display pattern set in initBerthLayouts: year first with slashes
			// when Lang is ar, day first with slashes for every other value.
			dateValue.setText(dateFormat.format(startDate)+" - "+dateFormat.format(endDate));
		} else {
			// Closing hides the panel and restores the south containers; the texts written on open
			// stay in the views until the next open overwrites them.
			infoContainer.setVisibility(View.GONE);
			if(!MainActivity.isSmallScreen)

			layoutMainContent.setVisibility(View.VISIBLE);
			else
				layoutMainContent.setVisibility(View.GONE);
			southLogoContainer.setVisibility(View.VISIBLE);
			southAvailableFullContainer.setVisibility(View.VISIBLE);
			southUnavailableFullContainer.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * Handles the reply to the request that submitBooking sends, finishing or dropping
	 * currentBooking. status and body pick the path: transport failures, session expiry, a success
	 * reply whose JSON code and msg are checked, or any other status, whose body is still parsed
	 * for known messages before a generic failure dialog.
	 */
	public static void onBookingResult(ApiResult data, final Activity activity) {
		Log.e("result", StringUtils.builder( "").append(data.status) .toString());

		Log.e("result", ""+data.body);
		// Loading ends before any branch runs, so every return below leaves the indicator hidden
		// and AppSessionState.loading false, whatever the outcome.
		AppSessionState.loading = false;
		loadingIndicator.hide();
		loadingIndicator.setVisibility(View.GONE);
		// The null-body test must come first: the next two branches call data.body.equals, and
		// because && short-circuits they are reached with a failed status only once this branch
		// has ruled out a null body.
		if (data.status.equals("failed") && (data.body== null)) {
			currentBooking=null;
			AppUtils.showNoConnectionDialog(activity);
			return;
		} else if (data.status.equals("failed") && data.body
			 .equals("No Internet")) {
			// A "No Internet" body shows the offline message instead of the connection dialog;
			// currentBooking is dropped here as in every transport failure.
			currentBooking=null;
			AppUtils.showNoInternet(activity);
			return;
		} else if (data.status.equals("failed") && data.body
			 .equals("SessionExpired")) {
			// Session expiry sets the stored login to "false", empties the stored user JSON and
			// commits synchronously, then resets screen and login state before moving to
			// LoginActivity, so the saved state is already logged out when that screen starts. The
			// same sequence recurs in later branches and in onInquiryResult.
			currentBooking=null;
			AppSessionState.preferencesEditor.putString("Logined", "false");
			AppSessionState.preferencesEditor.putString("currUser", "");
			AppSessionState.preferencesEditor.commit();
			AppSessionState.screenState = 0;
			AppSessionState.loginState = 0;
			AppUtils.showErrorMessage(activity, activity.getString(R.string.invalid_token));

			// LoginActivity is started before logout and finish, so the login screen is already
			// requested when this activity closes.
			activity.startActivity(new Intent(activity, LoginActivity.class));
			AppUtils.logout(activity);
			activity.finish();
		return;
		}else if((data.status.equals("success"))){
			try {
				responseJson =new JSONObject(((String) data.body
					));


				// Both tests must hold: code must read as 1 and msg must equal "success" exactly.
				// A missing key makes getInt or getString throw, which the catch below turns into
				// the generic failure dialog.
				if (responseJson.getInt("code")==1 && responseJson.getString("msg").equals("success")) {


					// currentBooking here is the object submitBooking created before sending, so
					// this branch depends on that call having run in this process; the server's
					// book_no is copied in before the booking is stored.
					currentBooking.bookNo = responseJson.getString("book_no");
					UserData user = AppUtils.getUserData(activity);
					// A user whose bookings list is null gets a new empty list, so the add below
					// never meets null and the stored JSON always gains a list.
					ArrayList<BookingInfo> userBookings =
						user.bookings == null ? new ArrayList<BookingInfo>() : user.bookings;
					// marinaName comes from the first stored booking when one exists, otherwise
					// from the default marina string; with two stored bookings,
					// bookings.get(0).marinaName is copied and the list grows to three.
					currentBooking.marinaName =
						userBookings.size() > 0 ? userBookings.get(0).marinaName : activity.getString(R.string.marina_yachts_club);
					userBookings.add(currentBooking);
					user.bookings = userBookings;
					// The whole user, now with the extended list, is serialized by Gson and stored
					// under "currUser" with a synchronous commit, replacing the previous JSON, so
					// the new booking survives a restart.
					Gson gson = new Gson();
					String userInfo = gson.toJson(user);
					AppSessionState.preferencesEditor.putString("currUser", userInfo);
					AppSessionState.preferencesEditor.commit();
					// The panel closes before the success dialog appears, so the map and south
					// area are visible behind it.
					showBerthDetails(-1, false);
					AppUtils.showDialog(activity, R.string.new_berth_map_layout_book_success_title, R.string.new_berth_map_layout_book_success_message, R.string.new_berth_map_layout_book_success_confirm, 8, R.drawable.ic_success);
				}
				else if (responseJson.getString("msg").equals("invalid token")||responseJson.getString("msg").equals("your session has expired")) {
					// A success status whose msg reports an invalid token or an expired session
					// takes the same logout sequence as a failed SessionExpired reply, including
					// the invalid-token message.
					currentBooking=null;
					AppSessionState.preferencesEditor.putString("Logined", "false");
					AppSessionState.preferencesEditor.putString("currUser", "");
					AppSessionState.preferencesEditor.commit();
					AppSessionState.screenState = 0;
					AppSessionState.loginState = 0;
					AppUtils.showErrorMessage(activity, activity.getString(R.string.invalid_token));
					activity.startActivity(new Intent(activity, LoginActivity.class));
					AppUtils.logout(activity);
					activity.finish();
				}
				else if (responseJson.getString("msg").equals("can not reserve anther berth for same boat at same period")) {
					// The message must match the server text exactly, spelling included. On this
					// path currentBooking is not set to null, unlike the other failures, and the
					// panel closes before the specific failure dialog.
					showBerthDetails(-1,false);
					AppUtils.showDialog(activity, R.string.new_berth_map_layout_book_failed_title, R.string.new_berth_map_layout_book_failed_message, R.string.new_berth_map_layout_book_failed_confirm, 9, R.drawable.ic_dialog_error);
				}
				else if (responseJson.getString("msg").equals("berth not available")) {
					// "berth not available" drops currentBooking and shows the generic failure
					// text, but leaves the panel open. A success status with any msg not listed in
					// these branches shows no dialog and changes nothing beyond the hidden
					// indicator.
					currentBooking=null;
					AppUtils.showDialog(activity, R.string.new_berth_map_layout_book_failed_title, R.string.something_wrong, R.string.txt_new_berth_map_layout_back, 9, R.drawable.ic_dialog_error);
				}
			} catch (Exception e) {
				// Any throw in the success branch, whether from parsing, a missing key, the String
				// cast or a null currentBooking, drops the booking, logs the error, closes the
				// panel and shows the generic failure dialog.
				e.printStackTrace();
				currentBooking=null;
				ErrorLogger.log(e,StringUtils.builder("-"),"Errorr");
				showBerthDetails(-1,false);
				AppUtils.showDialog(activity, R.string.new_berth_map_layout_book_failed_title, R.string.something_wrong, R.string.txt_new_berth_map_layout_back, 9, R.drawable.ic_dialog_error);
			}
		}else{
			// Any other status, or a failed status whose body matched none of the three checks
			// above, drops currentBooking first and then tries to read a known message from the
			// body.
			currentBooking=null;
			try {
				responseJson = new JSONObject(((String) data.body
					));
				// Session expiry in this branch logs out like the branches above but skips the
				// invalid-token message, going straight to LoginActivity.
				if (responseJson.getString("msg").equals("your session has expired") || responseJson.getString("msg").equals("invalid token")) {
					AppSessionState.preferencesEditor.putString("Logined", "false");
					AppSessionState.preferencesEditor.putString("currUser", "");
					AppSessionState.preferencesEditor.commit();
					AppSessionState.screenState = 0;
					AppSessionState.loginState = 0;
					activity.startActivity(new Intent(activity, LoginActivity.class));
					AppUtils.logout(activity);
					activity.finish();
				return;
				} else if (responseJson.getString("msg").equals("can not reserve anther berth for same boat at same period")) {
					// The duplicate-period message gets the specific failure dialog and returns,
					// so the generic dialog at the end of this branch is not shown on top of it.
					showBerthDetails(-1,false);
					AppUtils.showDialog(activity, R.string.new_berth_map_layout_book_failed_title, R.string.new_berth_map_layout_book_failed_message, R.string.new_berth_map_layout_book_failed_confirm, 9, R.drawable.ic_dialog_error);
					return;
				}
			} catch (Exception e) {
				// A body that is not JSON is only printed here; control then falls through to the
				// generic failure dialog below.
				e.printStackTrace();
			}

			// Reached for every unmatched message and every unparsable body in this branch,
			// closing the panel before the generic failure dialog.
			showBerthDetails(-1,false);
			AppUtils.showDialog(activity, R.string.new_berth_map_layout_book_failed_title, R.string.something_wrong, R.string.txt_new_berth_map_layout_back, 9, R.drawable.ic_dialog_error);
		}
	}

	/**
	 * Builds and posts the booking request for the selected berths, the static boat and the dates.
	 * selectedBerth, startDate and endDate must be set beforehand; currentBooking is replaced here
	 * and read back by onBookingResult when the reply arrives.
	 */
	public static void submitBooking(final NewBerthMapActivity2 activity) {
		// Offline, the method only shows the message and returns: loading stays false, no request
		// is built and currentBooking keeps whatever it held before.
		if (!AppSessionState.actionHandler.isConnected()) {
			AppUtils.showNoInternet(activity);
			return;
		}
		// loading is set here and cleared by the result handler, not by this method, so it stays
		// true until a reply is processed.
		AppSessionState.loading = true;
		JSONObject object = new JSONObject();
		// A fresh BookingInfo replaces any earlier one before its fields are filled, so a reply to
		// an older request would complete this new object.
		currentBooking = new BookingInfo();
		try {
			// These locals shadow the static dateFormat, so the display pattern never reaches the
			// request. Locale.ENGLISH keeps the formatted digits in Western form whatever language
			// the app runs in.
			SimpleDateFormat dateFormatYMD = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
			SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
			object.put("service_code","1");
			// The server fields join date and time with "T": four-digit year, month and day
			// separated by dashes, then hours, minutes and seconds in 24-hour form, all taken from
			// the same Date.
			object.put("berth_datefrom", dateFormatYMD.format(startDate.getTime()) + "T" + timeFormat.format(startDate.getTime()));
			// The stored booking keeps a day-first form with slashes, independent of the request
			// format and of the display pattern.
			currentBooking.startDate = dateFormat.format(startDate.getTime());
			object.put("berth_dateto", dateFormatYMD.format(endDate.getTime()) + "T" + timeFormat.format(endDate.getTime()));
			currentBooking.endDate = dateFormat.format(endDate.getTime());
			object.put("marina_code","1");
			// user_code comes from the stored user data read through AppUtils, a separate lookup
			// from the token read at send time.
			object.put("user_code", AppUtils.getUserData(activity).userCode);
			// boat_code and the stored boat fields come from selectedBerth; prefixing "" turns the
			// code and name into strings for the BookingInfo.
			object.put("boat_code", selectedBerth.code);
			currentBooking.boatCode = "" + selectedBerth.code;
			currentBooking.boatName = "" + selectedBerth.name;

			// Every entry with isSelected set is sent, booked or not, so a grouped-mode partner
			// selected by selectBerth goes along. Only the name is kept, both for the request and
			// in the Berth copies stored on currentBooking; B3 with partner B4 gives two names.
			ArrayList<String> berthCodes = new ArrayList<>();
			ArrayList<Berth> berths = new ArrayList<>();
				for (int i = 0; i < AppSessionState.berths.size(); i++) {
					if (AppSessionState.berths.get(i).isSelected) { //selected
						berthCodes.add(AppSessionState .berths.get(i).name);
						Berth single = new Berth();
						single.name = AppSessionState.berths.get(i).name;
						berths.add(single);
					}
				}

			// The server receives an array of objects, each with a single berth_name key, while
			// the top-level berth_name is sent as an empty string.
			JSONArray jsonArray = new JSONArray();
			for (int i = 0; i < berthCodes.size(); i++) {
				JSONObject json = new JSONObject();
				json.put("berth_name", "" + berthCodes.get(i));
				jsonArray.put(json);
			}
			object.put("berths", jsonArray);
			object.put("berth_name", "");
			currentBooking .berths = berths;
		} catch (Exception e) {
			// A failure here, such as a null startDate, is only logged; the request is still sent
			// with the fields put before the failure, which in that case is service_code alone.
			e.printStackTrace();
			ErrorLogger.log( e,new StringBuilder().append(""),"eroooooooor");
		}
		Log.e("object",StringUtils.builder( "").append(object.toString()).toString());
		// The indicator appears only once the request object is complete; both result handlers
		// hide it again.
		loadingIndicator.setVisibility(View.VISIBLE);
		loadingIndicator.show();

		// The POST carries the current user's token read at this moment; its reply is not handled
		// within this method.
		NetworkRequests.sendPostAuthorized(
			activity,
			AppUtils.getCurrentUser(activity).token,
			object,
			"https://booking.example/ords/marina/main/booking_service",
			13);
	}


	/**
	 * Handles a reply whose dialogs use the inquiry strings. Transport failures and session expiry
	 * behave as in onBookingResult; the body then decides between the success dialog, logout and a
	 * failure message. No booking state is read or changed here.
	 */
	public static void onInquiryResult(ApiResult data, final Activity activity) {
		Log.e("result",StringUtils.builder( "").append(data.body).toString());

		AppSessionState.loading = false;
		loadingIndicator.hide();
		loadingIndicator.setVisibility(View.GONE);
		// The same ordering rule as in onBookingResult: the null-body check precedes the two
		// branches that call body.equals.
		if (data.status.equals("failed") && (data.body== null)) {
			AppUtils.showNoConnectionDialog(activity);
			return;
		} else if (data.status.equals("failed") && data.body
			 .equals("No Internet")) {
			AppUtils.showNoInternet(activity);
			return;
		} else if (data.status.equals("failed") && data.body
			 .equals("SessionExpired")) {
			AppSessionState.preferencesEditor.putString("Logined", "false");
			AppSessionState.preferencesEditor.putString("currUser", "");
			AppSessionState.preferencesEditor.commit();
			AppSessionState.screenState = 0;
			AppSessionState.loginState = 0;
			AppUtils.showErrorMessage(activity, activity.getString(R.string.invalid_token));
			activity.startActivity(new Intent(activity, LoginActivity.class));
			AppUtils.logout(activity);
			activity.finish();
			return;
		}
		else    if((data.status.equals("success"))){



			try {
				Log.e("result",""+data.body
				 );
				// The body is cast to String and parsed; any throw lands in the catch below and
				// shows the inquiry failure message.
				responseJson = new JSONObject((String) data.body
				);
				// Both msg "success" and code "1" are needed for the success dialog; a success msg
				// with any other code shows nothing at all.
				if (responseJson.getString("msg").equals("success")) {
					if (responseJson.getString("code").equals("1")) {
						AppUtils.showDialog(activity, R.string.new_berth_map_layout_request_sent_successfuly_title, R.string.new_berth_map_layout_request_sent_successfuly_message, R.string.new_berth_map_layout_request_sent_successfuly_confirm, 16, R.drawable.ic_success);
					}
				} else if(responseJson.getString("msg").equals("invalid token")||responseJson.getString("msg").equals("your session has expired")){
					// Token errors inside a success status take the usual logout sequence, with
					// the invalid-token message before LoginActivity starts.
					AppSessionState.preferencesEditor.putString("Logined", "false");
					AppSessionState.preferencesEditor.putString("currUser", "");
					AppSessionState.preferencesEditor.commit();
					AppSessionState.screenState = 0;
					AppSessionState.loginState = 0;
					AppUtils.showErrorMessage(activity, activity.getString(R.string.invalid_token));
					activity.startActivity(new Intent(activity, LoginActivity.class));
					AppUtils.logout(activity);
					activity.finish();
				}

				else {
					// Every other msg shows the generic inquiry failure message.
					AppUtils.showErrorMessage(activity, activity.getString(R.string.send_inquiry_layout_request_sent_failed));
				}
			} catch (Exception e) {
				// A parse or cast failure is logged with its message and reported to the user as
				// the same failure message.
				Log.e("Errorr", StringUtils.builder( "-").append(e.getMessage()).toString());
				AppUtils.showErrorMessage(activity, activity.getString(R.string.send_inquiry_layout_request_sent_failed));
			}
		}else {
			// A non-success status may still carry a JSON body: expiry logs out, anything else
			// shows the failure message. If the body does not parse, the empty catch means nothing
			// is shown beyond the hidden indicator.
			try{
				responseJson = new JSONObject((String) data.body
				);
			if (responseJson.getString("msg").equals("your session has expired")||responseJson.getString("msg").equals("invalid token") ){

				AppSessionState.preferencesEditor.putString("Logined", "false");
				AppSessionState.preferencesEditor.putString("currUser", "");
				AppSessionState.preferencesEditor.commit();
				AppSessionState.screenState = 0;
				AppSessionState.loginState = 0;
				AppUtils.showErrorMessage(activity, activity.getString(R.string.invalid_token));
				activity.startActivity(new Intent(activity, LoginActivity.class));
				AppUtils.logout(activity);
				activity.finish();
			}
			else
				AppUtils.showErrorMessage(activity, activity.getString(R.string.send_inquiry_layout_request_sent_failed));
			} catch(Exception e){

			}
		}
	}



	/**
	 * Click entry point for a berth by name. A berth the check did not return is ignored; a
	 * returned one becomes the only selected returned berth, a task is posted, and in grouped mode
	 * its fixed partner is selected too. berthName must match an entry exactly, or get(-1) below
	 * throws.
	 */
	public static void selectBerth(NewBerthMapActivity2 activity, String berthName) {
		// Linear scan keeping the last matching index; -1 remains when no entry carries that name.
		int index = -1;
		for (int i = 0; i < AppSessionState.berths.size(); i++) {
			if (berthName.equals(AppSessionState.berths.get(i).name)) {
				index = i;
			}
		}
		Log.e("berthName : " + berthName, "index" + index);
		// Berths the berth check did not return (booked flag false) get no selection, no posted task and no pairing.
		if (AppSessionState.berths.get(index).booked) {
			// The instance method searches with the upper-cased name, so the entry name must
			// already be upper case for that second lookup to find the same entry.
			activity.selectBerth(berthName.toUpperCase(), true);
			// The task goes to the main-thread handler 200 ms ahead, so it runs after the partner
			// selection below and sees both selections and the new bookingNote.
			BerthMap2SelectBerthTask task = new BerthMap2SelectBerthTask(activity, berthName);
			activity.handler.postDelayed(task, 200);
			// Pairing applies only in grouped mode, where initBerthLayouts counts each returned
			// group as two berths; the inner test repeats this outer one.
			if (AppSessionState.groupedMode) {
				Log.e("AutoSelectTheOtherBerth", "callllllllllled");
				Log.e("berthName", "" + berthName);

				if (AppSessionState.groupedMode) {
					// berthIndex is found by the same name, so otherBerthName starts equal to the
					// clicked name. The case labels are literal names, so pairing happens only
					// when the resource strings used as entry names equal them.
					int berthIndex = activity.findBerthIndex(berthName);
					String otherBerthName = AppSessionState.berths.get(berthIndex).name;
					// Berths come in pairs; selecting one also selects its neighbour.
					switch (otherBerthName) {


						// Each case selects the partner with emptySelection false, which keeps the
						// clicked berth selected, sets bookingNote to the partner name and
						// repaints. The partner is selected whatever its own booked flag. B1 and
						// B2 have no case, so they never pair; pairs start at B3 and B4.
						case "B3":
							otherBerthName = "B4";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B4":
							otherBerthName = "B3";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B5":
							otherBerthName = "B6";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B6":
							otherBerthName = "B5";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B7":
							otherBerthName = "B8";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B8":
							otherBerthName = "B7";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B9":
							otherBerthName = "B10";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B10":
							otherBerthName = "B9";
							activity.selectBerth(otherBerthName, false);
							break;

						case "B11":
							otherBerthName = "B12";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B12":
							otherBerthName = "B11";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B13":
							otherBerthName = "B14";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B14":
							otherBerthName = "B13";
							activity.selectBerth(otherBerthName, false);
							break;
						// B15, B16 and B17 have no case and stay single; pairing resumes at B18
						// and B19, now with the even number first.
						case "B18":
							otherBerthName = "B19";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B19":
							otherBerthName = "B18";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B20":
							otherBerthName = "B21";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B21":
							otherBerthName = "B20";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B22":
							otherBerthName = "B23";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B23":
							otherBerthName = "B22";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B24":
							otherBerthName = "B25";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B25":
							otherBerthName = "B24";
							activity.selectBerth(otherBerthName, false);
							break;
						// B26 has no case and stays single; pairing resumes at B27 and B28 with
						// the odd number first.
						case "B27":
							otherBerthName = "B28";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B28":
							otherBerthName = "B27";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B29":
							otherBerthName = "B30";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B30":
							otherBerthName = "B29";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B31":
							otherBerthName = "B32";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B32":
							otherBerthName = "B31";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B33":
							otherBerthName = "B34";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B34":
							otherBerthName = "B33";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B35":
							otherBerthName = "B36";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B36":
							otherBerthName = "B35";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B37":
							otherBerthName = "B38";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B38":
							otherBerthName = "B37";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B39":
							otherBerthName = "B40";
							activity.selectBerth(otherBerthName, false);
							break;
						case "B40":
							otherBerthName = "B39";
							activity.selectBerth(otherBerthName, false);
							break;
						// B41 and C1 have no case; the C run starts at C2 and C3 with the even
						// number first.
						case "C2":
							otherBerthName = "C3";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C3":
							otherBerthName = "C2";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C4":
							otherBerthName = "C5";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C5":
							otherBerthName = "C4";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C6":
							otherBerthName = "C7";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C7":
							otherBerthName = "C6";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C8":
							otherBerthName = "C9";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C9":
							otherBerthName = "C8";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C10":
							otherBerthName = "C11";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C11":
							otherBerthName = "C10";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C12":
							otherBerthName = "C13";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C13":
							otherBerthName = "C12";
							activity.selectBerth(otherBerthName, false);
							break;
						// C14 has no case and stays single; pairing resumes at C15 and C16.
						case "C15":
							otherBerthName = "C16";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C16":
							otherBerthName = "C15";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C17":
							otherBerthName = "C18";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C18":
							otherBerthName = "C17";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C19":
							otherBerthName = "C20";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C20":
							otherBerthName = "C19";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C21":
							otherBerthName = "C22";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C22":
							otherBerthName = "C21";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C23":
							otherBerthName = "C24";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C24":
							otherBerthName = "C23";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C25":
							otherBerthName = "C26";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C26":
							otherBerthName = "C25";
							activity.selectBerth(otherBerthName, false);
							break;
						// C27 has no case and stays single; pairing resumes at C28 and C29.
						case "C28":
							otherBerthName = "C29";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C29":
							otherBerthName = "C28";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C30":
							otherBerthName = "C31";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C31":
							otherBerthName = "C30";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C32":
							otherBerthName = "C33";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C33":
							otherBerthName = "C32";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C34":
							otherBerthName = "C35";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C35":
							otherBerthName = "C34";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C36":
							otherBerthName = "C37";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C37":
							otherBerthName = "C36";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C38":
							otherBerthName = "C39";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C39":
							otherBerthName = "C38";
							activity.selectBerth(otherBerthName, false);
							break;
						// C40 has no case and stays single; pairing resumes at C41 and C42.
						case "C41":
							otherBerthName = "C42";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C42":
							otherBerthName = "C41";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C43":
							otherBerthName = "C44";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C44":
							otherBerthName = "C43";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C45":
							otherBerthName = "C46";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C46":
							otherBerthName = "C45";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C47":
							otherBerthName = "C48";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C48":
							otherBerthName = "C47";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C49":
							otherBerthName = "C50";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C50":
							otherBerthName = "C49";
							activity.selectBerth(otherBerthName, false);
							break;
						case "C51":
							otherBerthName = "C52";
							activity.selectBerth(otherBerthName, false);
							break;
						// C52 pairs back with C51. C53 and every A berth fall through the switch
						// unmatched, so a click on one of them selects that berth alone.
						case "C52":
							otherBerthName = "C51";
							activity.selectBerth(otherBerthName, false);
							break;


					}

				}
			}
		}
	}


	/**
	 * Back closes one layer at a time: the detail panel first, then the no-berth panel when both
	 * of its layers are visible, and only then the activity itself.
	 */
	@Override
	public final void onBackPressed() {
		Log.e("info visible", "" + (infoContainer.getVisibility() == View.VISIBLE));
		Log.e("layout visible", "" + (overlayLayout.getVisibility() == View.VISIBLE));
		if (infoContainer.getVisibility() == View.VISIBLE) {
			// Closing goes through showBerthDetails with -1, the unused position for the hide
			// path, so the south area comes back as well.
			showBerthDetails(-1, false);
		} else if (overlayLayout.getVisibility() == View.VISIBLE
				&& detailLayout.getVisibility() == View.VISIBLE) {
			// Both layers must be visible for this branch: onCreate leaves detailLayout INVISIBLE,
			// so until something shows it, back falls through to finish. Here overlay and detail
			// become INVISIBLE and the footer GONE.
			overlayLayout.setVisibility(View.INVISIBLE);
			detailLayout.setVisibility(View.INVISIBLE);
			footerLayout.setVisibility(View.GONE);
		} else {
			finish();
		}
	}

	/**
	 * Startup order matters: locale, content view, then initBerthLayouts, which binds views and
	 * builds the berth list. Listeners, labels and booked flags rely on both, and backgrounds are
	 * painted only after the booked flags are copied from the returned data.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// instance is set first, so the static panel code can resolve strings through it as soon
		// as it is called.
		instance = NewBerthMapActivity2.this;

		// Fullscreen is requested through window flags before the content view is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Runs before setContentView and before initBerthLayouts reads the berth names with
		// getString, so those names come from the locale active after this call.
		AppUtils.setActivityLocale(NewBerthMapActivity2.this, "" + AppSessionState.preferences.getString("Lang", ""));


		setContentView(R.layout.activity_new_berth_map2);
		AppUtils.checkLanguageDelayed(NewBerthMapActivity2.this);

		// Must follow setContentView, since it binds views with findViewById, and must precede
		// everything below, which uses those views and the berth list it creates.
		initBerthLayouts();

		LinearLayout berthMapFullContainer1 = (LinearLayout) findViewById(R.id.linear_new_berth_layout_single_berth_full_container);


		singleBerthFullContainer2 = (LinearLayout) findViewById(R.id.linear_new_berth_layout_single_berth_full_container2);

		LayoutInflater inflater = getLayoutInflater();
		// The C53 berth lives in its own layout inflated without a parent: berthSlot96 and
		// berthC53Label belong to that view, not to the content view, and nothing in this method
		// attaches it.
		View berthMapC50Layout = inflater.inflate(R.layout.berth_item_layout2, null, false);
		berthSlot96 = (LinearLayout) berthMapC50Layout.findViewById(R.id.linear_new_berth_map_layout_c53_container);
		berthC53Label = berthMapC50Layout.findViewById(R.id.txt_new_berth_map_layout_c53);
		berthC53Label.setTypeface(AppSessionState.semiBoldFont);

		// The inflated C53 view is handed to a pre-draw listener registered on the C27 container's
		// tree observer, so that listener receives the view before the map's next draw.
		ViewTreeObserver observer = berthC27Container.getViewTreeObserver();
		observer.addOnPreDrawListener(new NewMap2LayoutPreDrawListener(NewBerthMapActivity2.this, berthMapC50Layout));

		// Each view gets its own listener object holding this activity; there is one listener
		// class per berth, so a berth's click behaviour is changed in its own class.
		backLabel.setOnClickListener(new BerthMap2ClearSelectionListener(NewBerthMapActivity2.this));

		bookYoutBerthLayout.setOnClickListener(new NewMap2ActionClick(NewBerthMapActivity2.this));

		bookYoutBerthLabel.setOnClickListener(new BerthMap2SubmitBookingListener(NewBerthMapActivity2.this));

		berthA1Container.setOnClickListener(new BerthMap2ClickA1Listener(NewBerthMapActivity2.this));
		berthA2Container.setOnClickListener(new BerthMap2A2ClickListener(NewBerthMapActivity2.this));
		berthA3Container.setOnClickListener(new SelectBerthA3Listener(NewBerthMapActivity2.this));
		// The A4 to A6 containers are the fields berthSlot97 to berthSlot99, named after their
		// list indices.
		berthSlot97.setOnClickListener(new NewMap2BerthA4Click(NewBerthMapActivity2.this));
		berthSlot98.setOnClickListener(new BerthMap2ClickA5Listener(NewBerthMapActivity2.this));
		berthSlot99.setOnClickListener(new BerthMap2ClickSlot99Listener(NewBerthMapActivity2.this));

		// B1 and B16 have no container and no listener; the B listeners start at B2 and skip from
		// B15 to B17.
		berthB2Container.setOnClickListener(new BerthMap2ClickB2Listener(NewBerthMapActivity2.this));
		berthB3Container.setOnClickListener(new BerthMap2ClickB3Listener(NewBerthMapActivity2.this));
		berthB4Container.setOnClickListener(new BerthMap2ClickB4Listener(NewBerthMapActivity2.this));
		berthB5Container.setOnClickListener(new BerthMap2ClickB5Listener(NewBerthMapActivity2.this));
		berthB6Container.setOnClickListener(new NewMap2BerthB6Click(NewBerthMapActivity2.this));
		berthB7Container.setOnClickListener(new NewMap2BerthB7Click(NewBerthMapActivity2.this));
		berthB8Container.setOnClickListener(new NewMap2BerthB8Click(NewBerthMapActivity2.this));
		berthB9Container.setOnClickListener(new NewMap2BerthB9Click(NewBerthMapActivity2.this));
		berthB10Container.setOnClickListener(new NewMap2BerthB10Click(NewBerthMapActivity2.this));
		berthB11Container.setOnClickListener(new BerthMap2B11ClickListener(NewBerthMapActivity2.this));
		berthB12Container.setOnClickListener(new BerthMap2B12ClickListener(NewBerthMapActivity2.this));
		berthB13Container.setOnClickListener(new BerthMap2B13ClickListener(NewBerthMapActivity2.this));
		berthB14Container.setOnClickListener(new BerthMap2B14ClickListener(NewBerthMapActivity2.this));
		berthB15Container.setOnClickListener(new BerthMap2B15ClickListener(NewBerthMapActivity2.this));
		berthB17Container.setOnClickListener(new BerthMap2B17ClickListener(NewBerthMapActivity2.this));
		berthB18Container.setOnClickListener(new BerthMap2ClickB18Listener(NewBerthMapActivity2.this));
		berthB19Container.setOnClickListener(new BerthMap2ClickB19Listener(NewBerthMapActivity2.this));
		berthB20Container.setOnClickListener(new BerthMap2ClickB20Listener(NewBerthMapActivity2.this));
		berthB21Container.setOnClickListener(new BerthMap2ClickB21Listener(NewBerthMapActivity2.this));
		berthB22Container.setOnClickListener(new BerthMap2ClickB22Listener(NewBerthMapActivity2.this));
		berthB23Container.setOnClickListener(new SelectBerthB23Listener(NewBerthMapActivity2.this));
		berthB24Container.setOnClickListener(new SelectBerthB24Listener(NewBerthMapActivity2.this));
		berthB25Container.setOnClickListener(new SelectBerthB25Listener(NewBerthMapActivity2.this));
		berthB26Container.setOnClickListener(new BerthMap2ClickB26Listener(NewBerthMapActivity2.this));
		berthB27Container.setOnClickListener(new BerthMap2ClickB27Listener(NewBerthMapActivity2.this));
		berthB28Container.setOnClickListener(new BerthMap2ClickB28Listener(NewBerthMapActivity2.this));
		berthB29Container.setOnClickListener(new BerthMap2ClickB29Listener(NewBerthMapActivity2.this));
		berthB30Container.setOnClickListener(new BerthMap2ClickB30Listener(NewBerthMapActivity2.this));
		berthB31Container.setOnClickListener(new NewMap2BerthB31Click(NewBerthMapActivity2.this));
		berthB32Container.setOnClickListener(new NewMap2BerthB32Click(NewBerthMapActivity2.this));
		berthB33Container.setOnClickListener(new NewMap2BerthB33Click(NewBerthMapActivity2.this));
		berthB34Container.setOnClickListener(new NewMap2BerthB34Click(NewBerthMapActivity2.this));
		berthB35Container.setOnClickListener(new NewMap2BerthB35Click(NewBerthMapActivity2.this));
		berthB36Container.setOnClickListener(new BerthMap2B36ClickListener(NewBerthMapActivity2.this));
		berthB37Container.setOnClickListener(new BerthMap2B37ClickListener(NewBerthMapActivity2.this));
		berthB38Container.setOnClickListener(new BerthMap2B38ClickListener(NewBerthMapActivity2.this));
		berthB39Container.setOnClickListener(new BerthMap2B39ClickListener(NewBerthMapActivity2.this));
		berthB40Container.setOnClickListener(new BerthMap2B40ClickListener(NewBerthMapActivity2.this));
		berthB41Container.setOnClickListener(new BerthMap2B41ClickListener(NewBerthMapActivity2.this));

		berthC1Container.setOnClickListener(new BerthMap2ClickC1Listener(NewBerthMapActivity2.this));
		berthC2Container.setOnClickListener(new BerthMap2ClickC2Listener(NewBerthMapActivity2.this));
		berthC3Container.setOnClickListener(new BerthMap2ClickC3Listener(NewBerthMapActivity2.this));
		berthC4Container.setOnClickListener(new BerthMap2ClickC4Listener(NewBerthMapActivity2.this));
		berthC5Container.setOnClickListener(new BerthMap2ClickC5Listener(NewBerthMapActivity2.this));
		berthC6Container.setOnClickListener(new SelectBerthC6Listener(NewBerthMapActivity2.this));
		berthC7Container.setOnClickListener(new SelectBerthC7Listener(NewBerthMapActivity2.this));
		berthC8Container.setOnClickListener(new SelectBerthC8Listener(NewBerthMapActivity2.this));
		berthC9Container.setOnClickListener(new BerthMap2ClickC9Listener(NewBerthMapActivity2.this));
		berthC10Container.setOnClickListener(new BerthMap2ClickC10Listener(NewBerthMapActivity2.this));
		berthC11Container.setOnClickListener(new BerthMap2ClickC11Listener(NewBerthMapActivity2.this));
		berthC12Container.setOnClickListener(new BerthMap2ClickC12Listener(NewBerthMapActivity2.this));
		berthC13Container.setOnClickListener(new NewMap2BerthC13Click(NewBerthMapActivity2.this));
		berthC14Container.setOnClickListener(new NewMap2BerthC14Click(NewBerthMapActivity2.this));
		berthC15Container.setOnClickListener(new NewMap2BerthC15Click(NewBerthMapActivity2.this));
		berthC16Container.setOnClickListener(new NewMap2BerthC16Click(NewBerthMapActivity2.this));
		berthC17Container.setOnClickListener(new NewMap2BerthC17Click(NewBerthMapActivity2.this));

		// The C18 to C26 containers are berthSlot61 to berthSlot69, matching their list indices.
		berthSlot61.setOnClickListener(new NewMap2BerthC18Click(NewBerthMapActivity2.this));
		berthSlot62.setOnClickListener(new BerthMap2C19ClickListener(NewBerthMapActivity2.this));
		berthSlot63.setOnClickListener(new BerthMap2C20ClickListener(NewBerthMapActivity2.this));
		berthSlot64.setOnClickListener(new BerthMap2C21ClickListener(NewBerthMapActivity2.this));
		berthSlot65.setOnClickListener(new BerthMap2C22ClickListener(NewBerthMapActivity2.this));
		berthSlot66.setOnClickListener(new BerthMap2C23ClickListener(NewBerthMapActivity2.this));
		berthSlot67.setOnClickListener(new BerthMap2ClickC24Listener(NewBerthMapActivity2.this));
		// setOnClickListener keeps a single listener per view, so the C25 listener set on the next
		// line replaces the repeat C24 listener, and berthSlot68 answers with the C25 listener.
		berthSlot68.setOnClickListener(new BerthMap2ClickC24RepeatListener(NewBerthMapActivity2.this));
		berthSlot68.setOnClickListener(new BerthMap2ClickC25Listener(NewBerthMapActivity2.this));
		berthSlot69.setOnClickListener(new BerthMap2ClickC26Listener(NewBerthMapActivity2.this));

		berthC27Container.setOnClickListener(new BerthMap2ClickC27Listener(NewBerthMapActivity2.this));
		berthC28Container.setOnClickListener(new BerthMap2ClickC28Listener(NewBerthMapActivity2.this));
		berthC29Container.setOnClickListener(new SelectBerthC29Listener(NewBerthMapActivity2.this));
		berthC30Container.setOnClickListener(new SelectBerthC30Listener(NewBerthMapActivity2.this));
		berthC31Container.setOnClickListener(new BerthMap2ClickC31Listener(NewBerthMapActivity2.this));
		berthC32Container.setOnClickListener(new BerthMap2ClickC32Listener(NewBerthMapActivity2.this));
		berthC33Container.setOnClickListener(new BerthMap2ClickC33Listener(NewBerthMapActivity2.this));
		berthC34Container.setOnClickListener(new BerthMap2ClickC34Listener(NewBerthMapActivity2.this));
		berthC35Container.setOnClickListener(new BerthMap2ClickC35Listener(NewBerthMapActivity2.this));
		berthC36Container.setOnClickListener(new NewMap2BerthC36Click(NewBerthMapActivity2.this));
		berthC37Container.setOnClickListener(new NewMap2BerthC37Click(NewBerthMapActivity2.this));
		berthC38Container.setOnClickListener(new NewMap2BerthC38Click(NewBerthMapActivity2.this));
		berthC39Container.setOnClickListener(new NewMap2BerthC39Click(NewBerthMapActivity2.this));
		berthC40Container.setOnClickListener(new NewMap2BerthC40Click(NewBerthMapActivity2.this));
		berthC41Container.setOnClickListener(new BerthMap2C41ClickListener(NewBerthMapActivity2.this));
		berthC42Container.setOnClickListener(new BerthMap2C42ClickListener(NewBerthMapActivity2.this));
		berthC43Container.setOnClickListener(new BerthMap2C43ClickListener(NewBerthMapActivity2.this));
		berthC44Container.setOnClickListener(new BerthMap2C44ClickListener(NewBerthMapActivity2.this));
		berthC45Container.setOnClickListener(new BerthMap2C45ClickListener(NewBerthMapActivity2.this));
		berthC46Container.setOnClickListener(new BerthMap2C46ClickListener(NewBerthMapActivity2.this));
		berthC47Container.setOnClickListener(new BerthMap2ClickC47Listener(NewBerthMapActivity2.this));
		berthC48Container.setOnClickListener(new BerthMap2ClickC48Listener(NewBerthMapActivity2.this));
		berthC49Container.setOnClickListener(new BerthMap2ClickC49Listener(NewBerthMapActivity2.this));
		berthC50Container.setOnClickListener(new BerthMap2ClickC50Listener(NewBerthMapActivity2.this));
		berthC51Container.setOnClickListener(new BerthMap2ClickC51Listener(NewBerthMapActivity2.this));
		berthC52Container.setOnClickListener(new BerthMap2ClickC52Listener(NewBerthMapActivity2.this));
		// The C53 listener goes onto the view from the separately inflated layout.
		berthSlot96.setOnClickListener(new BerthMap2ClickC53Listener(NewBerthMapActivity2.this));


		// Starts with the detail panel closed and the south area visible, unless the small-screen
		// rule keeps it GONE; the -1 position is never read when closing.
		showBerthDetails(-1, false);

		// Labels take names from fixed list indices: 0 to 2 are A1 to A3, 4 to 43 B2 to B41, 44 to
		// 96 C1 to C53 and 97 to 99 A4 to A6. Indices 3 (B1) and 18 (B16) get no label. Reordering
		// initBerthLayouts without updating these indices mislabels the map.
		berthA1Label.setText(AppSessionState.berths.get(0).name);
		titleText.setText(AppSessionState.berths.get(1).name);
		berthA3Label.setText(AppSessionState.berths.get(2).name);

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
		// Index 18, B16, is skipped, so B17 reads index 19.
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

		// C berths start at index 44, right after B41 at 43.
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
		// Index 96, C53, fills the label inside the inflated layout.
		berthC53Label.setText(AppSessionState.berths.get(96).name);

		// A4 to A6 are appended after C53 in initBerthLayouts, so they sit at 97 to 99.
		berthA4Label.setText(AppSessionState.berths.get(97).name);
		berthA5Label.setText(AppSessionState.berths.get(98).name);
		berthA6Label.setText(AppSessionState.berths.get(99).name);

		// Copy the state of the returned berths into the map's berth list
		if (AppSessionState.groupedMode) {
			// Every berth of every group is marked, so in grouped mode a berth counts as returned
			// if any group contains it.
			for (int i = 0; i < AppSessionState.berthGroups.size(); i++) {
				for (int j = 0; j < AppSessionState.berthGroups.get(i).berths.size(); j++) {

					// A returned name that no berth on the map has (-1) is skipped, as in the
					// single branch below.
					int berthIndex = findBerthIndex(AppSessionState.berthGroups.get(i).berths.get(j).name);
					if (berthIndex == -1) continue;
					// The list holds the same Berth object, so the flags change in place and set
					// writes back the same reference. A returned C5 finds index 48, which is
					// marked booked and takes the returned status and details.
					Berth berth = AppSessionState.berths.get(berthIndex);
					berth.booked = true;
					berth.status = AppSessionState.berthGroups.get(i).berths.get(j).status;
					berth.details = AppSessionState.berthGroups.get(i).berths.get(j).details;
					AppSessionState.berths.set(berthIndex, berth);
				}
			}
		} else {
			// The flat branch has no -1 test: an unknown name makes get(-1) throw, the inner catch
			// drops that entry silently and the loop moves on. The outer catch covers a null
			// freeBerths list.
			try {
				for (int i = 0; i < AppSessionState.freeBerths.size(); i++) {
					try {

						Log.e("avalable name", "" + AppSessionState.freeBerths.get(i).name);

						int berthIndex = findBerthIndex(AppSessionState.freeBerths.get(i).name);
						Berth berth = AppSessionState.berths.get(berthIndex);

						berth.booked = true;
						berth.status = AppSessionState.freeBerths.get(i).status;
						berth.details = AppSessionState.freeBerths.get(i).details;
						AppSessionState.berths.set(berthIndex, berth);
					} catch (Exception e) {
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Painting runs after the booked flags are copied, so returned berths show their state on
		// the first draw.
		applyBerthBackgrounds();

		// The no-berth panel is bound here rather than in initBerthLayouts, so onBackPressed needs
		// onCreate to have reached this point.
		overlayLayout = (LinearLayout) findViewById(R.id.linear_no_map_berth_found_layout_full_container);
		detailLayout = (LinearLayout) findViewById(R.id.linear_no_map_berth_found_layout_container);
		ImageView statusIcon = (ImageView) findViewById(R.id.img_no_map_berth_found_layout_icon);
		noBerthTitle = (TextView) findViewById(R.id.txt_no_map_berth_found_layout_title);
		noBerthDesc = (TextView) findViewById(R.id.txt_no_map_berth_found_layout_desc);
		footerLayout = (LinearLayout) findViewById(R.id.linear_no_map_berth_found_layout_btns_full_container);
		RelativeLayout changeDateLayout = (RelativeLayout) findViewById(R.id.linear_no_map_berth_found_layout_change_date_container);
		changeDateText = (TextView) findViewById(R.id.txt_no_map_berth_found_layout_change_date);
		changeDateButton = (Button) findViewById(R.id.btn_no_map_berth_found_layout_change_date);
		RelativeLayout sendInquiryLayout = (RelativeLayout) findViewById(R.id.linear_no_map_berth_found_layout_send_inquiry_container);
		sendInquiryText = (TextView) findViewById(R.id.txt_no_map_berth_found_layout_send_inquiry);
		sendInquiryButton = (Button) findViewById(R.id.btn_no_map_berth_found_layout_send_inquiry);
		noBerthTitle.setTypeface(AppSessionState.semiBoldFont);
		noBerthDesc.setTypeface(AppSessionState.regularFont);
		changeDateText.setTypeface(AppSessionState.regularFont);
		sendInquiryText.setTypeface(AppSessionState.regularFont);
		// Initial state: overlay visible, inner panel invisible and buttons removed from layout.
		overlayLayout.setVisibility(View.VISIBLE);
		detailLayout.setVisibility(View.INVISIBLE);
		footerLayout.setVisibility(View.GONE);

		// The change-date and inquiry buttons get listeners built without an activity reference.
		changeDateButton.setOnClickListener(new BerthDetailsClickListener());
		sendInquiryButton.setOnClickListener(new BookingInquiryClickListener());


		// Fade in the "no berth found" panel when no berths came back
		try {

			// The fade runs only when freeBerths and berthGroups are both null or empty; in
			// grouped mode an empty freeBerths with groups present shows no fade.
			if (AppSessionState.freeBerths == null || AppSessionState.freeBerths.size() == 0) {
				if (AppSessionState.berthGroups == null || AppSessionState.berthGroups.size() == 0) {
					// Alpha goes from 0 to 1 with a decelerating curve, starting 2000 ms after the
					// call and lasting 400 ms, so the panel is fully opaque about 2.4 s later.
					Animation fadeIn = new AlphaAnimation(0, 1);
					fadeIn.setInterpolator(new DecelerateInterpolator());
					fadeIn.setStartOffset(2000);
					fadeIn.setDuration(400);
					// Callbacks go to the animation listener; startAnimation itself does not
					// change detailLayout's INVISIBLE flag.
					fadeIn.setAnimationListener(new BerthMap2AnimationListener());
					detailLayout.startAnimation(fadeIn);
				}
			}
		} catch (Exception e) {

		}


	}

	//endregion
	public final int findBerthIndex(String berthName){
		// Returns the index of the last entry whose name equals berthName, compared
		// case-sensitively, or -1 if none; the whole list is always scanned. "B3" gives 5 when the
		// B3 resource string is "B3", and a null berthName throws at equals.
		int r = -1;
		for (int i=0;i<AppSessionState.berths.size();i++){
			if (berthName.equals(AppSessionState.berths.get(i).name)){
				r =i;
			}
		}
		return r;
	}

	// Marks the named berth as selected; with emptySelection, interactive berths are deselected first
	public final void selectBerth(String berthName, boolean emptySelection){
		// index stays -1 if no entry matches, and get(-1) below then throws, so the name must
		// exist in the list.
		int index = -1;
		for (int i=0;i<AppSessionState.berths.size();i++){
			// Only the berths the check returned (booked) can be selected, so they are the ones
			// cleared. Clearing and lookup share one pass, so every berth is visited even after
			// the match.
			if (AppSessionState.berths.get(i).booked && emptySelection){
				AppSessionState.berths.get(i).isSelected = false;
			}
			if (berthName.equals(AppSessionState.berths.get(i).name))
				index = i;
		}
		// Only the pairing call, with emptySelection false, writes bookingNote; the main selection
		// leaves it as it was. Clicking B3 in grouped mode clears and selects B3, then this call
		// with B4 adds B4 and sets bookingNote to B4.
		if (!emptySelection)
			bookingNote = AppSessionState.berths.get(index).name;
		// The matched entry is selected whatever its booked flag; with emptySelection false
		// nothing is cleared, so several entries can be selected together.
		AppSessionState.berths.get(index).isSelected = true;
		// Every container is repainted, not just the one changed, so deselections made in the loop
		// show at once.
		applyBerthBackgrounds();
	}

	/**
	 * Builds the 100-entry berth list in a fixed order, sets the display date format and the
	 * handler, binds every view, and fills the south counts and fonts. A new list replaces any
	 * earlier one, so flags set before the call are lost; onCreate copies the booked flags in
	 * afterwards.
	 */
	public final void initBerthLayouts() {

		//region Slots (Available, Filled or Unavailable)
		AppSessionState.berths = new ArrayList<>();

		// A1 to A3 come first, at indices 0 to 2, with the largest numbers of any group and the
		// upward ship drawables passed in unavailable, available, filled order.
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a1),40, 10, 6f, 200, R.drawable.ship_unavailable_up, R.drawable.ship_available_up, R.drawable.ship_filled_up, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a2),40, 10, 6f, 200, R.drawable.ship_unavailable_up, R.drawable.ship_available_up, R.drawable.ship_filled_up, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a3),40, 10, 6f, 200, R.drawable.ship_unavailable_up, R.drawable.ship_available_up, R.drawable.ship_filled_up, 0));

		// B1 to B41 follow at indices 3 to 43, all with the same numbers; only the drawables
		// change, by the direction the ship faces: right for B1 to B15.
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b1),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b2),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b3),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b4),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b5),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b6),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b7),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b8),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b9),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b10),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b11),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b12),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b13),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b14),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b15),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		// B16 to B26, indices 18 to 28, use left-facing drawables.
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b16),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b17),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b18),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b19),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b20),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b21),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b22),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b23),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b24),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b25),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b26),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		// B27 to B41, indices 29 to 43, face down.
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b27),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b28),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b29),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b30),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b31),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b32),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b33),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b34),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b35),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b36),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b37),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b38),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b39),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b40),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b41),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));

		// C1 to C53 take indices 44 to 96 with the smallest numbers of the three groups; C1 to C13
		// face right.
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c1),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c2),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c3),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c4),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c5),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c6),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c7),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c8),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c9),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c10),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c11),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c12),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c13),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		// C14 to C26, indices 57 to 69, face left.
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c14),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c15),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c16),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c17),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c18),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c19),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c20),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c21),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c22),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c23),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c24),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c25),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c26),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		// C27 to C39, indices 70 to 82, face right again.
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c27),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c28),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c29),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c30),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c31),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c32),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c33),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c34),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c35),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c36),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c37),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c38),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c39),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
		// C40 to C52, indices 83 to 95, face left.
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c40),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c41),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c42),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c43),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c44),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c45),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c46),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c47),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c48),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		// C49 is the only entry whose last argument is 50 instead of 0.
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c49),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 50));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c50),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c51),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c52),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
		// C53, index 96, faces right and is the last C entry.
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c53),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));

		// A4 to A6 are appended last, so they take indices 97 to 99; inserting anything earlier in
		// the list would shift every hard-coded index in onCreate and applyBerthBackgrounds.
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a4),40, 10, 6, 200, R.drawable.ship_unavailable_up, R.drawable.ship_available_up, R.drawable.ship_filled_up, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a5),40, 10, 6, 200, R.drawable.ship_unavailable_up, R.drawable.ship_available_up, R.drawable.ship_filled_up, 0));
		AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a6),40, 10, 6, 200, R.drawable.ship_unavailable_up, R.drawable.ship_available_up, R.drawable.ship_filled_up, 0));
		//endregion

		//region Init Date Format

		String dateFormatString;
		// The display pattern is year first with slashes for Lang "ar" and day first otherwise;
		// the same Lang value also selects the formatting locale.
		if (AppSessionState.preferences.getString("Lang", "").equals("ar"))
			dateFormatString = "yyyy/MM/dd";
		else
			dateFormatString = "dd/MM/yyyy";
		dateFormat = new SimpleDateFormat(dateFormatString, new java.util.Locale(AppSessionState.preferences.getString("Lang", "")));
		//endregion

		//region Init context and system
		handler = new android.os.Handler();
		//endregion

		// Loading indicator view
		loadingIndicator = findViewById(R.id.loading_new_berth_map_layout_progressloading);

		// The generic findViewById takes its type from each field, so a view of another type in
		// the layout fails at the assignment during startup.
		berthA1Container = findViewById(R.id.linear_new_berth_map_layout_a1_container);
		berthA2Container = findViewById(R.id.linear_new_berth_map_layout_a2_container);
		berthA3Container = findViewById(R.id.linear_new_berth_map_layout_a3_container);
		// The A4 to A6 containers go into berthSlot97 to berthSlot99, while their labels use named
		// fields.
		berthSlot97 = findViewById(R.id.linear_new_berth_map_layout_a4_container);
		berthSlot98 = findViewById(R.id.linear_new_berth_map_layout_a5_container);
		berthSlot99 = findViewById(R.id.linear_new_berth_map_layout_a6_container);
		berthA1Label = findViewById(R.id.txt_new_berth_map_layout_a1);
		// titleText receives the A2 text view.
		titleText = findViewById(R.id.txt_new_berth_map_layout_a2);
		berthA3Label = findViewById(R.id.txt_new_berth_map_layout_a3);
		berthA4Label = findViewById(R.id.txt_new_berth_map_layout_a4);
		berthA5Label = findViewById(R.id.txt_new_berth_map_layout_a5);
		berthA6Label = findViewById(R.id.txt_new_berth_map_layout_a6);

		// B1 and B16 get no container or label binding.
		berthB2Container = findViewById(R.id.linear_new_berth_map_layout_b2_container);
		berthB3Container = findViewById(R.id.linear_new_berth_map_layout_b3_container);
		berthB4Container = findViewById(R.id.linear_new_berth_map_layout_b4_container);
		berthB5Container = findViewById(R.id.linear_new_berth_map_layout_b5_container);
		berthB6Container = findViewById(R.id.linear_new_berth_map_layout_b6_container);
		berthB7Container = findViewById(R.id.linear_new_berth_map_layout_b7_container);
		berthB8Container = findViewById(R.id.linear_new_berth_map_layout_b8_container);
		berthB9Container = findViewById(R.id.linear_new_berth_map_layout_b9_container);
		berthB10Container = findViewById(R.id.linear_new_berth_map_layout_b10_container);
		berthB11Container = findViewById(R.id.linear_new_berth_map_layout_b11_container);
		berthB12Container = findViewById(R.id.linear_new_berth_map_layout_b12_container);
		berthB13Container = findViewById(R.id.linear_new_berth_map_layout_b13_container);
		berthB14Container = findViewById(R.id.linear_new_berth_map_layout_b14_container);
		berthB15Container = findViewById(R.id.linear_new_berth_map_layout_b15_container);
		berthB17Container = findViewById(R.id.linear_new_berth_map_layout_b17_container);
		berthB18Container = findViewById(R.id.linear_new_berth_map_layout_b18_container);
		berthB19Container = findViewById(R.id.linear_new_berth_map_layout_b19_container);
		berthB20Container = findViewById(R.id.linear_new_berth_map_layout_b20_container);
		berthB21Container = findViewById(R.id.linear_new_berth_map_layout_b21_container);
		berthB22Container = findViewById(R.id.linear_new_berth_map_layout_b22_container);
		berthB23Container = findViewById(R.id.linear_new_berth_map_layout_b23_container);
		berthB24Container = findViewById(R.id.linear_new_berth_map_layout_b24_container);
		berthB25Container = findViewById(R.id.linear_new_berth_map_layout_b25_container);
		berthB26Container = findViewById(R.id.linear_new_berth_map_layout_b26_container);
		berthB27Container = findViewById(R.id.linear_new_berth_map_layout_b27_container);
		berthB28Container = findViewById(R.id.linear_new_berth_map_layout_b28_container);
		berthB29Container = findViewById(R.id.linear_new_berth_map_layout_b29_container);
		berthB30Container = findViewById(R.id.linear_new_berth_map_layout_b30_container);
		berthB31Container = findViewById(R.id.linear_new_berth_map_layout_b31_container);
		berthB32Container = findViewById(R.id.linear_new_berth_map_layout_b32_container);
		berthB33Container = findViewById(R.id.linear_new_berth_map_layout_b33_container);
		berthB34Container = findViewById(R.id.linear_new_berth_map_layout_b34_container);
		berthB35Container = findViewById(R.id.linear_new_berth_map_layout_b35_container);
		berthB36Container = findViewById(R.id.linear_new_berth_map_layout_b36_container);
		berthB37Container = findViewById(R.id.linear_new_berth_map_layout_b37_container);
		berthB38Container = findViewById(R.id.linear_new_berth_map_layout_b38_container);
		berthB39Container = findViewById(R.id.linear_new_berth_map_layout_b39_container);
		berthB40Container = findViewById(R.id.linear_new_berth_map_layout_b40_container);
		berthB41Container = findViewById(R.id.linear_new_berth_map_layout_b41_container);

		berthB2Label = findViewById(R.id.txt_new_berth_map_layout_b2);
		berthB3Label = findViewById(R.id.txt_new_berth_map_layout_b3);
		berthB4Label = findViewById(R.id.txt_new_berth_map_layout_b4);
		berthB5Label = findViewById(R.id.txt_new_berth_map_layout_b5);
		berthB6Label = findViewById(R.id.txt_new_berth_map_layout_b6);
		berthB7Label = findViewById(R.id.txt_new_berth_map_layout_b7);
		berthB8Label = findViewById(R.id.txt_new_berth_map_layout_b8);
		berthB9Label = findViewById(R.id.txt_new_berth_map_layout_b9);
		berthB10Label = findViewById(R.id.txt_new_berth_map_layout_b10);
		berthB11Label = findViewById(R.id.txt_new_berth_map_layout_b11);
		berthB12Label = findViewById(R.id.txt_new_berth_map_layout_b12);
		berthB13Label = findViewById(R.id.txt_new_berth_map_layout_b13);
		berthB14Label = findViewById(R.id.txt_new_berth_map_layout_b14);
		berthB15Label = findViewById(R.id.txt_new_berth_map_layout_b15);
		berthB17Label = findViewById(R.id.txt_new_berth_map_layout_b17);
		berthB18Label = findViewById(R.id.txt_new_berth_map_layout_b18);
		berthB19Label = findViewById(R.id.txt_new_berth_map_layout_b19);
		berthB20Label = findViewById(R.id.txt_new_berth_map_layout_b20);
		berthB21Label = findViewById(R.id.txt_new_berth_map_layout_b21);
		berthB22Label = findViewById(R.id.txt_new_berth_map_layout_b22);
		berthB23Label = findViewById(R.id.txt_new_berth_map_layout_b23);
		berthB24Label = findViewById(R.id.txt_new_berth_map_layout_b24);
		berthB25Label = findViewById(R.id.txt_new_berth_map_layout_b25);
		berthB26Label = findViewById(R.id.txt_new_berth_map_layout_b26);
		berthB27Label = findViewById(R.id.txt_new_berth_map_layout_b27);
		berthB28Label = findViewById(R.id.txt_new_berth_map_layout_b28);
		berthB29Label = findViewById(R.id.txt_new_berth_map_layout_b29);
		berthB30Label = findViewById(R.id.txt_new_berth_map_layout_b30);
		berthB31Label = findViewById(R.id.txt_new_berth_map_layout_b31);
		berthB32Label = findViewById(R.id.txt_new_berth_map_layout_b32);
		berthB33Label = findViewById(R.id.txt_new_berth_map_layout_b33);
		berthB34Label = findViewById(R.id.txt_new_berth_map_layout_b34);
		berthB35Label = findViewById(R.id.txt_new_berth_map_layout_b35);
		berthB36Label = findViewById(R.id.txt_new_berth_map_layout_b36);
		berthB37Label = findViewById(R.id.txt_new_berth_map_layout_b37);
		berthB38Label = findViewById(R.id.txt_new_berth_map_layout_b38);
		berthB39Label = findViewById(R.id.txt_new_berth_map_layout_b39);
		berthB40Label = findViewById(R.id.txt_new_berth_map_layout_b40);
		berthB41Label = findViewById(R.id.txt_new_berth_map_layout_b41);


		berthC1Container = findViewById(R.id.linear_new_berth_map_layout_c1_container);
		berthC2Container = findViewById(R.id.linear_new_berth_map_layout_c2_container);
		berthC3Container = findViewById(R.id.linear_new_berth_map_layout_c3_container);
		berthC4Container = findViewById(R.id.linear_new_berth_map_layout_c4_container);
		berthC5Container = findViewById(R.id.linear_new_berth_map_layout_c5_container);
		berthC6Container = findViewById(R.id.linear_new_berth_map_layout_c6_container);
		berthC7Container = findViewById(R.id.linear_new_berth_map_layout_c7_container);
		berthC8Container = findViewById(R.id.linear_new_berth_map_layout_c8_container);
		berthC9Container = findViewById(R.id.linear_new_berth_map_layout_c9_container);
		berthC10Container = findViewById(R.id.linear_new_berth_map_layout_c10_container);
		berthC11Container = findViewById(R.id.linear_new_berth_map_layout_c11_container);
		berthC12Container = findViewById(R.id.linear_new_berth_map_layout_c12_container);
		berthC13Container = findViewById(R.id.linear_new_berth_map_layout_c13_container);
		berthC14Container = findViewById(R.id.linear_new_berth_map_layout_c14_container);
		berthC15Container = findViewById(R.id.linear_new_berth_map_layout_c15_container);
		berthC16Container = findViewById(R.id.linear_new_berth_map_layout_c16_container);
		berthC17Container = findViewById(R.id.linear_new_berth_map_layout_c17_container);
		// The C18 to C26 containers go into berthSlot61 to berthSlot69.
		berthSlot61 = findViewById(R.id.linear_new_berth_map_layout_c18_container);
		berthSlot62 = findViewById(R.id.linear_new_berth_map_layout_c19_container);
		berthSlot63 = findViewById(R.id.linear_new_berth_map_layout_c20_container);
		berthSlot64 = findViewById(R.id.linear_new_berth_map_layout_c21_container);
		berthSlot65 = findViewById(R.id.linear_new_berth_map_layout_c22_container);
		berthSlot66 = findViewById(R.id.linear_new_berth_map_layout_c23_container);
		berthSlot67 = findViewById(R.id.linear_new_berth_map_layout_c24_container);
		berthSlot68 = findViewById(R.id.linear_new_berth_map_layout_c25_container);
		berthSlot69 = findViewById(R.id.linear_new_berth_map_layout_c26_container);
		berthC27Container = findViewById(R.id.linear_new_berth_map_layout_c27_container);
		berthC28Container = findViewById(R.id.linear_new_berth_map_layout_c28_container);
		berthC29Container = findViewById(R.id.linear_new_berth_map_layout_c29_container);
		berthC30Container = findViewById(R.id.linear_new_berth_map_layout_c30_container);
		berthC31Container = findViewById(R.id.linear_new_berth_map_layout_c31_container);
		berthC32Container = findViewById(R.id.linear_new_berth_map_layout_c32_container);
		berthC33Container = findViewById(R.id.linear_new_berth_map_layout_c33_container);
		berthC34Container = findViewById(R.id.linear_new_berth_map_layout_c34_container);
		berthC35Container = findViewById(R.id.linear_new_berth_map_layout_c35_container);
		berthC36Container = findViewById(R.id.linear_new_berth_map_layout_c36_container);
		berthC37Container = findViewById(R.id.linear_new_berth_map_layout_c37_container);
		berthC38Container = findViewById(R.id.linear_new_berth_map_layout_c38_container);
		berthC39Container = findViewById(R.id.linear_new_berth_map_layout_c39_container);
		berthC40Container = findViewById(R.id.linear_new_berth_map_layout_c40_container);
		berthC41Container = findViewById(R.id.linear_new_berth_map_layout_c41_container);
		berthC42Container = findViewById(R.id.linear_new_berth_map_layout_c42_container);
		berthC43Container = findViewById(R.id.linear_new_berth_map_layout_c43_container);
		berthC44Container = findViewById(R.id.linear_new_berth_map_layout_c44_container);
		berthC45Container = findViewById(R.id.linear_new_berth_map_layout_c45_container);
		berthC46Container = findViewById(R.id.linear_new_berth_map_layout_c46_container);
		berthC47Container = findViewById(R.id.linear_new_berth_map_layout_c47_container);
		berthC48Container = findViewById(R.id.linear_new_berth_map_layout_c48_container);
		berthC49Container = findViewById(R.id.linear_new_berth_map_layout_c49_container);
		berthC50Container = findViewById(R.id.linear_new_berth_map_layout_c50_container);
		berthC51Container = findViewById(R.id.linear_new_berth_map_layout_c51_container);
		berthC52Container = findViewById(R.id.linear_new_berth_map_layout_c52_container);

		// C labels run from C1 to C52 here; C53's label comes from the inflated layout in
		// onCreate.
		berthC1Label = findViewById(R.id.txt_new_berth_map_layout_c1);
		berthC2Label = findViewById(R.id.txt_new_berth_map_layout_c2);
		berthC3Label = findViewById(R.id.txt_new_berth_map_layout_c3);
		berthC4Label = findViewById(R.id.txt_new_berth_map_layout_c4);
		berthC5Label = findViewById(R.id.txt_new_berth_map_layout_c5);
		berthC6Label = findViewById(R.id.txt_new_berth_map_layout_c6);
		berthC7Label = findViewById(R.id.txt_new_berth_map_layout_c7);
		berthC8Label = findViewById(R.id.txt_new_berth_map_layout_c8);
		berthC9Label = findViewById(R.id.txt_new_berth_map_layout_c9);
		berthC10Label = findViewById(R.id.txt_new_berth_map_layout_c10);
		berthC11Label = findViewById(R.id.txt_new_berth_map_layout_c11);
		berthC12Label = findViewById(R.id.txt_new_berth_map_layout_c12);
		berthC13Label = findViewById(R.id.txt_new_berth_map_layout_c13);
		berthC14Label = findViewById(R.id.txt_new_berth_map_layout_c14);
		berthC15Label = findViewById(R.id.txt_new_berth_map_layout_c15);
		berthC16Label = findViewById(R.id.txt_new_berth_map_layout_c16);
		berthC17Label = findViewById(R.id.txt_new_berth_map_layout_c17);
		berthC18Label = findViewById(R.id.txt_new_berth_map_layout_c18);
		berthC19Label = findViewById(R.id.txt_new_berth_map_layout_c19);
		berthC20Label = findViewById(R.id.txt_new_berth_map_layout_c20);
		berthC21Label = findViewById(R.id.txt_new_berth_map_layout_c21);
		berthC22Label = findViewById(R.id.txt_new_berth_map_layout_c22);
		berthC23Label = findViewById(R.id.txt_new_berth_map_layout_c23);
		berthC24Label = findViewById(R.id.txt_new_berth_map_layout_c24);
		berthC25Label = findViewById(R.id.txt_new_berth_map_layout_c25);
		berthC26Label = findViewById(R.id.txt_new_berth_map_layout_c26);
		berthC27Label = findViewById(R.id.txt_new_berth_map_layout_c27);
		berthC28Label = findViewById(R.id.txt_new_berth_map_layout_c28);
		berthC29Label = findViewById(R.id.txt_new_berth_map_layout_c29);
		berthC30Label = findViewById(R.id.txt_new_berth_map_layout_c30);
		berthC31Label = findViewById(R.id.txt_new_berth_map_layout_c31);
		berthC32Label = findViewById(R.id.txt_new_berth_map_layout_c32);
		berthC33Label = findViewById(R.id.txt_new_berth_map_layout_c33);
		berthC34Label = findViewById(R.id.txt_new_berth_map_layout_c34);
		berthC35Label = findViewById(R.id.txt_new_berth_map_layout_c35);
		berthC36Label = findViewById(R.id.txt_new_berth_map_layout_c36);
		berthC37Label = findViewById(R.id.txt_new_berth_map_layout_c37);
		berthC38Label = findViewById(R.id.txt_new_berth_map_layout_c38);
		berthC39Label = findViewById(R.id.txt_new_berth_map_layout_c39);
		berthC40Label = findViewById(R.id.txt_new_berth_map_layout_c40);
		berthC41Label = findViewById(R.id.txt_new_berth_map_layout_c41);
		berthC42Label = findViewById(R.id.txt_new_berth_map_layout_c42);
		berthC43Label = findViewById(R.id.txt_new_berth_map_layout_c43);
		berthC44Label = findViewById(R.id.txt_new_berth_map_layout_c44);
		berthC45Label = findViewById(R.id.txt_new_berth_map_layout_c45);
		berthC46Label = findViewById(R.id.txt_new_berth_map_layout_c46);
		berthC47Label = findViewById(R.id.txt_new_berth_map_layout_c47);
		berthC48Label = findViewById(R.id.txt_new_berth_map_layout_c48);
		berthC49Label = findViewById(R.id.txt_new_berth_map_layout_c49);
		berthC50Label = findViewById(R.id.txt_new_berth_map_layout_c50);
		berthC51Label = findViewById(R.id.txt_new_berth_map_layout_c51);
		berthC52Label = findViewById(R.id.txt_new_berth_map_layout_c52);

		// Get labels in current layout XML
		infoContainer = findViewById(R.id.linear_new_beth_map_layout_info_container);
		// Detail panel views are stored in static fields so the static showBerthDetails can reach
		// them; the close call in onCreate depends on this binding.
		berthNameLabel = findViewById(R.id.txt_new_berth_map_layout_berth_name);
		berthValueLabel = findViewById(R.id.txt_new_berth_map_layout_berth_value);
		berthPriceLabel = findViewById(R.id.txt_new_berth_map_layout_berth_price);
		lengthNameLabel = findViewById(R.id.txt_new_berth_map_layout_length_name);
		lengthValue = findViewById(R.id.txt_new_berth_map_layout_length_value);
		widthNameLabel = findViewById(R.id.txt_new_berth_map_layout_width_name);
		// The width value view is stored in tvDiscountLabel; showBerthDetails fills it with the
		// berth width.
		tvDiscountLabel = findViewById(R.id.txt_new_berth_map_layout_width_value);
		discountName = findViewById(R.id.txt_new_berth_map_layout_discount_name);
		discountValue = findViewById(R.id.txt_new_berth_map_layout_discount_value);
		boatNameLabel = findViewById(R.id.txt_new_berth_map_layout_boat_name);
		boatValue = findViewById(R.id.txt_new_berth_map_layout_boat_value);
		dimensNameLabel = findViewById(R.id.txt_new_berth_map_layout_dimens_name);
		dimensValue = findViewById(R.id.txt_new_berth_map_layout_dimens_value);
		dateNameLabel = findViewById(R.id.txt_new_berth_map_layout_date_name);
		dateValue = findViewById(R.id.txt_new_berth_map_layout_date_value);
		backLabel = findViewById(R.id.txt_new_berth_map_layout_back);

		bookYoutBerthLayout = findViewById(R.id.reli_new_berth_map_layout_book_yout_berth);
		bookYoutBerthLabel = findViewById(R.id.txt_new_berth_map_layout_book_yout_berth);

		// The south area and its two count containers, toggled by showBerthDetails.
		layoutMainContent = findViewById(R.id.linear_new_berth_layout_south_area);
		southLogoContainer = findViewById(R.id.linear_new_berth_map_layout_south_logo_container);
		southAvailableFullContainer = findViewById(R.id.linear_new_berth_map_layout_south_available_full_container);
		southAvailableValueLabel = findViewById(R.id.txt_new_berth_map_layout_south_available_value);
		southAvailableNameLabel = findViewById(R.id.txt_new_berth_map_layout_south_available_name);
		southUnavailableFullContainer = findViewById(R.id.linear_new_berth_map_layout_south_unavailable_full_container);
		southUnavailableValueLabel = findViewById(R.id.txt_new_berth_map_layout_south_unavailable_value);
		southUnavailableNameLabel = findViewById(R.id.txt_new_berth_map_layout_south_unavailable_name);

		// Available and unavailable berth counts for the south area
		try {
			// Grouped mode counts two available berths per group whatever the group holds, and
			// subtracts that and 2 from the list size for the unavailable count: 10 groups with
			// the 100-entry list give 20 and 78. Without grouping, 15 free berths give 15 and 83.
			// Any exception, such as a null list, leaves the labels unchanged.
			if (AppSessionState.groupedMode) {
				southAvailableValueLabel.setText(AppSessionState.berthGroups.size() * 2 + "");
				southUnavailableValueLabel.setText((AppSessionState.berths.size() - AppSessionState.berthGroups.size() * 2 - 2) + "");
			}
			else {
				southAvailableValueLabel.setText(AppSessionState.freeBerths.size() + "");
				southUnavailableValueLabel.setText((AppSessionState.berths.size() - AppSessionState.freeBerths.size() - 2) + "");
			}
		}
		catch(Exception exception){}

		// On small screens the south area is removed from layout now; showBerthDetails keeps it
		// GONE in both of its states.
		if(MainActivity.isSmallScreen)
		{
			layoutMainContent.setVisibility(View.GONE);
		}

		// Set fonts
		berthA1Label.setTypeface(AppSessionState.regularFont);
		// Map labels use the regular font; C53's label gets the semi-bold font in onCreate.
		titleText.setTypeface(AppSessionState.regularFont);
		berthA3Label.setTypeface(AppSessionState.regularFont);
		berthA4Label.setTypeface(AppSessionState.regularFont);
		berthA5Label.setTypeface(AppSessionState.regularFont);
		berthA6Label.setTypeface(AppSessionState.regularFont);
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
		berthB41Label.setTypeface(AppSessionState.regularFont);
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

		// In the panel the berth name, price, length, width and discount titles are bold and their
		// values regular; the south counts are all bold.
		berthNameLabel.setTypeface(AppSessionState.boldFont);
		berthValueLabel.setTypeface(AppSessionState.regularFont);
		berthPriceLabel.setTypeface(AppSessionState.boldFont);
		lengthNameLabel.setTypeface(AppSessionState.boldFont);
		lengthValue.setTypeface(AppSessionState.regularFont);
		widthNameLabel.setTypeface(AppSessionState.boldFont);
		tvDiscountLabel.setTypeface(AppSessionState.regularFont);
		discountName.setTypeface(AppSessionState.boldFont);
		discountValue.setTypeface(AppSessionState.regularFont);
		bookYoutBerthLabel.setTypeface(AppSessionState.regularFont);
		boatNameLabel.setTypeface(AppSessionState.regularFont);
		boatValue.setTypeface(AppSessionState.regularFont);
		dimensNameLabel.setTypeface(AppSessionState.regularFont);
		dimensValue.setTypeface(AppSessionState.regularFont);
		dimensValue.setTypeface(AppSessionState.regularFont);
		dateNameLabel.setTypeface(AppSessionState.regularFont);
		dateValue.setTypeface(AppSessionState.regularFont);
		backLabel.setTypeface(AppSessionState.regularFont);
		southAvailableValueLabel.setTypeface(AppSessionState.boldFont);
		southAvailableNameLabel.setTypeface(AppSessionState.boldFont);
		southUnavailableValueLabel.setTypeface(AppSessionState.boldFont);
		southUnavailableNameLabel.setTypeface(AppSessionState.boldFont);

		// The back text is wrapped in a SpannableString with an UnderlineSpan covering its full
		// length, so the whole label is underlined.
		SpannableString content = new SpannableString(getString(R.string.txt_new_berth_map_layout_back));
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		backLabel.setText(content);

	}

	// Colours each berth by its state: returned by the check (booked) and selected, returned, or not returned.
	public final void applyBerthBackgrounds() {
		// Index 0 is A1. Each block below repeats the same two-level test for one list index and
		// its container, so the index and container pairs must follow initBerthLayouts' order.
		if (AppSessionState.berths.get(0).isBooked()) {

			// Selection (isApproved) is checked only for a booked berth. A berth that is not booked
			// shows the free background whatever isApproved returns.
			if (AppSessionState.berths.get(0).isApproved()) {
				berthA1Container.setBackgroundResource(AppSessionState.berths.get(0).getApprovedBackground());
			} else {
				berthA1Container.setBackgroundResource(AppSessionState.berths.get(0).getPendingBackground());
			}
		} else {
			berthA1Container.setBackgroundResource(AppSessionState.berths.get(0).getFreeBackground());
		}

		// Index 1, A2.
		if (AppSessionState.berths.get(1).isBooked()) {

			if (AppSessionState.berths.get(1).isApproved()) {
				berthA2Container.setBackgroundResource(AppSessionState.berths.get(1).getApprovedBackground());
			} else {
				berthA2Container.setBackgroundResource(AppSessionState.berths.get(1).getPendingBackground());
			}
		} else {
			berthA2Container.setBackgroundResource(AppSessionState.berths.get(1).getFreeBackground());
		}

		// Index 2, A3, the last of the first A group.
		if (AppSessionState.berths.get(2).isBooked()) {
			if (AppSessionState.berths.get(2).isApproved()) {
				berthA3Container.setBackgroundResource(AppSessionState.berths.get(2).getApprovedBackground());
			} else {
				berthA3Container.setBackgroundResource(AppSessionState.berths.get(2).getPendingBackground());
			}
		} else {
			berthA3Container.setBackgroundResource(AppSessionState.berths.get(2).getFreeBackground());
		}



		// Index 3, B1, has no container and is skipped; B2 is index 4.
		if (AppSessionState.berths.get(4).isBooked()) {

			if (AppSessionState.berths.get(4).isApproved()) {
				berthB2Container.setBackgroundResource(AppSessionState.berths.get(4).getApprovedBackground());
			} else {
				berthB2Container.setBackgroundResource(AppSessionState.berths.get(4).getPendingBackground());
			}

		} else {
			berthB2Container.setBackgroundResource(AppSessionState.berths.get(4).getFreeBackground());
		}

		// Index 5, B3; in grouped mode it pairs with B4 at index 6, so both change colour after
		// one click.
		if (AppSessionState.berths.get(5).isBooked()) {
			if (AppSessionState.berths.get(5).isApproved()) {
				berthB3Container.setBackgroundResource(AppSessionState.berths.get(5).getApprovedBackground());
			} else {
				berthB3Container.setBackgroundResource(AppSessionState.berths.get(5).getPendingBackground());
			}
		} else {
			berthB3Container.setBackgroundResource(AppSessionState.berths.get(5).getFreeBackground());
		}

		if (AppSessionState.berths.get(6).isBooked()) {

			if (AppSessionState.berths.get(6).isApproved()) {
				berthB4Container.setBackgroundResource(AppSessionState.berths.get(6).getApprovedBackground());
			} else {
				berthB4Container.setBackgroundResource(AppSessionState.berths.get(6).getPendingBackground());
			}
		} else {
			berthB4Container.setBackgroundResource(AppSessionState.berths.get(6).getFreeBackground());
		}

		if (AppSessionState.berths.get(7).isBooked()) {

			if (AppSessionState.berths.get(7).isApproved()) {
				berthB5Container.setBackgroundResource(AppSessionState.berths.get(7).getApprovedBackground());
			} else {
				berthB5Container.setBackgroundResource(AppSessionState.berths.get(7).getPendingBackground());
			}
		} else {
			berthB5Container.setBackgroundResource(AppSessionState.berths.get(7).getFreeBackground());
		}

		if (AppSessionState.berths.get(8).isBooked()) {

			if (AppSessionState.berths.get(8).isApproved()) {
				berthB6Container.setBackgroundResource(AppSessionState.berths.get(8).getApprovedBackground());
			} else {
				berthB6Container.setBackgroundResource(AppSessionState.berths.get(8).getPendingBackground());
			}
		} else {
			berthB6Container.setBackgroundResource(AppSessionState.berths.get(8).getFreeBackground());
		}

		if (AppSessionState.berths.get(9).isBooked()) {

			if (AppSessionState.berths.get(9).isApproved()) {
				berthB7Container.setBackgroundResource(AppSessionState.berths.get(9).getApprovedBackground());
			} else {
				berthB7Container.setBackgroundResource(AppSessionState.berths.get(9).getPendingBackground());
			}
		} else {
			berthB7Container.setBackgroundResource(AppSessionState.berths.get(9).getFreeBackground());
		}

		if (AppSessionState.berths.get(10).isBooked()) {

			if (AppSessionState.berths.get(10).isApproved()) {
				berthB8Container.setBackgroundResource(AppSessionState.berths.get(10).getApprovedBackground());
			} else {
				berthB8Container.setBackgroundResource(AppSessionState.berths.get(10).getPendingBackground());
			}
		} else {
			berthB8Container.setBackgroundResource(AppSessionState.berths.get(10).getFreeBackground());
		}

		if (AppSessionState.berths.get(11).isBooked()) {

			if (AppSessionState.berths.get(11).isApproved()) {
				berthB9Container.setBackgroundResource(AppSessionState.berths.get(11).getApprovedBackground());
			} else {
				berthB9Container.setBackgroundResource(AppSessionState.berths.get(11).getPendingBackground());
			}
		} else {
			berthB9Container.setBackgroundResource(AppSessionState.berths.get(11).getFreeBackground());
		}

		if (AppSessionState.berths.get(12).isBooked()) {

			if (AppSessionState.berths.get(12).isApproved()) {
				berthB10Container.setBackgroundResource(AppSessionState.berths.get(12).getApprovedBackground());
			} else {
				berthB10Container.setBackgroundResource(AppSessionState.berths.get(12).getPendingBackground());
			}
		} else {
			berthB10Container.setBackgroundResource(AppSessionState.berths.get(12).getFreeBackground());
		}

		if (AppSessionState.berths.get(13).isBooked()) {

			if (AppSessionState.berths.get(13).isApproved()) {
				berthB11Container.setBackgroundResource(AppSessionState.berths.get(13).getApprovedBackground());
			} else {
				berthB11Container.setBackgroundResource(AppSessionState.berths.get(13).getPendingBackground());
			}
		} else {
			berthB11Container.setBackgroundResource(AppSessionState.berths.get(13).getFreeBackground());
		}

		if (AppSessionState.berths.get(14).isBooked()) {

			if (AppSessionState.berths.get(14).isApproved()) {
				berthB12Container.setBackgroundResource(AppSessionState.berths.get(14).getApprovedBackground());
			} else {
				berthB12Container.setBackgroundResource(AppSessionState.berths.get(14).getPendingBackground());
			}
		} else {
			berthB12Container.setBackgroundResource(AppSessionState.berths.get(14).getFreeBackground());
		}

		if (AppSessionState.berths.get(15).isBooked()) {

			if (AppSessionState.berths.get(15).isApproved()) {
				berthB13Container.setBackgroundResource(AppSessionState.berths.get(15).getApprovedBackground());
			} else {
				berthB13Container.setBackgroundResource(AppSessionState.berths.get(15).getPendingBackground());
			}
		} else {
			berthB13Container.setBackgroundResource(AppSessionState.berths.get(15).getFreeBackground());
		}

		if (AppSessionState.berths.get(16).isBooked()) {

			if (AppSessionState.berths.get(16).isApproved()) {
				berthB14Container.setBackgroundResource(AppSessionState.berths.get(16).getApprovedBackground());
			} else {
				berthB14Container.setBackgroundResource(AppSessionState.berths.get(16).getPendingBackground());
			}
		} else {
			berthB14Container.setBackgroundResource(AppSessionState.berths.get(16).getFreeBackground());
		}

		if (AppSessionState.berths.get(17).isBooked()) {

			if (AppSessionState.berths.get(17).isApproved()) {
				berthB15Container.setBackgroundResource(AppSessionState.berths.get(17).getApprovedBackground());
			} else {
				berthB15Container.setBackgroundResource(AppSessionState.berths.get(17).getPendingBackground());
			}
		} else {
			berthB15Container.setBackgroundResource(AppSessionState.berths.get(17).getFreeBackground());
		}


		// Index 18, B16, is skipped; B17 is index 19.
		if (AppSessionState.berths.get(19).isBooked()) {

			if (AppSessionState.berths.get(19).isApproved()) {
				berthB17Container.setBackgroundResource(AppSessionState.berths.get(19).getApprovedBackground());
			} else {
				berthB17Container.setBackgroundResource(AppSessionState.berths.get(19).getPendingBackground());
			}
		} else {
			berthB17Container.setBackgroundResource(AppSessionState.berths.get(19).getFreeBackground());
		}

		if (AppSessionState.berths.get(20).isBooked()) {

			if (AppSessionState.berths.get(20).isApproved()) {
				berthB18Container.setBackgroundResource(AppSessionState.berths.get(20).getApprovedBackground());
			} else {
				berthB18Container.setBackgroundResource(AppSessionState.berths.get(20).getPendingBackground());
			}
		} else {
			berthB18Container.setBackgroundResource(AppSessionState.berths.get(20).getFreeBackground());
		}

		if (AppSessionState.berths.get(21).isBooked()) {

			if (AppSessionState.berths.get(21).isApproved()) {
				berthB19Container.setBackgroundResource(AppSessionState.berths.get(21).getApprovedBackground());
			} else {
				berthB19Container.setBackgroundResource(AppSessionState.berths.get(21).getPendingBackground());
			}
		} else {
			berthB19Container.setBackgroundResource(AppSessionState.berths.get(21).getFreeBackground());
		}

		if (AppSessionState.berths.get(22).isBooked()) {

			if (AppSessionState.berths.get(22).isApproved()) {
				berthB20Container.setBackgroundResource(AppSessionState.berths.get(22).getApprovedBackground());
			} else {
				berthB20Container.setBackgroundResource(AppSessionState.berths.get(22).getPendingBackground());
			}
		} else {
			berthB20Container.setBackgroundResource(AppSessionState.berths.get(22).getFreeBackground());
		}

		if (AppSessionState.berths.get(23).isBooked()) {

			if (AppSessionState.berths.get(23).isApproved()) {
				berthB21Container.setBackgroundResource(AppSessionState.berths.get(23).getApprovedBackground());
			} else {
				berthB21Container.setBackgroundResource(AppSessionState.berths.get(23).getPendingBackground());
			}
		} else {
			berthB21Container.setBackgroundResource(AppSessionState.berths.get(23).getFreeBackground());
		}

		if (AppSessionState.berths.get(24).isBooked()) {

			if (AppSessionState.berths.get(24).isApproved()) {
				berthB22Container.setBackgroundResource(AppSessionState.berths.get(24).getApprovedBackground());
			} else {
				berthB22Container.setBackgroundResource(AppSessionState.berths.get(24).getPendingBackground());
			}
		} else {
			berthB22Container.setBackgroundResource(AppSessionState.berths.get(24).getFreeBackground());
		}

		if (AppSessionState.berths.get(25).isBooked()) {

			if (AppSessionState.berths.get(25).isApproved()) {
				berthB23Container.setBackgroundResource(AppSessionState.berths.get(25).getApprovedBackground());
			} else {
				berthB23Container.setBackgroundResource(AppSessionState.berths.get(25).getPendingBackground());
			}
		} else {
			berthB23Container.setBackgroundResource(AppSessionState.berths.get(25).getFreeBackground());
		}

		if (AppSessionState.berths.get(26).isBooked()) {

			if (AppSessionState.berths.get(26).isApproved()) {
				berthB24Container.setBackgroundResource(AppSessionState.berths.get(26).getApprovedBackground());
			} else {
				berthB24Container.setBackgroundResource(AppSessionState.berths.get(26).getPendingBackground());
			}
		} else {
			berthB24Container.setBackgroundResource(AppSessionState.berths.get(26).getFreeBackground());
		}

		if (AppSessionState.berths.get(27).isBooked()) {

			if (AppSessionState.berths.get(27).isApproved()) {
				berthB25Container.setBackgroundResource(AppSessionState.berths.get(27).getApprovedBackground());
			} else {
				berthB25Container.setBackgroundResource(AppSessionState.berths.get(27).getPendingBackground());
			}
		} else {
			berthB25Container.setBackgroundResource(AppSessionState.berths.get(27).getFreeBackground());
		}

		if (AppSessionState.berths.get(28).isBooked()) {

			if (AppSessionState.berths.get(28).isApproved()) {
				berthB26Container.setBackgroundResource(AppSessionState.berths.get(28).getApprovedBackground());
			} else {
				berthB26Container.setBackgroundResource(AppSessionState.berths.get(28).getPendingBackground());
			}
		} else {
			berthB26Container.setBackgroundResource(AppSessionState.berths.get(28).getFreeBackground());
		}

		if (AppSessionState.berths.get(29).isBooked()) {

			if (AppSessionState.berths.get(29).isApproved()) {
				berthB27Container.setBackgroundResource(AppSessionState.berths.get(29).getApprovedBackground());
			} else {
				berthB27Container.setBackgroundResource(AppSessionState.berths.get(29).getPendingBackground());
			}
		} else {
			berthB27Container.setBackgroundResource(AppSessionState.berths.get(29).getFreeBackground());
		}

		if (AppSessionState.berths.get(30).isBooked()) {

			if (AppSessionState.berths.get(30).isApproved()) {
				berthB28Container.setBackgroundResource(AppSessionState.berths.get(30).getApprovedBackground());
			} else {
				berthB28Container.setBackgroundResource(AppSessionState.berths.get(30).getPendingBackground());
			}
		} else {
			berthB28Container.setBackgroundResource(AppSessionState.berths.get(30).getFreeBackground());
		}

		if (AppSessionState.berths.get(31).isBooked()) {

			if (AppSessionState.berths.get(31).isApproved()) {
				berthB29Container.setBackgroundResource(AppSessionState.berths.get(31).getApprovedBackground());
			} else {
				berthB29Container.setBackgroundResource(AppSessionState.berths.get(31).getPendingBackground());
			}
		} else {
			berthB29Container.setBackgroundResource(AppSessionState.berths.get(31).getFreeBackground());
		}

		if (AppSessionState.berths.get(32).isBooked()) {

			if (AppSessionState.berths.get(32).isApproved()) {
				berthB30Container.setBackgroundResource(AppSessionState.berths.get(32).getApprovedBackground());
			} else {
				berthB30Container.setBackgroundResource(AppSessionState.berths.get(32).getPendingBackground());
			}
		} else {
			berthB30Container.setBackgroundResource(AppSessionState.berths.get(32).getFreeBackground());
		}

		if (AppSessionState.berths.get(33).isBooked()) {

			if (AppSessionState.berths.get(33).isApproved()) {
				berthB31Container.setBackgroundResource(AppSessionState.berths.get(33).getApprovedBackground());
			} else {
				berthB31Container.setBackgroundResource(AppSessionState.berths.get(33).getPendingBackground());
			}
		} else {
			berthB31Container.setBackgroundResource(AppSessionState.berths.get(33).getFreeBackground());
		}

		if (AppSessionState.berths.get(34).isBooked()) {

			if (AppSessionState.berths.get(34).isApproved()) {
				berthB32Container.setBackgroundResource(AppSessionState.berths.get(34).getApprovedBackground());
			} else {
				berthB32Container.setBackgroundResource(AppSessionState.berths.get(34).getPendingBackground());
			}
		} else {
			berthB32Container.setBackgroundResource(AppSessionState.berths.get(34).getFreeBackground());
		}

		if (AppSessionState.berths.get(35).isBooked()) {

			if (AppSessionState.berths.get(35).isApproved()) {
				berthB33Container.setBackgroundResource(AppSessionState.berths.get(35).getApprovedBackground());
			} else {
				berthB33Container.setBackgroundResource(AppSessionState.berths.get(35).getPendingBackground());
			}
		} else {
			berthB33Container.setBackgroundResource(AppSessionState.berths.get(35).getFreeBackground());
		}

		if (AppSessionState.berths.get(36).isBooked()) {

			if (AppSessionState.berths.get(36).isApproved()) {
				berthB34Container.setBackgroundResource(AppSessionState.berths.get(36).getApprovedBackground());
			} else {
				berthB34Container.setBackgroundResource(AppSessionState.berths.get(36).getPendingBackground());
			}
		} else {
			berthB34Container.setBackgroundResource(AppSessionState.berths.get(36).getFreeBackground());
		}

		if (AppSessionState.berths.get(37).isBooked()) {

			if (AppSessionState.berths.get(37).isApproved()) {
				berthB35Container.setBackgroundResource(AppSessionState.berths.get(37).getApprovedBackground());
			} else {
				berthB35Container.setBackgroundResource(AppSessionState.berths.get(37).getPendingBackground());
			}
		} else {
			berthB35Container.setBackgroundResource(AppSessionState.berths.get(37).getFreeBackground());
		}

		if (AppSessionState.berths.get(38).isBooked()) {

			if (AppSessionState.berths.get(38).isApproved()) {
				berthB36Container.setBackgroundResource(AppSessionState.berths.get(38).getApprovedBackground());
			} else {
				berthB36Container.setBackgroundResource(AppSessionState.berths.get(38).getPendingBackground());
			}
		} else {
			berthB36Container.setBackgroundResource(AppSessionState.berths.get(38).getFreeBackground());
		}

		if (AppSessionState.berths.get(39).isBooked()) {

			if (AppSessionState.berths.get(39).isApproved()) {
				berthB37Container.setBackgroundResource(AppSessionState.berths.get(39).getApprovedBackground());
			} else {
				berthB37Container.setBackgroundResource(AppSessionState.berths.get(39).getPendingBackground());
			}
		} else {
			berthB37Container.setBackgroundResource(AppSessionState.berths.get(39).getFreeBackground());
		}

		if (AppSessionState.berths.get(40).isBooked()) {

			if (AppSessionState.berths.get(40).isApproved()) {
				berthB38Container.setBackgroundResource(AppSessionState.berths.get(40).getApprovedBackground());
			} else {
				berthB38Container.setBackgroundResource(AppSessionState.berths.get(40).getPendingBackground());
			}
		} else {
			berthB38Container.setBackgroundResource(AppSessionState.berths.get(40).getFreeBackground());
		}

		if (AppSessionState.berths.get(41).isBooked()) {

			if (AppSessionState.berths.get(41).isApproved()) {
				berthB39Container.setBackgroundResource(AppSessionState.berths.get(41).getApprovedBackground());
			} else {
				berthB39Container.setBackgroundResource(AppSessionState.berths.get(41).getPendingBackground());
			}
		} else {
			berthB39Container.setBackgroundResource(AppSessionState.berths.get(41).getFreeBackground());
		}

		if (AppSessionState.berths.get(42).isBooked()) {

			if (AppSessionState.berths.get(42).isApproved()) {
				berthB40Container.setBackgroundResource(AppSessionState.berths.get(42).getApprovedBackground());
			} else {
				berthB40Container.setBackgroundResource(AppSessionState.berths.get(42).getPendingBackground());
			}
		} else {
			berthB40Container.setBackgroundResource(AppSessionState.berths.get(42).getFreeBackground());
		}

		if (AppSessionState.berths.get(43).isBooked()) {

			if (AppSessionState.berths.get(43).isApproved()) {
				berthB41Container.setBackgroundResource(AppSessionState.berths.get(43).getApprovedBackground());
			} else {
				berthB41Container.setBackgroundResource(AppSessionState.berths.get(43).getPendingBackground());
			}
		} else {
			berthB41Container.setBackgroundResource(AppSessionState.berths.get(43).getFreeBackground());
		}

		// The C berths start here: index 44 is C1.
		if (AppSessionState.berths.get(44).isBooked()) {

			if (AppSessionState.berths.get(44).isApproved()) {
				berthC1Container.setBackgroundResource(AppSessionState.berths.get(44).getApprovedBackground());
			} else {
				berthC1Container.setBackgroundResource(AppSessionState.berths.get(44).getPendingBackground());
			}
		} else {
			berthC1Container.setBackgroundResource(AppSessionState.berths.get(44).getFreeBackground());
		}

		if (AppSessionState.berths.get(45).isBooked()) {

			if (AppSessionState.berths.get(45).isApproved()) {
				berthC2Container.setBackgroundResource(AppSessionState.berths.get(45).getApprovedBackground());
			} else {
				berthC2Container.setBackgroundResource(AppSessionState.berths.get(45).getPendingBackground());
			}
		} else {
			berthC2Container.setBackgroundResource(AppSessionState.berths.get(45).getFreeBackground());
		}

		if (AppSessionState.berths.get(46).isBooked()) {

			if (AppSessionState.berths.get(46).isApproved()) {
				berthC3Container.setBackgroundResource(AppSessionState.berths.get(46).getApprovedBackground());
			} else {
				berthC3Container.setBackgroundResource(AppSessionState.berths.get(46).getPendingBackground());
			}
		} else {
			berthC3Container.setBackgroundResource(AppSessionState.berths.get(46).getFreeBackground());
		}

		if (AppSessionState.berths.get(47).isBooked()) {

			if (AppSessionState.berths.get(47).isApproved()) {
				berthC4Container.setBackgroundResource(AppSessionState.berths.get(47).getApprovedBackground());
			} else {
				berthC4Container.setBackgroundResource(AppSessionState.berths.get(47).getPendingBackground());
			}
		} else {
			berthC4Container.setBackgroundResource(AppSessionState.berths.get(47).getFreeBackground());
		}

		if (AppSessionState.berths.get(48).isBooked()) {

			if (AppSessionState.berths.get(48).isApproved()) {
				berthC5Container.setBackgroundResource(AppSessionState.berths.get(48).getApprovedBackground());
			} else {
				berthC5Container.setBackgroundResource(AppSessionState.berths.get(48).getPendingBackground());
			}
		} else {
			berthC5Container.setBackgroundResource(AppSessionState.berths.get(48).getFreeBackground());
		}

		if (AppSessionState.berths.get(49).isBooked()) {

			if (AppSessionState.berths.get(49).isApproved()) {
				berthC6Container.setBackgroundResource(AppSessionState.berths.get(49).getApprovedBackground());
			} else {
				berthC6Container.setBackgroundResource(AppSessionState.berths.get(49).getPendingBackground());
			}
		} else {
			berthC6Container.setBackgroundResource(AppSessionState.berths.get(49).getFreeBackground());
		}

		if (AppSessionState.berths.get(50).isBooked()) {

			if (AppSessionState.berths.get(50).isApproved()) {
				berthC7Container.setBackgroundResource(AppSessionState.berths.get(50).getApprovedBackground());
			} else {
				berthC7Container.setBackgroundResource(AppSessionState.berths.get(50).getPendingBackground());
			}
		} else {
			berthC7Container.setBackgroundResource(AppSessionState.berths.get(50).getFreeBackground());
		}

		if (AppSessionState.berths.get(51).isBooked()) {

			if (AppSessionState.berths.get(51).isApproved()) {
				berthC8Container.setBackgroundResource(AppSessionState.berths.get(51).getApprovedBackground());
			} else {
				berthC8Container.setBackgroundResource(AppSessionState.berths.get(51).getPendingBackground());
			}
		} else {
			berthC8Container.setBackgroundResource(AppSessionState.berths.get(51).getFreeBackground());
		}

		if (AppSessionState.berths.get(52).isBooked()) {

			if (AppSessionState.berths.get(52).isApproved()) {
				berthC9Container.setBackgroundResource(AppSessionState.berths.get(52).getApprovedBackground());
			} else {
				berthC9Container.setBackgroundResource(AppSessionState.berths.get(52).getPendingBackground());
			}
		} else {
			berthC9Container.setBackgroundResource(AppSessionState.berths.get(52).getFreeBackground());
		}

		if (AppSessionState.berths.get(53).isBooked()) {

			if (AppSessionState.berths.get(53).isApproved()) {
				berthC10Container.setBackgroundResource(AppSessionState.berths.get(53).getApprovedBackground());
			} else {
				berthC10Container.setBackgroundResource(AppSessionState.berths.get(53).getPendingBackground());
			}
		} else {
			berthC10Container.setBackgroundResource(AppSessionState.berths.get(53).getFreeBackground());
		}

		if (AppSessionState.berths.get(54).isBooked()) {

			if (AppSessionState.berths.get(54).isApproved()) {
				berthC11Container.setBackgroundResource(AppSessionState.berths.get(54).getApprovedBackground());
			} else {
				berthC11Container.setBackgroundResource(AppSessionState.berths.get(54).getPendingBackground());
			}
		} else {
			berthC11Container.setBackgroundResource(AppSessionState.berths.get(54).getFreeBackground());
		}

		if (AppSessionState.berths.get(55).isBooked()) {

			if (AppSessionState.berths.get(55).isApproved()) {
				berthC12Container.setBackgroundResource(AppSessionState.berths.get(55).getApprovedBackground());
			} else {
				berthC12Container.setBackgroundResource(AppSessionState.berths.get(55).getPendingBackground());
			}
		} else {
			berthC12Container.setBackgroundResource(AppSessionState.berths.get(55).getFreeBackground());
		}

		if (AppSessionState.berths.get(56).isBooked()) {

			if (AppSessionState.berths.get(56).isApproved()) {
				berthC13Container.setBackgroundResource(AppSessionState.berths.get(56).getApprovedBackground());
			} else {
				berthC13Container.setBackgroundResource(AppSessionState.berths.get(56).getPendingBackground());
			}
		} else {
			berthC13Container.setBackgroundResource(AppSessionState.berths.get(56).getFreeBackground());
		}

		if (AppSessionState.berths.get(57).isBooked()) {

			if (AppSessionState.berths.get(57).isApproved()) {
				berthC14Container.setBackgroundResource(AppSessionState.berths.get(57).getApprovedBackground());
			} else {
				berthC14Container.setBackgroundResource(AppSessionState.berths.get(57).getPendingBackground());
			}
		} else {
			berthC14Container.setBackgroundResource(AppSessionState.berths.get(57).getFreeBackground());
		}

		if (AppSessionState.berths.get(58).isBooked()) {

			if (AppSessionState.berths.get(58).isApproved()) {
				berthC15Container.setBackgroundResource(AppSessionState.berths.get(58).getApprovedBackground());
			} else {
				berthC15Container.setBackgroundResource(AppSessionState.berths.get(58).getPendingBackground());
			}
		} else {
			berthC15Container.setBackgroundResource(AppSessionState.berths.get(58).getFreeBackground());
		}


		if (AppSessionState.berths.get(59).isBooked()) {

			if (AppSessionState.berths.get(59).isApproved()) {
				berthC16Container.setBackgroundResource(AppSessionState.berths.get(59).getApprovedBackground());
			} else {
				berthC16Container.setBackgroundResource(AppSessionState.berths.get(59).getPendingBackground());
			}
		} else {
			berthC16Container.setBackgroundResource(AppSessionState.berths.get(59).getFreeBackground());
		}

		if (AppSessionState.berths.get(60).isBooked()) {

			if (AppSessionState.berths.get(60).isApproved()) {
				berthC17Container.setBackgroundResource(AppSessionState.berths.get(60).getApprovedBackground());
			} else {
				berthC17Container.setBackgroundResource(AppSessionState.berths.get(60).getPendingBackground());
			}
		} else {
			berthC17Container.setBackgroundResource(AppSessionState.berths.get(60).getFreeBackground());
		}

		// Indices 61 to 69, C18 to C26, paint the berthSlot fields named after those indices.
		if (AppSessionState.berths.get(61).isBooked()) {

			if (AppSessionState.berths.get(61).isApproved()) {
				berthSlot61.setBackgroundResource(AppSessionState.berths.get(61).getApprovedBackground());
			} else {
				berthSlot61.setBackgroundResource(AppSessionState.berths.get(61).getPendingBackground());
			}
		} else {
			berthSlot61.setBackgroundResource(AppSessionState.berths.get(61).getFreeBackground());
		}

		if (AppSessionState.berths.get(62).isBooked()) {

			if (AppSessionState.berths.get(62).isApproved()) {
				berthSlot62.setBackgroundResource(AppSessionState.berths.get(62).getApprovedBackground());
			} else {
				berthSlot62.setBackgroundResource(AppSessionState.berths.get(62).getPendingBackground());
			}
		} else {
			berthSlot62.setBackgroundResource(AppSessionState.berths.get(62).getFreeBackground());
		}

		if (AppSessionState.berths.get(63).isBooked()) {

			if (AppSessionState.berths.get(63).isApproved()) {
				berthSlot63.setBackgroundResource(AppSessionState.berths.get(63).getApprovedBackground());
			} else {
				berthSlot63.setBackgroundResource(AppSessionState.berths.get(63).getPendingBackground());
			}
		} else {
			berthSlot63.setBackgroundResource(AppSessionState.berths.get(63).getFreeBackground());
		}

		if (AppSessionState.berths.get(64).isBooked()) {

			if (AppSessionState.berths.get(64).isApproved()) {
				berthSlot64.setBackgroundResource(AppSessionState.berths.get(64).getApprovedBackground());
			} else {
				berthSlot64.setBackgroundResource(AppSessionState.berths.get(64).getPendingBackground());
			}
		} else {
			berthSlot64.setBackgroundResource(AppSessionState.berths.get(64).getFreeBackground());
		}

		if (AppSessionState.berths.get(65).isBooked()) {

			if (AppSessionState.berths.get(65).isApproved()) {
				berthSlot65.setBackgroundResource(AppSessionState.berths.get(65).getApprovedBackground());
			} else {
				berthSlot65.setBackgroundResource(AppSessionState.berths.get(65).getPendingBackground());
			}
		} else {
			berthSlot65.setBackgroundResource(AppSessionState.berths.get(65).getFreeBackground());
		}

		if (AppSessionState.berths.get(66).isBooked()) {

			if (AppSessionState.berths.get(66).isApproved()) {
				berthSlot66.setBackgroundResource(AppSessionState.berths.get(66).getApprovedBackground());
			} else {
				berthSlot66.setBackgroundResource(AppSessionState.berths.get(66).getPendingBackground());
			}
		} else {
			berthSlot66.setBackgroundResource(AppSessionState.berths.get(66).getFreeBackground());
		}

		if (AppSessionState.berths.get(67).isBooked()) {

			if (AppSessionState.berths.get(67).isApproved()) {
				berthSlot67.setBackgroundResource(AppSessionState.berths.get(67).getApprovedBackground());
			} else {
				berthSlot67.setBackgroundResource(AppSessionState.berths.get(67).getPendingBackground());
			}
		} else {
			berthSlot67.setBackgroundResource(AppSessionState.berths.get(67).getFreeBackground());
		}

		if (AppSessionState.berths.get(68).isBooked()) {

			if (AppSessionState.berths.get(68).isApproved()) {
				berthSlot68.setBackgroundResource(AppSessionState.berths.get(68).getApprovedBackground());
			} else {
				berthSlot68.setBackgroundResource(AppSessionState.berths.get(68).getPendingBackground());
			}
		} else {
			berthSlot68.setBackgroundResource(AppSessionState.berths.get(68).getFreeBackground());
		}

		if (AppSessionState.berths.get(69).isBooked()) {

			if (AppSessionState.berths.get(69).isApproved()) {
				berthSlot69.setBackgroundResource(AppSessionState.berths.get(69).getApprovedBackground());
			} else {
				berthSlot69.setBackgroundResource(AppSessionState.berths.get(69).getPendingBackground());
			}
		} else {
			berthSlot69.setBackgroundResource(AppSessionState.berths.get(69).getFreeBackground());
		}

		// Index 70, C27, returns to a named container; it is also the container whose tree
		// observer onCreate uses.
		if (AppSessionState.berths.get(70).isBooked()) {

			if (AppSessionState.berths.get(70).isApproved()) {
				berthC27Container.setBackgroundResource(AppSessionState.berths.get(70).getApprovedBackground());
			} else {
				berthC27Container.setBackgroundResource(AppSessionState.berths.get(70).getPendingBackground());
			}
		} else {
			berthC27Container.setBackgroundResource(AppSessionState.berths.get(70).getFreeBackground());
		}

		if (AppSessionState.berths.get(71).isBooked()) {

			if (AppSessionState.berths.get(71).isApproved()) {
				berthC28Container.setBackgroundResource(AppSessionState.berths.get(71).getApprovedBackground());
			} else {
				berthC28Container.setBackgroundResource(AppSessionState.berths.get(71).getPendingBackground());
			}
		} else {
			berthC28Container.setBackgroundResource(AppSessionState.berths.get(71).getFreeBackground());
		}

		if (AppSessionState.berths.get(72).isBooked()) {

			if (AppSessionState.berths.get(72).isApproved()) {
				berthC29Container.setBackgroundResource(AppSessionState.berths.get(72).getApprovedBackground());
			} else {
				berthC29Container.setBackgroundResource(AppSessionState.berths.get(72).getPendingBackground());
			}
		} else {
			berthC29Container.setBackgroundResource(AppSessionState.berths.get(72).getFreeBackground());
		}

		if (AppSessionState.berths.get(73).isBooked()) {

			if (AppSessionState.berths.get(73).isApproved()) {
				berthC30Container.setBackgroundResource(AppSessionState.berths.get(73).getApprovedBackground());
			} else {
				berthC30Container.setBackgroundResource(AppSessionState.berths.get(73).getPendingBackground());
			}
		} else {
			berthC30Container.setBackgroundResource(AppSessionState.berths.get(73).getFreeBackground());
		}

		if (AppSessionState.berths.get(74).isBooked()) {

			if (AppSessionState.berths.get(74).isApproved()) {
				berthC31Container.setBackgroundResource(AppSessionState.berths.get(74).getApprovedBackground());
			} else {
				berthC31Container.setBackgroundResource(AppSessionState.berths.get(74).getPendingBackground());
			}
		} else {
			berthC31Container.setBackgroundResource(AppSessionState.berths.get(74).getFreeBackground());
		}

		if (AppSessionState.berths.get(75).isBooked()) {

			if (AppSessionState.berths.get(75).isApproved()) {
				berthC32Container.setBackgroundResource(AppSessionState.berths.get(75).getApprovedBackground());
			} else {
				berthC32Container.setBackgroundResource(AppSessionState.berths.get(75).getPendingBackground());
			}
		} else {
			berthC32Container.setBackgroundResource(AppSessionState.berths.get(75).getFreeBackground());
		}

		if (AppSessionState.berths.get(76).isBooked()) {

			if (AppSessionState.berths.get(76).isApproved()) {
				berthC33Container.setBackgroundResource(AppSessionState.berths.get(76).getApprovedBackground());
			} else {
				berthC33Container.setBackgroundResource(AppSessionState.berths.get(76).getPendingBackground());
			}
		} else {
			berthC33Container.setBackgroundResource(AppSessionState.berths.get(76).getFreeBackground());
		}

		if (AppSessionState.berths.get(77).isBooked()) {

			if (AppSessionState.berths.get(77).isApproved()) {
				berthC34Container.setBackgroundResource(AppSessionState.berths.get(77).getApprovedBackground());
			} else {
				berthC34Container.setBackgroundResource(AppSessionState.berths.get(77).getPendingBackground());
			}
		} else {
			berthC34Container.setBackgroundResource(AppSessionState.berths.get(77).getFreeBackground());
		}

		if (AppSessionState.berths.get(78).isBooked()) {

			if (AppSessionState.berths.get(78).isApproved()) {
				berthC35Container.setBackgroundResource(AppSessionState.berths.get(78).getApprovedBackground());
			} else {
				berthC35Container.setBackgroundResource(AppSessionState.berths.get(78).getPendingBackground());
			}
		} else {
			berthC35Container.setBackgroundResource(AppSessionState.berths.get(78).getFreeBackground());
		}

		if (AppSessionState.berths.get(79).isBooked()) {

			if (AppSessionState.berths.get(79).isApproved()) {
				berthC36Container.setBackgroundResource(AppSessionState.berths.get(79).getApprovedBackground());
			} else {
				berthC36Container.setBackgroundResource(AppSessionState.berths.get(79).getPendingBackground());
			}
		} else {
			berthC36Container.setBackgroundResource(AppSessionState.berths.get(79).getFreeBackground());
		}

		if (AppSessionState.berths.get(80).isBooked()) {

			if (AppSessionState.berths.get(80).isApproved()) {
				berthC37Container.setBackgroundResource(AppSessionState.berths.get(80).getApprovedBackground());
			} else {
				berthC37Container.setBackgroundResource(AppSessionState.berths.get(80).getPendingBackground());
			}
		} else {
			berthC37Container.setBackgroundResource(AppSessionState.berths.get(80).getFreeBackground());
		}

		if (AppSessionState.berths.get(81).isBooked()) {

			if (AppSessionState.berths.get(81).isApproved()) {
				berthC38Container.setBackgroundResource(AppSessionState.berths.get(81).getApprovedBackground());
			} else {
				berthC38Container.setBackgroundResource(AppSessionState.berths.get(81).getPendingBackground());
			}
		} else {
			berthC38Container.setBackgroundResource(AppSessionState.berths.get(81).getFreeBackground());
		}

		if (AppSessionState.berths.get(82).isBooked()) {

			if (AppSessionState.berths.get(82).isApproved()) {
				berthC39Container.setBackgroundResource(AppSessionState.berths.get(82).getApprovedBackground());
			} else {
				berthC39Container.setBackgroundResource(AppSessionState.berths.get(82).getPendingBackground());
			}
		} else {
			berthC39Container.setBackgroundResource(AppSessionState.berths.get(82).getFreeBackground());
		}

		if (AppSessionState.berths.get(83).isBooked()) {

			if (AppSessionState.berths.get(83).isApproved()) {
				berthC40Container.setBackgroundResource(AppSessionState.berths.get(83).getApprovedBackground());
			} else {
				berthC40Container.setBackgroundResource(AppSessionState.berths.get(83).getPendingBackground());
			}
		} else {
			berthC40Container.setBackgroundResource(AppSessionState.berths.get(83).getFreeBackground());
		}



		// Index 84 is C41; the C run continues to C52 at index 95.
		if (AppSessionState.berths.get(84).isBooked()) {

			if (AppSessionState.berths.get(84).isApproved()) {
				berthC41Container.setBackgroundResource(AppSessionState.berths.get(84).getApprovedBackground());
			} else {
				berthC41Container.setBackgroundResource(AppSessionState.berths.get(84).getPendingBackground());
			}
		} else {
			berthC41Container.setBackgroundResource(AppSessionState.berths.get(84).getFreeBackground());
		}

		if (AppSessionState.berths.get(85).isBooked()) {

			if (AppSessionState.berths.get(85).isApproved()) {
				berthC42Container.setBackgroundResource(AppSessionState.berths.get(85).getApprovedBackground());
			} else {
				berthC42Container.setBackgroundResource(AppSessionState.berths.get(85).getPendingBackground());
			}
		} else {
			berthC42Container.setBackgroundResource(AppSessionState.berths.get(85).getFreeBackground());
		}

		if (AppSessionState.berths.get(86).isBooked()) {

			if (AppSessionState.berths.get(86).isApproved()) {
				berthC43Container.setBackgroundResource(AppSessionState.berths.get(86).getApprovedBackground());
			} else {
				berthC43Container.setBackgroundResource(AppSessionState.berths.get(86).getPendingBackground());
			}
		} else {
			berthC43Container.setBackgroundResource(AppSessionState.berths.get(86).getFreeBackground());
		}

		if (AppSessionState.berths.get(87).isBooked()) {

			if (AppSessionState.berths.get(87).isApproved()) {
				berthC44Container.setBackgroundResource(AppSessionState.berths.get(87).getApprovedBackground());
			} else {
				berthC44Container.setBackgroundResource(AppSessionState.berths.get(87).getPendingBackground());
			}
		} else {
			berthC44Container.setBackgroundResource(AppSessionState.berths.get(87).getFreeBackground());
		}

		if (AppSessionState.berths.get(88).isBooked()) {

			if (AppSessionState.berths.get(88).isApproved()) {
				berthC45Container.setBackgroundResource(AppSessionState.berths.get(88).getApprovedBackground());
			} else {
				berthC45Container.setBackgroundResource(AppSessionState.berths.get(88).getPendingBackground());
			}
		} else {
			berthC45Container.setBackgroundResource(AppSessionState.berths.get(88).getFreeBackground());
		}

		if (AppSessionState.berths.get(89).isBooked()) {

			if (AppSessionState.berths.get(89).isApproved()) {
				berthC46Container.setBackgroundResource(AppSessionState.berths.get(89).getApprovedBackground());
			} else {
				berthC46Container.setBackgroundResource(AppSessionState.berths.get(89).getPendingBackground());
			}
		} else {
			berthC46Container.setBackgroundResource(AppSessionState.berths.get(89).getFreeBackground());
		}

		if (AppSessionState.berths.get(90).isBooked()) {

			if (AppSessionState.berths.get(90).isApproved()) {
				berthC47Container.setBackgroundResource(AppSessionState.berths.get(90).getApprovedBackground());
			} else {
				berthC47Container.setBackgroundResource(AppSessionState.berths.get(90).getPendingBackground());
			}
		} else {
			berthC47Container.setBackgroundResource(AppSessionState.berths.get(90).getFreeBackground());
		}

		if (AppSessionState.berths.get(91).isBooked()) {

			if (AppSessionState.berths.get(91).isApproved()) {
				berthC48Container.setBackgroundResource(AppSessionState.berths.get(91).getApprovedBackground());
			} else {
				berthC48Container.setBackgroundResource(AppSessionState.berths.get(91).getPendingBackground());
			}
		} else {
			berthC48Container.setBackgroundResource(AppSessionState.berths.get(91).getFreeBackground());
		}

		if (AppSessionState.berths.get(92).isBooked()) {

			if (AppSessionState.berths.get(92).isApproved()) {
				berthC49Container.setBackgroundResource(AppSessionState.berths.get(92).getApprovedBackground());
			} else {
				berthC49Container.setBackgroundResource(AppSessionState.berths.get(92).getPendingBackground());
			}
		} else {
			berthC49Container.setBackgroundResource(AppSessionState.berths.get(92).getFreeBackground());
		}

		if (AppSessionState.berths.get(93).isBooked()) {

			if (AppSessionState.berths.get(93).isApproved()) {
				berthC50Container.setBackgroundResource(AppSessionState.berths.get(93).getApprovedBackground());
			} else {
				berthC50Container.setBackgroundResource(AppSessionState.berths.get(93).getPendingBackground());
			}
		} else {
			berthC50Container.setBackgroundResource(AppSessionState.berths.get(93).getFreeBackground());
		}

		if (AppSessionState.berths.get(94).isBooked()) {

			if (AppSessionState.berths.get(94).isApproved()) {
				berthC51Container.setBackgroundResource(AppSessionState.berths.get(94).getApprovedBackground());
			} else {
				berthC51Container.setBackgroundResource(AppSessionState.berths.get(94).getPendingBackground());
			}
		} else {
			berthC51Container.setBackgroundResource(AppSessionState.berths.get(94).getFreeBackground());
		}

		if (AppSessionState.berths.get(95).isBooked()) {

			if (AppSessionState.berths.get(95).isApproved()) {
				berthC52Container.setBackgroundResource(AppSessionState.berths.get(95).getApprovedBackground());
			} else {
				berthC52Container.setBackgroundResource(AppSessionState.berths.get(95).getPendingBackground());
			}
		} else {
			berthC52Container.setBackgroundResource(AppSessionState.berths.get(95).getFreeBackground());
		}

		// Index 96, C53, paints the container inside the separately inflated layout.
		if (AppSessionState.berths.get(96).isBooked()) {

			if (AppSessionState.berths.get(96).isApproved()) {
				berthSlot96.setBackgroundResource(AppSessionState.berths.get(96).getApprovedBackground());
			} else {
				berthSlot96.setBackgroundResource(AppSessionState.berths.get(96).getPendingBackground());
			}
		} else {
			berthSlot96.setBackgroundResource(AppSessionState.berths.get(96).getFreeBackground());
		}

		// Indices 97 to 99 are A4 to A6, appended last in initBerthLayouts.
		if (AppSessionState.berths.get(97).isBooked()) {

			if (AppSessionState.berths.get(97).isApproved()) {
				berthSlot97.setBackgroundResource(AppSessionState.berths.get(97).getApprovedBackground());
			} else {
				berthSlot97.setBackgroundResource(AppSessionState.berths.get(97).getPendingBackground());
			}
		} else {
			berthSlot97.setBackgroundResource(AppSessionState.berths.get(97).getFreeBackground());
		}

		if (AppSessionState.berths.get(98).isBooked()) {

			if (AppSessionState.berths.get(98).isApproved()) {
				berthSlot98.setBackgroundResource(AppSessionState.berths.get(98).getApprovedBackground());
			} else {
				berthSlot98.setBackgroundResource(AppSessionState.berths.get(98).getPendingBackground());
			}
		} else {
			berthSlot98.setBackgroundResource(AppSessionState.berths.get(98).getFreeBackground());
		}

		if (AppSessionState.berths.get(99).isBooked()) {

			if (AppSessionState.berths.get(99).isApproved()) {
				berthSlot99.setBackgroundResource(AppSessionState.berths.get(99).getApprovedBackground());
			} else {
				berthSlot99.setBackgroundResource(AppSessionState.berths.get(99).getPendingBackground());
			}
		} else {
			berthSlot99.setBackgroundResource(AppSessionState.berths.get(99).getFreeBackground());
		}
	}
}
