/*
 * Shows one booking on its own screen. onCreateView reads everything from the static
 * bookingDetails, which callers must set before the view is created: booking number, boat name,
 * date range, the service rows through BookingServiceAdapter, and a total line. The payment status
 * decides both the text of that line and the backgrounds. The print icon and its container both
 * call openPdf, which opens the booking's report in ShowPDFFileLayout for a paid booking and does
 * nothing for any other status.
 */
package app.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;

import app.action.AppSessionState;
import app.adapters.BookingServiceAdapter;
import models.BookingInfo;

public class BookingDetailsFragment extends Fragment {
    public View rootView;
    public ImageView bookingNumberIcon, boatIcon, printIcon;
    public TextView bookingNumberLabel, bookingNumberValue, boatLabel, boatValue, bookDateText, serviceDetailsName, currencyText, totalNameText, totalValueText;
    public RecyclerView servicesRecycler;
    public RelativeLayout printContainer, totalPriceContainer;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // INFLATING APP VIEW
        rootView = inflater.inflate(R.layout.fr_booking_details_layout, container, false);
        // SETTING TITLE BAR TEXT
        MainActivity.titleText.setText(getString(R.string.txt_bookings_item_layout_booking_details));
        // SETTING TITLE BAR BACKGROUND IMAGE
        Glide.with(getActivity()).load(R.drawable.new_home_berth_bg).into(MainActivity.upperAreaBg);


        bookingNumberIcon = (ImageView) rootView.findViewById(R.id.img_bookings_item_layout_booking_number);
        bookingNumberLabel = (TextView) rootView.findViewById(R.id.txt_bookings_item_layout_booking_number_text);
        bookingNumberValue = (TextView) rootView.findViewById(R.id.txt_bookings_item_layout_booking_number_data_text);
        boatIcon = (ImageView) rootView.findViewById(R.id.img_bookings_item_layout_boat);
        boatLabel = (TextView) rootView.findViewById(R.id.txt_bookings_item_layout_boat_text);
        boatValue = (TextView) rootView.findViewById(R.id.txt_bookings_item_layout_boat_data_text);
        bookDateText = (TextView) rootView.findViewById(R.id.txt_bookings_item_layout_book_date_text);
        serviceDetailsName = (TextView) rootView.findViewById(R.id.txt_booking_details_layout_service_details_name);
        servicesRecycler = (RecyclerView) rootView.findViewById(R.id.rec_booking_details_layout_services);
        // A RecyclerView lays out no rows until it has a layout manager; the default vertical
        // LinearLayoutManager stacks the services one under another.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        servicesRecycler.setLayoutManager(linearLayoutManager);
        currencyText = (TextView) rootView.findViewById(R.id.txt_booking_details_layout_currency_text);
        totalNameText = (TextView) rootView.findViewById(R.id.txt_booking_details_layout_total_name);
        totalValueText = (TextView) rootView.findViewById(R.id.txt_booking_details_layout_total_value);
        printContainer = (RelativeLayout) rootView.findViewById(R.id.reli_bookings_item_layout_print_container);
        printIcon = (ImageView) rootView.findViewById(R.id.img_bookings_item_layout_print);
        totalPriceContainer = (RelativeLayout) rootView.findViewById(R.id.reli_booking_details_layout_total_price_container);

        bookingNumberLabel.setTypeface(AppSessionState.boldFont);
        bookingNumberValue.setTypeface(AppSessionState.regularFont);
        boatLabel.setTypeface(AppSessionState.boldFont);
        boatValue.setTypeface(AppSessionState.regularFont);
        boatValue.setTypeface(AppSessionState.regularFont);
        serviceDetailsName.setTypeface(AppSessionState.regularFont);
        currencyText.setTypeface(AppSessionState.regularFont);
        totalNameText.setTypeface(AppSessionState.regularFont);
        totalValueText.setTypeface(AppSessionState.semiBoldFont);

        bookingNumberIcon.setImageResource(R.drawable.hash_icon);
        // Lang "ar" selects the Arabic boat icon; any other value, including an unset Lang, uses
        // the default icon.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar"))
            boatIcon.setImageResource(R.drawable.profile_boat_icon_ar);
        else
            boatIcon.setImageResource(R.drawable.profile_boat_icon);

        bookingNumberValue.setText(bookingDetails.bookNo);
        boatValue.setText(bookingDetails.boatName);
        // The date line is the start date, the localized "to" word and the end date, joined by
        // single spaces.
        bookDateText.setText(bookingDetails.startDate + " " + getString(R.string.txt_booking_details_layout_date_to) + " " + bookingDetails.endDate);

        BookingServiceAdapter bookingServiceAdapter = new BookingServiceAdapter(getActivity(), bookingDetails.services, bookingDetails.currencySymbol);
        servicesRecycler.setAdapter(bookingServiceAdapter);

        // The separate currency and total-value views are taken out, and the total is folded into
        // totalNameText instead. INVISIBLE keeps the currency view's space; GONE removes the value
        // view from the layout.
        currencyText.setVisibility(View.INVISIBLE);
        totalValueText.setVisibility(View.GONE);

        // The comparison ignores letter case, so "paid", "Paid" and "PAID" all take this branch; a
        // null payStatus throws here.
        if (bookingDetails.payStatus.toString().toUpperCase().equals("PAID")) {
            printContainer.setBackgroundResource(R.drawable.main_profile_layout_icon_bg);
            totalPriceContainer.setBackgroundResource(R.drawable.main_profile_layout_icon_bg);
            // For example, a total of 250 with the symbol € gives "<total label> :     250 €".
            totalNameText.setText(getString(R.string.txt_booking_details_layout_total_name) + " :     " + bookingDetails.total + " " + bookingDetails.currencySymbol);
        } else {
            printContainer.setBackgroundResource(R.drawable.main_profile_layout_icon_gray_bg);
            totalPriceContainer.setBackgroundResource(R.drawable.main_profile_layout_icon_gray_bg);
            // Capitalizes the status: "PENDING" becomes "Pending", giving "<total label> :
            // Pending". payStatus must be non-empty, because substring(0, 1) throws on an empty
            // string.
            String status = bookingDetails.payStatus.substring(0, 1).toUpperCase() + bookingDetails.payStatus.substring(1).toLowerCase();
            totalNameText.setText(getString(R.string.txt_booking_details_layout_total_name) + " :     " + status);
        }


        printContainer.setOnClickListener(new OpenPdfContainerClickListener(this));
        printIcon.setOnClickListener(new OpenPdfButtonClickListener(this));
        return rootView;
    }

    /**
     * The booking shared by every instance; onCreateView and openPdf both read it, so it must be
     * set before either runs, and replacing it changes what a later print tap opens.
     */
    public static BookingInfo bookingDetails;

    public static void openPdf(BookingDetailsFragment bookingDetailsFragment) {
        // Only a "PAID" status, in any letter case, opens the PDF; for any other status the tap does nothing.
        if (bookingDetails.payStatus.equalsIgnoreCase("PAID")) {
            // The PDF screen's static fields are set before it starts. Because the fragment starts
            // it, the result comes back to this fragment's onActivityResult under request code
            // 140.
            ShowPDFFileLayout.isRemote = true;
            ShowPDFFileLayout.downloadUrl = bookingDetails.reportUrl;
            bookingDetailsFragment.startActivityForResult(new Intent(bookingDetailsFragment.getActivity(), ShowPDFFileLayout.class), 140);
        }
    }

}
