/*
 * Drives the home screen carousels. One adapter class serves four content kinds chosen by mode (1
 * shortcuts, 2 events, 3 offers, 4 locations), and getItemCount, onBindViewHolder and the click
 * handler all switch on that same value. The constructor assigns at most one list field by mode,
 * and fields it does not touch stay empty lists. wideLayout picks one of two row layouts and also
 * decides whether the holder looks up the description and date views that the event and offer
 * bindings write to. Taps go to numbered fragments through MainActivity.showFragment, to an
 * activity, or to a view intent, with the chosen item passed through static fields on
 * MarinaInfoFragment.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;
import com.willy.ratingbar.ScaleRatingBar;

import app.action.AppSessionState;
import app.action.AppUtils;
import marina.MarinaInfoFragment;
import app.toll.MedicalServiceFragment;
import app.toll.TollCalculatorFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Adapter of Home Fragment
 *
 */
public final class HomeAdapter extends RecyclerView.Adapter
{
    public LayoutInflater inflater;
    public Activity activity;

    /**
     * Fixed at construction. Any value other than 1 to 4 makes getItemCount return 0, so nothing
     * is bound or clicked.
     */
    public int mode = 0;

    public List<models.HomeShortcut> serviceItems = Collections.emptyList();
    public List<models.EventItem> bookingItems = Collections.emptyList();
    public List<models.OfferItem> discountItems = Collections.emptyList();
    public List<models.Location> ratingItems = Collections.emptyList();

    /**
     * True selects the wide item layout and makes the holder look up the description views. Modes
     * 2 and 3 write to those views, so they need this set to true.
     */
    public boolean wideLayout = false;

    @Override
    public final int getItemCount()
    {
        switch (mode)
        {
            case 1 : return serviceItems.size();

            case 2 : return bookingItems.size();

            case 3 : return discountItems.size();

            case 4 : return ratingItems.size();

            default: return 0;
        }
    }

