/*
 * Builds the services screen: a weather panel and a grid of thirteen service tiles. Each tile's
 * icon, title and background image come from AppSessionState.services, and each visible tile sends
 * a tap to an activity, a fragment or a sign-in dialog. The inflated layout and every view
 * reference live in static fields, so onCreateView inflates once per activity and later calls
 * reuse the same tree. On first creation the order is bindViews, which finds, styles and fills the
 * views, then loadImages, then setClickListeners, and all three read the fields bindViews fills.
 * Weather moves in a loop: updateWeather shows AppSessionState.currentWeather, or placeholders
 * plus a GET request when it is null, and onWeatherResponse parses a reply into currentWeather and
 * calls updateWeather again.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;
import com.melbebex.yachtsmarina.Services.BunkerStationActivity;
import com.melbebex.yachtsmarina.Services.CigarLoungeActivity;
import com.melbebex.yachtsmarina.Services.GYMActivity;
import com.melbebex.yachtsmarina.Services.MaintenanceService.MaintenanceActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import models.AgencyItem;
import app.adapters.ErrorLogger;
import app.adapters.NavigationDrawerAdapter;
import app.adapters.StringUtils;
import models.CurrentWeather;
import responses.ApiResult;
import app.toll.MaritimeAgencyFragment;
import app.toll.MedicalServiceFragment;
import app.toll.TollCalculatorFragment;

/**
 * Every member is static, so all instances share these fields. The view fields are usable only
 * after bindViews has run against the current rootView; any method that touches them earlier
 * dereferences null.
 */
public class ServicesFragment extends Fragment {

    /**
     * Holds the whole parsed weather reply. onWeatherResponse sets it before checking code and
     * msg, so it keeps the last parsed reply even when that reply is then rejected. Within this
     * file it is only written; the local String of the same name in updateWeather is a separate
     * variable.
     */
    public static JSONObject weatherData;
    /**
     * scrollPosition is passed to the ScrollToItemRunnable posted at the end of bindViews. It is
     * not assigned in this file, so unless other code sets it, it keeps its default of 0.
     */
    public static int scrollPosition, scrollOffset;
    /**
     * The single inflated layout for this screen, kept across fragment instances. onCreateView
     * compares its context with the current activity to choose between reusing it and inflating
     * afresh.
     */
    public static View rootView;
    public static ScrollView servicesScrollView;
    /**
     * Header and weather texts plus the thirteen tile titles. bindViews finds each one in rootView
     * and gives it a typeface from AppSessionState.
     */
    public static TextView discoverText, exploreText, cityCountryText, tempDegreeText, weatherWordText, dayWordText,
            timeText, temperatureText, sunStateText, service1Title, service2Title, service3Title, service4Title,
            service5Title, service6Title, service7Title, service8Title, service9Title, service10Title,
            service11Title, service12Title, service13Title;
    public static LinearLayout weatherContainer;
    /**
     * For each tile N, serviceNContainer is the tap target with the rounded background,
     * serviceNIconContainer frames the icon and serviceNTitleContainer backs the title.
     * backContainer holds the back icon.
     */
    public static RelativeLayout backContainer, service1Container, service2Container, service3Container,
            service4Container, service5Container, service6Container, service7Container, service8Container,
            service9Container, service10Container, service11Container, service12Container, service13Container,
            service1IconContainer, service2IconContainer, service3IconContainer, service4IconContainer,
            service5IconContainer, service6IconContainer, service7IconContainer, service8IconContainer,
            service9IconContainer, service10IconContainer, service11IconContainer, service12IconContainer,
            service13IconContainer, service1TitleContainer, service2TitleContainer, service3TitleContainer,
            service4TitleContainer, service5TitleContainer, service6TitleContainer, service7TitleContainer,
            service8TitleContainer, service9TitleContainer, service10TitleContainer, service11TitleContainer,
            service12TitleContainer, service13TitleContainer;
    /**
     * backIcon is a second tap target with the same action as backContainer. sunImage receives the
     * weather icon that Glide loads from the string in currentWeather.icon.
     */
    public static ImageView backIcon, sunImage, service1Icon, service2Icon, service3Icon, service4Icon, service5Icon, service6Icon, service7Icon,
            service8Icon, service9Icon, service10Icon, service11Icon, service12Icon, service13Icon;
    /**
     * Tile background images, filled asynchronously by Glide in loadImages. An empty drawable is
     * what marks a tile as not yet loaded.
     */
    public static RoundedImageView service1Background, service2Background, service3Background, service4Background, service5Background,
            service6Background, service7Background, service8Background, service9Background, service10Background,
            service11Background, service12Background, service13Background;

