/*
 * Lists bookings in a RecyclerView, one row per booking, with the marina name, booking number,
 * boat name, berth names, date range and a status strip. BookingViewHolder keeps the boat-row
 * field names but fills them differently. The flag slot holds the booking number, the register
 * slot the boat name, the type slot the berths and the size slot the dates. The holder styles its
 * views once from AppSessionState, and onBindViewHolder fills them per booking and shows or hides
 * the strip by status. A tap on the strip stores that booking in BookingDetailsFragment and asks
 * MainActivity for fragment 20.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.AppSessionState;
import models.BookingInfo;
import app.profile.BookingDetailsFragment;

import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookingsAdapter extends RecyclerView.Adapter {
    public Activity activity;

    public List<BookingInfo> bookings = Collections.emptyList();

    public LayoutInflater inflater;


    /**
     * The caller's list is kept by reference, so the row count and binding follow its current
     * contents.
     */
    public BookingsAdapter(Activity context, ArrayList<BookingInfo> bookings) {
        this.inflater = LayoutInflater.from(context);
        this.bookings = bookings;
        this.activity = context;
    }

    // Create the view holder to specify view of each row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {

        // Passing false leaves attaching the row to RecyclerView, which adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fr_profile_bookings_layout_item, recyclerView, false);

        return new BookingViewHolder(view);
    }

    // Holds the views of one booking row
    public final class BookingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public LinearLayout container;
        public TextView boatName;
        public ImageView flagIcon;
        public TextView flagText;
        public TextView flagData;

        public ImageView registerIcon;
        public TextView registerText;
        public TextView registerData;

        public ImageView typeIcon;
        public TextView typeText;
        public TextView typeData;

        public ImageView sizeIcon;
        public TextView sizeText;
        public TextView sizeData;

        public ImageView arrowIcon;
        public RelativeLayout incompleteContainer;
        public ImageView statusIcon;
        public TextView statusTitle, statusDesc;


        /**
         * Views are looked up, styled and wired once per holder; each bind only changes text,
         * icons and visibility.
         */
        public BookingViewHolder(final View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.linear_bookings_item_layout_full_layout_container);
            boatName = itemView.findViewById(R.id.txt_bookings_item_layout_boat_name);
            flagIcon = itemView.findViewById(R.id.img_bookings_item_layout_flag);
            flagText = itemView.findViewById(R.id.txt_bookings_item_layout_flag_text);
            flagData = itemView.findViewById(R.id.txt_bookings_item_layout_flag_data_text);
            registerIcon = itemView.findViewById(R.id.img_bookings_item_layout_boat_register_no);
            registerText = itemView.findViewById(R.id.txt_bookings_item_layout_boat_register_no_text);
            registerData = itemView.findViewById(R.id.txt_bookings_item_layout_boat_register_no_data_text);
            typeIcon = itemView.findViewById(R.id.img_bookings_item_layout_boat_type);
            typeText = itemView.findViewById(R.id.txt_bookings_item_layout_boat_type_text);
            typeData = itemView.findViewById(R.id.txt_bookings_item_layout_boat_type_data_text);
            sizeIcon = itemView.findViewById(R.id.img_bookings_item_layout_length_width_draft);
            sizeText = itemView.findViewById(R.id.txt_bookings_item_layout_length_width_draft_text);
            sizeData = itemView.findViewById(R.id.txt_bookings_item_layout_length_width_draft_data_text);
            arrowIcon = itemView.findViewById(R.id.img_bookings_item_layout_arrow);
            incompleteContainer = itemView.findViewById(R.id.reli_booking_item_layout_incomplete_container);
            statusIcon = itemView.findViewById(R.id.img_profile_booking_item_layout_incomplete_info);
            LinearLayout contentContainer = itemView.findViewById(R.id.linear_profile_booking_item_layout_incomplete_info_container);
            statusTitle = itemView.findViewById(R.id.txt_profile_booking_item_layout_incomplete_info_title);
            statusDesc = itemView.findViewById(R.id.txt_profile_booking_item_layout_incomplete_info_desc);
            ImageView statusArrow = itemView.findViewById(R.id.img_profile_booking_layout_item_status_arrow);



            // The arrow starts hidden, and onBindViewHolder shows it only for rows whose status
            // matches none of the three named ones.
            arrowIcon.setVisibility(View.GONE);



            boatName.setTypeface(AppSessionState.semiBoldFont);
            flagText.setTypeface(AppSessionState.semiBoldFont);
            flagData.setTypeface(AppSessionState.regularFont);
            registerData.setTypeface(AppSessionState.regularFont);
            registerText.setTypeface(AppSessionState.semiBoldFont);
            typeText.setTypeface(AppSessionState.semiBoldFont);
            typeData.setTypeface(AppSessionState.regularFont);
            sizeText.setTypeface(AppSessionState.semiBoldFont);
            sizeData.setTypeface(AppSessionState.regularFont);

            statusTitle.setTypeface(AppSessionState.semiBoldFont);
            statusDesc.setTypeface(AppSessionState.regularFont);

            // Icons are fixed per slot: a hash for the booking number, an anchor for the berths
            // and a calendar for the dates. sizeIcon is set twice, and the calendar, set last, is
            // the one shown.
            flagIcon.setImageResource(R.drawable.hash_icon);
            sizeIcon.setImageResource(R.drawable.width_icon);
            typeIcon.setImageResource(R.drawable.anchor_icon_white);
            sizeIcon.setImageResource(R.drawable.calender_icon_png);

            // Only a stored language of "ar" gives the boat-name slot the Arabic boat icon.
            if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
                registerIcon.setImageResource(R.drawable.profile_boat_icon_ar);
            } else {
                registerIcon.setImageResource(R.drawable.profile_boat_icon);
            }
            itemView.setOnClickListener(this);
            container.setOnClickListener(this);
            arrowIcon.setOnClickListener(this);
            // Four views send taps to onClick, but only the status strip leads anywhere.
            incompleteContainer.setOnClickListener(this);






        }

        @Override
        public void onClick(View v) {

            // The arrow is excluded outright, and taps on the row or container pass this check but
            // fail the inner one, so only the strip opens the details.
            if (v.getId() != R.id.img_bookings_item_layout_arrow) {
                if (v.getId() == R.id.reli_booking_item_layout_incomplete_container) {
                    // The booking at the row's current binding position is stored before
                    // showFragment is called, so the static field already holds it when the switch
                    // happens.
                    BookingDetailsFragment.bookingDetails = bookings.get(this.getBindingAdapterPosition());
                    MainActivity.showFragment(20, MainActivity.instance);

                }

            }

        }

    }


    // Number of bookings in the list
    @Override
    public int getItemCount() {
        // One row per booking; an empty list shows no rows.
        return bookings.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BookingViewHolder Holder = (BookingViewHolder) viewHolder;
        final BookingInfo booking = bookings.get(i);

        // The title shows the marina, and each label below names what its reused slot now holds.
        Holder.boatName.setText(booking.marinaName);
        Holder.flagText.setText(this.activity.getString(R.string.profile_bookings_item_layout_booking_number));
        Holder.registerText.setText(this.activity.getString(R.string.profile_bookings_item_layout_boat_name));
        Holder.typeText.setText(this.activity.getString(R.string.profile_bookings_item_layout_berths_name));
        Holder.sizeText.setText(this.activity.getString(R.string.profile_bookings_item_layout_booking_date));

        // Adding "" turns bookNo into text; setText given a bare int would treat it as a string
        // resource id instead.
        Holder.flagData.setText(booking.bookNo + "");
        Holder.registerData.setText(booking.boatName);

        // Comma-separated names of the booked berths
        String bertsNames = "";
        // A separator follows every name but the last, so berths A, B and C give "A , B , C". A
        // single berth gives just its name, and no berths leave the text empty.
        for (int j = 0; j < booking.berths.size(); j++) {
            bertsNames += (booking.berths.get(j)).name + "" + ((j + 1) != booking.berths.size() ? " , " : "");
        }

        Holder.typeData.setText(bertsNames);

        // In Arabic the end date comes first, so start S and end E show "E - S" instead of "S -
        // E".
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            Holder.sizeData.setText(booking.endDate + " - " + booking.startDate);
        } else {
            Holder.sizeData.setText(booking.startDate + " - " + booking.endDate);
        }

        // Each branch sets both the strip's and the arrow's visibility, so a reused holder never
        // keeps the previous row's state. INVISIBLE keeps the arrow's space while the strip shows.
        // The status must match exactly, case included, or the row falls to the last branch.
        if(booking.bookStatus.equals("INCOMPLETED")) {
            Holder.incompleteContainer.setVisibility(View.VISIBLE);
            Holder.arrowIcon.setVisibility(View.INVISIBLE);
            Holder.statusTitle.setText(this.activity.getString(R.string.txt_profile_booking_item_layout_incomplete_info_title));
            Holder.statusTitle.setTextColor(Color.parseColor("#12321a"));
            Holder.statusIcon.setImageResource(R.drawable.wonder_icon);


        } else if(booking.bookStatus.equals("CANCELED")) {
            Holder.incompleteContainer.setVisibility(View.VISIBLE);
            Holder.arrowIcon.setVisibility(View.INVISIBLE);
            Holder.statusTitle.setText(this.activity.getString(R.string.txt_profile_booking_item_layout_canceled_info_title));
            Holder.statusTitle.setTextColor(Color.parseColor("#12321a"));
            Holder.statusIcon.setImageResource(R.drawable.wonder_icon);

        } else if(booking.bookStatus.equals("COMPLETED")) {
            Holder.incompleteContainer.setVisibility(View.VISIBLE);
            Holder.arrowIcon.setVisibility(View.INVISIBLE);
            Holder.statusTitle.setText(this.activity.getString(R.string.txt_profile_booking_item_layout_complete_info_title));
            // Completed rows use a white title and the white icon, while the other two statuses
            // share the dark text color and the standard icon.
            Holder.statusTitle.setTextColor(Color.WHITE);
            Holder.statusIcon.setImageResource(R.drawable.wonder_icon_white);

        } else {
            // Any other status hides the strip and shows the arrow. Strip text left by an earlier
            // row may remain, but it is not visible.
            Holder.incompleteContainer.setVisibility(View.GONE);
            Holder.arrowIcon.setVisibility(View.VISIBLE);
        }


    }
}
