/*
 * Builds the toll calculator screen, keeps its input views and values in static fields, and
 * computes a toll when the calculate controls are pressed. onCreateView inflates the layout,
 * stores each view in a static field, sets fonts and attaches the listeners. Because the views are
 * static, setDetailsVisible and calculateToll work without an instance, but both need onCreateView
 * to have run first. setDetailsVisible switches between the gross tonage row and the length, width
 * and draft rows. calculateToll parses every numeric field and checks the inputs in a fixed order,
 * stopping at the first problem with a shake and a toast; otherwise it shows the rounded result
 * with the chosen currency in a dialog.
 */
package app.toll;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

import api.DialogDismissListener;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.StringUtils;
import app.adapters.ErrorLogger;
import app.dialog.MessageDialog;

public class TollCalculatorFragment extends Fragment {
    public View rootView;

    // titles
    public TextView titleText, noteText;

    // boat type
    public static RelativeLayout boatTypeContainer;
    /**
     * The static view references are reassigned on every onCreateView, so they point at the views
     * of the most recently inflated layout.
     */
    public static MaterialEditText boatTypeText;
    public static RelativeLayout boatTypeTextContainer;

    // gross tonage
    public static RelativeLayout grossTonageContainer;
    public static MaterialEditText grossTonageText;

    // loa meters
    public static RelativeLayout loaContainer;
    public static MaterialEditText loaText;

    // width meters
    public static RelativeLayout widthContainer;
    public static MaterialEditText widthText;

    // draft meters
    public static RelativeLayout draftContainer;
    public static MaterialEditText draftText;

    // currency
    public RelativeLayout currencyTextContainer;
    public static MaterialEditText currencyText;

    // sdr rate
    public static MaterialEditText sdrRateText;
    public TextView sdrTitleText, sdrPressText;
    public static String sdrPressLabel = "";

