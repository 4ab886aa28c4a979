/*
 * Shows current weather and a daily forecast. onCreateView binds every view to a static field,
 * hides the weather panel and sends the first request. parseDailyForecast turns a JSON reply into
 * AppSessionState.forecasts and then sends the second request, while parseCurrentWeather fills
 * AppSessionState.currentWeather, reveals the panel and calls showWeather, which writes the values
 * into the views and builds the daily list from the stored forecasts. The parse and show methods
 * are static and use the static views, so they work only after onCreateView has run.
 */
package app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.StringUtils;
import app.adapters.ErrorLogger;
import app.adapters.WeatherAdapter;
import models.CurrentWeather;
import models.DayForecast;
import responses.ApiResult;
import com.bumptech.glide.Glide;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeatherFragment extends Fragment {

    public View rootView;
    public static boolean isWeatherLoading, isDailyLoading;
    /**
     * Static so the static parse methods can stop it; it is the indicator of the last created
     * view.
     */
    public static AVLoadingIndicatorView loadingIndicator;
    public static RelativeLayout weatherContainer;
    public static TextView cityNameText,
            dateText,
            timeText,
            feelsLikeText,
            tempText,
            tempDegreeText,
            tempStatusText,
            windText,
            pressureText,
            humidityNameText,
            humidityValueText,
            visibilityNameText,
            visibilityValueText,
            forecastDaysText;
    public static ImageView sunIcon;
    public static RecyclerView dailyRecycler;
    public static WeatherAdapter dailyAdapter;
    public static LinearLayoutManager dailyLayoutManager;

    /**
     * Holds the most recently parsed reply from either parse method; each call overwrites it.
     */
    public static JSONObject weatherResponse;

    /**
     * A "failed" result with a null body shows the server error, one whose body is "No Internet"
     * shows the offline message, and any other failed body falls through to the generic message at
     * the end.
     */
    public static void parseDailyForecast(ApiResult apiResult, Activity context) {
        // The null check must come first because the next test calls equals on the body.
        if (apiResult.status.equals("failed") && (apiResult.body == null)) {
            stopLoading();
            AppUtils.showServerError(context);
            return;
        }
        if (apiResult.status.equals("failed") && apiResult.body.equals("No Internet")) {
            stopLoading();
            AppUtils.showNoInternet(context);
            return;
        } else if (apiResult.status.equals("success")) {
            try {
                weatherResponse = new JSONObject((String) apiResult.body);

                // A reply is used only with code 1 and msg "success"; anything else stops loading
                // and returns without a message.
                int resCode = weatherResponse.getInt("code");
                if (resCode == 1) {
                    String msg = weatherResponse.getString("msg");
                    if (msg.equals("success")) {
                        JSONArray dayesArray = weatherResponse.getJSONArray("dayes");
                        // The list is replaced before the loop, so an item lacking a field leaves
                        // a partly filled list in AppSessionState when the exception ends the
                        // loop.
                        AppSessionState.forecasts = new ArrayList<>();
                        for (int i = 0; i < dayesArray.length(); i++) {
                            JSONObject item = dayesArray.getJSONObject(i);
                            DayForecast forecast = new DayForecast();
                            // Each getString or getInt throws when the key is missing or the value
                            // cannot be converted, which sends control to the catch below.
                            forecast.date = item.getString("date");
                            // required in the response, value not stored
                            item.getString("weather_status");
                            forecast.description = item.getString("weather_desc");
                            forecast.icon = item.getString("icon");
                            // getInt truncates decimals, so a temp_max of 24.7 is stored as 24.
                            forecast.maxTemp = item.getInt("temp_max");
                            forecast.minTemp = item.getInt("temp_min");
                            AppSessionState.forecasts.add(forecast);
                        }
                        // On success the indicator is left running and the second request follows,
                        // so the panel appears only once parseCurrentWeather handles its reply.
                        NetworkRequests.sendGet(context, "https://backend.example/api/weather", 15);
                        return;
                    }
                }
                // Reached when code or msg do not match; the user sees no message in this case.
                stopLoading();
                return;
            } catch (Exception ex) {
                // Parse errors are logged, then fall through to the generic error message below.
                ErrorLogger.log(ex, StringUtils.builder("-"),
                        "Errorr");
            }
        }
        // Shared end for failed results with other bodies, unknown statuses and parse exceptions.
        stopLoading();
        AppUtils.showMessage(context,
                context.getString(R.string.something_wrong));

    }

    /**
     * Clears the shared loading flag and hides the indicator; it throws if onCreateView has not
     * yet set loadingIndicator.
     */
    private static void stopLoading() {
        AppSessionState.loading = false;
        loadingIndicator.hide();
        loadingIndicator.setVisibility(View.GONE);
    }

    /**
     * Stops loading before any check, so the indicator is hidden whatever the reply; otherwise
     * failures follow parseDailyForecast, and a code or msg mismatch returns without a message and
     * leaves the panel hidden.
     */
    public static void parseCurrentWeather(ApiResult apiResult, Activity context) {
        stopLoading();
        if (apiResult.status.equals("failed") && (apiResult.body == null)) {
            AppUtils.showServerError(context);
            return;
        }
        if (apiResult.status.equals("failed") && apiResult.body.equals("No Internet")) {
            AppUtils.showNoInternet(context);
            return;
        } else if (apiResult.status.equals("success")) {
            try {
                weatherResponse = new JSONObject((String) apiResult.body);

                int resCode = weatherResponse.getInt("code");
                if (resCode == 1) {
                    String msg = weatherResponse.getString("msg");
                    if (msg.equals("success")) {
                        JSONObject weatherData = weatherResponse.getJSONObject("data");
                        // A fresh object is assigned before any field is read, so a missing key
                        // leaves AppSessionState.currentWeather partly filled while the panel
                        // stays hidden.
                        AppSessionState.currentWeather = new CurrentWeather();
                        AppSessionState.currentWeather.date = weatherData.getString("date");
                        AppSessionState.currentWeather.cityName = weatherData.getString("city_name");
                        AppSessionState.currentWeather.status = weatherData.getString("weather_status");
                        AppSessionState.currentWeather.description = weatherData.getString("weather_desc");
                        AppSessionState.currentWeather.icon = weatherData.getString("icon");
                        AppSessionState.currentWeather.temp = weatherData.getInt("temp");
                        // required in the response, values not stored
                        weatherData.getInt("temp_max");
                        weatherData.getInt("temp_min");
                        AppSessionState.currentWeather.feelsLike = weatherData.getInt("feels_like");
                        AppSessionState.currentWeather.pressure = weatherData.getInt("pressure");
                        AppSessionState.currentWeather.humidity = weatherData.getInt("humidity");
                        AppSessionState.currentWeather.visibility = weatherData.getInt("visibility");
                        AppSessionState.currentWeather.windSpeed = weatherData.getInt("wind_speed");
                        AppSessionState.currentWeather.windDegree = weatherData.getInt("wind_degree");
                        // The panel, hidden in onCreateView, is shown only after every field has
                        // parsed.
                        weatherContainer.setVisibility(View.VISIBLE);
                        showWeather(context);
                    }
                }
                return;
            } catch (Exception ex) {
                ErrorLogger.log(ex, StringUtils.builder("-"),
                        "Errorr");
            }
        }
        // Reached after a parse exception, or for a failed result whose body is neither null nor
        // "No Internet".
        AppUtils.showMessage(context,
                context.getString(R.string.something_wrong));
    }

    /**
     * Reads AppSessionState.currentWeather and forecasts, so both must be set before it is called;
     * parseCurrentWeather calls it after filling the fields.
     */
    public static void showWeather(Activity context) {
        cityNameText.setText(AppSessionState.currentWeather.cityName);
        dateText.setText(AppSessionState.currentWeather.date);
        // The time line is always cleared; no time value is taken from the reply.
        timeText.setText("");
        // Joins the feel-like label, the value, the celsius label, the description and the status;
        // with feels_like 27, description "clear sky" and status "Clear" it ends in ", clear
        // sky,Clear", with no space after the last comma.
        feelsLikeText.setText(StringUtils.builder("").append(context.getString(R.string.txt_weather_fragment_layout_feel_like)).append(" ")
                .append(AppSessionState.currentWeather.feelsLike).append(" ").append(context.getString(R.string.txt_weather_fragment_layout_celsius_degree))
                .append(", ").append(AppSessionState.currentWeather.description).append(",")
                .append(AppSessionState.currentWeather.status).toString());
        // Unit and number go in separate views: tempText gets only the celsius label and
        // tempDegreeText the integer, for example "25".
        tempText.setText(StringUtils.builder("").append(context.getString(R.string.txt_weather_fragment_layout_celsius_degree)).toString());
        tempDegreeText.setText(StringUtils.builder("").append(AppSessionState.currentWeather.temp).toString());
        tempStatusText.setText(AppSessionState.currentWeather.status);
        // With wind speed 5 and degree 180 this gives "5 ", the first label, " - 180 " and the
        // second label.
        windText.setText(AppSessionState.currentWeather.windSpeed + " "
                + context.getString(R.string.txt_weather_fragment_layout_wind_text_part1) + " - "
                + AppSessionState.currentWeather.windDegree + " "
                + context.getString(R.string.txt_weather_fragment_layout_wind_text_part2));
        pressureText.setText(AppSessionState.currentWeather.pressure + " " + context.getString(R.string.txt_weather_fragment_layout_pressure_text));
        humidityNameText.setText(context.getString(R.string.txt_weather_fragment_layout_humidity_name));
        // The percent sign goes before the number for Arabic and after it otherwise: humidity 60
        // gives " % 60" or "60 % ".
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            humidityValueText.setText(StringUtils.builder(" % ").append(AppSessionState.currentWeather.humidity).toString());
        } else {
            humidityValueText.setText(StringUtils.builder("").append(AppSessionState.currentWeather.humidity).append(" % ").toString());
        }
        visibilityNameText.setText(context.getString(R.string.txt_weather_fragment_layout_visibilty_name));
        visibilityValueText.setText(AppSessionState.currentWeather.visibility + " " + context.getString(R.string.txt_weather_fragment_layout_visibilty_km));
        // Uses the application context, so the icon load is not tied to the activity's lifecycle.
        Glide.with(context.getApplicationContext())
                .load(AppSessionState.currentWeather.icon).into(sunIcon);
        forecastDaysText.setText(context.getString(R.string.txt_weather_frament_layout_days_forcast));
        // A new adapter and layout manager are built on each call from the current
        // AppSessionState.forecasts.
        dailyAdapter = new WeatherAdapter(context, AppSessionState.forecasts);
        dailyLayoutManager = new LinearLayoutManager(context);
        dailyRecycler.setAdapter(dailyAdapter);
        dailyRecycler.setLayoutManager(dailyLayoutManager);
    }


    /**
     * Binds views to the static fields, sets the title and header background, and sends the first
     * request when online.
     */
    @androidx.annotation.Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(
                R.layout.fr_weather_fragment_layout, container, false);

        // Entry 5 of the drawer titles is used as this screen's title.
        MainActivity.titleText.setText(
                getActivity()
                        .getResources()
                        .getStringArray(R.array.drawer_items_titles)[5]
        );
        // set background
        Glide.with(getActivity())
                .load(AppSessionState.categories.get(0).drawable)
                .into(MainActivity.upperAreaBg);

        loadingIndicator = rootView.findViewById(R.id.loading_weather_fragment_layout_progressloading);

        weatherContainer = rootView.findViewById(R.id.reli_weather_fragment_layout_container);
        cityNameText = rootView.findViewById(R.id.txt_weather_fragment_layout_city_name);
        dateText = rootView.findViewById(R.id.txt_weather_fragment_layout_date_text);
        timeText = rootView.findViewById(R.id.txt_weather_fragment_layout_time_text);
        feelsLikeText = rootView.findViewById(R.id.txt_weather_fragment_layout_feel_like);
        sunIcon = rootView.findViewById(R.id.img_weather_fragment_layout_sun_icon);
        tempText = rootView.findViewById(R.id.txt_weather_fragment_layout_temp);
        tempDegreeText = rootView.findViewById(R.id.txt_weather_fragment_layout_temp_degree);
        tempStatusText = rootView.findViewById(R.id.txt_weather_fragment_layout_temp_status);
        ImageView windIcon = rootView.findViewById(R.id.img_weather_fragment_layout_wind_icon);
        windText = rootView.findViewById(R.id.txt_weather_fragment_layout_wind_text);
        ImageView pressureIcon = rootView.findViewById(R.id.img_weather_fragment_layout_pressure_icon);
        pressureText = rootView.findViewById(R.id.txt_weather_fragment_layout_pressure_text);
        humidityNameText = rootView.findViewById(R.id.txt_weather_fragment_layout_humidity_name);
        humidityValueText = rootView.findViewById(R.id.txt_weather_fragment_layout_humidity_value);
        visibilityNameText = rootView.findViewById(R.id.txt_weather_fragment_layout_visibilty_name);
        visibilityValueText = rootView.findViewById(R.id.txt_weather_fragment_layout_visibilty_value);
        forecastDaysText = rootView.findViewById(R.id.txt_weather_frament_layout_days_forcast);
        dailyRecycler = rootView.findViewById(R.id.rec_weather_frament_layout_dayweather);


        //set fonts
        cityNameText.setTypeface(AppSessionState.semiBoldFont);
        dateText.setTypeface(AppSessionState.regularFont);
        timeText.setTypeface(AppSessionState.regularFont);
        feelsLikeText.setTypeface(AppSessionState.regularFont);
        tempText.setTypeface(AppSessionState.semiBoldFont);
        tempDegreeText.setTypeface(AppSessionState.semiBoldFont);
        tempStatusText.setTypeface(AppSessionState.semiBoldFont);
        windText.setTypeface(AppSessionState.semiBoldFont);
        pressureText.setTypeface(AppSessionState.semiBoldFont);
        humidityNameText.setTypeface(AppSessionState.semiBoldFont);
        visibilityNameText.setTypeface(AppSessionState.semiBoldFont);
        visibilityValueText.setTypeface(AppSessionState.semiBoldFont);
        forecastDaysText.setTypeface(AppSessionState.semiBoldFont);


        // Kept hidden until parseCurrentWeather has read a full reply, so empty values are never
        // shown.
        weatherContainer.setVisibility(View.GONE);

        // Offline, only a message is shown and the indicator is never started.
        if (!AppSessionState.actionHandler.isConnected()) {
            AppUtils.showNoInternet(getActivity());
        } else {
            // The loading flag is raised here and cleared by stopLoading in either parse method.
            AppSessionState.loading = true;
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.show();
            // First of the two requests; the second is sent from parseDailyForecast.
            NetworkRequests.sendGet(getActivity(), "https://backend.example/api/weather_more_dayes", 14);
        }
        return rootView;
    }

}
