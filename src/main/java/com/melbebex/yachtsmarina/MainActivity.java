/*
 * Hosts the app's main screen: a toolbar, a sliding drawer menu, a five-tab bar, and a frame where
 * showFragment swaps screens by numeric index. Most views and flags are static, so listeners,
 * fragments and the static callbacks here reach them through the class and through instance, which
 * onCreate sets before any static helper runs. Two shared indexes drive navigation.
 * AppSessionState.screenState is the highlighted tab, written by selectTab, and
 * AppSessionState.loginState is the last index passed to showFragment. onBackPressed reads both to
 * choose where back goes. onCreate also sends the weather, home and profile requests, and
 * onWeatherLoaded, onHomeDataLoaded and onUserDataLoaded parse such results into AppSessionState
 * and the stored user.
 */
package com.melbebex.yachtsmarina;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.AppSessionState;
import app.action.AppUtils;
import app.action.PostNotificationPermissionListener;
import app.adapters.ErrorLogger;
import app.adapters.HomeAdapter;
import app.adapters.NavigationDrawerAdapter;
import app.adapters.StringUtils;
import app.fragments.AroundMeFragment;
import app.fragments.ContactUsFragment;
import app.fragments.HomeFragment;
import app.fragments.MarinaDetailsFragment;
import app.fragments.ProfileFragment;
import app.fragments.SendInquiryFragment;
import app.fragments.ServicesFragment;
import app.fragments.SettingFragment;
import app.fragments.ShowMapClickListener;
import app.fragments.ShowMapClickListenerAlt;
import app.fragments.TermsConditionsFragment;
import app.fragments.TermsRequestErrorListener;
import app.fragments.WeatherFragment;
import app.listeners.AnimationHideListener;
import app.listeners.LogoutClick;
import app.listeners.LogoutClickListener;
import app.listeners.MainEntryListener;
import app.listeners.MainPdfClick;
import app.listeners.MainPdfTapClick;
import app.listeners.MainTabState1ClickListener;
import app.listeners.MainTabState2ClickListener;
import app.listeners.MainTabState2RepeatClickListener;
import app.listeners.MainTabState3ClickListener;
import app.listeners.MainTabState3RepeatClickListener;
import app.listeners.MainTabState4ClickListener;
import app.listeners.MainTabState4RepeatClickListener;
import app.listeners.MainTokenCallback;
import app.listeners.MenuCloseAnimationClick;
import app.listeners.MenuOpenClick;
import app.listeners.MenuToggleClick;
import app.listeners.RegisterNavigationClick;
import app.permission.NetworkChecker;
import app.profile.AccountSettingFragment;
import app.profile.BookingDetailsFragment;
import app.profile.ChangePasswordFragment;
import app.profile.PersonalDetailsFragment;
import app.profile.ProfileBoatsFragment;
import app.profile.ProfileBookingsFragment;
import app.profile.ShowProfileBoatFragment;
import app.toll.MaritimeAgencyFragment;
import app.toll.MedicalServiceFragment;
import app.toll.RestaurantFragment;
import app.toll.TollCalculatorFragment;

import api.NetworkRequests;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;
import com.melbebex.yachtsmarina.Services.GYMActivity;
import com.melbebex.yachtsmarina.Services.MaintenanceService.MaintenanceActivity;
import com.wang.avi.AVLoadingIndicatorView;
import com.yarolegovich.slidingrootnav.SlideGravity;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import marina.MarinaInfoFragment;

import state.AppState;
import company.CompanyDetailsFragment;

import json.JsonSerializer;

import models.Berth;
import models.BookedService;
import models.BookingInfo;
import models.Boat;
import models.CountryItem;
import models.PricingItem;
import models.UserData;
import models.UserDetails;

import responses.ApiResult;

import models.EventItem;
import models.OfferItem;

import laundry.DryerPrice;
import laundry.LaundryPrices;
import laundry.WashingPrice;

import models.CurrentWeather;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;

/**
 * Extends BaseActivity because showFragment takes a BaseActivity and runs its transactions through
 * that activity's support fragment manager.
 */
public class MainActivity extends BaseActivity {

    //All Variables
    public String text = "";

    //All Views
    public static ImageView burgerIcon,upperAreaBg;
    /**
     * Both are driven by DragListener. bgContainer gets a margin that depends on screen size while
     * the menu is dragged open, and 0 when it ends closed. roundedEdgeContainer is visible only in
     * that open state.
     */
    public static RelativeLayout bgContainer,roundedEdgeContainer;
    /**
     * signInText shows an underlined sign-in label for guests and an underlined sign-out label
     * once updateWelcomeText runs. fullNameText holds the drawer greeting.
     */
    public static TextView titleText,fullNameText,signInText;
    public Toolbar toolbar;
    /**
     * Assigned early in onCreate. setContentMargin, selectTab, showFragment, updateWelcomeText and
     * resetToolbar all dereference it, so calling them before onCreate has run throws a
     * NullPointerException.
     */
    public static MainActivity instance;

    //Tabs Views
    public static LinearLayout tabsContainer,homeServiceInfoContainer;
    /**
     * Tabs 1 to 4 stand for drawer items 0 to 3, and tab 5 for the profile item. selectTab and
     * disableTabs change all five together.
     */
    public static RelativeLayout tab1Container,tab2Container,tab3Container,tab4Container,tab5Container,homeServiceGotContainer;
    public static ImageView tab1Image,tab2Image,tab3Image,tab4Image,tab5Image,homeServiceIcon;
    public static TextView homeServiceTitle,homeServiceDesc,homeServiceGotText;

    //Configuration flags
    public static boolean isSmallScreen,isNormalScreen,isLargeScreen,isXLargeScreen,isLoggedIn;

    //RecyclerView
    public static RecyclerView drawerRecycler;

    //Screens tracker
    public static Fragment currentFragment;
    /**
     * Shared spinner. showFragment makes it visible and starts it before opening the personal
     * details screen (index 14).
     */
    public static AVLoadingIndicatorView loadingIndicator;

    //LinearLayouts
    public LinearLayout staticContainer;

    //Drawer objects
    public TextView signUpText;
    /**
     * Views of the two fixed drawer rows below the recycler. They are filled from
     * AppSessionState.settingsItem and logoutItem in onCreate.
     */
    public View settingSelected;
    public ImageView settingIcon;
    public TextView settingText;
    public View logoutSelected;
    public ImageView logoutIcon;
    public TextView logoutText;
    /**
     * Built once per onCreate. selectTab and onBackPressed query it to close an open menu before
     * navigating.
     */
    public static SlidingRootNav drawerNav;
    public static NavigationDrawerAdapter drawerAdapter;
    /**
     * Static because onUserDataLoaded clears the settings row's selected background whenever it
     * signs the user out.
     */
    public static LinearLayout settingItemContainer,logoutItemContainer;
    /**
     * True after a drag ended with the menu open. DragListener reads it to apply the open styling
     * once per opening, and onStop clears it.
     */
    public static boolean isMenuDragOpen = false;

    //Json Data
    public static JSONObject jsonResponse;

