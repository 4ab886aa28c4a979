/*
 * Shows the berth reservation service screen: a header with a title, a subtitle and a background
 * image, a tab strip tied to a ViewPager with three fragment pages, and rows of action views.
 * onCreate builds everything in one pass. It fills the shared AppSessionState.berthImages list,
 * adds the pages in an order that depends on the "Lang" preference, and gives each listener object
 * this activity. The static openBookingDetails starts BerthReservationDetailsActivity with request
 * code 100 for a logged-in user, or shows a sign-in dialog otherwise. onActivityResult closes this
 * screen when that request comes back with result 100. The static returnToHome finishes the screen
 * and asks MainActivity to show fragment 7.
 */
package com.melbebex.yachtsmarina.Services;

import app.adapters.NavigationDrawerAdapter;
import app.adapters.TabPagerAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;
import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;
import app.action.AppUtils;

import app.fragments.ContactUsFragment;

import java.util.ArrayList;

import app.listeners2.BerthActionClickListener;
import app.listeners2.BerthActionTapListener;
import app.listeners2.BerthOpenPdfClickListener;
import app.listeners2.BerthOpenPdfTapListener;
import app.listeners2.BerthPageChangeListener;
import app.listeners2.BerthSecondActionClickListener;
import app.listeners2.BerthSecondActionPressListener;
import app.listeners2.BerthSecondActionTapListener;
import app.listeners2.BerthTabSelectedListener;

import tabs.AboutFragment;
import tabs.GalleryFragment;
import tabs.PricingFragment;

/**
 * Every view field is public and set in onCreate, so none of them can be used before onCreate has
 * run.
 */
public class BerthReservationServiceActivity extends BaseActivity {
    /**
     * Holds the pages in the same order as the tab strip titles, so tab index i and page index i
     * refer to the same content.
     */
    public TabPagerAdapter adapter;
    public RelativeLayout requestServiceContainer;
    public TextView requestServiceText;
    public TextView titleView;
    public TextView typeView;
    public LinearLayout contactContainer;
    public ImageView contactIcon;
    public TextView contactText;
    public ImageView mapIcon;
    public TextView mapText;
    public ImageView upperAreaBg;
    public NavigationTabStrip tabStrip;
    public ViewPager viewPager;

    /**
     * Login is tested by comparing the "Logined" preference with the string "true". A missing key
     * gives the default "", so a user who never logged in takes the dialog branch.
     */
    public static void openBookingDetails(BerthReservationServiceActivity activity) {
        if (AppSessionState.preferences.getString("Logined", "").equals("true")) {
            // These three fields are static on the details screen and keep their values between
            // visits. They are set to null and -1 before each launch so that dates or a boat index
            // from an earlier booking do not carry over.
            BerthReservationDetailsActivity.startDate = null;
            BerthReservationDetailsActivity.endDate = null;
            BerthReservationDetailsActivity.selectedBoatIndex = -1;
            // Request code 100 is the value that onActivityResult checks for.
            activity.startActivityForResult(new Intent(activity, BerthReservationDetailsActivity.class), 100);
            AppUtils.applyTransition(activity);
        } else {
            // Not logged in: a dialog with sign-in and cancel button labels is shown instead, and
            // no activity is started.
            AppUtils.showDialogWithExtraButton(activity, R.string.app_name, R.string.no_register_yet_message,
                    R.string.no_register_yet_signin, R.string.no_register_yet_cancel,
                    4, R.drawable.ic_dialog_info, R.color.white);
        }
    }

