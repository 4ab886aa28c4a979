/*
 * Builds the gym service screen on a shared layout: a header with a title, subtitle and cover
 * image, a three-tab strip, a paging view of About, Pricing and Gallery fragments, and contact and
 * map controls. When the stored language is "ar", both the tab titles and the fragment order are
 * reversed, and the pager and strip start on the last index. That keeps the About page first in
 * reading order. The request-service bar is hidden here. restoreMainList closes this screen and
 * sends MainActivity back to one of its fragments.
 */
package com.melbebex.yachtsmarina.Services;

import app.adapters.NavigationDrawerAdapter;
import app.adapters.TabPagerAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.fragments.ContactUsFragment;

import com.bumptech.glide.Glide;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

import tabs.AboutFragment;
import tabs.GalleryFragment;
import tabs.PricingFragment;

import java.util.ArrayList;

import app.action.AppSessionState;
import app.action.AppUtils;

import app.listeners2.GymActionClickListener;
import app.listeners2.GymActionPressListener;
import app.listeners2.GymActionTapListener;
import app.listeners2.GymOpenPdfClickListener;
import app.listeners2.GymOpenPdfTapListener;
import app.listeners2.GymPageChangeListener;
import app.listeners2.GymTabSelectedListener;
import app.listeners2.SilentClickListener;
import app.listeners2.SilentTapListener;

import base.BaseActivity;

/**
 * The views are public fields, and every listener below is built with this activity, so those
 * listeners can reach the views through it.
 */
public class GYMActivity extends BaseActivity {

    public ImageView upperAreaImage, contactImage, mapImage;
    public TextView titleText, typeText, contactText, mapText, requestServiceText;
    public LinearLayout contactContainer;
    public NavigationTabStrip tabStrip;
    public TabPagerAdapter pagerAdapter;
    public RelativeLayout requestServiceLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested before setContentView, while the window is still being
        // configured.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The locale is applied before the layout is inflated, so the layout and every getString
        // call below resolve in the stored language.
        AppUtils.setLocale(GYMActivity.this, AppSessionState.preferences.getString("Lang", "")+"");
        // This layout belongs to the berth reservation screen, which is why every view id below
        // uses berth_reservation names.
        setContentView(R.layout.activity_berth_reservation_service);
        AppUtils.setupWindow(GYMActivity.this);

        final View decorView = findViewById(android.R.id.content);
        decorView.getRootView();

        titleText = (TextView) findViewById(R.id.txt_berth_reservation_layout_title);
        typeText = (TextView) findViewById(R.id.txt_berth_reservation_layout_type);
        upperAreaImage = (ImageView) findViewById(R.id.img_berth_reservation_layout_upper_area_bg);
        contactContainer = (LinearLayout) findViewById(R.id.linear_berth_reservation_layout_contact_container);
        contactImage = (ImageView) findViewById(R.id.img_berth_reservation_layout_contact);
        contactText = (TextView) findViewById(R.id.txt_berth_reservation_layout_contact);
        LinearLayout mapContainers = (LinearLayout) findViewById(R.id.linear_berth_reservation_layout_map_container);
        mapImage = (ImageView) findViewById(R.id.img_berth_reservation_layout_map);
        mapText = (TextView) findViewById(R.id.txt_berth_reservation_layout_map);

        // to set this layout texts.

        titleText.setText(getString(R.string.txt_gym_service_layout_title));
        typeText.setText(getString(R.string.txt_gym_service_layout_sub_title));

        // to load the cover image.

        Glide.with(this).load(R.drawable.gym_gallary_5).into(upperAreaImage);


        tabStrip = (NavigationTabStrip) findViewById(R.id.tab_berth_reservation_layout_tabsview);
        // In Arabic the three titles are passed in reverse order, so the first title sits at the
        // right-hand end of the strip.
        if (!AppSessionState.preferences.getString("Lang", "").equals("ar")) {

            tabStrip.setTitles(getResources().getString(R.string.tabs_gym_service_layout_first_tab_text),
                    getResources().getString(R.string.tabs_gym_service_layout_second_tab_text),
                    getResources().getString(R.string.tabs_gym_service_layout_third_tab_text));

        } else {
            tabStrip.setTitles(getResources().getString(R.string.tabs_gym_service_layout_third_tab_text),
                    getResources().getString(R.string.tabs_gym_service_layout_second_tab_text),
                    getResources().getString(R.string.tabs_gym_service_layout_first_tab_text));
        }
        // Index 0 is only a starting value; once the adapter is attached, the language check
        // further down sets the index again.
        tabStrip.setTabIndex(0, true);    tabStrip.setStripColor(Color.parseColor("#c7aa5e"));
        tabStrip.setStripType(NavigationTabStrip.StripType.LINE);
        tabStrip.setStripGravity(NavigationTabStrip.StripGravity.BOTTOM);
        tabStrip.setTypeface("fonts/Cairo-Regular.ttf");
        tabStrip.setAnimationDuration(200);
        tabStrip.setInactiveColor(Color.parseColor("#c7aa5e"));
        // Active, inactive and strip all use the same color, so the only visual cue for the
        // selected tab is the bottom line strip.
        tabStrip.setActiveColor(Color.parseColor("#c7aa5e"));

