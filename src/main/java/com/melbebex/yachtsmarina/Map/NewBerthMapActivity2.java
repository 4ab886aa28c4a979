package com.melbebex.yachtsmarina.Map;

import static app.adapters.ErrorLogger.logError;
import static app.adapters.StringUtils.builder;

import app.action.AppSessionState;
import app.action.AppUtils;
import api.NetworkRequests;
import g6.h_2;
import result.ApiResult;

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

import model.Berth;
import model.Boat;
import model.BookingInfo;
import model.UserData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;

public class NewBerthMapActivity2 extends BaseActivity {
	public static LinearLayout layoutMainContent, southLogoContainer, southAvailableFullContainer, southUnavailableFullContainer;
	public static NewBerthMapActivity2 instance;

	public static Handler handler;
	public static Runnable runnable;

	/**
	 * The static callbacks read these views, so they must be assigned before any callback runs.
	 */
	public static LinearLayout infoContainer;
	public static LinearLayout overlayLayout;
	public static LinearLayout detailLayout;
	public static LinearLayout footerLayout;

	public static TextView discountName;
	public static TextView discountValue;
	public static TextView berthNameLabel;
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
	public static TextView berthPriceLabel;
	public static TextView lengthValue;

	/**
	 * Holds the boat being booked: its code, name and dimensions feed the request and the details
	 * panel.
	 */
	public static Boat selectedBerth;
	public static Date startDate, endDate;
	public static int selectedCount;
	public static BookingInfo currentBooking;
	public static SimpleDateFormat dateFormat;
	public static AVLoadingIndicatorView loadingIndicator;
	/**
	 * Must not be null: showBerthDetails calls equals on it.
	 */
	public static String bookingNote = "";
	public static TextView tvDiscountLabel;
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