    /**
     * Parses a weather reply into a new AppSessionState.currentWeather and redraws the panel.
     * result.status and result.data must be Strings, and the status cast sits outside the try.
     * Nothing happens unless status is "success", and the JSON must then carry code 1 and msg
     * "success". A parse failure or missing key falls into the catch and is only logged. Because
     * currentWeather is assigned before its fields are read, such a failure leaves a partly filled
     * object in session state, and updateWeather is not called.
     */
    public static void onWeatherResponse(ApiResult result, Activity context) {
        if (((String) result.status).equals("success")) {
            try {
                // The data string must be a JSON object. A body that is not JSON throws
                // JSONException, which the catch below logs.
                weatherData = new JSONObject((String) result.data);

                int responseCode = weatherData.getInt("code");
                // Both conditions must hold. For example, code 1 with msg "error" is ignored, and
                // the previous currentWeather stays in place.
                if (responseCode == 1 && weatherData.getString("msg").equals("success")) {

                    JSONObject data = weatherData.getJSONObject("data");
                    AppSessionState.currentWeather = new CurrentWeather();
                    AppSessionState.currentWeather.date = data.getString("date");
                    AppSessionState.currentWeather.cityName = data.getString("city_name");
                    AppSessionState.currentWeather.status = data.getString("weather_status");
                    AppSessionState.currentWeather.description = data.getString("weather_desc");
                    AppSessionState.currentWeather.icon = data.getString("icon");
                    // getInt turns numeric values into int by truncation, so a temp of 23.7 is
                    // stored as 23. A numeric string such as "23" is accepted too.
                    AppSessionState.currentWeather.temp = data.getInt("temp");
                    // temp_max and temp_min are read but not stored
                    data.getInt("temp_max");
                    // Although nothing keeps these values, the reads still throw when either key
                    // is absent or not numeric. That aborts the parse before feels_like and the
                    // later fields are set.
                    data.getInt("temp_min");
                    AppSessionState.currentWeather.feelsLike = data.getInt("feels_like");
                    AppSessionState.currentWeather.pressure = data.getInt("pressure");
                    AppSessionState.currentWeather.humidity = data.getInt("humidity");
                    AppSessionState.currentWeather.visibility = data.getInt("visibility");
                    AppSessionState.currentWeather.windSpeed = data.getInt("wind_speed");
                    AppSessionState.currentWeather.windDegree = data.getInt("wind_degree");

                    // The redraw comes only after every field is set, so this path never draws a
                    // half-filled reply.
                    updateWeather(context);
                }
            } catch (Exception e) {
                // Logging is the only reaction, so the panel keeps whatever it showed before.
                ErrorLogger.log(e, StringUtils.newBuilder(
                        "-")
                        , "Errorr");
            }
        }
    }