        // to init view pager.
        viewPager = (ViewPager) findViewById(R.id.view_berth_reservation_layout_viewpager);
        // Pages are added to this adapter in the same order as the strip titles above, so index N
        // in the pager matches index N in the strip.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // to add gallary images.
        AppSessionState.galleryImages = new ArrayList<>();
        AppSessionState.galleryImages.add(R.drawable.gym_gallary_1);
        AppSessionState.galleryImages.add(R.drawable.gym_gallary_2);

        // The English order is About, Pricing, Gallery. The Arabic branch adds the same three
        // fragments in the reverse order, matching the reversed titles.
        if (!AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            pagerAdapter.addFragment(new AboutFragment(getString(R.string.txt_gym_service_layout_about_title), AppSessionState.gymWorkingHours), "About");
            pagerAdapter.addFragment(new PricingFragment(getString(R.string.btn_gym_service_pricing_table_layout_tabs_btn_1)
                    , getString(R.string.btn_gym_service_pricing_table_layout_tabs_btn_2), AppSessionState.gymPrices, getString(R.string.txt_gym_service_pricing_layout_offer_1)
            , getString(R.string.txt_gym_service_pricing_layout_offer_2)), "Pricing");
            pagerAdapter.addFragment(new GalleryFragment(AppSessionState.galleryImages), "Gallary");
        } else {
            pagerAdapter.addFragment(new GalleryFragment(AppSessionState.galleryImages), "Gallary");
            pagerAdapter.addFragment(new PricingFragment(getString(R.string.btn_gym_service_pricing_table_layout_tabs_btn_1)
                    , getString(R.string.btn_gym_service_pricing_table_layout_tabs_btn_2), AppSessionState.gymPrices, getString(R.string.txt_gym_service_pricing_layout_offer_1)
            , getString(R.string.txt_gym_service_pricing_layout_offer_2)), "Pricing");
            pagerAdapter.addFragment(new AboutFragment(getString(R.string.txt_gym_service_layout_about_title), AppSessionState.gymWorkingHours), "About");
        }

        viewPager.setAdapter(pagerAdapter);

        // In Arabic, index 2 is the About page in both the pager and the strip. Starting there
        // mirrors index 0 in the other languages. The pager and strip are set together so they
        // show the same page.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            viewPager.setCurrentItem(2);
            tabStrip.setTabIndex(2);
        } else {
            viewPager.setCurrentItem(0);
            tabStrip.setTabIndex(0);
        }

        requestServiceLayout = (RelativeLayout) findViewById(R.id.reli_berth_reservation_layout_request_service);
        requestServiceText = (TextView) findViewById(R.id.txt_berth_reservation_layout_request_service_text);

        // The request-service bar is hidden on this screen. Its listeners are still attached
        // below.
        requestServiceLayout.setVisibility(View.GONE);


        // to set the fonts.

        titleText.setTypeface(AppSessionState.semiBoldFont);
        // Fonts come from shared session state, so they must already be loaded there before this
        // activity is created.
        typeText.setTypeface(AppSessionState.semiBoldFont);
        contactText.setTypeface(AppSessionState.semiBoldFont);
        mapText.setTypeface(AppSessionState.semiBoldFont);
        requestServiceText.setTypeface(AppSessionState.boldFont);


        // to handle events on the activity objects (actions).

        tabStrip.setOnTabStripSelectedIndexListener(new GymTabSelectedListener(this));

        viewPager.addOnPageChangeListener(new GymPageChangeListener(this));

        requestServiceLayout.setOnClickListener(new SilentClickListener());

        requestServiceText.setOnClickListener(new SilentTapListener());


        // The map label and the map icon each get their own listener instance. The contact
        // container, icon and label are wired the same way below.
        mapText.setOnClickListener(new GymOpenPdfClickListener(this));

        mapImage.setOnClickListener(new GymOpenPdfTapListener(this));

        contactContainer.setOnClickListener(new GymActionClickListener(this));

        contactImage.setOnClickListener(new GymActionTapListener(this));

        contactText.setOnClickListener(new GymActionPressListener(this));

    }


    /**
     * Finishes the given gym activity, flags the contact details as expanded, records GYMActivity
     * as the pending target, and asks MainActivity to show fragment 7.
     */
    public static void restoreMainList(GYMActivity gymActivity) {
        gymActivity.finish();
        // Both ContactUsFragment statics are assigned before showFragment runs, so they already
        // hold these values when fragment 7 is shown.
        ContactUsFragment.contactInfoExpanded = true;
        ContactUsFragment.pendingTargetClass = GYMActivity.class;
        MainActivity.showFragment(7, MainActivity.instance);
        try {
            // Rebuilds the drawer adapter from the shared drawer items and stores it both locally
            // and in MainActivity. Any exception here is swallowed after finish and the fragment
            // switch have already happened.
            final NavigationDrawerAdapter adapter = MainActivity.drawerAdapter = new NavigationDrawerAdapter(MainActivity.instance, AppSessionState.drawerItems);
            MainActivity.drawerRecycler.setAdapter(adapter);
            MainActivity.drawerAdapter.notifyDataSetChanged();
        } catch (Exception ex) {

        }
    }

}