    // calculate
    public RelativeLayout calculateContainer;
    /**
     * -1 means nothing has been picked. calculateToll treats boat indices 0 and 1 as measured by
     * length, width and draft, and indices 2 and 3 by gross tonage; selectedCurrencyIndex indexes
     * AppSessionState.currencies.
     */
    public static int selectedBoatIndex = -1, selectedCurrencyIndex = -1;
    public TextView calculateText;
    public static boolean isInitialized;
    /**
     * -1 marks a value that has never been parsed. calculateToll sets these back to -1 when a
     * parse fails, so a field cleared after an earlier press does not keep its previous number.
     */
    public static double loa = -1, width = -1, draft = -1, grossTonage = -1, sdrRate = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The selections are static and outlive the fragment, so they are cleared only on a fresh
        // start; when the fragment is restored from saved state, the previous choices are kept and
        // onCreateView shows the rows that match them.
        if (savedInstanceState == null) {
            selectedBoatIndex = -1;
            selectedCurrencyIndex = -1;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        rootView = inflater.inflate(R.layout.fr_toll_calculator_layout, container, false);

        // main activity toolbar text and background views
        MainActivity.titleText.setText(getString(R.string.toll_calculator_layout_title));
        // The title and background are static views on MainActivity, so this screen sets them
        // again on every onCreateView.
        Glide.with(getActivity()).load(R.drawable.toll_calculator_bg).into(MainActivity.upperAreaBg);

        // layout items
        titleText = rootView.findViewById(R.id.txt_toll_calculator_layout_title);
        noteText = rootView.findViewById(R.id.txt_toll_calculator_layout_note);

        // boat type
        boatTypeContainer = rootView.findViewById(R.id.reli_toll_calculator_layout_boat_type_container);
        boatTypeText = rootView.findViewById(R.id.edit_toll_calculator_layout_boat_type_text);
        boatTypeTextContainer = rootView.findViewById(R.id.reli_toll_calculator_layout_boat_type_text);

        // gross tonage
        grossTonageContainer = rootView.findViewById(R.id.reli_toll_calculator_layout_gross_tonage_container);
        grossTonageText = rootView.findViewById(R.id.edit_toll_calculator_layout_gross_tonage_text);

        // loa meters
        loaContainer = rootView.findViewById(R.id.reli_toll_calculator_layout_loa_meters_container);
        loaText = rootView.findViewById(R.id.edit_toll_calculator_layout_loa_meters_text);

        // width meters
        widthContainer = rootView.findViewById(R.id.reli_toll_calculator_layout_width_meters_container);
        widthText = rootView.findViewById(R.id.edit_toll_calculator_layout_width_meters_text);

        // draft meters
        draftContainer = rootView.findViewById(R.id.reli_toll_calculator_layout_draft_meters_container);
        draftText = rootView.findViewById(R.id.edit_toll_calculator_layout_draft_meters_text);

        // currency
        RelativeLayout currencyContainer = rootView.findViewById(R.id.reli_toll_calculator_layout_currency_container);
        currencyText = rootView.findViewById(R.id.edit_toll_calculator_layout_currency_text);
        currencyTextContainer = rootView.findViewById(R.id.reli_toll_calculator_layout_currency_text);

        // sdr rate
        RelativeLayout sdrRateContainer = rootView.findViewById(R.id.reli_toll_calculator_layout_sdr_rate_container);
        sdrRateText = rootView.findViewById(R.id.edit_toll_calculator_layout_sdr_rate_text);
        RelativeLayout sdrDataContainer = rootView.findViewById(R.id.reli_toll_calculator_layout_sdr_data_container);
        sdrTitleText = rootView.findViewById(R.id.txt_toll_calculator_layout_sdr_title);
        sdrPressText = rootView.findViewById(R.id.txt_toll_calculator_layout_sdr_press);

        // calculate
        calculateContainer = rootView.findViewById(R.id.reli_toll_calculator_layout_calculate_container);
        calculateText = rootView.findViewById(R.id.txt_toll_calculator_layout_calculate_text);

        // layout items fonts
        titleText.setTypeface(AppSessionState.regularFont);
        noteText.setTypeface(AppSessionState.regularFont);
        boatTypeText.setTypeface(AppSessionState.regularFont);
        grossTonageText.setTypeface(AppSessionState.regularFont);
        loaText.setTypeface(AppSessionState.regularFont);
        widthText.setTypeface(AppSessionState.regularFont);
        draftText.setTypeface(AppSessionState.regularFont);
        currencyText.setTypeface(AppSessionState.regularFont);
        sdrRateText.setTypeface(AppSessionState.regularFont);
        sdrTitleText.setTypeface(AppSessionState.regularFont);
        sdrPressText.setTypeface(AppSessionState.regularFont);
        calculateText.setTypeface(AppSessionState.boldFont);

        SpannableString spanString = new SpannableString(getString(R.string.txt_toll_calculator_layout_sdr_press));
        // The underline spans the whole string, from index 0 to its length, so all of the rates
        // link text is underlined.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        sdrPressText.setText(spanString);
        // With no boat picked, or with index 0 or 1, the length, width and draft rows show;
        // indices 2 and 3 show the gross tonage row instead.
        setDetailsVisible(selectedBoatIndex == -1 || selectedBoatIndex == 0 || selectedBoatIndex == 1);

        // layout items click handlers
        boatTypeTextContainer.setOnClickListener(new BoatTypePickerClickListener(this));
        currencyTextContainer.setOnClickListener(new CurrencyPickerClickListener(this));
        sdrPressText.setOnClickListener(new RatesLinkClickListener(this));

        calculateContainer.setOnClickListener(new HandlerClickListener(this));
        // The text gets its own listener as well as the container, because a clickable child takes
        // the taps that land on it, so both paths reach the calculation.
        calculateText.setOnClickListener(new CalculateTextClickListener(this));

        grossTonageText.setOnTouchListener(new GrossTonageTouchListener());
        loaText.setOnTouchListener(new LoaTouchListener());
        widthText.setOnTouchListener(new WidthTouchListener());
        draftText.setOnTouchListener(new DraftTouchListener());
        currencyText.setOnTouchListener(new DismissTouchListener());
        sdrRateText.setOnTouchListener(new DialogDismissTouchListener());

        return rootView;
    }