    /***
     * Constructor of the Adapter
     *
     * @param activity  Parent Activity
     * @param bookings  List of bookings items
     * @param discounts List of discounts items
     * @param mode      Fragment mode
     */
    public HomeAdapter(Activity activity, ArrayList<models.EventItem> bookings,
                       ArrayList<models.OfferItem> discounts,
                       ArrayList<models.Location> ratings,
                       int mode, boolean wideLayout)
    {
        this.inflater = LayoutInflater.from(activity);
        this.mode = mode;
        this.wideLayout = wideLayout;

        switch (mode)
        {
            case 1 : this.serviceItems = null;
                break;

            case 2 : this.bookingItems = bookings;
                break;

            case 3 : this.discountItems = discounts;
                break;

            case 4 : this.ratingItems = ratings;
                break;

        }

        this.activity = activity;

        Handler handler = new Handler();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view;
        // Both layouts are wrapped by the same HomeItemHolder, so both must contain the view ids
        // it looks up.
        if (wideLayout)
            view = inflater.inflate(R.layout.fr_new_home_fragment_layout_item_width, parent, false);
        else
            view = inflater.inflate(R.layout.fr_new_home_fragment_layout_item, parent, false);

        return new HomeItemHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        HomeItemHolder viewHolder = (HomeItemHolder) holder;
        switch (mode)
        {

            // Shortcut rows show the image, a visible icon tinted opaque white by a color filter,
            // and the title. Returning here skips the margin change at the end of the method.
            case 1 :
            {
                models.HomeShortcut service = serviceItems.get(position);

                Glide.with(activity.getApplicationContext())
                        .load(service.image)
                        .into(viewHolder.photo);
                viewHolder.icon.setVisibility(View.VISIBLE);
                viewHolder.iconContainer.setVisibility(View.VISIBLE);
                viewHolder.icon.setImageResource(service.iconRes);
                viewHolder.icon.setColorFilter(Color.argb(255, 255, 255, 255));
                viewHolder.nameView.setText(service.title);
                return;
            }

            // Event rows hide the rating and icon views and show the description row with a date
            // range and a calendar icon. They then break, so the shared code below the switch
            // runs.
            case 2 :
            {
                models.EventItem booking = bookingItems.get(position);

                Glide.with(activity.getApplicationContext())
                        .load(booking.image)
                        .into(viewHolder.photo);
                viewHolder.rateContainer.setVisibility(View.GONE);
                viewHolder.icon.setVisibility(View.GONE);
                viewHolder.iconContainer.setVisibility(View.GONE);
                viewHolder.nameView.setText(booking.title);

                viewHolder.descContainer.setVisibility(View.VISIBLE);
                // The stored "Lang" preference decides the date format, and a missing preference
                // takes the non-Arabic branch.
                String deviceLang = AppSessionState.preferences.getString("Lang", "");
                if (deviceLang.equals("ar"))
                    try
                    {
                        // For Arabic, the dd/MM/yyyy inputs are parsed and printed as yyyy/MM/dd
                        // with the end date first. For example, day 3 to day 7 of month 4 prints
                        // as year/04/07 - year/04/03.
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");

                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");

                        Date startDate = sdf1.parse(booking.dateFrom);
                        Date endDate = sdf1.parse(booking.dateTo);
                        viewHolder.descText.setText(sdf2.format(endDate) + " - " + sdf2.format(startDate));
                    } catch (Exception e)
                    {
                        // If either date fails to parse, the raw strings are still shown end date
                        // first.
                        viewHolder.descText.setText(booking.dateTo + " - " + booking.dateFrom);
                    }
                else
                    viewHolder.descText.setText(booking.dateFrom + " - " + booking.dateTo);
                viewHolder.descIcon.setImageResource(R.drawable.calender_icon_png);
                // Centering adds a rule to descContainer's existing params, and the cast requires
                // its parent to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.descContainer.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                viewHolder.descContainer.setLayoutParams(params);
                break;
            }

            case 3 :
            {
                models.OfferItem discount = discountItems.get(position);

                Glide.with(activity.getApplicationContext())
                        .load(discount.image)
                        .into(viewHolder.photo);
                viewHolder.rateContainer.setVisibility(View.GONE);
                viewHolder.icon.setVisibility(View.GONE);
                viewHolder.iconContainer.setVisibility(View.GONE);
                viewHolder.nameView.setText(discount.title);

                viewHolder.descContainer.setVisibility(View.VISIBLE);
                // Builds percentage text: a discount of 15 gives "15% " followed by the lowercased
                // discount label.
                viewHolder.descText.setText(discount.discount + "% " + activity.getString(R.string.txt_new_berth_map_layout_discount).toLowerCase());
                viewHolder.descIcon.setImageResource(R.drawable.discount_icon);
                // Offers are the only mode that shows dateText, which the holder hides when it is
                // created.
                viewHolder.dateText.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.descContainer.getLayoutParams();
                String deviceLang = AppSessionState.preferences.getString("Lang", "");
                // Arabic aligns the description row to the parent's right and right-aligns the
                // name, while other languages use the left.
                if (deviceLang.equals("ar"))
                {
                    try
                    {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");

                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");

                        // Uses the same end-first yyyy/MM/dd conversion and raw-string fallback as
                        // the event branch, but writes to dateText.
                        Date startDate = sdf1.parse(discount.dateFrom);
                        Date endDate = sdf1.parse(discount.dateTo);
                        viewHolder.dateText.setText(sdf2.format(endDate) + " - " + sdf2.format(startDate));
                    } catch (Exception e)
                    {
                        viewHolder.dateText.setText(discount.dateTo + " - " + discount.dateFrom);
                    }

                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    viewHolder.nameView.setGravity(Gravity.RIGHT);
                }
                else
                {
                    viewHolder.dateText.setText(discount.dateFrom + " - " + discount.dateTo);

                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    viewHolder.nameView.setGravity(Gravity.LEFT);
                }
                // The params are set again after the rule is added, so the new alignment takes
                // effect.
                viewHolder.descContainer.setLayoutParams(params);
                break;
            }

            case 4 :
            {
                models.Location dining = ratingItems.get(position);

                double itemRate = dining.rating;

                // A rating of -1 hides the rating row. Any other value, such as 4.5, sets the bar
                // to 4.5, turns off touching and scrolling on it, and shows "4.5" as text.
                if (itemRate == -1)
                    viewHolder.rateContainer.setVisibility(View.GONE);
                else
                {
                    viewHolder.rateContainer.setVisibility(View.VISIBLE);
                    viewHolder.ratingBar.setRating((float) dining.rating);
                    viewHolder.ratingBar.setClickable(false);
                    viewHolder.ratingBar.setScrollable(false);
                    viewHolder.rateText.setText("" + dining.rating);
                }

                try
                {
                    // With a narrow layout, descContainer is never looked up and stays null. The
                    // call then throws, and the empty catch lets binding go on.
                    viewHolder.descContainer.setVisibility(View.GONE);
                } catch (Exception ex)
                {
                }
                Glide.with(activity.getApplicationContext())
                        .load(dining.image)
                        .into(viewHolder.photo);
                viewHolder.icon.setVisibility(View.GONE);
                viewHolder.iconContainer.setVisibility(View.GONE);
                viewHolder.nameView.setText(dining.name);
                // Returns like mode 1, so only modes 2 and 3 reach the margin change below.
                return;
            }

            default:
                return;
        }

        // Bookings and discounts: drop the bottom margin of the name
        View view = viewHolder.nameView;
        // The margin changes only when the name's params support margins. Left, top and right are
        // kept, and requestLayout applies the new zero bottom margin.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
        {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, 0);
            view.requestLayout();
        }
    }


    public final class HomeItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public RelativeLayout container;
        public RoundedImageView photo;
        public ImageView icon;
        public TextView nameView;
        public RelativeLayout iconContainer;
        public RelativeLayout rateContainer;
        public ScaleRatingBar ratingBar;
        public TextView rateText;

        public LinearLayout descContainer;
        public ImageView descIcon;
        public TextView descText;
        public TextView dateText;

        public HomeItemHolder(View itemView)
        {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.reli_new_home_layout_item_full_full_container);
            RelativeLayout itemContainer = (RelativeLayout) itemView.findViewById(R.id.reli_new_home_layout_item_full_container);
            photo = (RoundedImageView) itemView.findViewById(R.id.img_new_home_layout_item_image);
            iconContainer = (RelativeLayout) itemView.findViewById(R.id.reli_new_main_fragment_item_service_icon_container);
            icon = (ImageView) itemView.findViewById(R.id.img_new_main_fragment_item_service_icon);
            nameView = (TextView) itemView.findViewById(R.id.txt_new_main_fragment_item_service_name);
            rateContainer = (RelativeLayout) itemView.findViewById(R.id.linear_new_main_fragment_item_rate);
            ratingBar = (ScaleRatingBar) itemView.findViewById(R.id.rating_new_main_fragment_item_rate);
            rateText = (TextView) itemView.findViewById(R.id.txt_new_main_fragment_item_rate);
            rateText.setTypeface(AppSessionState.regularFont);
            // The rating row starts hidden, and only the mode 4 binding makes it visible.
            rateContainer.setVisibility(View.GONE);

            // Description and date views are looked up only for the wide layout, so with
            // wideLayout false these fields stay null.
            if (wideLayout)
            {
                descContainer = (LinearLayout) itemView.findViewById(R.id.reli_new_home_fragment_item_desc_container);
                descIcon = (ImageView) itemView.findViewById(R.id.img_new_main_fragment_item_desc_icon);
                descText = (TextView) itemView.findViewById(R.id.txt_new_main_fragment_item_desc);

                dateText = (TextView) itemView.findViewById(R.id.txt_new_main_fragment_item_date);
                dateText.setVisibility(View.GONE);

                descText.setTypeface(AppSessionState.regularFont);
                dateText.setTypeface(AppSessionState.regularFont);
            }

            nameView.setTypeface(AppSessionState.semiBoldFont);

            // Both the outer container and the item root send taps to onClick, which filters them
            // by view id.
            container.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v)
        {

            // A tap is handled only when the clicked view has one of the two container ids.
            if (v.getId() == R.id.reli_new_home_layout_item_full_container ||
                    v.getId() == R.id.reli_new_home_layout_item_full_full_container)
            {
                // In mode 1, only the getBindingAdapterPosition() values 0, 5 and 1 lead anywhere.
                // Any other shortcut does nothing when tapped.
                if (mode == 1 && getBindingAdapterPosition() == 0)
                {
                    // Each fragment route sets a static field on its target before calling
                    // showFragment with that fragment's number (18, 19 or 21), so the value is in
                    // place when the fragment is requested.
                    TollCalculatorFragment.isInitialized = true;
                    MainActivity.showFragment(18,MainActivity.instance);

                }
                if (mode == 1 && getBindingAdapterPosition() == 5)
                {
                    MedicalServiceFragment.submitting = true;
                    MainActivity.showFragment(19,MainActivity.instance);

                }
                if (mode == 1 && getBindingAdapterPosition() == 1)
                {
                    // Position 1 opens BerthReservationServiceActivity and then applies the app's
                    // forward transition right after startActivity.
                    Intent intent = new Intent(activity, BerthReservationServiceActivity.class);
                    activity.startActivity(intent);
                    AppUtils.overrideForwardTransition(activity);
                }
                if (mode == 2)
                {
                    // Modes 2 and 3 open the same fragment 21. They differ only in the
                    // showingOffer flag and in which static item field they fill.
                    MarinaInfoFragment.showingOffer = false;
                    MarinaInfoFragment.selectedEvent = bookingItems.get(getBindingAdapterPosition());
                    MainActivity.showFragment(21, MainActivity.instance);
                }
                if (mode == 3)
                {
                    MarinaInfoFragment.showingOffer = true;
                    MarinaInfoFragment.selectedOffer = discountItems.get(getBindingAdapterPosition());
                    MainActivity.showFragment(21, MainActivity.instance);
                }
                if (mode == 4)
                {
                    // Location rows open their url with ACTION_VIEW, so the system picks the app
                    // that handles it, and the url string is parsed as given.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ratingItems.get(getBindingAdapterPosition()).url));
                    activity.startActivity(intent);
                }
            }
        }
    }
}
