/*
 * Shows the cigar lounge information screen, reusing the berth reservation layout and its view
 * ids. It has a two-page tab strip and pager with About and Gallery pages, in reverse order when
 * the "Lang" preference is "ar". onCreate fills the shared AppSessionState.loungeImages list with
 * eight drawables and hides the request-service row, whose two views get no-op listeners. The map
 * and contact views get listeners built with this activity. The static returnToHome finishes the
 * screen, sets the ContactUsFragment statics and has MainActivity show fragment 7 and rebuild its
 * drawer.
 */
package com.melbebex.yachtsmarina.Services;

import app.adapters.NavigationDrawerAdapter;
import app.adapters.TabPagerAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;
import app.action.AppUtils;

import app.fragments.ContactUsFragment;

import java.util.ArrayList;

import app.listeners2.CigarActionClickListener;
import app.listeners2.CigarActionPressListener;
import app.listeners2.CigarActionTapListener;
import app.listeners2.CigarOpenPdfClickListener;
import app.listeners2.CigarOpenPdfTapListener;
import app.listeners2.CigarPageChangeListener;
import app.listeners2.CigarTabSelectedListener;
import app.listeners2.NoOpClickListener;
import app.listeners2.NoOpTapListener;

import tabs.AboutFragment;
import tabs.GalleryFragment;

