/*
 * Static helpers that many screens call: one shared bottom-sheet picker, message dialogs and
 * toasts, preference defaults, locale switching, screen transitions, session teardown, and a
 * country list cached in preferences. initAppPreferences or initPreferences must run first,
 * because almost every method reads AppSessionState.preferences, and setupBottomSheet also reads
 * AppSessionState.boldFont. The picker works in a fixed order: setupBottomSheet binds the sheet
 * views into static fields and picks a mode from an integer type, setBottomSheetVisible opens it,
 * and the done button writes the chosen index into static fields of the screen that asked for it.
 * Countries are stored as '#'-separated JSON under the "countries" key: saveCountries writes that
 * string, and findCountry, indexOfCountry and getCountries parse it again on every call.
 */
package app.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.melbebex.yachtsmarina.LoginActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;
import com.melbebex.yachtsmarina.R;
import com.melbebex.yachtsmarina.Services.BunkerStationActivity;
import com.melbebex.yachtsmarina.Services.MaintenanceService.RequestMaintenanceActivity;

import base.BaseActivity;
import app.dialog.DialogClickListener;
import app.dialog.MessageDialog;
import core.ActionHandler;
import toast.ToastStyle;
import app.drawer.DrawerItem;
import app.callback.ActivityAction;
import app.map.MapSettings;
import models.CountryItem;
import models.UserData;
import app.profile.PersonalDetailsFragment;
import app.profile.AccountSettingFragment;
import app.profile.ShowProfileBoatFragment;
import app.signup.BoatDetailsFragment;
import app.toll.MedicalServiceFragment;
import app.toll.TollCalculatorFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import responses.ApiResult;

/**
 * Every member is static. The view fields hold the views of whichever layout setupBottomSheet
 * bound last, so only one picker can be open at a time across the whole app.
 */
final public class AppUtils {

	/**
	 * The wheel of the bound sheet. Its own listener reaches it through this field rather than
	 * through the callback parameter.
	 */
	public static WheelView wheel;
	/**
	 * cancelText and doneText are the sheet's header buttons. In date mode dateText also works as
	 * a marker: it holds the placeholder string until a range is picked, and the done handler
	 * compares against that string.
	 */
	public static TextView cancelText, doneText, dateText;
	/**
	 * Taken from the CoordinatorLayout params of the sheet container. setBottomSheetVisible and
	 * isBottomSheetShown drive and read its state.
	 */
	public static BottomSheetBehavior bottomSheetBehavior;

	/**
	 * bottomSheetContainer is the whole sheet, which is shown or hidden. subContainer is
	 * recoloured for each mode.
	 */
	public static LinearLayout bottomSheetContainer, subContainer;
	//         ************ Sub Container ***********
	public static RelativeLayout textsContainer, wheelContainer, dateContainer;
	/**
	 * In date mode this clears the pending range. Date and price modes hide it when the sheet
	 * opens.
	 */
	public static ImageView deleteIcon;

	/**
	 * The wheel position that done will commit. setupBottomSheet seeds it with defaultIndex and
	 * onWheelSelected updates it. -1 means nothing is chosen yet, and every wheel branch of the
	 * done handler returns early on it.
	 */
	public static int selectedIndex;

	/**
	 * Find the country object by its code
	 * @param code the country code
	 * @return the country object
	 */
	public static CountryItem findCountry(final String code) {
		// Parses the stored string each time. Example: "#{a}#{b}#" splits into "", "{a}", "{b}",
		// because split drops trailing empty pieces. Gson returns null for the empty piece, so the
		// null check skips it.
		final ArrayList<CountryItem> list = new ArrayList<>();
		final String[] items = AppSessionState.preferences.getString("countries", "").split("\\#");
		for (int i = 0; i < items.length; i++) {
			final CountryItem itm = new Gson().fromJson(items[i], CountryItem.class);
			if (itm != null) {
				list.add(itm);
			}
		}
		for (int i = 0; i < list.size(); i++) {
			// Exact, case-sensitive match. The first hit wins. Null is returned when no item
			// matches or the preference is empty.
			if (list.get(i).code.equals(code)) {
				return list.get(i);
			}
		}
		return null;
	}

	/**
	 * Parses the same way as findCountry and returns the position in the parsed list, or -1. That
	 * position follows the order saveCountries wrote, so it matches AppSessionState.countries only
	 * while that list is unchanged since the last save.
	 */
	public static int indexOfCountry(final String code) {
		final ArrayList<CountryItem> list = new ArrayList<>();
		final String[] items = AppSessionState.preferences.getString("countries", "").split("\\#");
		for (int i = 0; i < items.length; i++) {
			final CountryItem itm = new Gson().fromJson(items[i], CountryItem.class);
			if (itm != null) {
				list.add(itm);
			}
		}
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).code.equals(code)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Rebinds every static sheet view from the given view, then sets one mode by type. Types 1, 2,
	 * 4 to 14, 16 and 17 show the wheel, 3 shows the date calendar, and 15 shows the prices view.
	 * Any other type changes no mode views but still replaces all three click listeners. Each done
	 * branch expects data to have the same order as the list it indexes into.
	 */
	public static void setupBottomSheet(final Activity context, final View view, final List<String> data, final int defaultIndex, final int type) {
		// Closes the soft keyboard before the sheet is configured and later shown.
		hideKeyboard(context);
		bottomSheetContainer = (LinearLayout) view.findViewById(R.id.linear_bottom_sheet_layout_sheet_container);
		// Init the bottom bar behavior
		final ViewGroup.LayoutParams layoutParams = bottomSheetContainer.getLayoutParams();
		// Both checks run before any other view is touched. The sheet container must sit directly
		// in a CoordinatorLayout and carry a BottomSheetBehavior, otherwise an
		// IllegalArgumentException is thrown.
		if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
			throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
		}
		final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
		if (behavior instanceof BottomSheetBehavior) {
			bottomSheetBehavior = (BottomSheetBehavior) behavior;
		} else {
			throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
		}
		// Get layout views
		//            ********** Hide the bottom bar ************
		bottomSheetContainer.setVisibility(View.GONE);
		// The container is hidden just above. showPicker calls setBottomSheetVisible(true) after
		// this method returns.
		subContainer = (LinearLayout) view.findViewById(R.id.linear_bottom_sheet_layout_sub_container);
		// For texts
		textsContainer = (RelativeLayout) view.findViewById(R.id.reli_bottom_sheet_layout_texts_container);
		wheelContainer = (RelativeLayout) view.findViewById(R.id.reli_bottom_sheet_layout_wheel_container);
		cancelText = (TextView) view.findViewById(R.id.txt_bottom_sheet_layout_cancel);
		doneText = (TextView) view.findViewById(R.id.txt_bottom_sheet_layout_done);
		// For wheel
		wheel = (WheelView) view.findViewById(R.id.wheel_bottom_sheet_layout_wheel);
		// For date
		dateContainer = (RelativeLayout) view.findViewById(R.id.reli_bottom_sheet_layout_date_container);
		dateText = (TextView) view.findViewById(R.id.txt_bottom_sheet_layout_date);
		deleteIcon = (ImageView) view.findViewById(R.id.img_bottom_sheet_layout_delete);
		// **** Set fonts ***
		cancelText.setTypeface(AppSessionState.boldFont);
		doneText.setTypeface(AppSessionState.boldFont);
		dateText.setTypeface(AppSessionState.boldFont);
		// ******** Wheel pickers *********
		if (type == 1 || type == 2 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8 || type == 9 || type == 10 || type == 11 || type == 12 || type == 13 || type == 14 || type == 16 || type == 17) {
			// With defaultIndex -1 the done handler ignores the press until onWheelSelected
			// reports a real position.
			selectedIndex = defaultIndex;
			wheel.setData(data);
			// For the stored "ar" language the wheel uses the Arabic item spacing and the regular
			// font. Other languages keep the wheel's own font.
			if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
				wheel.setItemSpace(context.getResources().getInteger(R.integer.wheel_bottom_sheet_layout_wheel_wheel_itemSpaceArabic));
				wheel.setTypeface(AppSessionState.regularFont);
			} else {
				wheel.setItemSpace(context.getResources().getInteger(R.integer.wheel_bottom_sheet_layout_wheel_wheel_itemSpace));
			}
			// With no default, the indicator is transparent and the selected text is gray, so no
			// item looks chosen. onWheelScrolled restores the normal colours once it fires.
			if (defaultIndex != -1) {
				wheel.setDefaultPosition(defaultIndex);
			} else {
				// For Transparent Indicators
				wheel.setIndicatorColor(context.getResources().getColor(R.color.transparent));
				wheel.setSelectedTextColor(context.getResources().getColor(R.color.gray_500));
			}
			wheel.setVisibility(View.VISIBLE);
			wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
				@Override
				public void onWheelScrollStateChanged(final WheelView wheel, final int state) {
				}