    /**
     * When show is true, gross tonage is hidden and length, width and draft are shown; when it is
     * false, the reverse happens. GONE removes the hidden rows from the layout entirely. The
     * static containers must already be set by onCreateView, or these calls fail on null.
     */
    public static void setDetailsVisible(boolean show) {
        Log.e("cllllllllllled", "" + show);

        if (show) {
            grossTonageContainer.setVisibility(View.GONE);

            loaContainer.setVisibility(View.VISIBLE);
            widthContainer.setVisibility(View.VISIBLE);
            draftContainer.setVisibility(View.VISIBLE);
        } else {
            grossTonageContainer.setVisibility(View.VISIBLE);

            loaContainer.setVisibility(View.GONE);
            widthContainer.setVisibility(View.GONE);
            draftContainer.setVisibility(View.GONE);
        }
    }

    /**
     * This method is static, so the fragment is passed in to supply the activity for the toasts,
     * strings and dialog. All five numbers are parsed on every press, even the ones the chosen
     * boat type ignores, and the parsed values stay in the static fields.
     */
    public static void calculateToll(TollCalculatorFragment f) {
        try {
            // Each parse has its own try so one bad field does not skip the others. On failure the
            // field is reset to -1.
            loa = Double.parseDouble(loaText.getText().toString());
        } catch (Exception e) {
            // Empty or non-numeric text throws NumberFormatException and ends up here. A typed
            // value of -1 parses, but it looks the same as a failure and is later reported as
            // missing.
            loa = -1;
            ErrorLogger.log(e, StringUtils.newBuilder(""), "erorrrorooror");
        }
        try {
            width = Double.parseDouble(widthText.getText().toString());
        } catch (Exception e) {
            width = -1;
            ErrorLogger.log(e, StringUtils.newBuilder(""), "erorrrorooror");
        }
        try {
            draft = Double.parseDouble(draftText.getText().toString());
        } catch (Exception e) {
            draft = -1;
            ErrorLogger.log(e, StringUtils.newBuilder(""), "erorrrorooror");
        }
        try {
            grossTonage = Double.parseDouble(grossTonageText.getText().toString());
        } catch (Exception e) {
            grossTonage = -1;
            ErrorLogger.log(e, StringUtils.newBuilder(""), "erorrrorooror");
        }
        try {
            sdrRate = Double.parseDouble(sdrRateText.getText().toString());
        } catch (Exception e) {
            sdrRate = -1;
            ErrorLogger.log(e, StringUtils.newBuilder(""), "erorrrorooror");
        }

        Log.e("selectedBoatIndex", StringUtils.newBuilder("").append(selectedBoatIndex).toString());
        Log.e("loa", "" + loa);
        Log.e("width", "" + width);
        Log.e("draft", "" + draft);
        Log.e("tonage", "" + grossTonage);
        Log.e("sdrRate", "" + sdrRate);
        Log.e("selectedCurrencyIndex", "" + selectedCurrencyIndex);

        // The checks run top to bottom and only the first failure is reported. For example, index
        // 2 with tonage 120 and no currency skips the length checks and stops at the currency
        // toast.
        if (selectedBoatIndex == -1) {
            AppUtils.createAnimation(Techniques.Shake, 300, 1).playOn(boatTypeText);
            AppUtils.showToast(f.getActivity(), f.getString(R.string.toll_calculator_layout_please_enter_boat_type));
        } else if ((selectedBoatIndex == 2 || selectedBoatIndex == 3) && grossTonage == -1) {
            AppUtils.createAnimation(Techniques.Shake, 300, 1).playOn(grossTonageText);
            AppUtils.showToast(f.getActivity(), f.getString(R.string.toll_calculator_layout_please_enter_gross_tonage));
        } else if ((selectedBoatIndex == 2 || selectedBoatIndex == 3) && grossTonage >= 300) {
            AppUtils.createAnimation(Techniques.Shake, 300, 1).playOn(grossTonageText);
            AppUtils.showToast(f.getActivity(), f.getString(R.string.toll_calculator_layout_please_enter_gross_tonage_300));
        } else if ((selectedBoatIndex == 0 || selectedBoatIndex == 1) && loa == -1) {
            AppUtils.createAnimation(Techniques.Shake, 300, 1).playOn(loaText);
            AppUtils.showToast(f.getActivity(), f.getString(R.string.toll_calculator_layout_please_enter_loa_meters));
        } else if ((selectedBoatIndex == 0 || selectedBoatIndex == 1) && width == -1) {
            AppUtils.createAnimation(Techniques.Shake, 300, 1).playOn(widthText);
            AppUtils.showToast(f.getActivity(), f.getString(R.string.toll_calculator_layout_please_enter_width_meters));
        } else if ((selectedBoatIndex == 0 || selectedBoatIndex == 1) && draft == -1) {
            AppUtils.createAnimation(Techniques.Shake, 300, 1).playOn(draftText);
            AppUtils.showToast(f.getActivity(), f.getString(R.string.toll_calculator_layout_please_enter_draft_meters));
        } else if (selectedCurrencyIndex == -1) {
            AppUtils.createAnimation(Techniques.Shake, 300, 1).playOn(currencyText);
            AppUtils.showToast(f.getActivity(), f.getString(R.string.toll_calculator_layout_please_enter_currency));
        } else if (sdrRate == -1) {
            AppUtils.createAnimation(Techniques.Shake, 300, 1).playOn(sdrRateText);
            AppUtils.showToast(f.getActivity(), f.getString(R.string.toll_calculator_layout_please_enter_sdr_rate));
        } else {
            // result = (Boat Length * (Boat_Width ** 2) / 2.83) * 5 * "SDR Rate"
            // result = gross tonage * 1.2 * 5 * "SDR Rate"
            double result;
            if (selectedBoatIndex == 0 || selectedBoatIndex == 1) {
                // Example with length 10, width 4 and rate 1.5: 10*4*4 = 160, divided by 2.83
                // gives 56.5371, times 5 gives 282.6855, and times 1.5 gives 424.0283.
                result = loa * width * width / 2.83 * 5 * sdrRate;
            } else {
                Log.e("tonage", StringUtils.newBuilder("").append(grossTonage).toString());
                Log.e("sdrRate", "" + sdrRate);
                // This branch handles indices 2 and 3, and any other index that got past the
                // checks. Example with tonage 100 and rate 1.5: 100*1.2*5*1.5 = 900.0.
                result = grossTonage * 1.2 * 5 * sdrRate;
            }

            Log.e("result", "" + result);
            // Math.round on result*100 returns a long, which widens back to double, and dividing
            // by 100 keeps two decimals: 424.0283 becomes 42402.83, then 42403, then 424.03. A
            // half rounds up, so 0.125 gives 0.13. Whole results print as 900.0.
            result = Math.round(result * 100);
            result = result / 100;

            // show custom dialog
            FragmentActivity activity = f.getActivity();
            // selectedCurrencyIndex must be a valid index into AppSessionState.currencies, or
            // the lookup throws.
            String message = f.getActivity().getString(R.string.toll_calculator_layout_calculated_successfuly_message) +
                    "(" + AppSessionState.currencies.get(selectedCurrencyIndex) + ") " + result;

            // The keyboard is closed first so it is not left open over the result dialog.
            AppUtils.hideKeyboard(activity);
            MessageDialog dialog = new MessageDialog(activity);
            String title = dialog.rootView.getContext().getString(R.string.toll_calculator_layout_calculated_successfuly_title);
            TextView titleView = dialog.titleView;
            // The dialog's title and message views are read directly, so each one is checked for
            // null before its text is set.
            if (titleView != null) {
                titleView.setText(title);
            }
            TextView messageView = dialog.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
            dialog.setTitleColor(R.color.textviews_colors);
            dialog.setIcon(R.drawable.ic_success);
            // The dialog is made non-cancellable, so only the positive button, with its listener,
            // is left to act on it.
            dialog.dialog.setCancelable(false);
            dialog.setPositiveText(activity.getString(R.string.toll_calculator_layout_calculated_successfuly_confirm));
            dialog.setPositiveColor(R.color.textviews_colors);
            dialog.build();
            dialog.setPositiveListener(new DialogDismissListener(activity));
            dialog.show();
        }
    }
}
