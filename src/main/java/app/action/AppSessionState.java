/*
 * Holds process-wide state as static fields that the app's screens and actions read and write
 * directly. This covers preferences and their editor, fonts, screen and login states, drawer
 * items, location, lists of berths, news, services, prices and images, plus a few flags. Nothing
 * here assigns the lists or objects, so they stay null until other code sets them. Numbers start
 * at 0 and booleans at false unless a value is given.
 */
package app.action;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import core.ActionHandler;

import models.AgencyItem;
import app.drawer.DrawerItem;
import models.ArticleItem;
import models.EventItem;
import models.NewsItem;
import models.OfferItem;
import models.ServiceEntry;
import models.TipItem;
import models.Berth;
import models.BerthExtra;
import models.BerthGroup;
import models.BookingInfo;
import models.CountryItem;
import models.PricingItem;
import models.CurrentWeather;
import models.DayForecast;

import models.Category;
import models.Location;
import models.ServiceItem;
import models.YachtType;
import laundry.LaundryPrices;
import tourism.TourismCompany;

import java.util.ArrayList;

public final class AppSessionState {

    /**
     * Starts as an empty string rather than null.
     */
    public static String lastRequest = "";
    /**
     * Both selection indexes start at -1, unlike the other int fields, which start at 0.
     */
    public static int selectedIndex = -1;
    public static int lastSelectedIndex = -1;
    public static boolean loading;
    /**
     * DeactivateAccountAction calls isConnected on this before sending, so it must be assigned
     * before that action runs.
     */
    public static ActionHandler actionHandler;
    public static SharedPreferences preferences;
    /**
     * Logout writes the "Logined" and "currUser" keys through this editor and commits them.
     * OpenStoreAction reads the "Lang" key through preferences.
     */
    public static SharedPreferences.Editor preferencesEditor;
    public static Typeface regularFont;
    public static Typeface boldFont;
    public static Typeface semiBoldFont;
    public static Typeface italicFont;
    public static int loginState;
    /**
     * ActivityStepAction sets this to 9, 2 or 0 depending on the step. Logout and the finishing
     * actions reset both this field and loginState to 0.
     */
    public static int screenState;
    /**
     * Source list for the NavigationDrawerAdapter that ActivityStepAction step 8 rebuilds.
     */
    public static ArrayList<DrawerItem> drawerItems;
    public static DrawerItem selectedDrawerItem;
    public static DrawerItem homeDrawerItem;
    public static DrawerItem settingsItem;
    public static DrawerItem logoutItem;
    public static DrawerItem profileTabItem;
    public static Location locationInfo;
    /**
     * User and destination coordinates stay at 0.0 until assigned.
     */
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
    public static ArrayList<ServiceEntry> services;
    public static ArrayList<ServiceItem> newServices;
    public static ArrayList<ServiceItem> serviceItems;
    public static ArrayList<AgencyItem> agencies;
    public static ArrayList<models.ServiceItem> agencyServices;
    public static AgencyItem agencyDetail;
    public static boolean berthsLoaded;
    public static ArrayList<CountryItem> countries;
    public static ArrayList<PricingItem> berthPrices;
    public static ArrayList<PricingItem> gymPrices;
    public static LaundryPrices laundryPrices;
    public static ArrayList<PricingItem> pricingOptions;
    public static ArrayList<ArticleItem> articles;
    public static ArrayList<TipItem> tips;
    public static ArrayList<EventItem> eventItems;
    public static ArrayList<OfferItem> offerItems;
    public static ArrayList<Berth> freeBerths;
    public static boolean groupedMode;
    public static ArrayList<YachtType> yachtTypes;
    public static ArrayList<Category> categories;
    public static TourismCompany tourismCompany;
    public static ArrayList<Location> aroundMeExperiences;
    public static ArrayList<Location> aroundMeHotels;
    public static ArrayList<Location> aroundMeRestaurants;
    public static ArrayList<Location> aroundMePlaces;
    public static ArrayList<String> currencies;
    public static ArrayList<Integer> berthImages;
    public static ArrayList<Integer> galleryImages;
    public static ArrayList<Integer> loungeImages;
    /**
     * Service prices stay at 0.0 until set.
     */
    public static double fuelPrice;
    public static double waterSocketPrice;
    public static double electricityPrice;
    public static double garbagePrice;
    /**
     * -1 until the home data is loaded; the update check skips while either is -1.
     */
    public static int androidVersion = -1;
    public static int forceUpdate = -1;
    public static String gymWorkingHours;
    public static boolean authAsked;
    public static boolean isBackDisabled;
}
