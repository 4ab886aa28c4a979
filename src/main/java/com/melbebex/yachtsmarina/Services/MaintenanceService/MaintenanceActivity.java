/*
 * Builds the maintenance service screen on the berth reservation layout. It shows a header, a
 * single About tab whose title depends on the language, and the request-service, map and contact
 * controls, each bound to its own listener. openRequestForm opens the request form only when the
 * stored "Logined" flag is "true"; otherwise it shows a sign-in dialog. restoreMainList closes the
 * screen and sends MainActivity back to one of its fragments.
 */
package com.melbebex.yachtsmarina.Services.MaintenanceService;

import app.adapters.NavigationDrawerAdapter;
import app.adapters.TabPagerAdapter;

import android.content.Intent;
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

import app.action.AppSessionState;
import app.action.AppUtils;

import maintenancelisteners.MaintenanceContactClickListener;
import maintenancelisteners.MaintenanceContactPressListener;
import maintenancelisteners.MaintenanceContactTapListener;
import maintenancelisteners.MaintenanceMapClickListener;
import maintenancelisteners.MaintenanceMapTapListener;
import maintenancelisteners.MaintenancePageChangeListener;
import maintenancelisteners.MaintenanceRequestClickListener;
import maintenancelisteners.MaintenanceRequestTapListener;
import maintenancelisteners.MaintenanceTabSelectedListener;

import base.BaseActivity;

/**
 * The views are public fields, so the listeners built with this activity can reach them.
 */
public class MaintenanceActivity extends BaseActivity {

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
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The locale is applied before setContentView, so the inflated layout and the getString
        // calls use the stored language.
        AppUtils.setLocale(MaintenanceActivity.this, AppSessionState.preferences.getString("Lang", "")+"");
        setContentView(R.layout.activity_berth_reservation_service);
        AppUtils.setupWindow(MaintenanceActivity.this);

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

        titleText.setText(getString(R.string.txt_maintenance_service_layout_title));
        typeText.setText(getString(R.string.txt_maintenance_service_layout_sub_title));

        // to load the cover image.

        Glide.with(this).load(R.drawable.maintaince_orascom).into(upperAreaImage);


        tabStrip = (NavigationTabStrip) findViewById(R.id.tab_berth_reservation_layout_tabsview);

        // With only one page, there is nothing to reverse for Arabic. Arabic simply uses the berth
        // reservation tab title string instead of the maintenance one.
        if (!AppSessionState.preferences.getString("Lang", "").equals("ar"))
            tabStrip.setTitles(getResources().getString(R.string.tabs_maintenance_service_layout_first_tab_text));
        else
            tabStrip.setTitles(getResources().getString(R.string.tabs_berth_reservation_layout_first_tab_text));

        tabStrip.setTabIndex(0, true);

        tabStrip.setStripColor(Color.parseColor("#c7aa5e"));

        tabStrip.setStripType(NavigationTabStrip.StripType.LINE);

        tabStrip.setStripGravity(NavigationTabStrip.StripGravity.BOTTOM);

        tabStrip.setTypeface("fonts/Cairo-Regular.ttf");

        tabStrip.setAnimationDuration(200);

        // Active, inactive and strip share one color, so the bottom line is the only cue for the
        // selected tab.
        tabStrip.setInactiveColor(Color.parseColor("#c7aa5e"));

        tabStrip.setActiveColor(Color.parseColor("#c7aa5e"));

        // to init view pager.
        viewPager = (ViewPager) findViewById(R.id.view_berth_reservation_layout_viewpager);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // The single About page gets its title, description, a logo drawable, a contact string and
        // a false flag.
        pagerAdapter.addFragment(new AboutFragment(getString(R.string.txt_maintenance_service_layout_about_title), getString(R.string.txt_maintenance_service_layout_about_desc)
                , R.drawable.orascom_logo, getString(R.string.contact_data_email_number), false), "About");
        viewPager.setAdapter(pagerAdapter);

