/*
 * Sets up process-wide state once, when the app process starts and before any activity or service
 * is created. It covers Firebase and messaging auto-init, a shared HTTP client with a disk cache,
 * a single in-memory cache, fonts, an action handler, preferences and the locale, and then fills
 * the static lists that screens read later. Every result goes into static fields (AppSessionState,
 * NetworkClient, MemoryCache, ToastStyle), so other code sees them once this method has run. Order
 * matters in places: preferences are read only after AppUtils.initPreferences, the locale is
 * applied after first-launch defaults are written, and the toast font is copied from a font loaded
 * earlier.
 */
package com.melbebex.yachtsmarina;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import networking.MemoryCache;
import networking.NetworkClient;
import networking.NetworkQueue;

import http.DiskCache;
import http.HttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import models.Category;
import models.Location;
import models.ServiceEntry;
import models.ServiceItem;

import core.ActionHandler;
import app.action.AppSessionState;
import app.action.AppUtils;

import models.YachtType;

import timing.Durations;

import toast.ToastStyle;

import tourism.TourismCompany;

public class MyAppliction extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The default FirebaseApp has to exist before FirebaseMessaging.getInstance() below, which
        // looks it up.
        FirebaseApp.initializeApp(getApplicationContext());
        try {
            // Any exception from enabling auto-init is swallowed, so a messaging setup failure
            // does not stop the rest of startup.
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        } catch (Exception e) {
        }

        // HTTP client with a 10 MB disk cache and 60 second timeouts
        Context networkContext = getApplicationContext().getApplicationContext();
        HttpClient.Builder clientBuilder = new HttpClient.Builder(new HttpClient());
        // The size is in bytes: 10485760 = 10 × 1024 × 1024. The cache sits in a "cache_an" folder
        // under the app cache directory, which the system may clear at any time.
        clientBuilder.cache = new DiskCache(new File(networkContext.getCacheDir(), "cache_an"), 10485760);
        clientBuilder.internalCache = null;
        clientBuilder.connectTimeout = Durations.checkDuration(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout = Durations.checkDuration(60L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout = Durations.checkDuration(60L, TimeUnit.SECONDS);
        // The finished client is published through the static NetworkClient.client, so code
        // elsewhere shares this one instance built from the builder fields set above.
        NetworkClient.client = new HttpClient(clientBuilder);
        NetworkQueue.initialize();
        // Double-checked creation: the outer test skips locking once an instance exists. The
        // second test inside the lock stops two threads that both passed the first test from each
        // creating a cache.
        if (MemoryCache.instance == null) {
            synchronized (MemoryCache.class) {
                if (MemoryCache.instance == null) {
                    // A non-positive MemoryCache.maxSize throws here, inside onCreate, so the app
                    // fails at startup rather than creating the cache.
                    if (MemoryCache.maxSize <= 0) {
                        throw new IllegalArgumentException("maxSize <= 0");
                    }
                    // access-ordered map; the result is not kept
                    new LinkedHashMap<>(0, 0.75F, true);
                    MemoryCache.instance = new MemoryCache();
                }
            }
        }

        // The four typefaces are loaded from the assets folder, and createFromAsset throws if a
        // file is missing, so each name must match a file there exactly.
        AppSessionState.italicFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "LibreBaskerville-Italic.ttf");
        AppSessionState.boldFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "Cairo-Bold.ttf");
        AppSessionState.regularFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "Cairo-Regular.ttf");
        AppSessionState.semiBoldFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "Cairo-SemiBold.ttf");
        // The handler is stored statically and given the application context, so it holds no
        // reference to an activity.
        AppSessionState.actionHandler = new ActionHandler(getApplicationContext());

        // Must run before the preference reads below, which use AppSessionState.preferences and
        // AppSessionState.preferencesEditor.
        AppUtils.initPreferences(getApplicationContext());

        // Four yacht types, each with an id string "1" to "4" followed by English, Arabic and
        // French names.
        AppSessionState.yachtTypes = new ArrayList<>();
        AppSessionState.yachtTypes.add(new YachtType("1", "Motor Yacht", "قارب بمحرك", "Yacht à moteur"));
        AppSessionState.yachtTypes.add(new YachtType("2", "Sailing Yacht", "قارب بشراع", "Yacht à voile"));
        AppSessionState.yachtTypes.add(new YachtType("3", "MultiHull Sailing Yacht", "قارب شراعي متعدد الأجسام", "Yacht à voile multicoques"));
        AppSessionState.yachtTypes.add(new YachtType("4", "MultiHull Motor Yacht", "قارب بمحرك متعدد الأجسام", "Yacht à moteur multicoques"));

        // Ten home-screen service entries, each made of a title string, a description string and
        // an icon drawable; the list keeps this insertion order.
        AppSessionState.newServices = new ArrayList<>();
        AppSessionState.newServices.add(new ServiceItem(R.string.new_home_new_services_wifi,R.string.new_home_new_services_wifi_desc, R.drawable.wifi_icon));
        AppSessionState.newServices.add(new ServiceItem(R.string.new_home_new_services_security,R.string.new_home_new_services_security_desc, R.drawable.cctv_icon));
        AppSessionState.newServices.add(new ServiceItem(R.string.new_home_new_services_electricity,R.string.new_home_new_services_electricity_desc, R.drawable.electric_icon));
        AppSessionState.newServices.add(new ServiceItem(R.string.new_home_new_services_water,R.string.new_home_new_services_water_desc, R.drawable.shower_socket_icon));
        AppSessionState.newServices.add(new ServiceItem(R.string.new_home_new_services_fuel,R.string.new_home_new_services_fuel_desc, R.drawable.fuel_icon));
        AppSessionState.newServices.add(new ServiceItem(R.string.new_home_new_services_lundry,R.string.new_home_new_services_restroom_desc, R.drawable.lundry_icon));
        AppSessionState.newServices.add(new ServiceItem(R.string.new_home_new_services_showers,R.string.new_home_new_services_showers_desc, R.drawable.shower_icon));
        AppSessionState.newServices.add(new ServiceItem(R.string.new_home_new_services_restroom,R.string.new_home_new_services_restroom_desc, R.drawable.tolit_icon));
        AppSessionState.newServices.add(new ServiceItem(R.string.new_home_new_services_garbage,R.string.new_home_new_services_garbage_desc, R.drawable.garbage_icon_white));
        AppSessionState.newServices.add(new ServiceItem(R.string.new_home_new_services_atm,R.string.new_home_new_services_atm_desc, R.drawable.atm_logo));

        // One shared TourismCompany whose title, description, image and website are all resource
        // ids rather than text.
        AppSessionState.tourismCompany = new TourismCompany();
        AppSessionState.tourismCompany.titleRes = R.string.tourism_companies_sailing_tours_company_title;
        AppSessionState.tourismCompany.descRes = R.string.tourism_companies_sailing_tours_company_desc;
        AppSessionState.tourismCompany.imageRes = R.drawable.sailing_tours_company;
        AppSessionState.tourismCompany.websiteRes = R.string.tourism_companies_sailing_tours_company_website;

        // First-launch check: on a fresh install "firstOpen" is absent, so getString returns the
        // default "Null", which is not "false", and the defaults below are written. On later
        // launches it reads "false", the block is skipped, and any language the user chose is
        // kept.
        if(AppSessionState.preferences.getString("firstOpen", "Null").equals("false") == false){
            AppSessionState.preferencesEditor.putString("Logined", "false");  //to mark user is Logined or not
            AppSessionState.preferencesEditor.putString("Lang", "en");   //to save the Lang is choose by user, en is default
            AppSessionState.preferencesEditor.putString("firstOpen", "false");
            AppSessionState.preferencesEditor.commit();
        }
        // Runs after the first-launch block, so on a fresh install "Lang" has just been committed
        // as "en" and that locale is applied; later launches use the stored choice.
        AppUtils.setContextLocale(MyAppliction.this, "" + AppSessionState.preferences.getString("Lang", ""));

        // Four categories, each titled in English, Arabic and French and given a background
        // drawable; Services and Services On Board share the same drawable.
        AppSessionState.categories = new ArrayList<>();

        Category ourMarine = new Category();
        ourMarine.titleEn = "Our Marine";
        ourMarine.titleAr = "المارينا";
        ourMarine.titleFr = "Notre marine";
        ourMarine.drawable = R.drawable.services_layout_our_marine;
        AppSessionState.categories.add(ourMarine);

        Category services = new Category();
        services.titleEn = "Services";
        services.titleAr = "خدمات";
        services.titleFr = "Prestations de service";
        services.drawable = R.drawable.home_services_bg;
        AppSessionState.categories.add(services);


        Category services_on_board = new Category();
        services_on_board.titleEn = "Services On Board";
        services_on_board.titleAr = "خدمات علي اليخت";
        services_on_board.titleFr = "Services à bord";
        services_on_board.drawable = R.drawable.home_services_bg;
        AppSessionState.categories.add(services_on_board);

        Category around_me = new Category();
        around_me.titleEn = "Around Me";
        around_me.titleAr = "حولي";
        around_me.titleFr = "Autour de moi";
        around_me.drawable = R.drawable.home_around_me_bg;
        AppSessionState.categories.add(around_me);

        // Fourteen service entries, each made of a title string, an icon and a background
        // drawable; two of the entries reuse the same icon.
        AppSessionState.services = new ArrayList<>();
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_14_toll_calculator, R.drawable.doll_calculator_icon, R.drawable.toll_calculator_bg));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_2_berth_reservation, R.drawable.anchor_icon, R.drawable.berth_service_bg));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_5_travel_lift, R.drawable.crane_icon, R.drawable.maintaince_orascom));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_1_refueling_station, R.drawable.gas_station_icon, R.drawable.fuel_service_bg));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_17_golf_agency_service, R.drawable.our_marine_drawer_icon, R.drawable.gulf_agency_service_bg));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_16_sc_insurance_service, R.drawable.sc_insurance_icon, R.drawable.sc_insurance_bg));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_9_maritime, R.drawable.maritime_agency_icon, R.drawable.felix_bg));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_12_vip_lounge, R.drawable.salon_icon, R.drawable.vip_lounge_bg));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_11_market, R.drawable.market_icon, R.drawable.circle_k_icon));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_13_resturant, R.drawable.resturant_icon, R.drawable.mac_restraunt_bg));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_8_tourism_company, R.drawable.tourism_icon, R.drawable.home_around_me_bg));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_10_gym, R.drawable.gym_icon, R.drawable.gym_gallary_5));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_15_medical_service, R.drawable.medical_services_icon, R.drawable.medical_service_bg));
        AppSessionState.services.add(new ServiceEntry(R.string.txt_services_fragment_layout_service_18_clarksons_service, R.drawable.maritime_agency_icon, R.drawable.clarksons_bg));



        // Each Location pairs a map address with a title string and a background image. Four
        // experiences, three hotels, four restaurants and three places are built below.
        AppSessionState.aroundMeExperiences = new ArrayList<>();
        AppSessionState.aroundMeExperiences.add(new Location("https://maps.app.goo.gl/P5eXCkcbP3Zv6Mpv9?g_st=iw", R.string.around_me_experiences_1,R.drawable.sca_musium_bg));
        AppSessionState.aroundMeExperiences.add(new Location("https://maps.app.goo.gl/GW8ftj5Sxyji34746?g_st=iw", R.string.around_me_experiences_2,R.drawable.pyramids_bg));
        AppSessionState.aroundMeExperiences.add(new Location("https://maps.app.goo.gl/eBYGaGconmFTqjLf6?g_st=iw", R.string.around_me_experiences_3,R.drawable.mt7f_elhdarat_bg));
        AppSessionState.aroundMeExperiences.add(new Location("https://maps.app.goo.gl/dswMFdcAdYLEtbVdA?g_st=iw", R.string.around_me_experiences_4,R.drawable.grand_museum_bg));

        AppSessionState.aroundMeHotels = new ArrayList<>();
        AppSessionState.aroundMeHotels.add(new Location("https://maps.app.goo.gl/zbK7LRAzZXVLphoJA?g_st=iw", R.string.around_me_hotels_1,R.drawable.toli_hotel_bg));
        AppSessionState.aroundMeHotels.add(new Location("https://maps.app.goo.gl/5u4Xhcufr2KVwN8r9?g_st=iw",R.string.around_me_hotels_2,R.drawable.mercure_hotel_bg));
        AppSessionState.aroundMeHotels.add(new Location("https://maps.app.goo.gl/HZ2chHhV3gAgwffk9?g_st=iw", R.string.around_me_hotels_3,R.drawable.jwel_hotel_bg));


        AppSessionState.aroundMeRestaurants = new ArrayList<>();
        AppSessionState.aroundMeRestaurants.add(new Location("https://maps.app.goo.gl/HFtycFKRRKSdTVGi6?g_st=iw", R.string.around_me_resturants_1,R.drawable.pizzahut_resturnat));
        AppSessionState.aroundMeRestaurants.add(new Location("https://maps.app.goo.gl/HPfPGgoaoVThgWMS8?g_st=iw",R.string.around_me_resturants_2,R.drawable.mac_resturant));
        AppSessionState.aroundMeRestaurants.add(new Location("https://maps.app.goo.gl/B2xR1FGrJwXohePG6?g_st=iw", R.string.around_me_resturants_3,R.drawable.hassan_abo_ali_resturnat));
        // This entry's map address is a full query URL rather than a short link, but it is still
        // stored as a plain string.
        AppSessionState.aroundMeRestaurants.add(new Location("https://maps.google.com/?q=El-Salah%20Al-Nabi,%20El-Gomhoreya,%20Ismailia,%20Ismailia%20Governorate%208356210&ftid=0x14f85eab40d6aff7:0x8770045dc8d9156d&hl=en-US&gl=us&entry=gps&lucs=,47071704&g_st=iw", R.string.around_me_resturants_4,R.drawable.elsalah_ala_elnaby_resturnat));


        AppSessionState.aroundMePlaces = new ArrayList<>();
        AppSessionState.aroundMePlaces.add(new Location("https://maps.app.goo.gl/wEFfm6d3jPQiYPSL7?g_st=iw", R.string.around_me_places_1,R.drawable.abo_simple_bg));
        AppSessionState.aroundMePlaces.add(new Location("https://maps.app.goo.gl/JRnJJghMx3Q4sWVi8?g_st=iw",R.string.around_me_places_2,R.drawable.sharm_bg));
        AppSessionState.aroundMePlaces.add(new Location("https://maps.app.goo.gl/C9sMUzkuQUQ9Wb5e6?g_st=iw", R.string.around_me_places_3,R.drawable.kbash_bg));

        //Toast
        int toastTextSize = getApplicationContext().getResources().getInteger(R.integer.toast_message_textsize);
        // Copies regularFont, so it must stay after the fonts are loaded above, or it would copy
        // the field before it is set.
        ToastStyle.typeface = AppSessionState.regularFont;
        ToastStyle.textSize = toastTextSize;
        ToastStyle.allowQueue = false;
    }
}
