package app.action;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import app.agency.AgencyDetail;
import app.agency.AgencyItem;
import app.drawer.DrawerItem;
import app.event.ArticleItem;
import app.event.EventItem;
import app.event.NewsItem;
import app.event.OfferItem;
import app.event.ServiceItem;
import app.event.TipItem;
import app.location.LocationInfo;
import app.model.Berth;
import app.model.BerthExtra;
import app.model.BerthGroup;
import app.model.BookingInfo;
import app.model.CountryItem;
import app.model.PricingItem;
import app.weather.CurrentWeather;
import app.weather.DayForecast;

import java.util.ArrayList;

/**
 * Process-wide mutable state shared through static fields. Nothing here synchronizes access, and
 * all values are lost when the process ends.
 */
public final class AppSessionState {

    /**
     * Only these three fields have explicit initial values. Other references start null, numbers
     * start at zero and flags start false.
     */
    public static String lastRequest = "";
    /**
     * -1 lies outside every valid list index.
     */
    public static int selectedIndex = -1;
    public static int lastSelectedIndex = -1;
    public static boolean loading;
    public static ActionHandler actionHandler;
    /**
     * Both must be assigned before any action that reads "Lang" or logs out, because those actions
     * use them directly.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;
    public static Typeface typefaceRegular;
    public static Typeface typefaceBold;
    public static Typeface typefaceMedium;
    public static Typeface typefaceLight;
    /**
     * Logout and the finish actions reset both values to 0; ActivityStepAction sets screenState to
     * 0, 2 or 9.
     */
    public static int loginState;
    public static int screenState;
    /**
     * The lists stay null until something assigns them, so readers must handle null.
     */
    public static ArrayList<DrawerItem> drawerItems;
    public static DrawerItem selectedDrawerItem;
    public static DrawerItem homeDrawerItem;
    public static DrawerItem settingsDrawerItem;
    public static LocationInfo locationInfo;
    public static double userLat;
    public static double userLng;
    public static double destLat;
    public static double destLng;
    public static ArrayList<Integer> selectedIds;
    public static ArrayList<Integer> pendingIds;
    public static ArrayList<Integer> reservedIds;
    public static ArrayList<BerthGroup> berthGroups;
    public static ArrayList<Berth> berths;
    public static ArrayList<Berth> filteredBerths;
    public static ArrayList<BerthExtra> berthExtras;
    public static ArrayList<BookingInfo> bookings;
    public static ArrayList<NewsItem> newsItems;
    public static ArrayList<NewsItem> featuredNews;
    public static ArrayList<NewsItem> latestNews;
    public static ArrayList<NewsItem> archivedNews;
    public static ArrayList<String> tags;
    public static ArrayList<DayForecast> forecasts;
    public static CurrentWeather currentWeather;
    public static ArrayList<ServiceItem> services;
    public static ArrayList<AgencyItem> agencies;
    public static ArrayList<app.agency.ServiceItem> agencyServices;
    public static AgencyDetail agencyDetail;
    public static boolean berthsLoaded;
    public static ArrayList<CountryItem> countries;
    public static ArrayList<PricingItem> pricingItems;
    public static ArrayList<PricingItem> pricingOptions;
    public static ArrayList<ArticleItem> articles;
    public static ArrayList<TipItem> tips;
    public static ArrayList<EventItem> events;
    public static ArrayList<OfferItem> offers;
}