        // With one page, index 0 is the only valid position, so the pager and the strip are both
        // pinned to it.
        viewPager.setCurrentItem(0);
        tabStrip.setTabIndex(0);

        requestServiceLayout = (RelativeLayout) findViewById(R.id.reli_berth_reservation_layout_request_service);
        requestServiceText = (TextView) findViewById(R.id.txt_berth_reservation_layout_request_service_text);


        // to set the fonts.

        titleText.setTypeface(AppSessionState.semiBoldFont);
        typeText.setTypeface(AppSessionState.semiBoldFont);
        contactText.setTypeface(AppSessionState.semiBoldFont);
        mapText.setTypeface(AppSessionState.semiBoldFont);
        requestServiceText.setTypeface(AppSessionState.boldFont);


        // to handle events on the activity objects (actions).

        tabStrip.setOnTabStripSelectedIndexListener(new MaintenanceTabSelectedListener(this));

        viewPager.addOnPageChangeListener(new MaintenancePageChangeListener(this));

        // Unlike the gym screen, the request-service bar stays visible here. Both the bar and its
        // label get listeners.
        requestServiceLayout.setOnClickListener(new MaintenanceRequestClickListener(this));

        requestServiceText.setOnClickListener(new MaintenanceRequestTapListener(this));


        mapText.setOnClickListener(new MaintenanceMapClickListener(this));

        mapImage.setOnClickListener(new MaintenanceMapTapListener(this));

        contactContainer.setOnClickListener(new MaintenanceContactClickListener(this));

        contactImage.setOnClickListener(new MaintenanceContactTapListener(this));

        contactText.setOnClickListener(new MaintenanceContactPressListener(this));


    }

    /**
     * Opens the request form for a logged-in user, or shows a dialog for anyone else. The login
     * check is a string comparison: any stored value other than the exact text "true" takes the
     * dialog path.
     */
    public static void openRequestForm(MaintenanceActivity maintenanceActivity) {

        if (AppSessionState.preferences.getString("Logined", "").equals("true")) {

            // The static boat selection is reset before the form starts, so a choice left from an
            // earlier visit cannot carry into this one; submitRequest rejects -1.
            RequestMaintenanceActivity.selectedBoatIndex = -1;
            Intent req_form = new Intent(maintenanceActivity, RequestMaintenanceActivity.class);
            // The form is started for a result with request code 100, and the screen transition
            // plays right after.
            maintenanceActivity.startActivityForResult(req_form, 100);
            AppUtils.playTransition(maintenanceActivity);

        } else {

            // The dialog gets title, message, confirm and cancel strings, the number 4, an icon
            // and a color.
            AppUtils.showDialogWithExtraButton(maintenanceActivity, R.string.app_name, R.string.no_register_yet_message,
                    R.string.no_register_yet_signin, R.string.no_register_yet_cancel, 4,
                    R.drawable.ic_dialog_info, R.color.white);

        }

    }

    /**
     * Finishes the maintenance activity, marks the contact details expanded, records
     * MaintenanceActivity as the pending target, and shows MainActivity's fragment 7.
     */
    public static void restoreMainList(MaintenanceActivity maintenanceActivity) {
        maintenanceActivity.finish();
        ContactUsFragment.contactInfoExpanded = true;
        ContactUsFragment.pendingTargetClass = MaintenanceActivity.class;
        MainActivity.showFragment(7, MainActivity.instance);
        try {
            // Rebuilds the drawer adapter from the shared drawer items. Exceptions are swallowed
            // after the activity is already finished.
            final NavigationDrawerAdapter adapter = MainActivity.drawerAdapter = new NavigationDrawerAdapter(MainActivity.instance, AppSessionState.drawerItems);
            MainActivity.drawerRecycler.setAdapter(adapter);
            MainActivity.drawerAdapter.notifyDataSetChanged();
        } catch (Exception ex) {

        }
    }

}