public class CigarLoungeActivity extends BaseActivity {
    /**
     * Its pages are added in the same order as the tab titles, so a tab index and a page index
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
     * The ContactUsFragment statics are set before MainActivity.showFragment is called, so they
     * are in place when fragment 7 is shown. pendingTargetClass records this activity's class.
     */
    public static void returnToHome(CigarLoungeActivity activity) {
        activity.finish();
        ContactUsFragment.contactInfoExpanded = true;
        ContactUsFragment.pendingTargetClass = CigarLoungeActivity.class;
        MainActivity.showFragment(7, MainActivity.instance);
        // The drawer adapter is rebuilt from AppSessionState.drawerItems. Any exception is
        // swallowed, so the finish and the fragment switch still stand.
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
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, so the window hides the status bar.
        getWindow().setFlags(1024, 1024);
        AppUtils.setLocale(this, "" + AppSessionState.preferences.getString("Lang", ""));
        // The berth reservation layout is reused, which is why every view id below has the berth
        // reservation prefix.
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
        this.titleView.setText(getString(R.string.txt_cigar_service_layout_title));
        this.typeView.setText(getString(R.string.txt_cigar_service_layout_sub_title));
        // Glide loads the lounge background into the header image asynchronously.
        com.bumptech.glide.Glide.with(CigarLoungeActivity.this).load(R.drawable.vip_lounge_bg).into(CigarLoungeActivity.this.upperAreaBg);
        this.tabStrip = (NavigationTabStrip) findViewById(R.id.tab_berth_reservation_layout_tabsview);
        // Arabic reads right-to-left, so the tabs are listed in reverse order
        if (!AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            // Two titles only, taken from the first-tab and third-tab strings. For "ar" the two
            // are swapped.
            this.tabStrip.setTitles(new String[]{CigarLoungeActivity.this.getResources().getString(R.string.tabs_cigar_service_layout_first_tab_text), CigarLoungeActivity.this.getResources().getString(R.string.tabs_cigar_service_layout_third_tab_text)});
        } else {
            this.tabStrip.setTitles(new String[]{CigarLoungeActivity.this.getResources().getString(R.string.tabs_cigar_service_layout_third_tab_text), CigarLoungeActivity.this.getResources().getString(R.string.tabs_cigar_service_layout_first_tab_text)});
        }
        this.tabStrip.setTabIndex(0, true);
        this.tabStrip.setStripColor(Color.parseColor("#c7aa5e"));
        this.tabStrip.setStripType(NavigationTabStrip.StripType.LINE);
        this.tabStrip.setStripGravity(NavigationTabStrip.StripGravity.BOTTOM);
        // The typeface is given as a font path, and the strip, active and inactive colours are all
        // the same gold.
        this.tabStrip.setTypeface("fonts/Cairo-Regular.ttf");
        this.tabStrip.setAnimationDuration(200);
        this.tabStrip.setInactiveColor(Color.parseColor("#c7aa5e"));
        this.tabStrip.setActiveColor(Color.parseColor("#c7aa5e"));
        this.viewPager = (ViewPager) findViewById(R.id.view_berth_reservation_layout_viewpager);
        this.adapter = new TabPagerAdapter(CigarLoungeActivity.this.getSupportFragmentManager());
        // A new list replaces the shared static each time onCreate runs, so the eight images are
        // not added twice on a second visit.
        AppSessionState.loungeImages = new ArrayList();
        AppSessionState.loungeImages.add(Integer.valueOf(R.drawable.vip_lounge_1));
        AppSessionState.loungeImages.add(Integer.valueOf(R.drawable.vip_lounge_2));
        AppSessionState.loungeImages.add(Integer.valueOf(R.drawable.vip_lounge_3));
        AppSessionState.loungeImages.add(Integer.valueOf(R.drawable.vip_lounge_4));
        AppSessionState.loungeImages.add(Integer.valueOf(R.drawable.vip_lounge_5));
        AppSessionState.loungeImages.add(Integer.valueOf(R.drawable.vip_lounge_6));
        AppSessionState.loungeImages.add(Integer.valueOf(R.drawable.our_marina_7));
        AppSessionState.loungeImages.add(Integer.valueOf(R.drawable.our_marina_8));
        // The About page takes a title and a single description string. The page order matches the
        // title order above: About then Gallery, or Gallery then About for "ar".
        if (!AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            CigarLoungeActivity.this.adapter.addFragment(new AboutFragment(CigarLoungeActivity.this.getString(R.string.txt_cigar_service_layout_about_title),CigarLoungeActivity.this.getString(R.string.txt_cigar_service_about_layout_desc)), "About");
            CigarLoungeActivity.this.adapter.addFragment(new GalleryFragment(AppSessionState.loungeImages), "Gallary");
        } else {
            CigarLoungeActivity.this.adapter.addFragment(new GalleryFragment(AppSessionState.loungeImages), "Gallary");
            CigarLoungeActivity.this.adapter.addFragment(new AboutFragment(CigarLoungeActivity.this.getString(R.string.txt_cigar_service_layout_about_title),CigarLoungeActivity.this.getString(R.string.txt_cigar_service_about_layout_desc)), "About");
        }
        CigarLoungeActivity.this.viewPager.setAdapter(CigarLoungeActivity.this.adapter);
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            CigarLoungeActivity.this.viewPager.setCurrentItem(2);
            CigarLoungeActivity.this.tabStrip.setTabIndex(2);
        } else {
            // Outside "ar" the screen opens at index 0, the About page, with the pager and the
            // strip set together.
            CigarLoungeActivity.this.viewPager.setCurrentItem(0);
            CigarLoungeActivity.this.tabStrip.setTabIndex(0);
        }
        this.requestServiceContainer = (RelativeLayout) findViewById(R.id.reli_berth_reservation_layout_request_service);
        this.requestServiceText = (TextView) findViewById(R.id.txt_berth_reservation_layout_request_service_text);
        // This screen offers no service request, so the request row is hidden.
        this.requestServiceContainer.setVisibility(View.GONE);
        this.titleView.setTypeface(AppSessionState.semiBoldFont);
        this.typeView.setTypeface(AppSessionState.semiBoldFont);
        this.contactText.setTypeface(AppSessionState.semiBoldFont);
        this.mapText.setTypeface(AppSessionState.semiBoldFont);
        this.requestServiceText.setTypeface(AppSessionState.boldFont);

        this.tabStrip.setOnTabStripSelectedIndexListener(new CigarTabSelectedListener(this));
        this.viewPager.addOnPageChangeListener(new CigarPageChangeListener(this));
        // The hidden request views get no-op listeners in place of request actions.
        this.requestServiceContainer.setOnClickListener(new NoOpClickListener());
        this.requestServiceText.setOnClickListener(new NoOpTapListener());
        // The map text and map icon each get their own listener instance.
        this.mapText.setOnClickListener(new CigarOpenPdfClickListener(this));
        this.mapIcon.setOnClickListener(new CigarOpenPdfTapListener(this));
        // The contact container, icon and text each get a separate listener, so a tap on any of
        // them is handled.
        this.contactContainer.setOnClickListener(new CigarActionClickListener(this));
        this.contactIcon.setOnClickListener(new CigarActionTapListener(this));
        this.contactText.setOnClickListener(new CigarActionPressListener(this));
    }
}