    /**
     * Finds every view of the inflated rootView, stores it in the static fields, and applies
     * fonts, icons, titles and backgrounds, then shows weather and restores scroll. rootView must
     * already be inflated. AppSessionState.services must hold at least 14 entries, since indices
     * up to 13 are read; a shorter list throws IndexOutOfBoundsException partway through, leaving
     * later fields unbound.
     */
    public static void bindViews() {
        servicesScrollView = rootView.findViewById(R.id.scroll_services_layout_full_container);
        weatherContainer = rootView.findViewById(R.id.linear_services_layout_weather_container);
        discoverText = rootView.findViewById(R.id.txt_services_fragment_layout_discover);
        exploreText = rootView.findViewById(R.id.txt_services_fragment_layout_explore);
        cityCountryText = rootView.findViewById(R.id.txt_services_layout_city_country);
        sunImage = rootView.findViewById(R.id.img_services_layout_sun);
        tempDegreeText = rootView.findViewById(R.id.txt_service_layout_temp_degree);
        weatherWordText = rootView.findViewById(R.id.txt_services_layout_weather_word);
        dayWordText = rootView.findViewById(R.id.txt_services_layout_day_word);
        temperatureText = rootView.findViewById(R.id.txt_services_layout_temprature_degree);
        timeText = rootView.findViewById(R.id.txt_services_layout_time_text);
        sunStateText = rootView.findViewById(R.id.txt_services_layout_sun_state_text);
        backContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_back_container);
        backIcon = rootView.findViewById(R.id.img_services_fragment_layout_service_back);
        service1Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_1_full_container);
        service1Background = rootView.findViewById(R.id.img_services_fragment_layout_service_1_bg);
        service1IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_1_icon_container);
        service1Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_1_icon);
        service1TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_1_name);
        service1Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_1_name);
        service2Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_2_full_container);
        service2Background = rootView.findViewById(R.id.img_services_fragment_layout_service_2_bg);
        service2IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_2_icon_container);
        service2Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_2_icon);
        service2TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_2_name);
        service2Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_2_name);
        service3Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_3_full_container);
        service3Background = rootView.findViewById(R.id.img_services_fragment_layout_service_3_bg);
        service3IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_3_icon_container);
        service3Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_3_icon);
        service3TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_3_name);
        service3Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_3_name);
        service4Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_4_full_container);
        service4Background = rootView.findViewById(R.id.img_services_fragment_layout_service_4_bg);
        service4IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_4_icon_container);
        service4Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_4_icon);
        service4TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_4_name);
        service4Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_4_name);
        service5Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_5_full_container);
        service5Background = rootView.findViewById(R.id.img_services_fragment_layout_service_5_bg);
        service5IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_5_icon_container);
        service5Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_5_icon);
        service5TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_5_name);
        service5Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_5_name);
        service6Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_6_full_container);
        service6Background = rootView.findViewById(R.id.img_services_fragment_layout_service_6_bg);
        service6IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_6_icon_container);
        service6Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_6_icon);
        service6TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_6_name);
        service6Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_6_name);
        service7Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_7_full_container);
        service7Background = rootView.findViewById(R.id.img_services_fragment_layout_service_7_bg);
        service7IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_7_icon_container);
        service7Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_7_icon);
        service7TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_7_name);
        service7Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_7_name);
        service8Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_8_full_container);
        service8Background = rootView.findViewById(R.id.img_services_fragment_layout_service_8_bg);
        service8IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_8_icon_container);
        service8Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_8_icon);
        service8TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_8_name);
        service8Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_8_name);
        service9Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_9_full_container);
        service9Background = rootView.findViewById(R.id.img_services_fragment_layout_service_9_bg);
        service9IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_9_icon_container);
        service9Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_9_icon);
        service9TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_9_name);
        service9Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_9_name);
        service10Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_10_full_container);
        service10Background = rootView.findViewById(R.id.img_services_fragment_layout_service_10_bg);
        service10IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_10_icon_container);
        service10Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_10_icon);
        service10TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_10_name);
        service10Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_10_name);
        service11Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_11_full_container);
        service11Background = rootView.findViewById(R.id.img_services_fragment_layout_service_11_bg);
        service11IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_11_icon_container);
        service11Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_11_icon);
        service11TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_11_name);
        service11Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_11_name);
        service12Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_12_full_container);
        service12Background = rootView.findViewById(R.id.img_services_fragment_layout_service_12_bg);
        service12IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_12_icon_container);
        service12Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_12_icon);
        service12TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_12_name);
        service12Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_12_name);
        service13Container = rootView.findViewById(R.id.reli_services_fragment_layout_service_13_full_container);
        service13Background = rootView.findViewById(R.id.img_services_fragment_layout_service_13_bg);
        service13IconContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_13_icon_container);
        service13Icon = rootView.findViewById(R.id.img_services_fragment_layout_service_13_icon);
        service13TitleContainer = rootView.findViewById(R.id.reli_services_fragment_layout_service_13_name);
        service13Title = rootView.findViewById(R.id.txt_services_fragment_layout_service_13_name);

        // Tile 13 is hidden but is still bound and styled below, so services index 13 must still
        // exist.
        service13Container.setVisibility(View.GONE);

        // The back control gets its icon and background in code on every fresh bind.
        backIcon.setImageResource(R.drawable.my_app_icon);
        backContainer.setBackgroundResource(R.drawable.service_layout_back_icon_bg);

        // Fonts are taken from AppSessionState as they are at this moment, so they must be loaded
        // before the first bind.
        discoverText.setTypeface(AppSessionState.boldFont);
        exploreText.setTypeface(AppSessionState.regularFont);
        cityCountryText.setTypeface(AppSessionState.semiBoldFont);
        tempDegreeText.setTypeface(AppSessionState.semiBoldFont);
        weatherWordText.setTypeface(AppSessionState.regularFont);
        dayWordText.setTypeface(AppSessionState.regularFont);
        temperatureText.setTypeface(AppSessionState.boldFont);
        timeText.setTypeface(AppSessionState.regularFont);
        sunStateText.setTypeface(AppSessionState.regularFont);
        service1Title.setTypeface(AppSessionState.boldFont);
        service2Title.setTypeface(AppSessionState.boldFont);
        service3Title.setTypeface(AppSessionState.boldFont);
        service4Title.setTypeface(AppSessionState.boldFont);
        service5Title.setTypeface(AppSessionState.boldFont);
        service6Title.setTypeface(AppSessionState.boldFont);
        service7Title.setTypeface(AppSessionState.boldFont);
        service8Title.setTypeface(AppSessionState.boldFont);
        service9Title.setTypeface(AppSessionState.boldFont);
        service10Title.setTypeface(AppSessionState.boldFont);
        service11Title.setTypeface(AppSessionState.boldFont);
        service12Title.setTypeface(AppSessionState.boldFont);
        service13Title.setTypeface(AppSessionState.boldFont);

        // Icons are read by list position, so the order of AppSessionState.services decides which
        // service appears in which tile.
        service1Icon.setImageResource(AppSessionState.services.get(0).icon);
        // An opaque white colour filter tints the icon white whatever the drawable's own colours
        // are. The same pair of calls repeats for every tile.
        service1Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        service2Icon.setImageResource(AppSessionState.services.get(1).icon);
        service2Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        service3Icon.setImageResource(AppSessionState.services.get(2).icon);
        service3Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        service4Icon.setImageResource(AppSessionState.services.get(3).icon);
        service4Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        service5Icon.setImageResource(AppSessionState.services.get(4).icon);
        service5Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        service6Icon.setImageResource(AppSessionState.services.get(5).icon);
        service6Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        service7Icon.setImageResource(AppSessionState.services.get(6).icon);
        service7Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        service8Icon.setImageResource(AppSessionState.services.get(7).icon);
        service8Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        // Slots 9 and 10 read services entries 10 and 9 in that order, and index 8 is not read.
        // Titles below and backgrounds in loadImages use the same mapping, so a change in one
        // place must be matched in the others.
        service9Icon.setImageResource(AppSessionState.services.get(10).icon);
        service9Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        service10Icon.setImageResource(AppSessionState.services.get(9).icon);
        service10Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        service11Icon.setImageResource(AppSessionState.services.get(11).icon);
        service11Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        service12Icon.setImageResource(AppSessionState.services.get(12).icon);
        service12Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        service13Icon.setImageResource(AppSessionState.services.get(13).icon);
        service13Icon.setColorFilter(Color.argb(255, 255, 255, 255));

        service1Title.setText(AppSessionState.services.get(0).title);
        service2Title.setText(AppSessionState.services.get(1).title);
        service3Title.setText(AppSessionState.services.get(2).title);
        service4Title.setText(AppSessionState.services.get(3).title);
        service5Title.setText(AppSessionState.services.get(4).title);
        service6Title.setText(AppSessionState.services.get(5).title);
        service7Title.setText(AppSessionState.services.get(6).title);
        service8Title.setText(AppSessionState.services.get(7).title);
        // Same crossed indices as the icons: slot 9 shows entry 10's title and slot 10 shows entry
        // 9's.
        service9Title.setText(AppSessionState.services.get(10).title);
        service10Title.setText(AppSessionState.services.get(9).title);
        service11Title.setText(AppSessionState.services.get(11).title);
        service12Title.setText(AppSessionState.services.get(12).title);
        service13Title.setText(AppSessionState.services.get(13).title);

        service1Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);
        service2Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);
        service3Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);
        service4Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);
        service5Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);
        service6Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);
        service7Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);
        service8Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);
        service9Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);
        service10Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);
        service11Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);
        service12Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);
        service13Container.setBackgroundResource(R.drawable.services_layout_item_rounded_bg);

        service1IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);
        service2IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);
        service3IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);
        service4IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);
        service5IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);
        service6IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);
        service7IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);
        service8IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);
        service9IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);
        service10IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);
        service11IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);
        service12IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);
        service13IconContainer.setBackgroundResource(R.drawable.home_services_icons_bg);

        service1TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);
        service2TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);
        service3TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);
        service4TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);
        service5TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);
        service6TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);
        service7TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);
        service8TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);
        service9TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);
        service10TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);
        service11TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);
        service12TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);
        service13TitleContainer.setBackgroundResource(R.drawable.main_fragment_item_title_bg);

        // Uses MainActivity.instance as the context, so that activity must already be set. When no
        // weather is held yet, this also fires the network request inside updateWeather.
        updateWeather(MainActivity.instance);

        // post defers the runnable to the UI thread's queue, so it runs after this bind has
        // finished and the view is attached, not while the scroll view is still being set up.
        servicesScrollView.post(new ScrollToItemRunnable(scrollPosition));

    }

    /**
     * Sets the activity title from category 1 in the language stored under "Lang", reloads the
     * header image, and fills any tile background that is still empty. It runs on every
     * onCreateView, new or reused. The header therefore refreshes each time, while tile images are
     * fetched only once per inflated layout.
     */
    public static void loadImages() {
        // "ar" and "fr" pick the Arabic and French titles. Any other value, including the empty
        // default when no language is saved, falls through to English.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar"))
            MainActivity.titleText.setText(AppSessionState.categories.get(1).titleAr);
        else if (AppSessionState.preferences.getString("Lang", "").equals("fr"))
            MainActivity.titleText.setText(AppSessionState.categories.get(1).titleFr);
        else
            MainActivity.titleText.setText(AppSessionState.categories.get(1).titleEn);

        // The header background is reloaded on each call with no empty check, unlike the tiles
        // below.
        Glide.with(MainActivity.instance).load(AppSessionState.categories.get(1).drawable).into(MainActivity.upperAreaBg);
        // Backgrounds are only loaded once, while the image views are still empty
        if (service1Background.getDrawable() == null) {
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(0).image).into(service1Background);
        }
        if (service2Background.getDrawable() == null) {
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(1).image).into(service2Background);
        }
        if (service3Background.getDrawable() == null) {
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(2).image).into(service3Background);
        }
        if (service4Background.getDrawable() == null) {
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(3).image).into(service4Background);
        }
        if (service5Background.getDrawable() == null) {
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(4).image).into(service5Background);
        }
        if (service6Background.getDrawable() == null) {
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(5).image).into(service6Background);
        }
        if (service7Background.getDrawable() == null) {
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(6).image).into(service7Background);
        }
        if (service8Background.getDrawable() == null) {
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(7).image).into(service8Background);
        }
        if (service9Background.getDrawable() == null) {
            // Slot 9 loads entry 10's image and slot 10 loads entry 9's, matching the icons and
            // titles set in bindViews.
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(10).image).into(service9Background);
        }
        if (service10Background.getDrawable() == null) {
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(9).image).into(service10Background);
        }
        if (service11Background.getDrawable() == null) {
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(11).image).into(service11Background);
        }
        if (service12Background.getDrawable() == null) {
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(12).image).into(service12Background);
        }
        if (service13Background.getDrawable() == null) {
            Glide.with(MainActivity.instance).load(AppSessionState.services.get(13).image).into(service13Background);
        }
    }

    /**
     * Shows the weather panel from AppSessionState.currentWeather. With data present it fills
     * city, icon, temperature and status, then parses the date string for the time and weekday
     * lines. With none it shows placeholders and today's weekday and sends a GET request for fresh
     * weather. It reads the static views, so bindViews must have run; it is called from bindViews,
     * from onWeatherResponse, and from onCreateView on reuse.
     */
    public static void updateWeather(Activity context) {
        // Used only to read the current year, which replaces the year of each parsed date below.
        DateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        if (AppSessionState.currentWeather != null) {
            // Prints only the English weekday name of a date, e.g. "Monday".
            DateFormat dateFormat1 = new SimpleDateFormat("EEEE", Locale.ENGLISH);
            // Three parse patterns for the reply's date string that differ only in spacing around
            // the commas and fields. All are fixed to English, so day and month names parse
            // whatever the device language.
            DateFormat dateFormat2 = new SimpleDateFormat("EEEE ,MMMM dd, hh:mm a", Locale.ENGLISH),
                    dateFormat3 = new SimpleDateFormat("EEEE,MMMM dd, hh:mm a", Locale.ENGLISH),
                    dateFormat4 = new SimpleDateFormat("EEEE,MMMMdd,hh:mma", Locale.ENGLISH);
            // Built without a locale, so the AM/PM marker follows the device default locale, while
            // the parse formats stay English.
            DateFormat timeFormat = new SimpleDateFormat("hh:mm a");
            // A fixed Arabic word is removed from the city name, then ", " and a country suffix
            // are appended. The suffix is a fixed Arabic word when Lang is "ar" and "EG"
            // otherwise, so city "Cairo" with English gives "Cairo, EG".
            cityCountryText.setText(StringUtils.newBuilder(
                    AppSessionState.currentWeather.cityName.replace("مدينة", "")).
                    append(", ")
                    .append(AppSessionState.preferences.getString("Lang", "").equals("ar") ? "مصر" : "EG").toString());
            // Glide is given the application context, so the request is tied to the app rather
            // than to the passed activity.
            Glide.with(context.getApplicationContext()).load(AppSessionState.currentWeather.icon).into(sunImage);
            temperatureText.setText(StringUtils.newBuilder("").append(AppSessionState.currentWeather.temp).toString());
            sunStateText.setText(AppSessionState.currentWeather.status);
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
            // The date is parsed with three formats in turn, from the most to the least strict
            try {
                // Each replace runs once over the string, so a doubled space becomes single. For
                // example, "Monday ,March  04, 09:30 AM" becomes "Monday ,March 04, 09:30 AM",
                // which matches dateFormat2 with its space before the first comma.
                String weatherData = AppSessionState.currentWeather.date.replace("  ", " ").replace("   ", " ").replace("    ", " ");
                // The pattern has no year, so the parsed Date falls in 1970. A string that does
                // not match throws ParseException and moves on to the next format.
                Date d = dateFormat2.parse(weatherData);

                // cur_cal serves only to supply the current date for the year below.
                Calendar cur_cal = Calendar.getInstance(Locale.ENGLISH);
                Calendar new_cal = Calendar.getInstance(Locale.ENGLISH);
                new_cal.setTime(d);
                // Moving the date into the current year means the weekday formatted below comes
                // from this year's calendar for that month and day.
                new_cal.set(Calendar.YEAR, Integer.parseInt(yearFormat.format(cur_cal.getTime())));

                // The time line is formatted straight from the parsed Date, so the 1970 year does
                // not affect it; e.g. the input above gives "09:30 AM".
                timeText.setText("" +
                        timeFormat.format(Long.valueOf(d.getTime())));
                dayWordText.setText("" + dateFormat1.format(new_cal.getTime()));
            } catch (Exception e) {
                // The failure is printed, and the same steps are retried with dateFormat3, which
                // has no space before the first comma, e.g. "Monday,March 04, 09:30 AM".
                e.printStackTrace();
                try {
                    String weatherData = AppSessionState.currentWeather.date.replace("  ", " ").replace("   ", " ").replace("    ", " ");
                    Date d = dateFormat3.parse(weatherData);

                    Calendar cur_cal = Calendar.getInstance(Locale.ENGLISH);
                    Calendar new_cal = Calendar.getInstance(Locale.ENGLISH);
                    new_cal.setTime(d);
                    new_cal.set(Calendar.YEAR, Integer.parseInt(yearFormat.format(cur_cal.getTime())));

                    timeText.setText("" +
                            timeFormat.format(Long.valueOf(d.getTime())));
                    dayWordText.setText("" + dateFormat1.format(new_cal.getTime()));
                } catch (Exception e2) {
                    try {
                        // The last attempt removes all whitespace, so "Monday , March 04 , 09:30
                        // AM" becomes "Monday,March04,09:30AM", which dateFormat4 matches because
                        // it has no spaces at all.
                        String weatherData = AppSessionState.currentWeather.date.replaceAll("\\s", "");
                        Date d = dateFormat4.parse(weatherData);

                        Calendar cur_cal = Calendar.getInstance(Locale.ENGLISH);
                        Calendar new_cal = Calendar.getInstance(Locale.ENGLISH);
                        new_cal.setTime(d);
                        new_cal.set(Calendar.YEAR, Integer.parseInt(yearFormat.format(cur_cal.getTime())));

                        timeText.setText("" +
                                timeFormat.format(Long.valueOf(d.getTime())));
                        dayWordText.setText("" + dateFormat1.format(new_cal.getTime()));
                    } catch (Exception e3) {
                        // All three formats failed, so both date lines fall back to "--" while
                        // city, icon, temperature and status stay filled.
                        timeText.setText("--");
                        dayWordText.setText("--");
                    }
                }

            }
        } else {
            // No weather is held yet, so every field gets a placeholder and the weekday comes from
            // the device clock.
            cityCountryText.setText("--");
            try {
                // Resource id 0 clears any icon left from an earlier reply.
                sunImage.setImageResource(0);
            } catch (Exception e) {
            }
            // Unlike the formats above, this one uses the device default locale, so the weekday
            // name follows the device language.
            DateFormat dateFormat1 = new SimpleDateFormat("EEEE");
            dayWordText.setText(StringUtils.newBuilder("").append(dateFormat1.format(Calendar.getInstance(Locale.ENGLISH).getTime())).toString());
            temperatureText.setText("--");
            timeText.setText("--");
            sunStateText.setText("--");

            // Only this branch asks for weather, so every call made while currentWeather is still
            // null sends another request. onWeatherResponse is the method here that fills
            // currentWeather and calls updateWeather again.
            NetworkRequests.sendGet(context, "https://api.example/ords/service/weather", 17);
        }
    }

    /**
     * Attaches tap handlers to the back controls, the weather panel and tiles 1 to 12; tile 13
     * gets none. The targets are activities started from MainActivity, fragments opened by number
     * through MainActivity.showFragment, and tab switches. Tiles 4 and 12 first require the
     * "Logined" preference to equal "true" and otherwise show the sign-in dialog. It runs once per
     * inflated layout, and a repeat call would only replace each listener.
     */
    public static void setClickListeners() {
        backContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // screenState is set first because both following calls read it to pick the drawer
                // item and the tab index.
                AppSessionState.screenState = 0;
                NavigationDrawerAdapter.selectDrawerItem(AppSessionState.screenState);
                MainActivity.selectTab(AppSessionState.drawerItems.get(AppSessionState.screenState).index, false, false);
            }
        });
        // Carries the same action as backContainer, so a tap on the icon itself behaves the same.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppSessionState.screenState = 0;
                NavigationDrawerAdapter.selectDrawerItem(AppSessionState.screenState);
                MainActivity.selectTab(AppSessionState.drawerItems.get(AppSessionState.screenState).index, false, false);
            }
        });
        service2Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Started for a result with request code 100, as are maintenance, cigar lounge and
                // gym below. The result goes to MainActivity's onActivityResult because the call
                // is made on that activity.
                MainActivity.instance.startActivityForResult(new Intent(MainActivity.instance, BerthReservationServiceActivity.class), 100);
                AppUtils.activityTransition(MainActivity.instance);
            }
        });
        service3Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainActivity.instance.startActivityForResult(new Intent(MainActivity.instance, MaintenanceActivity.class), 100);
                AppUtils.activityTransition(MainActivity.instance);
            }
        });
        service1Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The flag is cleared before every open of fragment 18, so whatever reads it there
                // sees false on each visit from this tile.
                TollCalculatorFragment.isInitialized = false;
                MainActivity.showFragment(18, MainActivity.instance);
            }
        });
        service5Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tiles 5 and 6 open fragments 27 and 26 directly, with no reset or login check.
                MainActivity.showFragment(27, MainActivity.instance);
            }
        });
        service6Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainActivity.showFragment(26, MainActivity.instance);
            }
        });
        service4Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only the exact string "true" counts as signed in. A missing key yields "" and
                // shows the dialog instead.
                if (AppSessionState.preferences.getString("Logined", "").equals("true")) {
                    // These statics are reset before every launch so an earlier selection or
                    // amount does not carry over into the new activity.
                    BunkerStationActivity.selectedBoatIndex = -1;
                    // Every bunker tile tap starts the activity with no boat selected and zero
                    // quantity and price.
                    BunkerStationActivity.quantity = 0D;
                    BunkerStationActivity.totalPrice = 0D;
                    // Started without a result, unlike the other activity tiles.
                    MainActivity.instance.startActivity(new Intent(MainActivity.instance, BunkerStationActivity.class));
                    AppUtils.activityTransition(MainActivity.instance);
                } else
                    AppUtils.showDialogWithExtraButton(MainActivity.instance, com.wang.avi.R.string.app_name,
                            R.string.no_register_yet_message,
                            R.string.no_register_yet_signin,
                            R.string.no_register_yet_cancel,
                            4, R.drawable.ic_dialog_info,
                            R.color.white);
            }
        });
        weatherContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The flag is raised before the tab change. Screen state 5 is then written to
                // AppSessionState and used for both the drawer and the tab, in the same order as
                // the back handlers.
                WeatherFragment.isDailyLoading = true;
                AppSessionState.screenState = 5;
                NavigationDrawerAdapter.selectDrawerItem(5);
                MainActivity.selectTab(AppSessionState.drawerItems.get(5).index, false, false);
            }
        });
        service7Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Every tap replaces any earlier agency list with a fresh one-entry list. Its
                // single item is built from string and drawable resources and is also stored as
                // MaritimeAgencyFragment.selectedAgency before fragment 23 opens.
                AppSessionState.agencies = new ArrayList<>();
                AgencyItem item = new AgencyItem();
                item.title = MainActivity.instance.getString(R.string.martime_agency_felix_agency_title);
                item.description = MainActivity.instance.getString(R.string.martime_agency_felix_agency_desc);
                item.logo = R.drawable.felix_maritime_logo;
                item.email = MainActivity.instance.getString(R.string.martime_agency_felix_agency_email);
                item.phone = MainActivity.instance.getString(R.string.martime_agency_felix_agency_phone);
                item.fax = MainActivity.instance.getString(R.string.martime_agency_felix_agency_fax);
                item.featured = true;
                AppSessionState.agencies.add(item);
                MaritimeAgencyFragment.selectedAgency = item;
                MainActivity.showFragment(23, MainActivity.instance);
            }
        });
        service10Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tiles 10 and 9 open fragments 24 and 25, passing the numbers to
                // MainActivity.showFragment as they are.
                MainActivity.showFragment(24, MainActivity.instance);
            }
        });
        service9Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainActivity.showFragment(25, MainActivity.instance);
            }
        });
        service8Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainActivity.instance.startActivityForResult(new Intent(MainActivity.instance, CigarLoungeActivity.class), 100);
                AppUtils.activityTransition(MainActivity.instance);
            }
        });
        service11Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainActivity.instance.startActivityForResult(new Intent(MainActivity.instance, GYMActivity.class), 100);
                AppUtils.activityTransition(MainActivity.instance);
            }
        });
        service12Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (AppSessionState.preferences.getString("Logined", "").equals("true")) {
                    // submitting is reset to false before fragment 19 opens, so that fragment
                    // starts each visit from this tile with it cleared.
                    MedicalServiceFragment.submitting = false;
                    MainActivity.showFragment(19, MainActivity.instance);
                    AppUtils.activityTransition(MainActivity.instance);
                } else
                    AppUtils.showDialogWithExtraButton(MainActivity.instance, com.wang.avi.R.string.app_name,
                            R.string.no_register_yet_message,
                            R.string.no_register_yet_signin,
                            R.string.no_register_yet_cancel,
                            4, R.drawable.ic_dialog_info,
                            R.color.white);
            }
        });
    }

    /**
     * rootView is static, so one inflated view outlives each fragment instance. Later calls from the
     * same activity return that same view, with its listeners, bindings and images, instead of
     * inflating again.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The view is built once per activity and reused when the fragment is shown again
        if (rootView != null && rootView.getContext() == getActivity()) {
            // A view can have only one parent. The reused rootView may still hang on the container
            // of the previous fragment, and returning it while attached would make the fragment
            // manager throw when it adds it again.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            // Reuse still refreshes the title and header image and fills any tile background that
            // is still empty.
            loadImages();
            try {
                // The weather redraw is wrapped so that an exception here does not stop the view
                // from being returned.
                updateWeather(getActivity());
            } catch (Exception e) {
            }
        } else {
            // Inflates with MainActivity.instance's inflater, using the container only for layout
            // params and not attaching, because the fragment manager attaches the returned view
            // itself.
            rootView = MainActivity.instance.getLayoutInflater().inflate(R.layout.fr_services_fragment_layout, container, false);
            // bindViews must come first, because loadImages and setClickListeners dereference the
            // view fields it fills. It already calls updateWeather, so this branch needs no
            // separate weather call.
            bindViews();
            loadImages();
            setClickListeners();
        }
        return rootView;
    }
}
