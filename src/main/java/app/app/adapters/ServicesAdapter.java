/*
 * Lists marina services as icon-and-title rows and, on a tap, fills and animates a shared info
 * panel held in static views on MainActivity. Binding reads from the list passed to the
 * constructor, while the tap handler reads AppSessionState.newServices at the same position, so
 * the two lists must line up. A tap sets the panel's icon and title first. It then builds a
 * description, from prices held in AppSessionState for certain positions or from the service's own
 * description resource otherwise, writes it to the panel, and starts a slide-up animation on the
 * panel container.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;
import base.BaseActivity;
import app.listeners.AnimationShowListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter of Marina Services Items
 *
 */
public final class ServicesAdapter extends RecyclerView.Adapter
{
    public LayoutInflater inflater;
    public Activity activity;

    public List<models.ServiceItem> services = Collections.emptyList();

    @Override
    public final int getItemCount()
    {
        return services.size();
    }

    /***
     * Constructor of the Adapter
     *
     * @param activity Parent Activity
     * @param services List of Service Items
     */
    public ServicesAdapter(BaseActivity activity, ArrayList<models.ServiceItem> services)
    {
        this.inflater = LayoutInflater.from(activity);
        this.services = services;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.new_home_new_services_item_layout, parent, false);
        return new ServiceItemHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ServiceItemHolder viewHolder = (ServiceItemHolder) holder;

        models.ServiceItem service = services.get(position);

        // Glide loads iconRes through the application context, which keeps the load apart from
        // this activity's lifecycle.
        Glide.with(activity.getApplicationContext())
                .load(service.iconRes)
                .into(viewHolder.icon);
        viewHolder.titleView.setText(service.titleRes);
    }

    public final class ServiceItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public LinearLayout container;
        public ImageView icon;
        public TextView titleView;

        public ServiceItemHolder(View itemView)
        {
            super(itemView);

            container = (LinearLayout) itemView.findViewById(R.id.linear_new_home_new_services_item_layout_container);
            icon = (ImageView) itemView.findViewById(R.id.img_new_home_new_services_item_layout_image);
            titleView = (TextView) itemView.findViewById(R.id.txt_new_home_new_services_item_layout_text);
            titleView.setTypeface(AppSessionState.semiBoldFont);

            // The inner container and the item root both route taps to the same onClick, and that
            // method does not check the view id.
            container.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v)
        {
            // The value of getBindingAdapterPosition() indexes AppSessionState.newServices, the list this adapter shows.
            int serviceID = getBindingAdapterPosition();

            // Every branch of the chain below replaces this value, so the panel never shows the
            // initial empty string.
            String mainServiceInfo = "";

            // Icon and title are set before the description, so the panel shows the tapped service
            // whichever branch follows.
            MainActivity.homeServiceIcon.
                    setImageResource(AppSessionState.newServices.get(serviceID).iconRes);
            MainActivity.homeServiceTitle.setText(AppSessionState.newServices.get(serviceID).titleRes);

            // Positions 2, 3, 4, 5 and 8 build their text from prices. For example, position 4
            // with a fuel price of 1.5 gives the fuel label, then "1.5", then the currency label.
            if (serviceID == 2)
            {
                mainServiceInfo = activity.getString(R.string.new_home_services_electricity) + " " +
                        activity.getString(R.string.new_home_services_electricity_1) + " " +
                        AppSessionState.electricityPrice + " " + activity.getString(R.string.new_home_services_fuel_currency) + "\n" +
                        MainActivity.instance.getString(R.string.new_home_services_electricity_note);
            } else if (serviceID == 4)
            {
                mainServiceInfo = activity.getString(R.string.new_home_services_fuel) + " " + AppSessionState.fuelPrice + " " + activity.getString(R.string.new_home_services_fuel_currency);
            } else if (serviceID == 5)
            {
                // The laundry text has two lines: washing weight and price, then dryer time and
                // price.
                laundry.LaundryPrices laundry = AppSessionState.laundryPrices;
                // The dryer time picks the wording. When it is exactly 1, details2
                // switches to the singular string.
                double remainingTokens = laundry.dryer.time;

                StringBuilder laundryDetails = new StringBuilder();
                String details1, details2, details3, details4, details5;
                details1 = activity.getString(R.string.new_home_services_lundry);
                details2 = activity.getString(R.string.new_home_services_lundry_3_);
                details3 = activity.getString(R.string.new_home_services_lundry_1);
                details4 = activity.getString(R.string.new_home_services_lundry_2);
                details5 = activity.getString(R.string.new_home_services_lundry_4);
                if (remainingTokens == 1) {
                    details2 = activity.getString(R.string.new_home_services_lundry_3);
                }
                // Order: details1, details5, washing weight, details3, washing price and currency,
                // then a newline, details4, details5, dryer time, details2 and dryer price. The
                // final currency label is appended with no space before it.
                laundryDetails.append(details1).append(" ").append(details5).append(" ").append(laundry.washing.weight).append(" ").append(details3).append(" ").append(laundry.washing.price).append(" ").
                        append(activity.getString(R.string.new_home_services_fuel_currency)).append("\n").append(details4).append(" ").append(details5).append(" ").append(laundry.dryer.time).
                        append(" ").append(details2).append(" ").append(laundry.dryer.price).append(activity.getString(R.string.new_home_services_fuel_currency));
                mainServiceInfo = laundryDetails.toString();
            } else if (serviceID == 3)
            {
                // Built like the position 2 electricity text, including the same electricity note
                // on its second line.
                mainServiceInfo = activity.getString(R.string.new_home_services_water_socket) + " " +
                        activity.getString(R.string.new_home_services_water_socket_1) + " " +
                        AppSessionState.waterSocketPrice + " " + activity.getString(R.string.new_home_services_fuel_currency) + "\n" +
                        MainActivity.instance.getString(R.string.new_home_services_electricity_note);
            } else if(serviceID == 8)
            {
                // The garbage text has no separate title: just the garbage label, the price and
                // the currency. Positions not matched above fall back to the service's descRes
                // string.
                mainServiceInfo = activity.getString(R.string.new_home_services_garbage_1) + " " + AppSessionState.garbagePrice + " " + activity.getString(R.string.new_home_services_fuel_currency);
            } else
                mainServiceInfo = activity.getString(AppSessionState.newServices.get(serviceID).descRes);

            // Writes to a static view on MainActivity, so the panel views there must already be
            // non-null when a tap arrives.
            MainActivity.homeServiceDesc.setText(mainServiceInfo);

            // The enter_from_bottom animation is loaded again on each tap, and
            // AnimationShowListener receives its callbacks while it runs on the panel container.
            Animation slideUp = AnimationUtils.loadAnimation(activity.getBaseContext(),
                    R.anim.enter_from_bottom);
            slideUp.setAnimationListener(new AnimationShowListener());
            MainActivity.homeServiceInfoContainer.startAnimation(slideUp);
        }
    }
}