    /**
     * finish() is called first, then the two ContactUsFragment statics are set before
     * MainActivity.showFragment runs, so they are already in place when fragment 7 is shown.
     * pendingTargetClass records this activity's class.
     */
    public static void returnToHome(BerthReservationServiceActivity activity) {
        activity.finish();
        ContactUsFragment.contactInfoExpanded = true;
        ContactUsFragment.pendingTargetClass = BerthReservationServiceActivity.class;
        MainActivity.showFragment(7, MainActivity.instance);
        // The drawer adapter is rebuilt from AppSessionState.drawerItems and set on the recycler.
        // Any exception here is swallowed, so the finish and the fragment switch above still take
        // effect.
        try {
            MainActivity.drawerAdapter = new NavigationDrawerAdapter(MainActivity.instance, AppSessionState.drawerItems);
            MainActivity.drawerRecycler.setAdapter(MainActivity.drawerAdapter);
            MainActivity.drawerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both flag and mask, so the
        // window hides the status bar.
        getWindow().setFlags(1024, 1024);
        // The locale is applied before setContentView so that the inflated layout and every later
        // getString call use the chosen language.
        AppUtils.setLocale(this, "" + AppSessionState.preferences.getString("Lang", ""));
        setContentView(R.layout.activity_berth_reservation_service);
        AppUtils.setupActivity(this);
        findViewById(android.R.id.content).getRootView();
        this.titleView = (TextView) findViewById(R.id.txt_berth_reservation_layout_title);
        this.typeView = (TextView) findViewById(R.id.txt_berth_reservation_layout_type);
        this.upperAreaBg = (ImageView) findViewById(R.id.img_berth_reservation_layout_upper_area_bg);
        this.contactContainer = (LinearLayout) findViewById(R.id.linear_berth_reservation_layout_contact_container);
        this.contactIcon = (ImageView) findViewById(R.id.img_berth_reservation_layout_contact);
        this.contactText = (TextView) findViewById(R.id.txt_berth_reservation_layout_contact);
        LinearLayout linear_berth_reservation_layout_map_container = (LinearLayout) findViewById(R.id.linear_berth_reservation_layout_map_container);
        this.mapIcon = (ImageView) findViewById(R.id.img_berth_reservation_layout_map);
        this.mapText = (TextView) findViewById(R.id.txt_berth_reservation_layout_map);
        this.titleView.setText(getString(R.string.txt_berth_reservation_layout_title));
        this.typeView.setText(getString(R.string.txt_berth_reservation_layout_sub_title));
        // Glide loads the background drawable into the header image asynchronously.
        com.bumptech.glide.Glide.with(BerthReservationServiceActivity.this).load(R.drawable.berth_service_bg).into(BerthReservationServiceActivity.this.upperAreaBg);
        this.tabStrip = (NavigationTabStrip) findViewById(R.id.tab_berth_reservation_layout_tabsview);
        // Arabic reads right-to-left, so the tabs are listed in reverse order
        if (!AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            this.tabStrip.setTitles(new String[]{BerthReservationServiceActivity.this.getResources().getString(R.string.tabs_berth_reservation_layout_first_tab_text), BerthReservationServiceActivity.this.getResources().getString(R.string.tabs_berth_reservation_layout_second_tab_text), BerthReservationServiceActivity.this.getResources().getString(R.string.tabs_berth_reservation_layout_third_tab_text)});
        } else {
            this.tabStrip.setTitles(new String[]{BerthReservationServiceActivity.this.getResources().getString(R.string.tabs_berth_reservation_layout_third_tab_text), BerthReservationServiceActivity.this.getResources().getString(R.string.tabs_berth_reservation_layout_second_tab_text), BerthReservationServiceActivity.this.getResources().getString(R.string.tabs_berth_reservation_layout_first_tab_text)});
        }
        // This first index is replaced below, once the pager has its adapter and the start page is
        // known for the language.
        this.tabStrip.setTabIndex(0, true);
        // The strip, active and inactive colours are all the same gold, so the bottom line strip
        // is what marks the selected tab.
        this.tabStrip.setStripColor(Color.parseColor("#c7aa5e"));
        this.tabStrip.setStripType(NavigationTabStrip.StripType.LINE);
        this.tabStrip.setStripGravity(NavigationTabStrip.StripGravity.BOTTOM);
        // The typeface is given as a font path, not as a Typeface object.
        this.tabStrip.setTypeface("fonts/Cairo-Regular.ttf");
        this.tabStrip.setAnimationDuration(200);
        this.tabStrip.setInactiveColor(Color.parseColor("#c7aa5e"));
        this.tabStrip.setActiveColor(Color.parseColor("#c7aa5e"));
        this.viewPager = (ViewPager) findViewById(R.id.view_berth_reservation_layout_viewpager);
        this.adapter = new TabPagerAdapter(BerthReservationServiceActivity.this.getSupportFragmentManager());
        // A new list replaces the shared static each time onCreate runs, so reopening the screen
        // does not add the three images again.
        AppSessionState.berthImages = new ArrayList();
        AppSessionState.berthImages.add(Integer.valueOf(R.drawable.book_berth_1));
        AppSessionState.berthImages.add(Integer.valueOf(R.drawable.book_berth_2));
        AppSessionState.berthImages.add(Integer.valueOf(R.drawable.book_berth_3));
        ArrayList<String> fac_berth_reservation_about_layout_desc;
        // The pages follow the title order above: About, Pricing, Gallery normally, and Gallery,
        // Pricing, About for "ar". The two orders must change together, or a tab would show
        // another tab's page.
        if (!AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            fac_berth_reservation_about_layout_desc = new ArrayList();
            // The resource string array is copied into an ArrayList, the form AboutFragment takes
            // here.
            for (String d : BerthReservationServiceActivity.this.getResources().getStringArray(R.array.rec_berth_reservation_about_layout_desc)) {
                fac_berth_reservation_about_layout_desc.add(d);
            }
            BerthReservationServiceActivity.this.adapter.addFragment(new AboutFragment(fac_berth_reservation_about_layout_desc), "About");
            // Pricing gets two button labels, the prices held in AppSessionState.berthPrices at
            // this moment, and two offer titles.
            BerthReservationServiceActivity.this.adapter.addFragment(new PricingFragment(BerthReservationServiceActivity.this.getString(R.string.btn_berth_reservation_pricing_table_layout_tabs_btn_1),BerthReservationServiceActivity.this.getString(R.string.btn_berth_reservation_pricing_table_layout_tabs_btn_3), AppSessionState.berthPrices,BerthReservationServiceActivity.this.getString(R.string.new_home_offers_offer1_title2),BerthReservationServiceActivity.this.getString(R.string.new_home_offers_offer2_title2)), "Pricing");
            BerthReservationServiceActivity.this.adapter.addFragment(new GalleryFragment(AppSessionState.berthImages), "Gallary");
        } else {
            BerthReservationServiceActivity.this.adapter.addFragment(new GalleryFragment(AppSessionState.berthImages), "Gallary");
            BerthReservationServiceActivity.this.adapter.addFragment(new PricingFragment(BerthReservationServiceActivity.this.getString(R.string.btn_berth_reservation_pricing_table_layout_tabs_btn_1),BerthReservationServiceActivity.this.getString(R.string.btn_berth_reservation_pricing_table_layout_tabs_btn_3), AppSessionState.berthPrices,BerthReservationServiceActivity.this.getString(R.string.new_home_offers_offer1_title2),BerthReservationServiceActivity.this.getString(R.string.new_home_offers_offer2_title2)), "Pricing");
            fac_berth_reservation_about_layout_desc = new ArrayList();
            for (String d : BerthReservationServiceActivity.this.getResources().getStringArray(R.array.rec_berth_reservation_about_layout_desc)) {
                fac_berth_reservation_about_layout_desc.add(d);
            }
            BerthReservationServiceActivity.this.adapter.addFragment(new AboutFragment(fac_berth_reservation_about_layout_desc), "About");
        }
        BerthReservationServiceActivity.this.viewPager.setAdapter(BerthReservationServiceActivity.this.adapter);
        // Both languages open on the About page. For "ar" it sits at index 2 of the reversed
        // order. Otherwise it is at index 0. The pager and the strip are set together so they
        // agree.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            BerthReservationServiceActivity.this.viewPager.setCurrentItem(2);
            BerthReservationServiceActivity.this.tabStrip.setTabIndex(2);
        } else {
            BerthReservationServiceActivity.this.viewPager.setCurrentItem(0);
            BerthReservationServiceActivity.this.tabStrip.setTabIndex(0);
        }
        this.requestServiceContainer = (RelativeLayout) findViewById(R.id.reli_berth_reservation_layout_request_service);
        this.requestServiceText = (TextView) findViewById(R.id.txt_berth_reservation_layout_request_service_text);
        this.titleView.setTypeface(AppSessionState.semiBoldFont);
        this.typeView.setTypeface(AppSessionState.semiBoldFont);
        this.contactText.setTypeface(AppSessionState.semiBoldFont);
        this.mapText.setTypeface(AppSessionState.semiBoldFont);
        this.requestServiceText.setTypeface(AppSessionState.boldFont);
        // The strip and the pager each get their own listener, and every listener is built with
        // this activity.
        this.tabStrip.setOnTabStripSelectedIndexListener(new BerthTabSelectedListener(this));
        this.viewPager.addOnPageChangeListener(new BerthPageChangeListener(this));
        // The request container and its text each get a listener, so a tap on either view is
        // handled.
        this.requestServiceContainer.setOnClickListener(new BerthActionClickListener(this));
        this.requestServiceText.setOnClickListener(new BerthActionTapListener(this));
        // The map text and the map icon each get their own listener instance.
        this.mapText.setOnClickListener(new BerthOpenPdfClickListener(this));
        this.mapIcon.setOnClickListener(new BerthOpenPdfTapListener(this));
        // The contact container, icon and text each have a separate listener.
        this.contactContainer.setOnClickListener(new BerthSecondActionClickListener(this));
        this.contactIcon.setOnClickListener(new BerthSecondActionTapListener(this));
        this.contactText.setOnClickListener(new BerthSecondActionPressListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code 100 launch from openBookingDetails counts. When that screen
        // returns result 100, this screen finishes too. Any other result leaves it open.
        if (requestCode == 100 && resultCode == 100) {
            finish();
        }
        // super is always called, whether or not this screen finished.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
