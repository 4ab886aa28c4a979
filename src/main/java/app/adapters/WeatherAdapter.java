/*
 * Shows a weather forecast in a RecyclerView, one row per DayForecast, with the day, an icon, the
 * high/low temperature and a description. Each holder finds its views and sets the regular font
 * once. onBindViewHolder loads the icon with Glide and writes the text for each day, ordering the
 * temperature by the stored language.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.AppSessionState;
import models.DayForecast;

import com.melbebex.yachtsmarina.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WeatherAdapter extends RecyclerView.Adapter {
    public Activity activity;

    public List<DayForecast> weathers = Collections.emptyList();

    public LayoutInflater inflater;


    /**
     * The caller's list is kept by reference, so the row count follows its current size.
     */
    public WeatherAdapter(Activity context, ArrayList<DayForecast> weathers) {
        this.inflater = LayoutInflater.from(context);
        this.weathers = weathers;

        this.activity = context;
    }

    // Create the view holder to specify view of each row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {

        View view = inflater.inflate(R.layout.fr_weather_layout_item, recyclerView, false);

        return new WeatherViewHolder(view);
    }

    // Holds the views of one forecast day
    public final class WeatherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public TextView day;
        public ImageView sunIcon;
        public TextView temperature;
        public TextView description;

        /**
         * Views are found and fonts set once per holder; binding only changes content.
         */
        public WeatherViewHolder(final View itemView) {
            super(itemView);
             LinearLayout container = itemView.findViewById(R.id.linear_boats_item_layout_full_layout_container);
             day = itemView.findViewById(R.id.txt_weather_item_layout_day);
             sunIcon = itemView.findViewById(R.id.img_weather_item_layout_sun);
            temperature = itemView.findViewById(R.id.txt_weather_item_layout_temprature);
           description = itemView.findViewById(R.id.txt_weather_item_layout_desc);

            day.setTypeface(AppSessionState.regularFont);
            temperature.setTypeface(AppSessionState.regularFont);
            description.setTypeface(AppSessionState.regularFont);


            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

        }

    }


    // Number of forecast days in the list
    @Override
    public int getItemCount() {
        return weathers.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        WeatherViewHolder Holder = (WeatherViewHolder) viewHolder;
        DayForecast weather = weathers.get(i);

        // Glide loads weather.icon asynchronously into sunIcon. The application context ties the
        // request to the app rather than to this activity's lifecycle.
        com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(weather.icon).into(Holder.sunIcon);
        Holder.day.setText(weather.date);
        // In Arabic the degree label comes first: max 30 and min 22 show as the label then
        // "30/22", and other languages show "30/22" then the label.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            Holder.temperature.setText(activity.getString(R.string.txt_weather_fragment_layout_celsius_degree) + " " + weather.maxTemp + "/" + weather.minTemp);

        } else {
            Holder.temperature.setText(weather.maxTemp + "/" + weather.minTemp + " " + activity.getString(R.string.txt_weather_fragment_layout_celsius_degree));
        }
        Holder.description.setText(weather.description);

    }
}