				@Override
				public void onWheelLoopFinished(final WheelView wheel) {
				}

				@Override
				public void onWheelSelected(final WheelView wheel, final int position) {
					// For type 11 the toll details are previewed while scrolling: positions 0 and
					// 1 show them and any other position hides them. Cancel and done settle the
					// final state.
					selectedIndex = position;
					if (type == 11) {
						if (position == 0 || position == 1) {
							TollCalculatorFragment.setDetailsVisible(true);
						} else {
							TollCalculatorFragment.setDetailsVisible(false);
						}
					}
				}

				@Override
				public void onWheelScrolled(final WheelView wheel, final int offset) {
					// Undoes the transparent-indicator, gray-text look that was set when no
					// default was given. It fires on any scroll, including when a default already
					// exists.
					AppUtils.wheel.setIndicatorColor(context.getResources().getColor(R.color.textviews_colors));
					AppUtils.wheel.setSelectedTextColor(context.getResources().getColor(R.color.white));
				}
			});
			// Colors
			subContainer.setBackgroundColor(context.getResources().getColor(R.color.bottom_sheet_layout_bg_color));
			textsContainer.setBackgroundColor(context.getResources().getColor(R.color.gray_200));
			cancelText.setTextColor(context.getResources().getColor(R.color.red_600));
			doneText.setTextColor(context.getResources().getColor(R.color.bottom_sheet_layout_bg_color));
			wheel.setVisibility(View.VISIBLE);
			textsContainer.setVisibility(View.VISIBLE);
			// Detach the price views
			try {
				if (BerthReservationDetailsActivity.calendarView.getParent() != null) {
					((ViewGroup) BerthReservationDetailsActivity.calendarView.getParent()).removeView(BerthReservationDetailsActivity.calendarView);
				}
			} catch (final Exception ignored) {
			}
			try {
				if (BerthReservationDetailsActivity.pricesSheetView.getParent() != null) {
					((ViewGroup) BerthReservationDetailsActivity.pricesSheetView.getParent()).removeView(BerthReservationDetailsActivity.pricesSheetView);
				}
			} catch (final Exception ignored) {
			}
			// Wheel mode hides the date header. The calendar and prices views were already
			// detached above.
			dateContainer.setVisibility(View.GONE);
		} else if (type == 3) {// Date
			// Detach the price views
			try {
				if (BerthReservationDetailsActivity.pricesSheetView.getParent() != null) {
					((ViewGroup) BerthReservationDetailsActivity.pricesSheetView.getParent()).removeView(BerthReservationDetailsActivity.pricesSheetView);
				}
			} catch (final Exception ignored) {
			}
			try {
				if (BerthReservationDetailsActivity.calendarView.getParent() != null) {
					((ViewGroup) BerthReservationDetailsActivity.calendarView.getParent()).removeView(BerthReservationDetailsActivity.calendarView);
				}
			} catch (final Exception ignored) {
			}
			// Colors
			subContainer.setBackgroundColor(Color.parseColor("#172d45"));
			// Colours for date mode: a dark background with a transparent header and white labels.
			textsContainer.setBackgroundColor(context.getResources().getColor(R.color.transparent));
			cancelText.setTextColor(context.getResources().getColor(R.color.white));
			doneText.setTextColor(context.getResources().getColor(R.color.white));
			((RelativeLayout) view.findViewById(R.id.reli_bottom_sheet_layout_date_container)).setVisibility(View.VISIBLE);
			// Only the date header and the calendar remain visible. The wheel is hidden, but
			// selectedIndex keeps whatever value it had before.
			wheel.setVisibility(View.GONE);
			textsContainer.setVisibility(View.VISIBLE);
			deleteIcon.setVisibility(View.GONE);
			// Resetting to the placeholder is what tells the done handler that no range has been
			// picked yet. The calendar is then added; that add works only because the detach above
			// has already removed it from any old parent.
			dateText.setText(context.getString(R.string.txt_bottom_sheet_layout_date));
			// Date mode shows the calendar view.
			wheelContainer.addView(BerthReservationDetailsActivity.calendarView);
		} else if (type == 15) { // Prices
			// Prices mode hides the header, the date row, the wheel and the delete icon, leaving
			// only the prices view.
			textsContainer.setVisibility(View.GONE);
			dateContainer.setVisibility(View.GONE); // Hide
			wheel.setVisibility(View.GONE); // Hide
			deleteIcon.setVisibility(View.GONE); // Hide
			// Detach the price views
			try {
				// The same detach as in the other modes, so the addView below does not fail on a
				// view that still has a parent.
				if (BerthReservationDetailsActivity.pricesSheetView.getParent() != null) {
					((ViewGroup) BerthReservationDetailsActivity.pricesSheetView.getParent()).removeView(BerthReservationDetailsActivity.pricesSheetView);
				}
			} catch (final Exception ignored) {
			}
			try {
				if (BerthReservationDetailsActivity.calendarView.getParent() != null) {
					((ViewGroup) BerthReservationDetailsActivity.calendarView.getParent()).removeView(BerthReservationDetailsActivity.calendarView);
				}
			} catch (final Exception ignored) {
			}
			wheelContainer.addView(BerthReservationDetailsActivity.pricesSheetView);
		}
		// OnClick
		cancelText.setOnClickListener(new View.OnClickListener() {
			// Cancel never commits anything. Type 11 rolls the details preview back to the
			// committed boat index, type 3 drops the pending range, and every type then closes the
			// sheet.
			@Override
			public void onClick(View canceledView) {
				// If toll boat
				if (type == 11) {
					// Set drop down mode
					if (TollCalculatorFragment.selectedBoatIndex == 0 || TollCalculatorFragment.selectedBoatIndex == 1) {
						// Uses TollCalculatorFragment.selectedBoatIndex, the last committed value,
						// not selectedIndex. This undoes any preview made by onWheelSelected.
						TollCalculatorFragment.setDetailsVisible(true);
					} else {
						TollCalculatorFragment.setDetailsVisible(false);
					}
					// If date
				} else if (type == 3) {
					// Clears both pending dates and the calendar's selection, so reopening date
					// mode starts empty. The committed startDate and endDate stay as they were.
					BerthReservationDetailsActivity.pendingStartDate = null;
					BerthReservationDetailsActivity.pendingEndDate = null;
					BerthReservationDetailsActivity.calendarPickerView.clearSelectedDates();
					deleteIcon.setVisibility(View.GONE);
					dateText.setText(context.getString(R.string.txt_bottom_sheet_layout_date));
				}
				// Hide the bottom bar
				setBottomSheetVisible(false);
			}
		});
		// The sheet is closed before the type branch runs. Because of that, an early return on -1
		// still leaves the sheet closed.
		doneText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Hide the bottom bar
				setBottomSheetVisible(false);
				if (type == 1) {
					if (selectedIndex == -1) {
						return;
					}
					AccountSettingFragment.selectedLangIndex = selectedIndex;
					// The wheel position maps to a language code by this array: 0 is "en", 1 is
					// "fr", 2 is "ar". Any index above 2 throws, so data must list exactly these
					// three in this order. commit writes synchronously before the toast is shown.
					AppSessionState.preferencesEditor.putString("Lang", new String[] {"en", "fr", "ar"}[selectedIndex]).commit();
					// Toast
					showToast(context, new StringBuilder("").append(context.getString(R.string.setting_layout_toast_langauge_now_english)).toString());
				} else if (type == 2) {
					if (selectedIndex == -1) {
						return;
					}
					// The position indexes BerthReservationDetailsActivity.boats directly, so the
					// picker data must list the boats in the same order.
					BerthReservationDetailsActivity.selectedBoatIndex = selectedIndex;
					BerthReservationDetailsActivity.boatValueView.setText(BerthReservationDetailsActivity.boats.get(selectedIndex).name);
				} else if (type == 4) {
					if (selectedIndex == -1) {
						return;
					}
					// Types 4, 5, 7 and 8 all read AppSessionState.countries by position. They
					// store the country code and display the name.
					PersonalDetailsFragment.countryPosition = selectedIndex;
					PersonalDetailsFragment.countryCode = AppSessionState.countries.get(selectedIndex).code;
					PersonalDetailsFragment.countryField.setText(AppSessionState.countries.get(selectedIndex).name);
				} else if (type == 3) {
					// Check if the user picked the dates or not
					if (dateText.getText().toString().equals(context.getString(R.string.txt_bottom_sheet_layout_date))) {
						// User did NOT picked the dates
						if (BerthReservationDetailsActivity.pendingStartDate != null && BerthReservationDetailsActivity.pendingEndDate != null) {
							// The label still holds the placeholder. The pending range is
							// committed only when both ends are set, and the label is then built
							// as "start - end" through dayFormat. If either end is null, the
							// previously committed dates are kept unchanged.
							BerthReservationDetailsActivity.startDate = BerthReservationDetailsActivity.pendingStartDate;
							BerthReservationDetailsActivity.endDate = BerthReservationDetailsActivity.pendingEndDate;
							BerthReservationDetailsActivity.dateValueView.setText(BerthReservationDetailsActivity.dayFormat.format(BerthReservationDetailsActivity.pendingStartDate.getTime()) + " - " + BerthReservationDetailsActivity.dayFormat.format(BerthReservationDetailsActivity.pendingEndDate.getTime()));
						}
					} else {
						// User picked the dates
						BerthReservationDetailsActivity.startDate = BerthReservationDetailsActivity.pendingStartDate;
						// The label was changed from the placeholder, so the pending dates are
						// committed as they are (possibly null) and the label text is copied as
						// the display value.
						BerthReservationDetailsActivity.endDate = BerthReservationDetailsActivity.pendingEndDate;
						BerthReservationDetailsActivity.dateValueView.setText(dateText.getText().toString());
					}
				} else if (type == 5) {
					if (selectedIndex == -1) {
						return;
					}
					// Boat flag on the profile boat screen: the code of the chosen country plus
					// its display name.
					ShowProfileBoatFragment.flagIndex = selectedIndex;
					ShowProfileBoatFragment.flag = AppSessionState.countries.get(selectedIndex).code;
					ShowProfileBoatFragment.flagEdit.setText(AppSessionState.countries.get(selectedIndex).name);
				} else if (type == 6) {
					if (selectedIndex == -1) {
						return;
					}
					ShowProfileBoatFragment.boatTypeIndex = selectedIndex;
					// Boat types are read from AppSessionState.yachtTypes by the same index. The
					// displayed name follows the stored Lang: arabicName for "ar", frenchName for
					// "fr", otherwise name.
					ShowProfileBoatFragment.boatType = AppSessionState.yachtTypes.get(selectedIndex).id;
					if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
						ShowProfileBoatFragment.boatTypeEdit.setText(AppSessionState.yachtTypes.get(selectedIndex).arabicName);
					} else if (AppSessionState.preferences.getString("Lang", "").equals("fr")) {
						ShowProfileBoatFragment.boatTypeEdit.setText(AppSessionState.yachtTypes.get(selectedIndex).frenchName);
					} else {
						ShowProfileBoatFragment.boatTypeEdit.setText(AppSessionState.yachtTypes.get(selectedIndex).name);
					}
				} else if (type == 7) {
					if (selectedIndex == -1) {
						return;
					}
					// Written with the full package name because the PersonalDetailsFragment
					// imported above is a different class with the same simple name.
					app.signup.PersonalDetailsFragment.selectedCountryIndex = selectedIndex;
					app.signup.PersonalDetailsFragment.selectedCountry = AppSessionState.countries.get(selectedIndex).code;
					app.signup.PersonalDetailsFragment.countryEdit.setText(AppSessionState.countries.get(selectedIndex).name);
				} else if (type == 8) {
					if (selectedIndex == -1) {
						return;
					}
					// Types 8 and 9 fill the sign-up boat form. Type 9 reads yachtTypes with the
					// same language rule as type 6.
					BoatDetailsFragment.selectedFlagIndex = selectedIndex;
					BoatDetailsFragment.selectedFlag = AppSessionState.countries.get(selectedIndex).code;
					BoatDetailsFragment.flagEdit.setText(AppSessionState.countries.get(selectedIndex).name);
				} else if (type == 9) {
					if (selectedIndex == -1) {
						return;
					}
					BoatDetailsFragment.selectedBoatTypeIndex = selectedIndex;
					BoatDetailsFragment.selectedBoatType = AppSessionState.yachtTypes.get(selectedIndex).id;
					if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
						BoatDetailsFragment.boatTypeEdit.setText(AppSessionState.yachtTypes.get(selectedIndex).arabicName);
					} else if (AppSessionState.preferences.getString("Lang", "").equals("fr")) {
						BoatDetailsFragment.boatTypeEdit.setText(AppSessionState.yachtTypes.get(selectedIndex).frenchName);
					} else {
						BoatDetailsFragment.boatTypeEdit.setText(AppSessionState.yachtTypes.get(selectedIndex).name);
					}
				} else if (type == 16) {
					if (selectedIndex == -1) {
						return;
					}
					// Types 16 and 17 index their own screen's boat list. That list must match the
					// order of data.
					RequestMaintenanceActivity.selectedBoatIndex = selectedIndex;
					RequestMaintenanceActivity.boatNameInput.setText(RequestMaintenanceActivity.boatList.get(selectedIndex).name);
				} else if (type == 17) {
					// For Bunker Station
					if (selectedIndex == -1) {
						return;
					}
					BunkerStationActivity.selectedBoatIndex = selectedIndex;
					BunkerStationActivity.boatNameInput.setText(BunkerStationActivity.boats.get(selectedIndex).name);
				} else if (type == 11) {
					if (selectedIndex == -1) {
						return;
					}
					// Set drop down mode
					if (selectedIndex == 0 || selectedIndex == 1) {
						// The same rule as the live preview: boat positions 0 and 1 show the toll
						// details. Here the choice is also stored and labelled from data.
						TollCalculatorFragment.setDetailsVisible(true);
					} else {
						TollCalculatorFragment.setDetailsVisible(false);
					}
					TollCalculatorFragment.selectedBoatIndex = selectedIndex;
					TollCalculatorFragment.boatTypeText.setText(data.get(selectedIndex));
				} else if (type == 12) {
					if (selectedIndex == -1) {
						return;
					}
					// Types 12, 13 and 14 store only the position and show data's entry. No other
					// list is read.
					TollCalculatorFragment.selectedCurrencyIndex = selectedIndex;
					TollCalculatorFragment.currencyText.setText(data.get(selectedIndex));
				} else if (type == 13) {
					if (selectedIndex == -1) {
						return;
					}
					MedicalServiceFragment.selectedGender = selectedIndex;
					MedicalServiceFragment.genderEdit.setText(data.get(selectedIndex));
				} else if (type == 14) {
					if (selectedIndex == -1) {
						return;
					}
					MedicalServiceFragment.selectedBloodType = selectedIndex;
					MedicalServiceFragment.bloodTypeEdit.setText(data.get(selectedIndex));
				} else if (type == 10) {
					if (selectedIndex == -1) {
						return;
					}
					// Type 10 updates only the label. No index is stored anywhere.
					MapSettings.mapSettingText.setText(data.get(selectedIndex));
				}
			}
		});
		// Clears the pending range and rebuilds the calendar through setupCalendar, then restores
		// the placeholder. A later done press commits nothing new unless both ends are picked
		// again.
		deleteIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				BerthReservationDetailsActivity.pendingStartDate = null;
				BerthReservationDetailsActivity.pendingEndDate = null;
				Calendar next = Calendar.getInstance();
				next.add(Calendar.DAY_OF_YEAR, 0);
				BerthReservationDetailsActivity.setupCalendar();
				deleteIcon.setVisibility(View.GONE);
				dateText.setText(context.getString(R.string.txt_bottom_sheet_layout_date));
			}
		});
	}

	/**
	 * Show a message dialog with one button
	 *
	 * @param context    the activity context
	 * @param title      the dialog title
	 * @param message    the message
	 * @param cancelText the button text
	 * @param actionCode the action run by the button
	 * @param icon       the icon
	 */
	public static void showDialog(final Activity context, final int title, final int message, final int cancelText, final int actionCode, final int icon) {
		// Hide the keyboard
		AppUtils.hideKeyboard(context);
		// OK, show the message
		MessageDialog dialog = new MessageDialog(context);
		// Strings are resolved through the dialog's own view context. The title and message views
		// are null-checked before they are filled.
		final String titleString = dialog.rootView.getContext().getString(title);
		if (dialog.titleView != null) {
			dialog.titleView.setText(titleString);
		}
		final String messageString = dialog.rootView.getContext().getString(message);
		if (dialog.messageView != null) {
			dialog.messageView.setText(messageString);
		}
		dialog.setTitleColor(R.color.textviews_colors);
		dialog.setIcon(icon);
		// Not cancelable, so back presses and outside touches are ignored. The button is the only
		// way to close the dialog.
		dialog.dialog.setCancelable(false);
		dialog.setPositiveText(context.getString(cancelText));
		dialog.setPositiveColor(R.color.textviews_colors);
		dialog.build();
		// The listener is attached after build. The button runs an ActivityStepAction that carries
		// actionCode and the activity.
		dialog.setPositiveListener(new ActivityStepAction(actionCode, context));
		// Show
		dialog.show();
	}

	/**
	 * Show a dialog with two buttons: the positive one and an extra one
	 *
	 * @param context    the activity context
	 * @param title      the dialog title
	 * @param message    the message
	 * @param okText     the extra button text
	 * @param cancelText the positive button text
	 * @param actionCode the action run by the buttons
	 * @param icon       the icon
	 * @param textColor  the extra button text color
	 */
	public static void showDialogWithExtraButton(final Activity context, final int title, final int message, final int okText, final int cancelText, final int actionCode, final int icon, final int textColor) {
		// Hide the keyboard
		AppUtils.hideKeyboard(context);
		// OK, show the message
		final MessageDialog dialog = new MessageDialog(context);
		// Matches showDialog up to build, except for the listener. cancelText labels the positive
		// button and okText labels the extra one.
		final String titleString = dialog.rootView.getContext().getString(title);
		if (dialog.titleView != null) {
			dialog.titleView.setText(titleString);
		}
		final String messageString = dialog.rootView.getContext().getString(message);
		if (dialog.messageView != null) {
			dialog.messageView.setText(messageString);
		}
		dialog.setTitleColor(R.color.textviews_colors);
		dialog.setIcon(icon);
		dialog.dialog.setCancelable(false);
		dialog.setPositiveText(context.getString(cancelText));
		dialog.setPositiveColor(R.color.textviews_colors);
		dialog.build();
		// Both buttons receive the same actionCode. The positive button runs an
		// ExtraActionListener, and the extra button runs a DeactivateAccountAction wrapped in a
		// DialogClickListener.
		dialog.setPositiveListener(new ExtraActionListener(actionCode, context));
		final String extraText = context.getString(okText);
		if (dialog.extraButtonView != null) {
			dialog.extraButtonView.setText(extraText);
			dialog.extraButtonView.setVisibility(View.VISIBLE);
		}
		dialog.setExtraButtonColor(R.color.textviews_colors);
		// Set the extra button text color
		if (dialog.extraButtonView != null) {
			// textColor is a colour resource id, resolved through ContextCompat against the
			// dialog's context.
			dialog.extraButtonView.setTextColor(ContextCompat.getColor(dialog.context, textColor));
		}
		// Set click for the message dialog extra button
		dialog.extraButtonView.setOnClickListener(new DialogClickListener(dialog, new DeactivateAccountAction(actionCode, context)));
		// Show
		dialog.show();
	}

	/**
	 * Show a dialog to ask the user to update his app
	 *
	 * @param context     the activity context
	 * @param forceUpdate passed to the dialog button actions
	 */
	public static void showUpdateDialog(final BaseActivity context, final boolean forceUpdate) {
		// OK, show the message
		final MessageDialog dialog = new MessageDialog(context);
		// Set the texts
		final String title = dialog.rootView.getContext().getString(com.wang.avi.R.string.app_name);
		// The title is the app_name string, shown the same way in the no-connection and
		// no-internet dialogs.
		if (dialog.titleView != null) {
			dialog.titleView.setText(title);
		}
		// The message is two string resources joined by a single space.
		final String message = context.getString(R.string.new_version_found_title_part1) + " " + context.getString(R.string.new_version_found_title_part2);
		if (dialog.messageView != null) {
			dialog.messageView.setText(message);
		}
		dialog.setTitleColor(R.color.textviews_colors);
		dialog.setIcon(R.drawable.ic_dialog_warning);
		dialog.dialog.setCancelable(false);
		dialog.setPositiveText(context.getString(R.string.update_version_now));// Update button
		dialog.setPositiveColor(R.color.textviews_colors);
		dialog.build();
		// forceUpdate is passed both to the store action on the positive button and to the finish
		// action on the extra button.
		dialog.setPositiveListener(new OpenStoreAction(context, forceUpdate));
		final String extraText = context.getString(R.string.no_connection_to_server_cancel);
		if (dialog.extraButtonView != null) {
			dialog.extraButtonView.setText(extraText);// Cancel button
			dialog.extraButtonView.setVisibility(View.VISIBLE);
		}
		dialog.setExtraButtonColor(R.color.textviews_colors);
		// Set the extra button text color
		if (dialog.extraButtonView != null) {
			// The extra (cancel) button is drawn in white, set after setExtraButtonColor.
			dialog.extraButtonView.setTextColor(ContextCompat.getColor(dialog.context, R.color.white));
		}
		// Set click for the extra button
		dialog.extraButtonView.setOnClickListener(new DialogClickListener(dialog, new FinishActivityAction(context, forceUpdate)));
		// Show
		dialog.show();
	}

	/**
	 * Show a dialog telling the user that the server can't be reached
	 *
	 * @param context the activity context
	 */
	public static void showNoConnectionDialog(Activity context) {
		// Hide the keyboard
		AppUtils.hideKeyboard(context);
		// OK, show the message
		MessageDialog dialog = new MessageDialog(context);
		// Set the texts
		final String title = context.getString(com.wang.avi.R.string.app_name);
		// The dialog is built like showNoInternetDialog, with the no-connection message and close
		// text.
		if (dialog.titleView != null) {
			dialog.titleView.setText(title);
		}
		final String message = context.getString(R.string.no_connection_to_server_message);
		if (dialog.messageView != null) {
			dialog.messageView.setText(message);
		}
		dialog.setTitleColor(R.color.textviews_colors);
		dialog.setIcon(R.drawable.ic_dialog_error);
		// Not cancelable, and its only button finishes the activity, so dismissing this dialog
		// always closes the screen.
		dialog.dialog.setCancelable(false);
		dialog.setPositiveText(context.getString(R.string.no_connection_to_server_close));
		dialog.setPositiveColor(R.color.textviews_colors);
		dialog.build();
		// Close the activity
		dialog.setPositiveListener(new ActivityAction() {
			@Override
			public void execute() {
				context.finish();// Close the whole activity
			}
		});
		// Show
		dialog.show();
	}

	/**
	 * Shows a tiny text message and disappears so quickly
	 *
	 * @param context the activity context
	 * @param message the text message
	 */
	public static void showToast(final Activity context, final String message) {
		// Builds a custom toast view instead of using the platform look. The text comes from the
		// message, and the typeface and size come from ToastStyle.
		int bgColor = context.getResources().getColor(R.color.toast_bg_color);
		int textColor = context.getResources().getColor(android.R.color.white);
		Typeface typeface = ToastStyle.typeface;
		// An empty text toast is created only so that its view can be replaced by the inflated
		// layout below.
		Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.toast_layout, null);
		ImageView icon = (ImageView) layout.findViewById(R.id.toast_icon);
		TextView text = (TextView) layout.findViewById(R.id.toast_text);
		// SRC_IN tints the nine-patch frame with the background colour while keeping the frame's
		// own shape and alpha.
		NinePatchDrawable frame = (NinePatchDrawable) AppCompatResources.getDrawable(context, R.drawable.toast_frame);
		frame.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN);
		layout.setBackground(frame);
		icon.setVisibility(View.GONE);
		text.setText(message);
		text.setTextColor(textColor);
		text.setTypeface(ToastStyle.typeface);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, ToastStyle.textSize);
		toast.setView(layout);
		// Cancel the previous toast unless toasts may queue
		if (!ToastStyle.allowQueue) {
			// With queueing turned off, any earlier toast is cancelled so only the newest one is
			// on screen. lastToast is updated only in this mode.
			if (ToastStyle.lastToast != null) {
				ToastStyle.lastToast.cancel();
			}
			ToastStyle.lastToast = toast;
		}
		toast.show();
	}

	/**
	 * Show a dialog telling the user that there is no internet connection
	 *
	 * @param context the activity context
	 */
	public static void showNoInternetDialog(final Activity context) {
		// Hide the keyboard
		AppUtils.hideKeyboard(context);
		// OK, show the message
		MessageDialog dialog = new MessageDialog(context);
		// Set the texts
		final String title = context.getString(com.wang.avi.R.string.app_name);
		// Same shape as showNoConnectionDialog, but with the no-internet message and close text.
		if (dialog.titleView != null) {
			dialog.titleView.setText(title);
		}
		final String message = context.getString(R.string.no_internet_connection_message);
		if (dialog.messageView != null) {
			dialog.messageView.setText(message);
		}
		dialog.setTitleColor(R.color.textviews_colors);
		dialog.setIcon(R.drawable.ic_dialog_error);
		// Not cancelable. Pressing its button finishes the activity.
		dialog.dialog.setCancelable(false);
		dialog.setPositiveText(context.getString(R.string.no_internet_connection_close));
		dialog.setPositiveColor(R.color.textviews_colors);
		dialog.build();
		// Close the activity
		dialog.setPositiveListener(new ActivityAction() {
			@Override
			public void execute() {
				context.finish();// Close the whole activity
			}
		});
		// Show
		dialog.show();
	}

	/**
	 * Answers the two failures a request can end in before the server replies: no reply at all
	 * (the no-connection dialog) and no connection found (the no-internet dialog). Returns true
	 * when it has shown one of them.
	 */
	public static boolean showRequestFailure(final Activity context, final ApiResult result) {
		// The null-body case must come first. It returns before the next line could call equals on
		// a null body when the status is "failed".
		if (result.status.equals("failed") && result.body == null) {
			showNoConnectionDialog(context);
			return true;
		}
		// Only the exact body "No Internet" matches. A "failed" status with any other body falls
		// through to false, and the caller handles it.
		if (result.status.equals("failed") && result.body.equals("No Internet")) {
			showNoInternetDialog(context);
			return true;
		}
		// false means no dialog was shown. Any status other than "failed" always ends here.
		return false;
	}

	/**
	 * Init the app Preferences
	 *
	 * @param context the context
	 */
	public static void initAppPreferences(final Activity context) {
		// ************** Init fonts **************
		AppSessionState.italicFont = Typeface.createFromAsset(context.getAssets(), "LibreBaskerville-Italic.ttf");// Italic
		// Loads the four typefaces from assets into AppSessionState. setupBottomSheet needs
		// boldFont and regularFont to be set here first.
		AppSessionState.boldFont = Typeface.createFromAsset(context.getAssets(), "Cairo-Bold.ttf");// Bold
		AppSessionState.regularFont = Typeface.createFromAsset(context.getAssets(), "Cairo-Regular.ttf");// Regular
		AppSessionState.semiBoldFont = Typeface.createFromAsset(context.getAssets(), "Cairo-SemiBold.ttf");// Semi bold
		// ********** Init the action handler ************
		AppSessionState.actionHandler = new ActionHandler(context);
		// The same preferences file and editor as initPreferences, with the same default block
		// below.
		AppSessionState.preferences = context.getSharedPreferences("SCA_YachtsMarina", Context.MODE_PRIVATE);
		AppSessionState.preferencesEditor = AppSessionState.preferences.edit();
		// Each check uses an impossible default as a sentinel to detect a missing key, and writes
		// a default only then. Example: on a fresh install Lang becomes "en", Logined "false" and
		// SplashCounter 0. Existing values are never overwritten.
		if (AppSessionState.preferences.getString("currUser", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("currUser", "");
		}
		if (AppSessionState.preferences.getString("Logined", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("Logined", "false");
		}
		// Lang uses "Null" as its sentinel instead of "NULL". The effect is the same for a missing
		// key.
		if (AppSessionState.preferences.getString("Lang", "Null").equals("Null")) {
			AppSessionState.preferencesEditor.putString("Lang", "en");
		}
		if (AppSessionState.preferences.getString("FCMToken", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("FCMToken", "");
		}
		if (AppSessionState.preferences.getString("FCMUpdated", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("FCMUpdated", "false");
		}
		if (AppSessionState.preferences.getInt("SplashCounter", -1) == -1) {
			AppSessionState.preferencesEditor.putInt("SplashCounter", 0);
		}
		if (AppSessionState.preferences.getString("PoliciesAccepted", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("PoliciesAccepted", "false");
		}
		if (AppSessionState.preferences.getString("lastAuthAsked", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("lastAuthAsked", "");
		}
		if (AppSessionState.preferences.getString("countries", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("countries", "");
		}
		if (AppSessionState.preferences.getString("firstOpen", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("firstOpen", "true");
		}
		// A single commit writes all the defaults at once, before the language is read back below.
		AppSessionState.preferencesEditor.commit();
		// Init the app language
		String defaultLocal = AppSessionState.preferences.getString("Lang", "");
		// Reads Lang after the commit, so a fresh install applies "en".
		AppUtils.setActivityLocale(context, defaultLocal);
		// ********* Add drawer items ***********
		AppSessionState.drawerItems = new ArrayList<DrawerItem>();
		// Items are built in drawer order. Each DrawerItem receives an id, English, French and
		// Arabic labels, a text colour, three icon resources and two flags.
		AppSessionState.drawerItems.clear();
		// HOME
		int selectedItemTextColor_0 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int unSelectedItemTextColor_0 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int selectedItemIconColor_0 = context.getResources().getColor(android.R.color.white);
		int unSelectedItemIconColor_0 = context.getResources().getColor(R.color.main_activity_layout_tabs_text_unselected_color);
		// Home is the only list item whose first flag is true. In every other item both flags are
		// false.
		DrawerItem item_0 = new DrawerItem(0, "Home", "Page d'accueil", "\u0627\u0644\u0640\u0631\u0626\u0640\u064a\u0640\u0633\u0640\u064a\u0640\u0629", unSelectedItemTextColor_0, R.drawable.home_drawer_icon, R.drawable.home_drawer_icon, R.drawable.home_drawer_icon, true, false);
		// OUR MARINA
		int selectedItemTextColor_1 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int unSelectedItemTextColor_1 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int selectedItemIconColor_1 = context.getResources().getColor(android.R.color.white);
		int unSelectedItemIconColor_1 = context.getResources().getColor(R.color.main_activity_layout_tabs_text_unselected_color);
		DrawerItem item_1 = new DrawerItem(1, "Our Marina", "Notre Marine", "\u0627\u0644\u0645\u0627\u0631\u064a\u0646\u0627", unSelectedItemTextColor_1, R.drawable.our_marine_drawer_icon, R.drawable.our_marine_drawer_icon, R.drawable.our_marine_drawer_icon, false, false);
		// SERVICES
		int selectedItemTextColor_2 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int unSelectedItemTextColor_2 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int selectedItemIconColor_2 = context.getResources().getColor(android.R.color.white);
		int unSelectedItemIconColor_2 = context.getResources().getColor(R.color.main_activity_layout_tabs_text_unselected_color);
		DrawerItem item_2 = new DrawerItem(2, "Services", "Prestations de service", "\u062e\u062f\u0645\u0627\u062a", unSelectedItemTextColor_2, R.drawable.services_drawer_icon, R.drawable.services_drawer_icon, R.drawable.services_drawer_icon, false, false);
		// AROUND ME
		int selectedItemTextColor_3 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int unSelectedItemTextColor_3 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int selectedItemIconColor_3 = context.getResources().getColor(android.R.color.white);
		int unSelectedItemIconColor_3 = context.getResources().getColor(R.color.main_activity_layout_tabs_text_unselected_color);
		DrawerItem item_3 = new DrawerItem(3, "Around me", "Autour de moi", "\u062d\u0648\u0644\u064a", unSelectedItemTextColor_3, R.drawable.around_me_new_icon_gold, R.drawable.around_me_new_icon_gold, R.drawable.around_me_new_icon_gold, false, false);
		// PROFILE
		int selectedItemTextColor_4 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int unSelectedItemTextColor_4 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int selectedItemIconColor_4 = context.getResources().getColor(android.R.color.white);
		int unSelectedItemIconColor_4 = context.getResources().getColor(R.color.main_activity_layout_tabs_text_unselected_color);
		DrawerItem item_4 = new DrawerItem(4, "Profile", "Profil", "\u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0634\u062e\u0635\u064a", unSelectedItemTextColor_4, R.drawable.profile_selected, R.drawable.profile_selected, R.drawable.profile_selected, false, false);
		// WEATHER
		int selectedItemTextColor_5 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int unSelectedItemTextColor_5 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int selectedItemIconColor_5 = context.getResources().getColor(android.R.color.white);
		int unSelectedItemIconColor_5 = context.getResources().getColor(R.color.main_activity_layout_tabs_text_unselected_color);
		// Weather, Send Enquiry, Contact Us and Terms use id -1. The first five items use ids 0 to
		// 4.
		DrawerItem item_5 = new DrawerItem(-1, "Weather", "Temps", "\u0627\u0644\u0637\u0642\u0633", unSelectedItemTextColor_5, R.drawable.weather_drawer_icon, R.drawable.weather_drawer_icon, R.drawable.weather_drawer_icon, false, false);
		// SEND INQUIRY
		int selectedItemTextColor_6 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int unSelectedItemTextColor_6 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int selectedItemIconColor_6 = context.getResources().getColor(android.R.color.white);
		int unSelectedItemIconColor_6 = context.getResources().getColor(R.color.main_activity_layout_tabs_text_unselected_color);
		DrawerItem item_6 = new DrawerItem(-1, "Send Enquiry", "envoyer une demande", "\u0625\u0631\u0633\u0627\u0644 \u0627\u0633\u062a\u0641\u0633\u0627\u0631", unSelectedItemTextColor_6, R.drawable.send_inquiry_drawer_icon, R.drawable.send_inquiry_drawer_icon, R.drawable.send_inquiry_drawer_icon, false, false);
		// CONTACT US
		int selectedItemTextColor_7 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int unSelectedItemTextColor_7 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int selectedItemIconColor_7 = context.getResources().getColor(android.R.color.white);
		int unSelectedItemIconColor_7 = context.getResources().getColor(R.color.main_activity_layout_tabs_text_unselected_color);
		DrawerItem item_7 = new DrawerItem(-1, "Contact Us", "Contactez-nous", "\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0646\u0627", unSelectedItemTextColor_7, R.drawable.contact_us_drawer_icon, R.drawable.contact_us_drawer_icon, R.drawable.contact_us_drawer_icon, false, false);
		// TERMS
		int selectedItemTextColor_8 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int unSelectedItemTextColor_8 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int selectedItemIconColor_8 = context.getResources().getColor(android.R.color.white);
		int unSelectedItemIconColor_8 = context.getResources().getColor(R.color.main_activity_layout_tabs_text_unselected_color);
		DrawerItem item_8 = new DrawerItem(-1, "Terms & Conditions", "Termes et conditions", "\u0627\u0644\u0634\u0631\u0648\u0637 \u0648\u0627\u0644\u0623\u062d\u0643\u0627\u0645", unSelectedItemTextColor_8, R.drawable.terms_drawer_icon, R.drawable.terms_drawer_icon, R.drawable.terms_drawer_icon, false, false);
		// ADD ALL ITEMS
		AppSessionState.drawerItems.add(item_0);
		// Positions 0 to 8 follow the order of these add calls. For items 0 to 4 the position
		// equals the id passed to the constructor.
		AppSessionState.drawerItems.add(item_1);
		AppSessionState.drawerItems.add(item_2);
		AppSessionState.drawerItems.add(item_3);
		AppSessionState.drawerItems.add(item_4);
		AppSessionState.drawerItems.add(item_5);
		AppSessionState.drawerItems.add(item_6);
		AppSessionState.drawerItems.add(item_7);
		AppSessionState.drawerItems.add(item_8);
		// ********* Extra drawer items ***********
		// SETTINGS
		int selectedItemTextColor_9 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int unSelectedItemTextColor_9 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		// Settings and Logout are kept outside drawerItems. They are the only items whose second
		// flag is true, and their second and third icons are 0. Settings shares id 4 with Profile.
		AppSessionState.settingsItem = new DrawerItem(4, "Settings", "Paramètre", "\u0627\u0644\u0625\u0639\u0640\u0640\u0640\u0640\u062f\u0627\u062f\u0627\u062a", unSelectedItemTextColor_9, R.drawable.setting_drawer_icon, 0, 0, false, true);
		// SIGN OUT
		int selectedItemTextColor_10 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int unSelectedItemTextColor_10 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		// Logout uses id -1, like the other items that have no numbered position.
		AppSessionState.logoutItem = new DrawerItem(-1, "Logout", "Se déconnecter", "\u062a\u0633\u062c\u064a\u0644 \u062e\u0631\u0648\u062c", unSelectedItemTextColor_10, R.drawable.logout_icon, 0, 0, false, true);
		// PROFILE tab
		int selectedItemTextColor_11 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int unSelectedItemTextColor_11 = context.getResources().getColor(R.color.drawer_adapter_text_color);
		int selectedItemIconColor_11 = context.getResources().getColor(android.R.color.white);
		int unSelectedItemIconColor_11 = context.getResources().getColor(R.color.main_activity_layout_tabs_text_unselected_color);
		// A separate Profile entry with id 4 that uses the tab icon set. It is not added to
		// drawerItems.
		AppSessionState.profileTabItem = new DrawerItem(4, "Profile", "Profil", "\u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0634\u062e\u0635\u064a", unSelectedItemTextColor_11, R.drawable.tab_main_profile_icon_unselected, R.drawable.tab_main_profile_icon_unselected, R.drawable.tab_main_profile_icon_unselected, false, false);
	}

	/**
	 * Set the status bar color
	 *
	 * @param context        the activity context
	 * @param statusBarColor the status bar color
	 */
	public static void setStatusBarColor(final Activity context, final String statusBarColor) {
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
		// statusBarColor must be a colour string such as "#RRGGBB".
		Window window = context.getWindow();
		// The window has to draw the system bar backgrounds, otherwise setStatusBarColor has no
		// visible effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor(statusBarColor));
	}

	/**
	 * After a delay, re-applies the saved language if the default locale differs from it
	 *
	 * @param context the activity whose locale is set
	 */
	public static void checkLanguageDelayed(final Activity context) {
		// new Handler() binds to the calling thread's Looper, so this must be called on a thread
		// that has one, such as the main thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// After 1500 ms, re-applies Lang only if the JVM default language differs from it.
				// Example: default "en" with stored "ar" calls setActivityLocale with "ar", while
				// equal values do nothing.
				if (!Locale.getDefault().getLanguage().equals(AppSessionState.preferences.getString("Lang", ""))) {
					String lang = AppSessionState.preferences.getString("Lang", "");
					AppUtils.setActivityLocale(context, lang);
				}
			}
		}, 1500);
	}

	/**
	 * Uses the same parsing as findCountry but returns every item. An empty or unset preference
	 * gives an empty list.
	 */
	public static ArrayList<CountryItem> getCountries() {
		final ArrayList<CountryItem> list = new ArrayList<>();
		final String[] items = AppSessionState.preferences.getString("countries", "").split("\\#");
		for (int i = 0; i < items.length; i++) {
			CountryItem itm = new Gson().fromJson(items[i], CountryItem.class);
			if (itm != null) {
				list.add(itm);
			}
		}
		return list;
	}

	/**
	 * Gson returns null for the stored empty string, so a logged-out session yields null and does
	 * not throw.
	 */
	public static UserData getCurrentUser(final Context context) {
		UserData userData;
		final Gson serializer = new Gson();
		// An exception on the first parse, for example because AppSessionState.preferences is
		// still null, triggers initPreferences and one retry. A second failure propagates to the
		// caller.
		try {
			userData = serializer.fromJson(AppSessionState.preferences.getString("currUser", ""), UserData.class);
		} catch (final Exception e) {
			// Init preferences again and retry
			initPreferences(context);
			userData = serializer.fromJson(AppSessionState.preferences.getString("currUser", ""), UserData.class);
		}
		return userData;
	}

	/**
	 * Init the SharedPreferences and their default values
	 *
	 * @param context the context
	 */
	public static void initPreferences(final Context context) {
		// Sets the same defaults as initAppPreferences, but loads no fonts, sets no locale and
		// builds no drawer items. It accepts any Context, which lets getCurrentUser recover
		// without an Activity.
		AppSessionState.preferences = context.getSharedPreferences("SCA_YachtsMarina", Context.MODE_PRIVATE);
		AppSessionState.preferencesEditor = AppSessionState.preferences.edit();
		if (AppSessionState.preferences.getString("currUser", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("currUser", "");
		}
		if (AppSessionState.preferences.getString("Logined", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("Logined", "false");
		}
		// The same "Null" sentinel for Lang as in initAppPreferences.
		if (AppSessionState.preferences.getString("Lang", "Null").equals("Null")) {
			AppSessionState.preferencesEditor.putString("Lang", "en");
		}
		if (AppSessionState.preferences.getString("FCMToken", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("FCMToken", "");
		}
		if (AppSessionState.preferences.getString("FCMUpdated", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("FCMUpdated", "false");
		}
		if (AppSessionState.preferences.getInt("SplashCounter", -1) == -1) {
			AppSessionState.preferencesEditor.putInt("SplashCounter", 0);
		}
		if (AppSessionState.preferences.getString("PoliciesAccepted", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("PoliciesAccepted", "false");
		}
		if (AppSessionState.preferences.getString("lastAuthAsked", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("lastAuthAsked", "");
		}
		if (AppSessionState.preferences.getString("countries", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("countries", "");
		}
		if (AppSessionState.preferences.getString("firstOpen", "NULL").equals("NULL")) {
			AppSessionState.preferencesEditor.putString("firstOpen", "true");
		}
		AppSessionState.preferencesEditor.commit();
	}

	/**
	 * Lowercases the code before building the Locale, so "AR" and "ar" give the same result. The
	 * same Configuration object is changed in place and pushed to the activity's resources.
	 */
	public static void setActivityLocale(final Activity activity, final String local) {
		Resources res = activity.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		conf.locale = new Locale(local.toLowerCase());
		res.updateConfiguration(conf, dm);
		// Also changes the JVM default locale. checkLanguageDelayed compares against this default
		// later.
		Locale.setDefault(conf.locale);
		// The base context's resources are updated as well, so lookups through getBaseContext()
		// use the new locale too.
		activity.getBaseContext().getResources().updateConfiguration(conf, activity.getBaseContext().getResources().getDisplayMetrics());
	}

	/**
	 * The same steps as setActivityLocale for a plain Context. The final update reapplies the same
	 * Configuration to the same resources.
	 */
	public static void setContextLocale(final Context context, final String local) {
		Resources res = context.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		conf.locale = new Locale(local.toLowerCase());
		res.updateConfiguration(conf, dm);
		Locale.setDefault(conf.locale);
		// context.getResources() returns the same res as above, so this repeats the update on the
		// same resources.
		context.getResources().updateConfiguration(conf, context.getResources().getDisplayMetrics());
	}

	/**
	 * Set the proper transition for both languages
	 *
	 * @param activity the activity context
	 */
	public static void overrideForwardTransition(final Activity activity) {
		// For the stored "ar" language the new screen slides in from the right. Every other
		// language uses the left. Like any overridePendingTransition call, it has to come right
		// after startActivity or finish.
		if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {// Arabic
			activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
		} else {
			activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
		}
	}

	/**
	 * Set the proper transition for both languages
	 *
	 * @param activity the activity context
	 */
	public static void overrideBackTransition(final Activity activity) {
		// Chooses by the same language rule and uses the same animation pair as
		// overrideForwardTransition.
		if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {// Arabic
			activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
		} else {
			activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
		}
	}

	/**
	 * Set the visibility of the main bottom bar
	 *
	 * @param visible determines if the bottom sheet is visible, or invisible
	 */
	public static void setBottomSheetVisible(final boolean visible) {
		// setupBottomSheet must have run first, otherwise both fields are null and this throws.
		// Showing pairs VISIBLE with EXPANDED, and hiding pairs GONE with COLLAPSED, which is the
		// pair isBottomSheetShown tests for.
		if (visible) {
			bottomSheetContainer.setVisibility(View.VISIBLE);
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		} else {
			bottomSheetContainer.setVisibility(View.GONE);
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}
	}

	/**
	 * Hide the keyboard
	 */
	public static void hideKeyboard(final Activity activity) {
		// Every failure is swallowed, such as a missing service or having no focused view, in
		// which case getCurrentFocus returns null.
		InputMethodManager inputManager = null;
		try {
			inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Acts only while the input method is accepting text. Otherwise it leaves the keyboard
			// alone.
			if (inputManager.isAcceptingText()) {
				inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
			}
		} catch (final Exception ignored) {
		}
	}

	/**
	 * Check if the bottom sheet is visible and expanded
	 */
	public static boolean isBottomSheetShown() {
		try {
			// true only when the container is visible and the behaviour is expanded. An exception,
			// for example from fields that were never set up, yields false.
			if (AppUtils.bottomSheetContainer.getVisibility() == View.VISIBLE && AppUtils.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
				return true;
			}
		} catch (final Exception ignored) {
		}
		return false;
	}

	/**
	 * Opens the shared bottom sheet as a picker of the given type (see setupBottomSheet)
	 */
	public static void showPicker(final Activity context, final View view, final List<String> data, final int defaultIndex, final int type) {
		// setupBottomSheet leaves the container GONE, so the visibility call that follows is what
		// opens the sheet.
		setupBottomSheet(context, view, data, defaultIndex, type);
		setBottomSheetVisible(true);
	}

	/**
	 * Only builds the composer with the given duration and repeat count. Nothing animates until
	 * the caller plays it on a view.
	 */
	public static YoYo.AnimationComposer createAnimation(final Techniques technique, final long duration, final int repeat) {
		return YoYo.with(technique).duration(duration).repeat(repeat);
	}

	/**
	 * Clears the stored login and the navigation state
	 */
	public static void logout(final Activity activity) {
		// Both keys are cleared and committed synchronously before the in-memory login and screen
		// states are reset to 0. The activity argument is not read.
		AppSessionState.preferencesEditor.putString("Logined", "false");
		AppSessionState.preferencesEditor.putString("currUser", "");
		AppSessionState.preferencesEditor.commit();
		AppSessionState.loginState = 0;
		AppSessionState.screenState = 0;
	}

	/**
	 * Clears the session, opens the login screen, then finishes the current activity.
	 */
	public static void redirectToLogin(final Activity activity) {
		logout(activity);
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}

	/**
	 * A null list leaves the stored string unchanged. An empty list stores just "#", which parses
	 * back to no countries.
	 */
	public static void saveCountries() {
		if (AppSessionState.countries == null) {
			return;
		}
		// Starts from "#" and appends each item's JSON followed by "#", committing after each
		// step. Two items give "#{a}#{b}#". The format needs every serialized item to be free of
		// '#', because readers split on it.
		AppSessionState.preferencesEditor.putString("countries", "#");
		AppSessionState.preferencesEditor.commit();
		for (int i = 0; i < AppSessionState.countries.size(); i++) {
			String item = new Gson().toJson(AppSessionState.countries.get(i));
			// Each append reads the value committed in the previous step, so the commit inside the
			// loop keeps the string growing one item at a time.
			AppSessionState.preferencesEditor.putString("countries", AppSessionState.preferences.getString("countries", "") + item + "#");
			AppSessionState.preferencesEditor.commit();
		}
	}

	// Callers name these methods as follows; each is the same work as the method it hands on to.
	public static void showMessage(final Activity context, final String message) { showToast(context, message); }
	/**
	 * showMessage, showErrorMessage and showErrorDialog all produce the same toast. None of them
	 * shows a dialog.
	 */
	public static void showErrorMessage(final Activity context, final String message) { showToast(context, message); }
	public static void showErrorDialog(final Activity context, final String message) { showToast(context, message); }
	/**
	 * showNoInternet and showNoConnection both open the no-internet dialog. showServerError is the
	 * alias that opens the no-connection dialog.
	 */
	public static void showNoInternet(final Activity context) { showNoInternetDialog(context); }
	public static void showServerError(final Activity context) { showNoConnectionDialog(context); }
	public static void applyTransition(final Activity activity) { overrideForwardTransition(activity); }
	public static void animateTransition(final Activity activity) { overrideForwardTransition(activity); }
	public static void playTransition(final Activity activity) { overrideForwardTransition(activity); }
	public static void setPickerVisible(final boolean visible) { setBottomSheetVisible(visible); }
	public static void setOverlayVisible(final boolean visible) { setBottomSheetVisible(visible); }
	public static UserData getUserData(final Context context) { return getCurrentUser(context); }
	public static UserData getSession(final Context context) { return getCurrentUser(context); }
	public static void setLocale(final Activity activity, final String local) { setActivityLocale(activity, local); }
	public static void setMenuDragOpen(final boolean visible) { setBottomSheetVisible(visible); }
	public static void setDropdownOpen(final boolean visible) { setBottomSheetVisible(visible); }
	/**
	 * The only alias that uses overrideBackTransition. The other transition aliases use the
	 * forward version.
	 */
	public static void slideOut(final Activity activity) { overrideBackTransition(activity); }
	public static void clearSession(final Activity activity) { logout(activity); }
	public static void activityTransition(final Activity activity) { overrideForwardTransition(activity); }
	/**
	 * setupWindow, setupActivity, setupLayout and setupContentView only schedule
	 * checkLanguageDelayed. They do nothing else to the window or layout.
	 */
	public static void setupWindow(final Activity context) { checkLanguageDelayed(context); }
	public static void showNoConnection(final Activity context) { showNoInternetDialog(context); }
	public static UserData loadUserData(final Context context) { return getCurrentUser(context); }
	public static void setupActivity(final Activity context) { checkLanguageDelayed(context); }
	public static void setupLayout(final Activity context) { checkLanguageDelayed(context); }
	public static void setupContentView(final Activity context) { checkLanguageDelayed(context); }
	public static void overrideActivityTransition(final Activity activity) { overrideForwardTransition(activity); }
	public static void applyLanguage(final Activity activity, final String local) { setActivityLocale(activity, local); }
	/**
	 * Opens the shared sheet exactly as showPicker does, with the same type codes.
	 */
	public static void showListPicker(final Activity context, final View view, final List<String> data, final int defaultIndex, final int type) { showPicker(context, view, data, defaultIndex, type); }
	public static void setPopupVisible(final boolean visible) { setBottomSheetVisible(visible); }
	public static void showResultDialog(final Activity context, final int title, final int message, final int cancelText, final int actionCode, final int icon) { showDialog(context, title, message, cancelText, actionCode, icon); }
}