    /**
     * Builds the screen in a fixed order. Preferences and locale come first, because the saved
     * Lang value decides the language and the drawer side. Then come instance, layout, toolbar,
     * drawer, tabs and the fixed drawer rows, followed by the login state, network requests,
     * screen-size flags, the service info panel, the notification check and the pre-inflated
     * fragment views.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //Draw over notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Localize
        AppUtils.initAppPreferences(this);
        // initAppPreferences has to run before AppSessionState.preferences is read here. The
        // locale is set before setContentView, so any resource configuration it changes is in
        // place when the layout inflates.
        AppUtils.setLocale(this,""+AppSessionState.preferences.getString("Lang", ""));

        // Set before setContentMargin and selectTab below, since both read instance.
        instance = this;

        //Setting status bar color
        AppUtils.setStatusBarColor(this, "#1f3950");
        setContentView(R.layout.activity_main);
        // setupLayout receives the activity only after setContentView, once the view tree exists.
        AppUtils.setupLayout(this);

        //Setting up toolbar
        toolbar = (Toolbar)findViewById(R.id.toolbar_toolbar_layout);
        getDelegate().setSupportActionBar(toolbar);

        burgerIcon = (ImageView)findViewById(R.id.img_toolbar_layout_burger_icon);
        burgerIcon.setImageResource(R.drawable.burger_icon);
        // DragListener sets this same burger drawable back when a drag ends with the menu closed.
        burgerIcon.setOnClickListener(new MenuToggleClick());

        //All views & configurations
        loadingIndicator = (AVLoadingIndicatorView)findViewById(R.id.loading_main_layout_progressloading);
        new Handler();
        upperAreaBg = (ImageView)findViewById(R.id.img_main_layout_upper_area_bg);
        titleText = (TextView)findViewById(R.id.txt_main_layout_title);
        titleText.setTypeface(AppSessionState.semiBoldFont);

        //Frame and container
        final FrameLayout frameContainer = (FrameLayout)findViewById(R.id.reli_main_layout_frame_container);
        bgContainer = (RelativeLayout)findViewById(R.id.reli_main_layout_bg_container);
        // Starts with zero inset; DragListener adds the margin only while the menu is dragged
        // open.
        setContentMargin(0,bgContainer);
        roundedEdgeContainer = (RelativeLayout)findViewById(R.id.reli_main_layout_rounded_edge_container);
        // Hidden until the first drag start shows it.
        roundedEdgeContainer.setVisibility(View.GONE);
        final RelativeLayout container = (RelativeLayout)findViewById(R.id.reli_main_layout_container);

        //Menu configuration
        drawerNav = new SlidingRootNavBuilder(this)
                .withToolbarMenuToggle(toolbar)
                .withMenuOpened(false)
                .withGravity(AppSessionState.preferences.getString("Lang", "").toLowerCase().equals("ar")?SlideGravity.RIGHT:SlideGravity.LEFT)
                .withContentClickableWhenMenuOpened(false)
                .withSavedState(savedInstanceState)
                .withMenuLayout(R.layout.navigation_drawer_layout)
                .addDragStateListener(new DragListener())
                .inject();
        // The drawer built above opens from the right when the saved language is ar and from the
        // left otherwise. It keeps content unclickable while open and restores its open state from
        // savedInstanceState. The drawer views below are looked up only after inject(), which puts
        // the menu layout into the activity's view tree.
        drawerAdapter = new NavigationDrawerAdapter(this,AppSessionState.drawerItems);
        drawerRecycler = (RecyclerView)findViewById(R.id.rec_drawer_layout_recycler);
        drawerRecycler.setNestedScrollingEnabled(false);
        // A vertical LinearLayoutManager lays out one row per entry of
        // AppSessionState.drawerItems, with nested scrolling turned off.
        drawerRecycler.setLayoutManager(new LinearLayoutManager(this));
        drawerRecycler.setAdapter(drawerAdapter);

        //Final widgets
        new Handler();
        fullNameText = (TextView)findViewById(R.id.txt_drawer_layout_fullname_text);
        signInText = (TextView)findViewById(R.id.txt_drawer_layout_signin_txt);
        signUpText = (TextView)findViewById(R.id.txt_drawer_layout_signup_txt);
        //Set typefaces
        fullNameText.setTypeface(AppSessionState.boldFont);
        signInText.setTypeface(AppSessionState.boldFont);
        signUpText.setTypeface(AppSessionState.boldFont);

        //Tabs Items
        tabsContainer = (LinearLayout)findViewById(R.id.linear_main_layout_tabs_container);
        tab1Container = (RelativeLayout)findViewById(R.id.reli_main_layout_tabs_tab1_container);
        tab2Container = (RelativeLayout)findViewById(R.id.reli_main_layout_tabs_tab2_container);
        tab3Container = (RelativeLayout)findViewById(R.id.reli_main_layout_tabs_tab3_container);
        tab4Container = (RelativeLayout)findViewById(R.id.reli_main_layout_tabs_tab4_container);
        tab5Container = (RelativeLayout)findViewById(R.id.reli_main_layout_tabs_tab5_container);
        tab1Image = (ImageView)findViewById(R.id.img_main_layout_tabs_tab1_image);
        tab2Image = (ImageView)findViewById(R.id.img_main_layout_tabs_tab2_image);
        tab3Image = (ImageView)findViewById(R.id.img_main_layout_tabs_tab3_image);
        tab4Image = (ImageView)findViewById(R.id.img_main_layout_tabs_tab4_image);
        tab5Image = (ImageView)findViewById(R.id.img_main_layout_tabs_tab5_image);
        //Set default icons and apply listeners
        tab1Image.setImageResource(AppSessionState.drawerItems.get(0).selectedIcon);
        // drawerItems is read by position, so it needs at least four entries, plus profileTabItem
        // for tab 5. These starting icons are overwritten by the selectTab call below, which
        // recomputes all five from the saved screenState.
        tab2Image.setImageResource(AppSessionState.drawerItems.get(1).normalIcon);
        tab3Image.setImageResource(AppSessionState.drawerItems.get(2).normalIcon);
        tab4Image.setImageResource(AppSessionState.drawerItems.get(3).normalIcon);
        tab5Image.setImageResource(AppSessionState.profileTabItem.normalIcon);
        // Each container and its icon get separate listener objects, so taps on the icon and taps
        // elsewhere on the tab go to different handlers.
        tab1Container.setOnClickListener(new MainPdfClick());
        tab1Image.setOnClickListener(new MainPdfTapClick());
        tab2Container.setOnClickListener(new MainEntryListener());
        tab2Image.setOnClickListener(new MainTabState1ClickListener());
        tab3Container.setOnClickListener(new MainTabState2ClickListener());
        tab3Image.setOnClickListener(new MainTabState2RepeatClickListener());
        tab4Container.setOnClickListener(new MainTabState3ClickListener());
        tab4Image.setOnClickListener(new MainTabState3RepeatClickListener());
        tab5Container.setOnClickListener(new MainTabState4ClickListener());
        tab5Image.setOnClickListener(new MainTabState4RepeatClickListener());
        //Selecting the initial tab
        selectTab(AppSessionState.screenState,true,false);

        /*SETTING STATIC CONTAINER*/
        staticContainer =  (LinearLayout)findViewById(R.id.linear_navigation_drawer_layout_static_container);
        // The setting and logout rows are inflated without a parent and added to staticContainer
        // further down, outside the recycler's adapter.
        View settingLayoutInitView = getLayoutInflater().inflate(R.layout.navigation_drawer_item_setting, null);
        View logoutLayoutInitView = getLayoutInflater().inflate(R.layout.navigation_drawer_item_logout, null);
        //Init Views
        settingItemContainer = (LinearLayout)settingLayoutInitView.findViewById(R.id.linear_drawer_item_setting_container);
        settingSelected = settingLayoutInitView.findViewById(R.id.view_drawer_item_setting_container_selected);
        RelativeLayout settingContainer = (RelativeLayout)settingLayoutInitView.findViewById(R.id.reli_drawer_item_setting_container);
        settingIcon = (ImageView) settingLayoutInitView.findViewById(R.id.img_drawer_item_setting_layout_icon);
        settingText = (TextView) settingLayoutInitView.findViewById(R.id.txt_drawer_item_setting_layout_text);
        logoutItemContainer = (LinearLayout)logoutLayoutInitView.findViewById(R.id.linear_drawer_item_logout_container);
        logoutSelected = logoutLayoutInitView.findViewById(R.id.view_drawer_item_logout_container_selected);
        RelativeLayout logoutContainer = (RelativeLayout) logoutLayoutInitView.findViewById(R.id.reli_drawer_item_logout_container);
        logoutIcon = (ImageView) logoutLayoutInitView.findViewById(R.id.img_drawer_item_logout_layout_icon);
        logoutText = (TextView) logoutLayoutInitView.findViewById(R.id.txt_drawer_item_logout_layout_text);
        //Set typeface
        settingText.setTypeface(AppSessionState.regularFont);
        logoutText.setTypeface(AppSessionState.regularFont);
        //Init default state
        settingIcon.setImageResource(AppSessionState.settingsItem.icon);
        // The label follows the saved language, compared in lower case: ar, en or fr. Any other
        // value leaves the text from the layout.
        if(AppSessionState.preferences.getString("Lang", "").toLowerCase().equals("ar")){
            settingText.setText(AppSessionState.settingsItem.labelAr);
        }else if(AppSessionState.preferences.getString("Lang", "").toLowerCase().equals("en")){
            settingText.setText(AppSessionState.settingsItem.labelEn);
        }else if(AppSessionState.preferences.getString("Lang", "").toLowerCase().equals("fr")){
            settingText.setText(AppSessionState.settingsItem.labelFr);
        }
        // Text and icon share the item's textColor; the icon gets it through a color filter.
        settingText.setTextColor(AppSessionState.settingsItem.textColor);
        settingIcon.setColorFilter(AppSessionState.settingsItem.textColor);
        // The selection marker stays hidden; selection shows only through the row background set
        // next.
        settingSelected.setVisibility(View.INVISIBLE);
        //Set state
        if(AppSessionState.settingsItem.isSelected){
            settingItemContainer.setBackgroundResource(R.drawable.navigation_drawer_item_selected_bg);
        }else{
            settingItemContainer.setBackgroundColor(Color.TRANSPARENT);
        }
        //Init default state
        if(AppSessionState.preferences.getString("Logined", "").equals("true")){
            // Visible only when Logined is stored as exactly "true". INVISIBLE, unlike GONE, keeps
            // the row's space in the drawer.
            logoutItemContainer.setVisibility(View.VISIBLE);
        }else{
            logoutItemContainer.setVisibility(View.INVISIBLE);
        }
        logoutIcon.setImageResource(AppSessionState.logoutItem.icon);
        if(AppSessionState.preferences.getString("Lang", "").toLowerCase().equals("ar")){
            logoutText.setText(AppSessionState.logoutItem.labelAr);
        }else if(AppSessionState.preferences.getString("Lang", "").toLowerCase().equals("en")){
            logoutText.setText(AppSessionState.logoutItem.labelEn);
        }else if(AppSessionState.preferences.getString("Lang", "").toLowerCase().equals("fr")){
            logoutText.setText(AppSessionState.logoutItem.labelFr);
        }
        logoutText.setTextColor(AppSessionState.logoutItem.textColor);
        logoutIcon.setColorFilter(AppSessionState.logoutItem.textColor);
        logoutSelected.setVisibility(View.INVISIBLE);
        //Set state
        if(AppSessionState.logoutItem.isSelected){
            logoutItemContainer.setBackgroundResource(R.drawable.navigation_drawer_item_selected_bg);
        }else{
            logoutItemContainer.setBackgroundColor(Color.TRANSPARENT);
        }
        //Apply listeners
        settingItemContainer.setOnClickListener(new MenuOpenClick(this));
        logoutItemContainer.setOnClickListener(new LogoutClick(this));
        //Add to static container
        staticContainer.removeAllViews();
        // removeAllViews runs first, so after these two calls the container holds exactly the
        // setting row followed by the logout row.
        staticContainer.addView(settingLayoutInitView);
        staticContainer.addView(logoutLayoutInitView);
        //Set click listener
        signInText.setOnClickListener(new LogoutClickListener(this));
        // signInText gets LogoutClickListener whether or not the user is signed in; only its label
        // differs between the two states.
        signUpText.setOnClickListener(new RegisterNavigationClick(this));

        //Updating UI depending on user state
        //Displays as logged in if there is userdata
        if(AppSessionState.preferences.getString("Logined", "").equals("true")){
            // isLoggedIn records the state seen at creation. onResume compares it with the stored
            // flag to pick up a sign-in that happens later.
            isLoggedIn = true;
            updateWelcomeText();
        }else{
            isLoggedIn = false;
            // Looks up the same view again; it was already assigned above.
            signInText = (TextView)findViewById(R.id.txt_drawer_layout_signin_txt);
            String content = getString(R.string.txt_drawer_layout_signin_txt);
            SpannableString contentSpanned = new SpannableString(content);
            // The span runs from 0 to the label's full length, so the whole text is underlined,
            // for example indexes 0 to 7 for a seven-character label.
            contentSpanned.setSpan(new UnderlineSpan(), 0, contentSpanned.length(), 0);
            signInText.setText(contentSpanned);
            // The guest greeting joins two string resources with a comma and a space.
            fullNameText.setText(getString(R.string.main_activity_layout_welcome)+", "+getString(R.string.main_activity_layout_guest));
        }

        if(AppSessionState.preferences.getString("Logined", "").equals("true")){
            // fetchUserProfile repeats the login check and also needs stored user data, whose
            // token goes with the request.
            fetchUserProfile();
        }

        //Fetching weather data
        NetworkRequests.get(instance,"https://api.example/ords/app/marina/weather",16);

        //Getting home data
        if(!AppSessionState.actionHandler.isConnected()){
            // The home request is sent only when connected, while the weather request above goes
            // out either way. The offline notice replaces the home request.
            AppUtils.showNoInternet(instance);
        }else{
            NetworkRequests.get(instance,"https://api.example/ords/app/main/home",19);
        }