	/**
	 * Shows or hides the booking details panel. position indexes AppSessionState.berths and is
	 * read only when show is true, which is why callers that hide pass -1. On small screens the
	 * main content is GONE in both states; otherwise it is INVISIBLE while the details show, so it
	 * keeps its space.
	 */
	public static void showBerthDetails(final int position, final boolean show ) {
		if (show) {
			infoContainer.setVisibility(View.VISIBLE);
			if(!MainActivity.isSmallScreen){

			layoutMainContent.setVisibility(View.INVISIBLE);}
			else
				layoutMainContent.setVisibility(View.GONE);
			southLogoContainer.setVisibility(View.INVISIBLE);
			southAvailableFullContainer.setVisibility(View.INVISIBLE);
			southUnavailableFullContainer.setVisibility(View.INVISIBLE);

			// Prices come from the grouped or flat berth list, matched by name. The loops do not
			// break, so the last berth with a matching name wins.
			Berth berth = null;
			//getprice
			if (AppSessionState.useGroupedBerths) {
				for (int i = 0; i < AppSessionState.berthGroups.size(); i++) {
					for (int j = 0; j < AppSessionState.berthGroups.get(i).berths.size(); j++) {
						if (AppSessionState.berths.get(position).name.equals(AppSessionState.berthGroups.get(i).berths.get(j).name)) {
							berth = AppSessionState.berthGroups.get(i).berths.get(j);
						}
					}
				}
			} else {
				for (int i = 0; i < AppSessionState.flatBerths.size(); i++) {
					if (AppSessionState.berths.get(position).name.equals(AppSessionState.flatBerths.get(i).name)) {
						berth = AppSessionState.flatBerths.get(i);
					}
				}
			  
			}
			if (berth != null&&berth.discountPercent!=0) {
				// For example, a discountPercent of 10 shows "10% " followed by the discount
				// string.
				discountName.setText(berth.discountPercent+"% "+instance.getString(R.string.txt_new_berth_map_layout_discount));
				discountValue.setText(berth.discountedPrice+" $ ");
				discountName.setVisibility(View.VISIBLE);
				discountValue.setVisibility(View.VISIBLE);
			} else {
				discountName.setVisibility(View.INVISIBLE);
				discountValue.setVisibility(View.INVISIBLE);
			}
			lengthValue.setText(builder( "").append(berth.length).toString());
			// This label is given the berth width.
			tvDiscountLabel.setText(builder( "").append(berth.width).toString());
			berthPriceLabel.setText(builder( "").append(berth.price).append(" $ ").toString());
			// A non-empty note is appended after " - ": berth "A1" with note "x" shows "A1 - x".
			berthValueLabel.setText(new StringBuilder().append(berth.name).append(!bookingNote.equals("")?builder( " - ").append( bookingNote).toString() :"").toString());
			boatValue.setText(selectedBerth.name);
			// Shown as length * width * depth of the selected boat.
			dimensValue.setText(selectedBerth.length+" * "+selectedBerth.width+" * "+selectedBerth.depth);
			dateValue.setText(dateFormat.format(startDate)+" - "+dateFormat.format(endDate));
		} else {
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
	 * Handles the booking response. The loading flag and indicator are reset before any branch, so
	 * every exit path leaves the spinner hidden. On success the pending booking is saved locally;
	 * on any session error the stored login is cleared and the user is sent to login.
	 */
	public static void onBookingResult(ApiResult data, final Activity activity) {
		Log.e("result", builder( "").append(data.status) .toString());

		Log.e("result", ""+data.body);
		AppSessionState.isLoading = false;
		loadingIndicator.hide();
		loadingIndicator.setVisibility(View.GONE);
		// The null-body check must stay first: the two branches after it call equals on the body
		// and rely on it being non-null.
		if (data.status.equals("failed") && (data.body== null)) {
			currentBooking=null;
			AppUtils.showRequestFailed(activity);
			return;
		} else if (data.status.equals("failed") && data.body
			 .equals("No Internet")) {
			currentBooking=null;
			AppUtils.showNoInternet(activity);
			return;
		} else if (data.status.equals("failed") && data.body
			 .equals("SessionExpired")) {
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
		return;
		}else if((data.status.equals("success"))){
			try {
				responseJson =new JSONObject(((String) data.body
					));


				if (responseJson.getInt("code")==1 && responseJson.getString("msg").equals("success")) {


					// Relies on submitBooking having set currentBooking; the branches below, the
					// catch and the non-success path clear it.
					currentBooking.bookingNumber = responseJson.getString("book_no");
					UserData user = AppUtils.getUserData(activity);
					ArrayList<BookingInfo> userBookings =
						user.bookings == null ? new ArrayList<BookingInfo>() : user.bookings;
					// The new booking takes its marina name from the first stored booking, or the
					// default string when the user has none yet.
					currentBooking.marinaName =
						userBookings.size() > 0 ? userBookings.get(0).marinaName : activity.getString(R.string.marina_yachts_club);
					userBookings.add(currentBooking);
					user.bookings = userBookings;
					// The user, with the appended booking, is serialized and written back under
					// "currUser", replacing the stored copy.
					h_2 gson = new h_2();
					String userInfo = gson.f(user);
					AppSessionState.preferencesEditor.putString("currUser", userInfo);
					AppSessionState.preferencesEditor.commit();
					showBerthDetails(-1, false);
					AppUtils.showDialog(activity, R.string.new_berth_map_layout_book_success_title, R.string.new_berth_map_layout_book_success_message, R.string.new_berth_map_layout_book_success_confirm, 8, R.drawable.ic_success);
				}
				else if (responseJson.getString("msg").equals("invalid token")||responseJson.getString("msg").equals("your session has expired")) {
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
					showBerthDetails(-1,false);
					AppUtils.showDialog(activity, R.string.new_berth_map_layout_book_failed_title, R.string.new_berth_map_layout_book_failed_message, R.string.new_berth_map_layout_book_failed_confirm, 9, R.drawable.ic_dialog_error);
				}
				else if (responseJson.getString("msg").equals("berth not available")) {
					currentBooking=null;
					AppUtils.showDialog(activity, R.string.new_berth_map_layout_book_failed_title, R.string.something_wrong, R.string.txt_new_berth_map_layout_back, 9, R.drawable.ic_dialog_error);
				}
			} catch (Exception e) {
				e.printStackTrace();
				currentBooking=null;
				logError(e,builder("-"),"Errorr");
				showBerthDetails(-1,false);
				AppUtils.showDialog(activity, R.string.new_berth_map_layout_book_failed_title, R.string.something_wrong, R.string.txt_new_berth_map_layout_back, 9, R.drawable.ic_dialog_error);
			}
		}else{
			// The pending booking is dropped before the body is parsed. If parsing fails, control
			// falls through to the generic failure dialog below.
			currentBooking=null;
			try {
				responseJson = new JSONObject(((String) data.body
					));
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
					showBerthDetails(-1,false);
					AppUtils.showDialog(activity, R.string.new_berth_map_layout_book_failed_title, R.string.new_berth_map_layout_book_failed_message, R.string.new_berth_map_layout_book_failed_confirm, 9, R.drawable.ic_dialog_error);
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			showBerthDetails(-1,false);
			AppUtils.showDialog(activity, R.string.new_berth_map_layout_book_failed_title, R.string.something_wrong, R.string.txt_new_berth_map_layout_back, 9, R.drawable.ic_dialog_error);
		}
	}

	/**
	 * Builds and sends the booking request from the static dates, selected boat and selected
	 * berths. The network check comes before isLoading is set, so an offline attempt leaves no
	 * loading state.
	 */
	public static void submitBooking(final NewBerthMapActivity2 activity) {
		if (!AppSessionState.actionHandler.isNetworkAvailable()) {
			AppUtils.showNoInternet(activity);
			return;
		}
		AppSessionState.isLoading = true;
		JSONObject object = new JSONObject();
		// Created fresh on every submit. onBookingResult fills in the booking number and stores
		// this object.
		currentBooking = new BookingInfo();
		try {
			// Locale.ENGLISH keeps the digits ASCII whatever the device locale. The server gets
			// the date and time joined by "T" (yyyy-MM-dd'T'HH:mm:ss); the stored booking keeps
			// dd/MM/yyyy.
			SimpleDateFormat dateFormatYMD = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
			SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
			object.put("service_code","1");
			object.put("berth_datefrom", dateFormatYMD.format(startDate.getTime()) + "T" + timeFormat.format(startDate.getTime()));
			currentBooking.startDate = dateFormat.format(startDate.getTime());
			object.put("berth_dateto", dateFormatYMD.format(endDate.getTime()) + "T" + timeFormat.format(endDate.getTime()));
			currentBooking.endDate = dateFormat.format(endDate.getTime());
			object.put("marina_code","1");
			object.put("user_code", AppUtils.getUserData(activity).userCode);
			object.put("boat_code", selectedBerth.code);
			currentBooking.boatCode = "" + selectedBerth.code;
			currentBooking.boatName = "" + selectedBerth.name;

			ArrayList<String> berthCodes = new ArrayList<>();
			ArrayList<Berth> berths = new ArrayList<>();
				// Only berths flagged selected are sent. Their names, not their codes, go into
				// each "berth_name" entry.
				for (int i = 0; i < AppSessionState.berths.size(); i++) {
					if (AppSessionState.berths.get(i).selected) { //selected
						berthCodes.add(AppSessionState .berths.get(i).name);
						Berth single = new Berth();
						single.name = AppSessionState.berths.get(i).name;
						berths.add(single);
					}
				}

			JSONArray jsonArray = new JSONArray();
			for (int i = 0; i < berthCodes.size(); i++) {
				JSONObject json = new JSONObject();
				json.put("berth_name", "" + berthCodes.get(i));
				jsonArray.put(json);
			}
			object.put("berths", jsonArray);
			// The top-level "berth_name" is always empty; the berth names travel only in the
			// "berths" array.
			object.put("berth_name", "");
			currentBooking .berths = berths;
		} catch (Exception e) {
			e.printStackTrace();
			logError( e,new StringBuilder().append(""),"eroooooooor");
		}
		Log.e("object",builder( "").append(object.toString()).toString());
		loadingIndicator.setVisibility(View.VISIBLE);
		loadingIndicator.show();

		NetworkRequests.sendPostAuthorized(
			activity,
			AppUtils.getUserData(activity).accessToken,
			object,
			"https://booking.example/ords/marina/main/booking_service",
			13);
	}


	/**
	 * Handles the inquiry response with the same failure and session-expiry rules as
	 * onBookingResult, but with no pending booking to clear.
	 */
	public static void onInquiryResult(ApiResult data, final Activity activity) {
		Log.e("result",builder( "").append(data.body).toString());

		AppSessionState.isLoading = false;
		loadingIndicator.hide();
		loadingIndicator.setVisibility(View.GONE);
		if (data.status.equals("failed") && (data.body== null)) {
			AppUtils.showRequestFailed(activity);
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
				responseJson = new JSONObject((String) data.body
				);
				if (responseJson.getString("msg").equals("success")) {
					// The code is read as a string here, while the booking path reads it as an
					// int. org.json converts a numeric 1 to "1", so both accept it. A "success"
					// msg with any other code shows nothing.
					if (responseJson.getString("code").equals("1")) {
						AppUtils.showDialog(activity, R.string.new_berth_map_layout_request_sent_successfuly_title, R.string.new_berth_map_layout_request_sent_successfuly_message, R.string.new_berth_map_layout_request_sent_successfuly_confirm, 16, R.drawable.ic_success);
					}
				} else if(responseJson.getString("msg").equals("invalid token")||responseJson.getString("msg").equals("your session has expired")){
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
					AppUtils.showErrorMessage(activity, activity.getString(R.string.send_inquiry_layout_request_sent_failed));
				}
			} catch (Exception e) {
				Log.e("Errorr", builder( "-").append(e.getMessage()).toString());
				AppUtils.showErrorMessage(activity, activity.getString(R.string.send_inquiry_layout_request_sent_failed));
			}
		}else {
			// On this path, a body that cannot be parsed is ignored and no message is shown.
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
}