        // The token is requested only while FCMUpdated is stored as the string "false"; any other
        // stored value skips it. subscribeNotifications later sets the flag to "true", so this
        // stops on later launches.
        if(AppSessionState.preferences.getString("FCMUpdated", "").equals("false")){
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MainTokenCallback(this));
        }

        //Getting screen catogery
        String catogery = "";
        // The size bits of screenLayout, isolated with SCREENLAYOUT_SIZE_MASK, are compared from
        // extra-large down to small to set the flags DragListener uses for the drawer inset. For
        // example, a normal-size phone sets only isNormalScreen, giving a 6 dp margin while the
        // menu is open.
        if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
            catogery = "Xlarge";
            MainActivity.isSmallScreen = false;
            MainActivity.isNormalScreen = false;
            MainActivity.isLargeScreen = false;
            MainActivity.isXLargeScreen = true;
        }else {
            if((getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE){
                catogery = "Large";
                MainActivity.isSmallScreen = false;
                MainActivity.isNormalScreen = false;
                MainActivity.isLargeScreen = true;
                MainActivity.isXLargeScreen = false;
            }else {
                if((getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL){
                    catogery = "Normal";
                    MainActivity.isSmallScreen = false;
                    MainActivity.isNormalScreen = true;
                    MainActivity.isLargeScreen = false;
                    MainActivity.isXLargeScreen = false;
                }else {
                    if((getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL){
                        catogery = "Small";
                        MainActivity.isSmallScreen = true;
                        MainActivity.isNormalScreen = false;
                        MainActivity.isLargeScreen = false;
                        MainActivity.isXLargeScreen = false;
                    }else {
                        catogery = "Other Normal";
                        MainActivity.isSmallScreen = false;
                        MainActivity.isNormalScreen = true;
                        MainActivity.isLargeScreen = false;
                        MainActivity.isXLargeScreen = true;
                    }
                }
            }
        }
        // Logs the chosen category name under the Screen Catogery tag.
        Log.e("Screen Catogery","" + catogery);

        //Setup Service Info Expandable
        homeServiceInfoContainer = (LinearLayout)findViewById(R.id.linear_show_home_service_info_layout_container);
        homeServiceIcon = (ImageView)findViewById(R.id.img_show_home_service_info_layout_icon);
        homeServiceTitle = (TextView)findViewById(R.id.txt_show_home_service_info_layout_title);
        homeServiceDesc = (TextView)findViewById(R.id.txt_show_home_service_info_layout_desc);
        homeServiceGotContainer = (RelativeLayout)findViewById(R.id.reli_show_home_service_info_layout_got_container);
        homeServiceGotText = (TextView)findViewById(R.id.txt_show_home_service_info_layout_got);
        //Set typefaces
        homeServiceTitle.setTypeface(AppSessionState.boldFont);
        homeServiceDesc.setTypeface(AppSessionState.regularFont);
        homeServiceGotText.setTypeface(AppSessionState.semiBoldFont);
        //Setting default settings
        homeServiceInfoContainer.setVisibility(View.INVISIBLE);
        // The panel starts INVISIBLE. showFragment and onBackPressed hide it again whenever it is
        // visible, and MenuCloseAnimationClick handles its button.
        homeServiceGotContainer.setOnClickListener(new MenuCloseAnimationClick(this));

        //Checking for notifcation permission
        //Notifications count as disabled if they are off or any channel is blocked
        boolean notificationsEnabled = true;
        // From API 26, notifications are checked both by the app-wide switch and per channel, and
        // a single channel at IMPORTANCE_NONE is enough to count as disabled. Older versions use
        // NetworkChecker instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationManager notificationManager = (NotificationManager)instance.getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager.areNotificationsEnabled()){
                for(NotificationChannel channel:notificationManager.getNotificationChannels()){
                    if(channel.getImportance() == NotificationManager.IMPORTANCE_NONE){
                        notificationsEnabled = false;
                        break;
                    }
                }
            }else{
                notificationsEnabled = false;
            }

        }else{
            notificationsEnabled = new NetworkChecker(instance).areNotificationsEnabled();
        }

        if(!notificationsEnabled){
            // Dexter checks POST_NOTIFICATIONS only when notifications look disabled, and
            // PostNotificationPermissionListener receives the outcome.
            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(new PostNotificationPermissionListener(this)).check();
        }

        /*Initializing default fragments*/
        try{
            // Inflates the services screen's view into the static rootView while none is cached.
            // The content root's first child is passed only for layout params, with attachToRoot
            // false. bindViews and setClickListeners run on it right away, and any exception is
            // swallowed so startup carries on.
            if (ServicesFragment.rootView == null) {
                if (ServicesFragment.rootView == null) {
                    ViewGroup rootView = (ViewGroup) instance.findViewById(android.R.id.content).getRootView();
                    ServicesFragment.rootView = instance.getLayoutInflater().inflate(
                            R.layout.fr_services_fragment_layout, (ViewGroup) rootView.getChildAt(0), false);
                    ServicesFragment.bindViews();
                    //Setup click listeners
                    ServicesFragment.setClickListeners();
                }
            }
        }catch(Exception b){}
        try{
            // Same pre-inflation for the around-me screen. Its map button container and that
            // button's text get separate click listeners.
            if (AroundMeFragment.rootView == null) {
                if (AroundMeFragment.rootView == null) {
                    ViewGroup rootView = (ViewGroup) instance.findViewById(android.R.id.content).getRootView();
                    AroundMeFragment.rootView = instance.getLayoutInflater().inflate(
                            R.layout.fr_around_me_fragment_layout, (ViewGroup) rootView.getChildAt(0), false);
                    AroundMeFragment.bindViews();
                    AroundMeFragment.reli_berth_card_btn_container.setOnClickListener(new ShowMapClickListener());
                    AroundMeFragment.txt_berth_card_btn_text.setOnClickListener(new ShowMapClickListenerAlt());
                }
            }
        }catch(Exception b){}
    }



    /**
     * Runs on every return to the activity. It refreshes the notification status when account
     * settings was the last screen shown, reapplies the saved language if the default locale
     * differs, and fetches the profile once when the stored login flag has turned true while
     * isLoggedIn was still false.
     */
    @Override
    public final void onResume() {
        super.onResume();
        //Refreshing the notification status on the account setting screen
        if (AppSessionState.loginState == 12) {
            // loginState 12 is the index showFragment uses for AccountSettingFragment, so this
            // runs only when that screen was last shown. Errors from its static views are ignored.
            try {
                AVLoadingIndicatorView accountLoading = AccountSettingFragment.loadingIndicator;
                //Check for push notifications
                NetworkChecker networkChecker = new NetworkChecker(instance);
                if(networkChecker.areNotificationsEnabled()){
                    AccountSettingFragment.notificationCardStatus.setText(getString(R.string.txt_account_setting_layout_notification_card_status_en));
                } else {
                    AccountSettingFragment.notificationCardStatus.setText(getString(R.string.txt_account_setting_layout_notification_card_status_ds));
                }
            } catch (Exception b) {
            }
        }

        //Handling Language Change
        try {
            // Compares only the language code of the default locale with the stored Lang value,
            // for example "ar" against "ar".
            if(!Locale.getDefault().getLanguage().equals(AppSessionState.preferences.getString("Lang", ""))) {
                AppUtils.setLocale(this, AppSessionState.preferences.getString("Lang", ""));

            }
        } catch (Exception b) {
        }

        //Displays as logged in if there is userdata
        try {
            // isLoggedIn is set after the fetch starts, so each change of the stored flag to
            // "true" triggers exactly one fetch here.
            if(!isLoggedIn && AppSessionState.preferences.getString("Logined", "").equals("true")){
                fetchUserProfile();

                //Set flags
                isLoggedIn = true;
            }
        } catch (Exception b) {
        }
    }

    /**
     * Sends the profile request only for a signed-in user with stored user data, and returns
     * silently when either is missing. When offline it shows the no-internet notice instead, and
     * otherwise passes the stored token to NetworkRequests.getUser.
     */
    public final void fetchUserProfile(){
        if(!AppSessionState.preferences.getString("Logined","").equals("true")){
            //User is not logged in
            return;
        }else{
            // getUserData is called again below to read the token, so both calls must return data
            // for the request to be built.
            if(AppUtils.getUserData(instance) == null){
                //This state shows that userdata doest exist
                return;
            }
        }

        //At this point we are logged in. we need to make sure we have internet connectivity and make the call.
        if(!AppSessionState.actionHandler.isConnected()){
            //Show toast indicating no internet connection
            AppUtils.showNoInternet(this);
        }else{
            //Perform call and handle loading actions
            NetworkRequests.getUser(instance,AppUtils.getUserData(this).token,9);
        }
    }

    /**
     * Switches the drawer header to its signed-in look. signInText becomes an underlined sign-out
     * label, and fullNameText greets the stored user by first name, or shows the welcome text with
     * " .. " when the stored user has no details. It reads instance, so it needs onCreate to have
     * run.
     */
    public static void updateWelcomeText(){
        //Show user as logged in
        String content = instance.getString(R.string.txt_main_profile_layout_logout_text);
        SpannableString contentSpanned = new SpannableString(content);
        contentSpanned.setSpan(new UnderlineSpan(), 0, contentSpanned.length(), 0);
        signInText.setText(contentSpanned);
        //Adjust to display sign out instead
        if(AppUtils.getCurrentUser(instance).details == null){
            fullNameText.setText(instance.getString(R.string.main_activity_layout_welcome)+" .. ");
        }else{
            fullNameText.setText(instance.getString(R.string.main_activity_layout_welcome)+", "+AppUtils.getCurrentUser(instance).details.firstName);
        }
    }

    /**
     * Highlights one bottom tab, selects the matching drawer item, stores the index in
     * AppSessionState.screenState and shows its screen. Indexes 0 to 3 show screens 0 to 3. Index
     * 4 shows the profile screen (index 11) unless keepLastFragment is true, in which case only
     * the highlight moves. Any other index highlights nothing, leaves screenState unchanged, shows
     * the screen for the current screenState again and hides the tab bar.
     */
    public static void selectTab(int drawerItemIndex,boolean ignoreHide,boolean keepLastFragment){
        //Closing drawer
        try{
            // Closes an open drawer without animation before switching. Any exception, such as
            // drawerNav not yet built, is ignored.
            if(drawerNav.isMenuOpened()){
                drawerNav.closeMenu(false);
            }
        }catch(Exception b){}
        //Changing tabs and selecting drawer menu
        switch(drawerItemIndex){
            case 0:
                // Every case follows one pattern. The chosen tab gets its selected icon tinted
                // opaque white (argb 255, 255, 255, 255), and the other four get their normal icon
                // with the tint cleared by a null filter.
                AppSessionState.screenState = 0;
                NavigationDrawerAdapter.selectDrawerItem(0);
                //Determine the state of each tab
                tab1Image.setImageResource(AppSessionState.drawerItems.get(0).selectedIcon);
                tab1Image.setColorFilter(Color.argb(255,255,255,255));
                tab2Image.setImageResource(AppSessionState.drawerItems.get(1).normalIcon);
                tab2Image.setColorFilter(null);
                tab3Image.setImageResource(AppSessionState.drawerItems.get(2).normalIcon);
                tab3Image.setColorFilter(null);
                tab4Image.setImageResource(AppSessionState.drawerItems.get(3).normalIcon);
                tab4Image.setColorFilter(null);
                tab5Image.setImageResource(AppSessionState.profileTabItem.normalIcon);
                tab5Image.setColorFilter(null);
                // showFragment also writes loginState with the same index, so both indexes agree
                // after a tab change.
                showFragment(0,(BaseActivity)instance);
                break;
            case 1:
                AppSessionState.screenState = 1;
                NavigationDrawerAdapter.selectDrawerItem(1);
                //Determine the state of each tab
                tab1Image.setImageResource(AppSessionState.drawerItems.get(0).normalIcon);
                tab1Image.setColorFilter(null);
                tab2Image.setImageResource(AppSessionState.drawerItems.get(1).selectedIcon);
                tab2Image.setColorFilter(Color.argb(255,255,255,255));
                tab3Image.setImageResource(AppSessionState.drawerItems.get(2).normalIcon);
                tab3Image.setColorFilter(null);
                tab4Image.setImageResource(AppSessionState.drawerItems.get(3).normalIcon);
                tab4Image.setColorFilter(null);
                tab5Image.setImageResource(AppSessionState.profileTabItem.normalIcon);
                tab5Image.setColorFilter(null);
                showFragment(1,(BaseActivity)instance);
                break;
            case 2:
                AppSessionState.screenState = 2;
                NavigationDrawerAdapter.selectDrawerItem(2);
                //Determine the state of each tab
                tab1Image.setImageResource(AppSessionState.drawerItems.get(0).normalIcon);
                tab1Image.setColorFilter(null);
                tab2Image.setImageResource(AppSessionState.drawerItems.get(1).normalIcon);
                tab2Image.setColorFilter(null);
                tab3Image.setImageResource(AppSessionState.drawerItems.get(2).selectedIcon);
                tab3Image.setColorFilter(Color.argb(255,255,255,255));
                tab4Image.setImageResource(AppSessionState.drawerItems.get(3).normalIcon);
                tab4Image.setColorFilter(null);
                tab5Image.setImageResource(AppSessionState.profileTabItem.normalIcon);
                tab5Image.setColorFilter(null);
                showFragment(2,(BaseActivity)instance);
                break;
            case 3:
                AppSessionState.screenState = 3;
                NavigationDrawerAdapter.selectDrawerItem(3);
                //Determine the state of each tab
                tab1Image.setImageResource(AppSessionState.drawerItems.get(0).normalIcon);
                tab1Image.setColorFilter(null);
                tab2Image.setImageResource(AppSessionState.drawerItems.get(1).normalIcon);
                tab2Image.setColorFilter(null);
                tab3Image.setImageResource(AppSessionState.drawerItems.get(2).normalIcon);
                tab3Image.setColorFilter(null);
                tab4Image.setImageResource(AppSessionState.drawerItems.get(3).selectedIcon);
                tab4Image.setColorFilter(Color.argb(255,255,255,255));
                tab5Image.setImageResource(AppSessionState.profileTabItem.normalIcon);
                tab5Image.setColorFilter(null);
                showFragment(3,(BaseActivity)instance);
                break;
            case 4:
                AppSessionState.screenState = 4;
                NavigationDrawerAdapter.selectDrawerItem(4);
                //Determine the state of each tab
                tab1Image.setImageResource(AppSessionState.drawerItems.get(0).normalIcon);
                tab1Image.setColorFilter(null);
                tab2Image.setImageResource(AppSessionState.drawerItems.get(1).normalIcon);
                tab2Image.setColorFilter(null);
                tab3Image.setImageResource(AppSessionState.drawerItems.get(2).normalIcon);
                tab3Image.setColorFilter(null);
                tab4Image.setImageResource(AppSessionState.drawerItems.get(3).normalIcon);
                tab4Image.setColorFilter(null);
                tab5Image.setImageResource(AppSessionState.profileTabItem.selectedIcon);
                tab5Image.setColorFilter(Color.argb(255,255,255,255));
                //Only toggle tabs when the last fragment is kept
                if(!keepLastFragment){
                    // Runs only when keepLastFragment is false. With it true the profile tab
                    // lights up but the shown fragment stays as it was.
                    showFragment(11, (BaseActivity)instance);
                }
                break;
            default:
                //Determine the state of each tab (no tab is selected)
                tab1Image.setImageResource(AppSessionState.drawerItems.get(0).normalIcon);
                tab1Image.setColorFilter(null);
                tab2Image.setImageResource(AppSessionState.drawerItems.get(1).normalIcon);
                tab2Image.setColorFilter(null);
                tab3Image.setImageResource(AppSessionState.drawerItems.get(2).normalIcon);
                tab3Image.setColorFilter(null);
                tab4Image.setImageResource(AppSessionState.drawerItems.get(3).normalIcon);
                tab4Image.setColorFilter(null);
                tab5Image.setImageResource(AppSessionState.profileTabItem.normalIcon);
                tab5Image.setColorFilter(null);
                // Uses the stored screenState. For example, selectTab(7, …) with screenState 2
                // shows the services screen again, then the line below hides the tab bar.
                showFragment(AppSessionState.screenState,(BaseActivity)instance);
                setTabsVisible(false);
                // Returns early so the tab bar is not made visible again by the step after the
                // switch.
                return;
        }

        //Checking tab state
        setTabsVisible(true);
        if(ignoreHide){
            // Runs after setTabsVisible(true) has already made the bar visible.
            tabsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a screen index to a new fragment, sets the header image and title for some screens, and
     * sets the tab bar's visibility. It then stores the index in AppSessionState.loginState and
     * replaces the frame's fragment. Indexes 0 to 4 and 11 keep the tab bar, and the other known
     * indexes hide it. An index with no case, such as 10 or a negative, keeps currentFragment and
     * submits it again, but loginState still takes the new value.
     */
    public static void showFragment(int drawerItemIndex,BaseActivity activityObject){
        Fragment fragmentObject = null;
        switch(drawerItemIndex){
            case 0:
                // Loads the first category's drawable into the header image.
                // AppSessionState.categories must hold one entry for this case and two for case 2.
                Glide.with(instance).load(AppSessionState.categories.get(0).drawable).into(upperAreaBg);
                fragmentObject = new HomeFragment();
                setTabsVisible(true);
                break;
            case 1:
                fragmentObject = new MarinaDetailsFragment();
                setTabsVisible(true);
                break;
            case 2:
                Glide.with(instance).load(AppSessionState.categories.get(1).drawable).into(upperAreaBg);
                fragmentObject = new ServicesFragment();
                setTabsVisible(true);
                break;
            case 3:
                Glide.with(instance).load(R.drawable.pyramids_bg).into(upperAreaBg);
                fragmentObject = new AroundMeFragment();
                setTabsVisible(true);
                break;
            case 4:
                fragmentObject = new ProfileFragment();
                setTabsVisible(true);
                break;
            case 5:
                fragmentObject = new WeatherFragment();
                setTabsVisible(false);
                break;
            case 6:
                fragmentObject = new SendInquiryFragment();
                setTabsVisible(false);
                break;
            case 7:
                fragmentObject = new ContactUsFragment();
                setTabsVisible(false);
                break;
            case 8:
                fragmentObject = new TermsConditionsFragment();
                setTabsVisible(false);
                break;
            case 9:
                fragmentObject = new SettingFragment();
                setTabsVisible(false);
                break;
            case 11:
                fragmentObject = new ProfileFragment();
                setTabsVisible(true);
                break;
            case 12:
                fragmentObject = new AccountSettingFragment();
                setTabsVisible(false);
                break;
            case 13:
                fragmentObject = new ChangePasswordFragment();
                setTabsVisible(false);
                break;
            case 14:
                // The spinner is shown before the personal details fragment is created and
                // committed.
                loadingIndicator.setVisibility(View.VISIBLE);
                loadingIndicator.show();
                fragmentObject = new PersonalDetailsFragment();
                setTabsVisible(false);
                break;
            case 15:
                fragmentObject = new ProfileBoatsFragment();
                setTabsVisible(false);
                break;
            case 16:
                fragmentObject = new ShowProfileBoatFragment();
                setTabsVisible(false);
                break;
            case 17:
                fragmentObject = new ProfileBookingsFragment();
                setTabsVisible(false);
                break;
            case 18:
                fragmentObject = new TollCalculatorFragment();
                setTabsVisible(false);
                break;
            case 19:
                fragmentObject = new MedicalServiceFragment();
                setTabsVisible(false);
                break;
            case 20:
                fragmentObject = new BookingDetailsFragment();
                setTabsVisible(false);
                break;
            case 21:
                fragmentObject = new MarinaInfoFragment();
                setTabsVisible(false);
                break;
            case 22:
                fragmentObject = new MaritimeAgencyFragment();
                setTabsVisible(false);
                break;
            // Needs MaritimeAgencyFragment.selectedAgency to be set before this index is shown.
            // Its title, description, website, phone, logo, address and location fill the company
            // screen, and this call sits outside any try.
            case 23:
                //Setting the title
                titleText.setText(instance.getString(R.string.martime_agency_agency_title));
                Glide.with(instance).load(R.drawable.new_home_berth_bg).into(upperAreaBg);
                //Setup agency object
                fragmentObject = new CompanyDetailsFragment(MaritimeAgencyFragment.selectedAgency.title,MaritimeAgencyFragment.selectedAgency.description,MaritimeAgencyFragment.selectedAgency.website,MaritimeAgencyFragment.selectedAgency.phone,MaritimeAgencyFragment.selectedAgency.logo,MaritimeAgencyFragment.selectedAgency.address,MaritimeAgencyFragment.selectedAgency.location);
                setTabsVisible(false);
                break;
            case 24:
                fragmentObject = new RestaurantFragment();
                setTabsVisible(false);
                break;
            // Cases 25 to 27 reuse CompanyDetailsFragment with different constructor forms. The
            // tourism company takes its fields from AppSessionState.tourismCompany resources,
            // while the insurance and gulf agency entries take plain string resources. Each case
            // also sets its own title and header image.
            case 25:
                //Setting the title
                titleText.setText(instance.getString(R.string.txt_services_fragment_layout_service_8_tourism_company));
                Glide.with(instance).load(R.drawable.home_around_me_bg).into(upperAreaBg);
                //Setup agency object
                fragmentObject = new CompanyDetailsFragment(instance.getString(AppSessionState.tourismCompany.titleRes),instance.getString(AppSessionState.tourismCompany.descRes),AppSessionState.tourismCompany.imageRes,instance.getString(AppSessionState.tourismCompany.websiteRes));
                setTabsVisible(false);
                break;
            case 26:
                //Setting the title
                titleText.setText(instance.getString(R.string.sc_insurance_header_title));
                Glide.with(instance).load(R.drawable.berth_service_bg).into(upperAreaBg);
                //Setup agency object
                fragmentObject = new CompanyDetailsFragment(instance.getString(R.string.sc_insurance_title),instance.getString(R.string.sc_insurance_desc),instance.getString(R.string.sc_insurance_website_value),instance.getString(R.string.sc_insurance_phone_value));
                setTabsVisible(false);
                break;
            case 27:
                //Setting the title
                titleText.setText(instance.getString(R.string.gulf_agency_company_header_title));
                Glide.with(instance).load(R.drawable.home_services_bg).into(upperAreaBg);
                //Setup agency object
                fragmentObject = new CompanyDetailsFragment(instance.getString(R.string.gulf_agency_company_title),instance.getString(R.string.gulf_agency_company_desc),R.drawable.gulf_agency_show_bg,instance.getString(R.string.gulf_agency_company_website_value));
                setTabsVisible(false);
                break;
            default:
                //Unknown screens keep the current fragment
                fragmentObject = currentFragment;
                break;
        }
        currentFragment = fragmentObject;
        // Written for every index, including those without a case. onBackPressed and onResume read
        // it as the last shown screen.
        AppSessionState.loginState = drawerItemIndex;
        try{
            // selectTab runs inside onCreate before homeServiceInfoContainer is looked up, so on a
            // first launch it can still be null here.
            if(homeServiceInfoContainer != null){
                if(homeServiceInfoContainer.getVisibility() == View.VISIBLE){
                    homeServiceInfoContainer.setVisibility(View.INVISIBLE);
                }
            }
        }catch(Exception b){}

        //Sending transaction to activity
        if(currentFragment != null){
            try{
                // Blocks all tab taps for 400 ms around the fragment transaction.
                disableTabs();
                FragmentManager fragmentManager = activityObject.getSupportFragmentManager();
                // The transaction replaces the fragment in the frame container and commits while
                // allowing state loss. Nothing is added to the back stack, so system back never pops
                // fragments and onBackPressed drives all navigation.
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                //Tie transition animations
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right,
                        R.anim.enter_from_right, R.anim.exit_to_left);
                //Replace operation
                fragmentTransaction.replace(R.id.reli_main_layout_frame_container,currentFragment);
                // commitAllowingStateLoss lets the replace go through even after the activity has
                // saved its state. The change is lost if the activity is then recreated from that
                // saved state.
                fragmentTransaction.commitAllowingStateLoss();
            }catch (Exception b) {b.printStackTrace();}
        }
    }


    /**
     * Parses the home response into AppSessionState (service prices, version fields, gym, laundry,
     * countries, berth prices, offers, events and around-me ratings) and fills HomeFragment's
     * lists. It then offers an update when the server's version is newer. The top-level prices,
     * berth prices, offers and events are required: a missing key throws to the outer catch, which
     * logs and returns, skipping everything after it including the update check. Gym, laundry,
     * countries and each ratings list have their own try, so a failure there leaves only that part
     * partly filled.
     */
    public static void onHomeDataLoaded(ApiResult result, Activity activity){
        try{
            // Hidden first, whatever the result. HomeFragment's static views may not exist yet,
            // hence the try.
            HomeFragment.loadingIndicator.hide();
            HomeFragment.loadingIndicator.setVisibility(View.GONE);
        }catch(Exception b){}

        // Any status other than success stops after hiding the spinner.
        if(((String)result.status).equals("success")){
            try{
                jsonResponse = new JSONObject(((String)result.body));
                // Needs both code 1 and msg success; otherwise it returns before touching
                // AppSessionState.
                if(jsonResponse.getInt("code") != 1 || !jsonResponse.getString("msg").equals("success")){
                    //Failed response
                    return;
                }
                //Parse success response
                //Parsing values
                AppSessionState.fuelPrice = jsonResponse.getDouble("fuel_price");
                AppSessionState.waterSocketPrice = jsonResponse.getDouble("water_socket");
                AppSessionState.electricityPrice = jsonResponse.getDouble("electricity");
                AppSessionState.garbagePrice = jsonResponse.getDouble("garbage");
                AppSessionState.androidVersion = jsonResponse.getInt("android_version");
                AppSessionState.forceUpdate = jsonResponse.getInt("force_update");
                //Gym Data
                try{
                    AppSessionState.gymWorkingHours = jsonResponse.getString("gym_working_hours");
                    // The list is replaced before parsing. If the second of three items lacks
                    // price, gymPrices keeps only the first entry.
                    AppSessionState.gymPrices = new ArrayList<>();
                    JSONArray prices = jsonResponse.getJSONArray("gym_price");
                    for(int i =0; i < prices.length(); i ++){
                        JSONObject item = prices.getJSONObject(i);
                        PricingItem pricingItem = new PricingItem(item.getString("period"),item.getString("price"));
                        AppSessionState.gymPrices.add(pricingItem);
                    }
                }catch(Exception b){}
                //Laundry Data
                try{
                    // The holder is replaced first, while washing and dryer are attached only
                    // after both parse. A failure therefore leaves a LaundryPrices with neither
                    // part set.
                    AppSessionState.laundryPrices = new LaundryPrices();
                    JSONObject lundry = jsonResponse.getJSONObject("lundry");
                    //Init washing and dryer
                    WashingPrice washingPrice = new WashingPrice();
                    JSONObject object = lundry.getJSONObject("washing");
                    washingPrice.price = object.getDouble("price");
                    washingPrice.weight = object.getDouble("weight");
                    DryerPrice dryerPrice = new DryerPrice();
                    object = lundry.getJSONObject("dryer");
                    dryerPrice.price = object.getDouble("price");
                    dryerPrice.time = object.getDouble("time");
                    AppSessionState.laundryPrices.washing = washingPrice;
                    AppSessionState.laundryPrices.dryer = dryerPrice;
                }catch(Exception b){}
                //Countries, kept for the country and flag pickers
                try{
                    JSONArray countries = jsonResponse.getJSONArray("countries");
                    AppSessionState.countries = new ArrayList<>();
                    for(int i =0; i < countries.length(); i ++){
                        JSONObject item = countries.getJSONObject(i);
                        CountryItem country = new CountryItem();
                        country.code = item.getString("code");
                        country.name = item.getString("name");
                        AppSessionState.countries.add(country);
                    }
                    // Saved only after the whole array parsed; a bad entry skips the save.
                    AppUtils.saveCountries();
                }catch(Exception b){}
                //Berth Data
                AppSessionState.berthPrices = new ArrayList<>();
                // Berth prices pair berth_cat with a double berth_price. A missing array or key
                // here ends the outer parse.
                JSONArray prices = jsonResponse.getJSONArray("berth_price");
                for(int i =0; i < prices.length(); i ++){
                    JSONObject item = prices.getJSONObject(i);
                    PricingItem pricingItem = new PricingItem(item.getString("berth_cat"),Double.valueOf(item.getDouble("berth_price")));
                    AppSessionState.berthPrices.add(pricingItem);
                }
                //Loading offers
                AppSessionState.offerItems = new ArrayList<OfferItem>();
                JSONArray offersArray = jsonResponse.getJSONArray("offers");
                for(int i =0; i < offersArray.length(); i ++){
                    JSONObject object = offersArray.getJSONObject(i);
                    OfferItem offerItem = new OfferItem();
                    offerItem.title = object.getString("title");
                    offerItem.description = object.getString("descreption");
                    offerItem.dateFrom = object.getString("date_from");
                    offerItem.dateTo = object.getString("date_to");
                    offerItem.discount = object.getInt("offer_discount");
                    offerItem.image = object.getString("image");
                    offerItem.terms = object.getString("terms_conditions");
                    AppSessionState.offerItems.add(offerItem);
                }
                //Adjusting views
                if(AppSessionState.offerItems.size() == 0){
                    HomeFragment.offersTitle.setVisibility(View.GONE);
                    HomeFragment.offersRecycler.setVisibility(View.GONE);
                }else{
                    try{
                        HomeFragment.offersTitle.setVisibility(View.VISIBLE);
                        HomeFragment.offersRecycler.setVisibility(View.VISIBLE);
                        HomeFragment.offersAdapter = new HomeAdapter(activity,null,AppSessionState.offerItems,null,3,true);
                        HomeFragment.offersRecycler.setAdapter(HomeFragment.offersAdapter);
                        HomeFragment.offersAdapter.notifyDataSetChanged();
                    }catch(Exception b){}
                }

                //Loading Home Events
                AppSessionState.eventItems = new ArrayList<EventItem>();
                JSONArray eventsArray = jsonResponse.getJSONArray("events");
                for(int i =0; i < eventsArray.length(); i ++){
                    JSONObject object = eventsArray.getJSONObject(i);
                    EventItem eventItem = new EventItem();
                    eventItem.title = object.getString("title");
                    eventItem.description = object.getString("descreption");
                    eventItem.dateFrom = object.getString("date_from");
                    eventItem.dateTo = object.getString("date_to");
                    eventItem.image = object.getString("image");
                    AppSessionState.eventItems.add(eventItem);
                }
                try{
                    // Ratings are written by position into the existing around-me lists, which
                    // must already hold at least as many entries. Four rates for a three-entry
                    // list update three, then get(3) throws and ends that block.
                    JSONArray ratingsArray = jsonResponse.getJSONArray("recommended_experience");
                    for(int i =0; i < ratingsArray.length(); i ++){
                        JSONObject object = ratingsArray.getJSONObject(i);
                        AppSessionState.aroundMeExperiences.get(i).rating = object.getDouble("rate");
                    }
                }catch(Exception b){}
                try{
                    JSONArray ratingsArray = jsonResponse.getJSONArray("nearby_hotels");
                    for(int i =0; i < ratingsArray.length(); i ++){
                        JSONObject object = ratingsArray.getJSONObject(i);
                        AppSessionState.aroundMeHotels.get(i).rating = object.getDouble("rate");
                    }
                }catch(Exception b){}
                try{
                    JSONArray ratingsArray = jsonResponse.getJSONArray("nearby_restraunts");
                    for(int i =0; i < ratingsArray.length(); i ++){
                        JSONObject object = ratingsArray.getJSONObject(i);
                        AppSessionState.aroundMeRestaurants.get(i).rating = object.getDouble("rate");
                    }
                }catch(Exception b){}
                try{
                    JSONArray ratingsArray = jsonResponse.getJSONArray("other_places");
                    for(int i =0; i < ratingsArray.length(); i ++){
                        JSONObject object = ratingsArray.getJSONObject(i);
                        AppSessionState.aroundMePlaces.get(i).rating = object.getDouble("rate");
                    }
                }catch(Exception b){}
                // Events follow the same rule as offers: an empty list hides the title and the
                // recycler.
                if(AppSessionState.eventItems.size() == 0){
                    HomeFragment.eventsRecycler.setVisibility(View.GONE);
                    HomeFragment.eventsTitle.setVisibility(View.GONE);
                }else{
                    try{
                        HomeFragment.eventsTitle.setVisibility(View.VISIBLE);
                        HomeFragment.eventsRecycler.setVisibility(View.VISIBLE);
                        HomeFragment.eventsAdapter = new HomeAdapter(activity,AppSessionState.eventItems,null,null,2,true);
                        HomeFragment.eventsRecycler.setAdapter(HomeFragment.eventsAdapter);
                        HomeFragment.eventsAdapter.notifyDataSetChanged();
                    }catch (Exception b) {}
                }
            }catch(Exception ax){
                // Logs the failure and returns, so the version check below does not run for this
                // response.
                ErrorLogger.log(ax, StringUtils.startBuilder("-"), "Errorr");
                return;
            }

            try{
                // The spinner is hidden again on the success path.
                HomeFragment.loadingIndicator.setVisibility(View.GONE);
            }catch(Exception b){}

            //Closing any loading and checking for requisite actions
            try{
                //Checking for app version update
                if((AppSessionState.androidVersion != -1 && AppSessionState.forceUpdate != -1) && (activity.getResources().getInteger(R.integer.app_version) < AppSessionState.androidVersion)){
                    //Launch update app available dialog
                    AppUtils.showUpdateDialog(instance,AppSessionState.forceUpdate == 0?false:true);
                    // The dialog opens when neither server value is -1 and the app_version
                    // resource is lower. For example, app_version 5 with android_version 6 and
                    // force_update 1 opens a forced dialog, while force_update 0 opens an optional
                    // one.
                    return;
                }
            }catch(Exception b){}
        }
    }

    /**
     * Handles the profile response. The failed cases are tested in order, so a null body is caught
     * before the equals calls on it: a null body shows the connection dialog, "No Internet" shows
     * the offline notice, and "SessionExpired" signs out. A success with msg success and code "1"
     * updates the stored UserData and saves it. Every other outcome, including any parse
     * exception, clears the stored login and opens LoginActivity.
     */
    public static void onUserDataLoaded(ApiResult result, Activity activity){
        if(((String)result.status).equals("failed") && (String)result.body == null){
            //Display toast with connection timeout
            AppUtils.showNoConnectionDialog(activity);

        }else if(((String)result.status).equals("failed") && ((String)result.body).equals("No Internet")){
            AppUtils.showNoInternet(activity);
        }else if(((String)result.status).equals("failed") && ((String)result.body).equals("SessionExpired")){
            //Reset all data
            AppSessionState.settingsItem.isSelected = false;
            // Each sign-out path clears the settings row's selection, stores Logined as "false"
            // and an empty currUser, and commits. It resets both indexes to 0, so a new
            // MainActivity starts on the home tab.
            settingItemContainer.setBackgroundColor(Color.TRANSPARENT);
            AppSessionState.preferencesEditor.putString("Logined", "false");
            AppSessionState.preferencesEditor.putString("currUser","");
            AppSessionState.preferencesEditor.commit();
            //Changing the drawer indexes
            AppSessionState.screenState = 0;
            AppSessionState.loginState = 0;

            // The activity finishes after starting LoginActivity, so back from the login screen
            // does not return here.
            activity.startActivity(new Intent(activity,LoginActivity.class));
            AppUtils.animateTransition(activity);
            activity.finish();

        }else if(((String)result.status).equals("success")){
            try{
                // jsonResponse is the shared static field, overwritten by every parse in this
                // class.
                jsonResponse = new JSONObject(((String)result.body));
                if(jsonResponse.getString("msg").equals("success")){
                    //Parse success response
                    if(jsonResponse.getString("code").equals("1")){
                        // Reached when code reads as "1"; org.json's getString also turns a
                        // numeric 1 into that string. The stored UserData is updated in place:
                        // user_code, then a fresh UserDetails where any key the server leaves out
                        // stays at its default.
                        UserData userData = AppUtils.getUserData(activity);
                        JSONObject remoteUser = jsonResponse.getJSONObject("user");
                        //Proceed with parsing data
                        //Stream user details
                        if(remoteUser.has("user_code")) userData.userCode = remoteUser.getString("user_code");
                        UserDetails userDetails = new UserDetails();
                        if(remoteUser.has("first_name")) userDetails.firstName = remoteUser.getString("first_name");
                        if(remoteUser.has("last_name")) userDetails.lastName = remoteUser.getString("last_name");
                        if(remoteUser.has("country_code")) userDetails.countryCode = remoteUser.getString("country_code");
                        if(remoteUser.has("address")) userDetails.address = remoteUser.getString("address");
                        if(remoteUser.has("city")) userDetails.city = remoteUser.getString("city");
                        if(remoteUser.has("postel_code")) userDetails.postalCode = remoteUser.getString("postel_code");
                        if(remoteUser.has("mobile_no")) userDetails.mobileNo = remoteUser.getString("mobile_no");
                        if(remoteUser.has("passport_no")) userDetails.passportNo = remoteUser.getString("passport_no");
                        userData.details = userDetails;

                        //Stream user boats
                        ArrayList<Boat> boats = new ArrayList<>();
                        // boat and booking_main are required arrays. If either is missing, the
                        // exception reaches the catch below and the user is signed out.
                        JSONArray jsonBoats = remoteUser.getJSONArray("boat");
                        for(int i = 0; i < jsonBoats.length(); i ++){
                            JSONObject boat = jsonBoats.getJSONObject(i);
                            Boat object = new Boat();
                            if(boat.has("boat_code")) object.code = boat.getInt("boat_code");
                            if(boat.has("boat_name")) object.name = boat.getString("boat_name");
                            if(boat.has("boat_registration_no")) object.registrationNo = boat.getString("boat_registration_no");
                            if(boat.has("boat_type")) object.type = boat.getInt("boat_type");
                            if(boat.has("charter_licence_no")) object.charterLicenceNo = boat.getString("charter_licence_no");
                            if(boat.has("flag")) object.flag = boat.getInt("flag");
                            if(boat.has("loa")) object.loa = boat.getDouble("loa");
                            if(boat.has("width")) object.width = boat.getDouble("width");
                            if(boat.has("draft")) object.draft = boat.getDouble("draft");
                            boats.add(object);
                        }
                        userData.boats = boats;

                        //Stream user bookings
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'");
                        // Rebuilt on each success and shared, since AppSessionState.bookings and
                        // userData.bookings end up as the same list.
                        AppSessionState.bookings = new ArrayList<>();
                        JSONArray jsonBookings = remoteUser.getJSONArray("booking_main");
                        for(int i = 0; i < jsonBookings.length(); i ++) {
                            JSONObject booking = jsonBookings.getJSONObject(i);
                            BookingInfo bookingInfo = new BookingInfo();
                            if(booking.has("book_no")) bookingInfo.bookNo = booking.getString("book_no");
                            if(booking.has("berth_datefrom")) sdf.parse(booking.getString("berth_datefrom"));
                            if(booking.has("berth_dateto")) sdf.parse(booking.getString("berth_dateto"));
                            if(booking.has("b_datefrom")) bookingInfo.startDate = booking.getString("b_datefrom");
                            if(booking.has("b_dateto")) bookingInfo.endDate = booking.getString("b_dateto");
                            if(booking.has("marina_code")) booking.getString("marina_code");
                            if(booking.has("marina_name")) bookingInfo.marinaName = booking.getString("marina_name");
                            if(booking.has("boat_code")) bookingInfo.boatCode = booking.getString("boat_code");
                            if(booking.has("boat_name")) bookingInfo.boatName = booking.getString("boat_name");
                            if(booking.has("book_status")) bookingInfo.bookStatus = booking.getString("book_status");
                            if(booking.has("pay_status")) bookingInfo.payStatus = booking.getString("pay_status");
                            if(booking.has("total_val")) bookingInfo.total = booking.getDouble("total_val");
                            if(booking.has("total_val_tax")) booking.getDouble("total_val_tax");
                            if(booking.has("report_url")) bookingInfo.reportUrl = booking.getString("report_url");
                            if(booking.has("cur_symbol")) bookingInfo.currencySymbol = booking.getString("cur_symbol");
                            // Each booking must carry booked_services_details and booking_berth
                            // arrays; each berth keeps only its name.
                            JSONArray jsonBookedServices = booking.getJSONArray("booked_services_details");
                            ArrayList<BookedService> bookedServiceArrayList = new ArrayList<>();
                            for(int o = 0; o < jsonBookedServices.length(); o ++) {
                                JSONObject bookedService = jsonBookedServices.getJSONObject(o);
                                BookedService service = new BookedService();
                                if(bookedService.has("service_code")) bookedService.getString("service_code");
                                if(bookedService.has("service_name")) service.name = bookedService.getString("service_name");
                                if(bookedService.has("price")) service.price = bookedService.getString("price");
                                if(bookedService.has("status")) service.status = bookedService.getString("status");
                                bookedServiceArrayList.add(service);
                            }
                            bookingInfo.services = bookedServiceArrayList;
                            JSONArray jsonBookingBerth = booking.getJSONArray("booking_berth");
                            ArrayList<Berth> bookingBearth = new ArrayList<>();
                            for(int o = 0; o < jsonBookingBerth.length(); o ++) {
                                JSONObject berth = jsonBookingBerth.getJSONObject(o);
                                Berth object = new Berth();
                                if(berth.has("berth_name")) object.name = berth.getString("berth_name");
                                bookingBearth.add(object);
                            }
                            bookingInfo.berths = bookingBearth;
                            AppSessionState.bookings.add(bookingInfo);
                        }
                        userData.bookings = AppSessionState.bookings;

                        //Storing into persitent storage
                        String serializedData = new JsonSerializer().toJson(userData);
                        // The whole UserData is serialized to JSON and committed under currUser
                        // before the greeting is refreshed.
                        AppSessionState.preferencesEditor.putString("currUser", serializedData);
                        AppSessionState.preferencesEditor.commit();
                        // Refreshes the drawer greeting with the details just stored.
                        MainActivity.updateWelcomeText();
                    }else{
                        //Reset all data
                        try{
                            // A code other than "1" signs out exactly like SessionExpired.
                            AppSessionState.settingsItem.isSelected = false;
                            settingItemContainer.setBackgroundColor(Color.TRANSPARENT);
                            AppSessionState.preferencesEditor.putString("Logined", "false");
                            AppSessionState.preferencesEditor.putString("currUser","");
                            AppSessionState.preferencesEditor.commit();
                            //Changing the drawer indexes
                            AppSessionState.screenState = 0;
                            AppSessionState.loginState = 0;

                            activity.startActivity(new Intent(activity,LoginActivity.class));
                            AppUtils.animateTransition(activity);
                            activity.finish();
                        }catch(Exception b){}
                    }
                }else{
                    //Failed message
                    try{
                        //Reset all data
                        AppSessionState.settingsItem.isSelected = false;
                        // A msg other than success signs out the same way.
                        settingItemContainer.setBackgroundColor(Color.TRANSPARENT);
                        AppSessionState.preferencesEditor.putString("Logined", "false");
                        AppSessionState.preferencesEditor.putString("currUser","");
                        AppSessionState.preferencesEditor.commit();
                        //Changing the drawer indexes
                        AppSessionState.screenState = 0;
                        AppSessionState.loginState = 0;

                        activity.startActivity(new Intent(activity,LoginActivity.class));
                        AppUtils.animateTransition(activity);
                        activity.finish();
                    }catch(Exception b){}
                }
            }catch(Exception a1){
                a1.printStackTrace();
                // Any exception while parsing is logged, then leads to the same sign-out.
                ErrorLogger.log(a1, new StringBuilder().append("-"), "Errorr");
                try{
                    //Reset all data
                    AppSessionState.settingsItem.isSelected = false;
                    settingItemContainer.setBackgroundColor(Color.TRANSPARENT);
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser","");
                    AppSessionState.preferencesEditor.commit();
                    //Changing the drawer indexes
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;

                    activity.startActivity(new Intent(activity,LoginActivity.class));
                    AppUtils.animateTransition(activity);
                    activity.finish();
                }catch(Exception b){}
            }
        }else{
            //Generic failed response
            try{
                // Any other result is parsed for its msg. "your session has expired" or "invalid
                // token" shows the invalid_token message and opens LoginActivity without the
                // transition animation. Other messages and unparsable bodies sign out silently
                // with the animation.
                jsonResponse = new JSONObject(((String)result.body));
                if(jsonResponse.getString("msg").equals("your session has expired") || jsonResponse.getString("msg").equals("invalid token")){
                    //Show toast
                    AppSessionState.settingsItem.isSelected = false;
                    settingItemContainer.setBackgroundColor(Color.TRANSPARENT);
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser","");
                    AppSessionState.preferencesEditor.commit();
                    //Changing the drawer indexes
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;
                    AppUtils.showMessage(activity, activity.getString(R.string.invalid_token));
                    activity.startActivity(new Intent(activity,LoginActivity.class));
                    activity.finish();
                }else{
                    //Session expired
                    try{
                        //Reset all data
                        AppSessionState.settingsItem.isSelected = false;
                        settingItemContainer.setBackgroundColor(Color.TRANSPARENT);
                        AppSessionState.preferencesEditor.putString("Logined", "false");
                        AppSessionState.preferencesEditor.putString("currUser","");
                        AppSessionState.preferencesEditor.commit();
                        //Changing the drawer indexes
                        AppSessionState.screenState = 0;
                        AppSessionState.loginState = 0;

                        activity.startActivity(new Intent(activity,LoginActivity.class));
                        AppUtils.animateTransition(activity);
                        activity.finish();
                    }catch(Exception b){}
                }
            }catch(Exception a1){
                try{
                    //Reset all data
                    AppSessionState.settingsItem.isSelected = false;
                    settingItemContainer.setBackgroundColor(Color.TRANSPARENT);
                    AppSessionState.preferencesEditor.putString("Logined", "false");
                    AppSessionState.preferencesEditor.putString("currUser","");
                    AppSessionState.preferencesEditor.commit();
                    //Changing the drawer indexes
                    AppSessionState.screenState = 0;
                    AppSessionState.loginState = 0;

                    activity.startActivity(new Intent(activity,LoginActivity.class));
                    AppUtils.animateTransition(activity);
                    activity.finish();
                }catch(Exception b){}
            }

        }
    }

    /**
     * Builds a new AppSessionState.currentWeather when the status, code 1 and msg success all
     * match; other results leave the previous value in place. The new object is assigned before
     * its fields are read, so a missing key leaves a partly filled object and the error is logged.
     */
    public static void onWeatherLoaded(ApiResult result){
        //Reading the initial state
        if(((String)result.status).equals("success")){
            try{
                jsonResponse = new JSONObject(((String)result.body));
                if(jsonResponse.getInt("code") == 1 && jsonResponse.getString("msg").equals("success")){
                    //Parse success response
                    JSONObject jsonWeatherData = jsonResponse.getJSONObject("data");
                    AppSessionState.currentWeather = new CurrentWeather();
                    AppSessionState.currentWeather.date = jsonWeatherData.getString("date");
                    AppSessionState.currentWeather.cityName = jsonWeatherData.getString("city_name");
                    AppSessionState.currentWeather.status = jsonWeatherData.getString("weather_status");
                    AppSessionState.currentWeather.description = jsonWeatherData.getString("weather_desc");
                    AppSessionState.currentWeather.icon = jsonWeatherData.getString("icon");
                    AppSessionState.currentWeather.temp = jsonWeatherData.getInt("temp");
                    jsonWeatherData.getInt("temp_max");
                    jsonWeatherData.getInt("temp_min");
                    AppSessionState.currentWeather.feelsLike = jsonWeatherData.getInt("feels_like");
                    AppSessionState.currentWeather.pressure = jsonWeatherData.getInt("pressure");
                    AppSessionState.currentWeather.humidity = jsonWeatherData.getInt("humidity");
                    AppSessionState.currentWeather.visibility = jsonWeatherData.getInt("visibility");
                    AppSessionState.currentWeather.windSpeed = jsonWeatherData.getInt("wind_speed");
                    AppSessionState.currentWeather.windDegree = jsonWeatherData.getInt("wind_degree");
                }
            }catch(Exception b){
                ErrorLogger.log(b, StringUtils.startBuilder("-"), "Errorr");
            }
        }
    }

    /**
     * Subscribes to the general topic on every call. The token is stored only while FCMUpdated is
     * "false" and FCMToken is empty; FCMUpdated then becomes "true", which stops onCreate from
     * requesting the token again.
     */
    public static void subscribeNotifications(MainActivity activity,String token){
        FirebaseMessaging.getInstance().subscribeToTopic("sc_yachts_marina_general_topic")
                .addOnCompleteListener(new TermsRequestErrorListener());
        //Storing the token locally
        try{
            if(AppSessionState.preferences.getString("FCMUpdated","").equals("false") && AppSessionState.preferences.getString("FCMToken","").equals("")){
                AppSessionState.preferencesEditor.putString("FCMUpdated","true");
                AppSessionState.preferencesEditor.putString("FCMToken",""+token);
                AppSessionState.preferencesEditor.commit();
            }
        }catch(Exception b){}
    }

    /**
     * Walks a fixed priority list and acts on the first match: the back lock, an open drawer, a
     * shown bottom sheet, the visible service info panel, the weather and contact-us cases, then a
     * table keyed mainly on loginState. Each table entry either navigates and returns, or rewrites
     * loginState and falls through to the end, where resetToolbar and showFragment(loginState)
     * show the chosen screen.
     */
    @Override
    public final void onBackPressed() {
        // While isBackDisabled is set, back presses are ignored entirely.
        if(AppSessionState.isBackDisabled){
            return;
        }
        //Handling menu as well
        if(drawerNav.isMenuOpened()){
            //Condition the exiting of the drawer menu only
            drawerNav.closeMenu();
            return;
        }else{
            //Attempt to block using services module
            try{
                if(AppUtils.isBottomSheetShown()){
                    //Close force
                    AppUtils.setBottomSheetVisible(false);
                    return;
                }
            }catch(Exception b){}

            //Check for home service info tab
            try{
                if(homeServiceInfoContainer.getVisibility() == View.VISIBLE){
                    // Plays exit_to_bottom on the panel with AnimationHideListener attached, and
                    // uses up this back press.
                    Animation exitAnim = AnimationUtils.loadAnimation(instance.getBaseContext(), R.anim.exit_to_bottom);
                    exitAnim.setAnimationListener(new AnimationHideListener());
                    homeServiceInfoContainer.startAnimation(exitAnim);
                    return;
                }
            }catch(Exception b){}

            /*SPECIFIC WEATHER LOGIC*/
            if(AppSessionState.loginState == 5 && AppSessionState.screenState == 5 && WeatherFragment.isWeatherLoading && !WeatherFragment.isDailyLoading){
                // On the weather screen (index 5) with screenState 5, exactly one set loading flag
                // picks the return tab. isWeatherLoading alone returns to tab 1 and isDailyLoading
                // alone to tab 2, each clearing its flag first.
                WeatherFragment.isWeatherLoading = false;
                //Return to last drawer menu item
                AppSessionState.screenState = 1;
                NavigationDrawerAdapter.selectDrawerItem(1);
                selectTab(AppSessionState.drawerItems.get(1).index,false,false);
                return;
            }else if(AppSessionState.loginState == 5 && AppSessionState.screenState == 5 && WeatherFragment.isDailyLoading && !WeatherFragment.isWeatherLoading){
                WeatherFragment.isDailyLoading = false;
                //Return to last drawer menu item
                AppSessionState.screenState = 2;
                NavigationDrawerAdapter.selectDrawerItem(2);
                selectTab(AppSessionState.drawerItems.get(2).index,false,false);
                return;
            }
            /*SPECIFIC CONTACT US LOGIC*/
            if(AppSessionState.loginState == 7 && ContactUsFragment.contactInfoExpanded){
                // The pending target class picks where the services list scrolls when shown again:
                // berth reservation 1, maintenance 3, gym 5. Any other class leaves scrollPosition
                // as it was.
                try{
                    if(ContactUsFragment.pendingTargetClass == BerthReservationServiceActivity.class){
                        //Restore berth module scroll pos
                        ServicesFragment.scrollPosition = 1;
                    }else if(ContactUsFragment.pendingTargetClass == MaintenanceActivity.class){
                        //Restore maintenance module scroll pos
                        ServicesFragment.scrollPosition = 3;
                    }else if(ContactUsFragment.pendingTargetClass == GYMActivity.class){
                        //Restore gym module scroll pos
                        ServicesFragment.scrollPosition = 5;
                    }
                }catch(Exception b){}
                ContactUsFragment.contactInfoExpanded = false;
                // Services is shown first, then the pending activity starts with request code 102,
                // so coming back from it lands on the services screen.
                showFragment(2, instance);
                //Open activity class here
                startActivityForResult(new Intent(instance, ContactUsFragment.pendingTargetClass),102);
                AppUtils.animateTransition(instance);
                return;
            }
            /*SPECIFIC ACCOUNT SETTINGS BACK LOGIC*/
            if(AppSessionState.loginState == 12 && AppSessionState.screenState == 9){
                // This branch and the ones below set loginState to the parent screen and fall
                // through to the calls at the end. Account settings 12 with screenState 9 goes to
                // profile 11. With screenState 4: change password 13 goes to 12, personal details
                // 14, boats 15 and bookings 17 go to 11, a shown boat 16 goes to 15, and booking
                // details 20 goes to 17. Info 21 goes to home 0. For example, back on a shown boat
                // sets 15 and shows ProfileBoatsFragment.
                AppSessionState.loginState = 11;
                AppSessionState.screenState = 4;
                // Only this entry also moves the tab highlight, to the profile tab 4.
                NavigationDrawerAdapter.selectDrawerItem(4);
            }
            /*SPECIFIC CHANGE PASSWORD BACK LOGIC*/
            else if(AppSessionState.loginState == 13 && AppSessionState.screenState == 4){
                //Return to account settings
                AppSessionState.loginState = 12;
            }
            /*SPECIFIC EDIT DATA BACK LOGIC*/
            else if(AppSessionState.loginState == 14 && AppSessionState.screenState == 4){
                //Return to profile
                AppSessionState.loginState = 11;
            }
            /*SPECIFIC BOATS BACK LOGIC*/
            else if(AppSessionState.loginState == 15 && AppSessionState.screenState == 4){
                //Return to profile
                AppSessionState.loginState = 11;
            }
            /*SPECIFIC SHOW BOAT BACK LOGIC*/
            else if(AppSessionState.loginState == 16 && AppSessionState.screenState == 4){
                //Return to boats
                AppSessionState.loginState = 15;
            }
            /*SPECIFIC PROFILE BOOKING BACK LOGIC*/
            else if(AppSessionState.loginState == 17 && AppSessionState.screenState == 4){
                //Return to profile
                AppSessionState.loginState = 11;
            }
            /*SPECIFIC TOLL CALCULATOR BACK LOGIC*/
            else if((AppSessionState.loginState == 18 && TollCalculatorFragment.isInitialized) || (AppSessionState.loginState == 19 && MedicalServiceFragment.submitting)){
                //Return to home
                AppSessionState.loginState = 0;
            }
            /*SPECIFIC TOLL CALCULATOR / MEDICAL* BACK LOGIC*/
            else if((AppSessionState.loginState == 18 && !TollCalculatorFragment.isInitialized) || (AppSessionState.loginState == 19 && !MedicalServiceFragment.submitting)){
                //Returning to services screen
                //Try and specify services fragment scroll position
                try{
                    // Toll calculator 18 and medical service 19 go back to home 0 when the
                    // calculator is initialized or medical is submitting. Otherwise they return to
                    // services 2, scrolled to 1 or 6.
                    if(AppSessionState.loginState == 18 && !TollCalculatorFragment.isInitialized){
                        ServicesFragment.scrollPosition = 1;
                    }else if(AppSessionState.loginState == 19 && !MedicalServiceFragment.submitting){
                        ServicesFragment.scrollPosition = 6;
                    }
                }catch(Exception x){}
                AppSessionState.loginState = 2;
            }

            /*SPECIFIC BOOKING DETAILS BACK LOGIC*/
            else if(AppSessionState.loginState == 20 && AppSessionState.screenState == 4){
                //Return to bookings
                AppSessionState.loginState = 17;
            }

            /*SPECIFIC INFO SCREEN BACK LOGIC*/
            else if(AppSessionState.loginState == 21){
                //Return to home
                AppSessionState.loginState = 0;
            }

            /*SPECIFIC MARITIME AGENCY BACK LOGIC*/
            else if(AppSessionState.loginState == 22 ){
                // Agency list 22 and agency details 23 return straight to services scrolled to 7,
                // restoring the toolbar first. Restaurants 24 do the same with scroll 10.
                resetToolbar();
                ServicesFragment.scrollPosition = 7;
                showFragment(2, instance);
                return;
            }
            /*SPECIFIC AGENCY COMPANY BACK LOGIC*/
            else if(AppSessionState.loginState == 23 ){
                resetToolbar();
                ServicesFragment.scrollPosition = 7;
                showFragment(2, instance);
                return;
            }
            /*SPECIFIC RESTAURANTS BACK LOGIC*/
            else if(AppSessionState.loginState == 24 ){
                resetToolbar();
                ServicesFragment.scrollPosition = 10;
                showFragment(2, instance);
                return;
            }
            /*SPECIFIC TOURISM COMPANY LOGIC*/
            else if(AppSessionState.loginState == 25 && AppState.mapRequested){
                // AppState.mapRequested decides where the tourism company screen returns to:
                // around me when true, which also clears the flag, otherwise services scrolled to
                // 13.
                resetToolbar();
                //Navigate to around me
                showFragment(3, instance);
                // Cleared, so a later visit that did not come from the map returns to services.
                AppState.mapRequested = false;
                return;
            }
            else if(AppSessionState.loginState == 25 && !AppState.mapRequested){
                resetToolbar();
                ServicesFragment.scrollPosition = 13;
                showFragment(2, instance);
                return;
            }
            /*SPECIFIC INSURANCE COMPANY LOGIC*/
            else if(AppSessionState.loginState == 26 ||AppSessionState.loginState == 27){
                // Insurance 26 and gulf agency 27 return to services without setting a scroll
                // position here.
                resetToolbar();
                //Navigate to services
                showFragment(2, instance);
                return;
            }
            else if(AppSessionState.screenState == 0 || AppSessionState.loginState == 0){
                //Quit the app
                AppSessionState.screenState = 0;
                // Reached only after every specific rule failed, with either index at home. The
                // process is ended and a home-screen intent carrying EXIT is sent.
                android.os.Process.killProcess(android.os.Process.myPid());
                Intent myIntent = new Intent("android.intent.action.MAIN");
                myIntent.addCategory("android.intent.category.HOME");
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myIntent.putExtra("EXIT",true);
                startActivity(myIntent);
                return;
            }else{
                //Navigate back to home
                AppSessionState.screenState = 0;
                // Any other screen goes to the home tab through selectTab, which also shows the
                // tab bar.
                NavigationDrawerAdapter.selectDrawerItem(0);
                selectTab(AppSessionState.drawerItems.get(0).index,false,false);
                return;
            }
            //Show the screen selected above
            resetToolbar();
            // Reached only from entries that rewrote loginState without returning. showFragment
            // writes loginState again with the same value.
            showFragment(AppSessionState.loginState, instance);
        }
    }

    /**
     * Undoes a screen's own header. It re-selects the drawer item for screenState, restores the
     * resting status bar color and burger icon, and shows the tab bar. Back from the company and
     * agency screens calls it before showing services or around me.
     */
    public static void resetToolbar(){
        //Showing tabs
        NavigationDrawerAdapter.selectDrawerItem(AppSessionState.screenState);
        AppUtils.setStatusBarColor(instance, "#1f3950");
        burgerIcon.setImageResource(R.drawable.burger_icon);
        setTabsVisible(true);
    }

    /**
     * Turns off both enabled and clickable on all five tab containers and icons, then turns them
     * back on 400 ms later through a Handler on the calling thread's looper. Each call schedules
     * its own re-enable, so two calls 300 ms apart re-enable the tabs 100 ms after the second.
     */
    public static void disableTabs(){
        //Disable clicks
        tab1Container.setEnabled(false);
        tab2Container.setEnabled(false);
        tab3Container.setEnabled(false);
        tab4Container.setEnabled(false);
        tab5Container.setEnabled(false);

        tab1Container.setClickable(false);
        tab2Container.setClickable(false);
        tab3Container.setClickable(false);
        tab4Container.setClickable(false);
        tab5Container.setClickable(false);

        tab1Image.setEnabled(false);
        tab2Image.setEnabled(false);
        tab3Image.setEnabled(false);
        tab4Image.setEnabled(false);
        tab5Image.setEnabled(false);

        tab1Image.setClickable(false);
        tab2Image.setClickable(false);
        tab3Image.setClickable(false);
        tab4Image.setClickable(false);
        tab5Image.setClickable(false);
        //Re-enable clicks
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                //Enable clicks
                tab1Container.setEnabled(true);
                tab2Container.setEnabled(true);
                tab3Container.setEnabled(true);
                tab4Container.setEnabled(true);
                tab5Container.setEnabled(true);

                tab1Container.setClickable(true);
                tab2Container.setClickable(true);
                tab3Container.setClickable(true);
                tab4Container.setClickable(true);
                tab5Container.setClickable(true);

                tab1Image.setEnabled(true);
                tab2Image.setEnabled(true);
                tab3Image.setEnabled(true);
                tab4Image.setEnabled(true);
                tab5Image.setEnabled(true);

                tab1Image.setClickable(true);
                tab2Image.setClickable(true);
                tab3Image.setClickable(true);
                tab4Image.setClickable(true);
                tab5Image.setClickable(true);
            }
        },400L);
    }

    /**
     * Hiding uses GONE, so the bar leaves the layout instead of keeping its space. Showing also
     * resets alpha to fully opaque.
     */
    public static void setTabsVisible(boolean state){
        if(state){
            tabsContainer.setVisibility(View.VISIBLE);
            tabsContainer.setAlpha(1);
        }else{
            tabsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates. For example, 6 dp at density
     * 2.625 gives 15.75, cast to 15 px, applied on all four sides. New MATCH_PARENT RelativeLayout
     * params replace the view's old ones, so any rules they held are dropped.
     */
    public static void setContentMargin(int dpAmount,RelativeLayout layout){
        int marginValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpAmount, instance.getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(marginValue, marginValue, marginValue, marginValue);
        layout.setLayoutParams(params);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Reset on stop, so the next drag start applies the open styling again even if the menu
        // was left open.
        isMenuDragOpen = false;
    }
}
