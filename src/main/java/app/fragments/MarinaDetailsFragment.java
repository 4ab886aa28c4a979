/*
 * Builds the marina details screen: a two-page pager holding an overview page and a contact page,
 * kept in step with a tab strip, plus three shortcut rows for location, layout and weather. In
 * each row the icon and the text share one action. The saved "Lang" preference sets the header
 * title and, for Arabic, reverses both the tab titles and the page order, so tab i always names
 * page i. Listener classes in the package hold this fragment and either read its public tabStrip
 * and viewPager fields or call its static openMapApp and openWeather helpers.
 */
package app.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.NavigationDrawerAdapter;
import app.adapters.TabPagerAdapter;
import tabs.AboutFragment;
import app.pages.ContactPageFragment;

public class MarinaDetailsFragment extends Fragment {

    /**
     * Public so MarinaPageChangeListener can move the tab highlight whenever the pager lands on a
     * new page.
     */
    public NavigationTabStrip tabStrip;
    /**
     * Public so MarinaTabSelectedListener can set the current page and MarinaPageChangeListener
     * can read it.
     */
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public View rootView;
    public TextView locationText;
    public TextView layoutText;
    public TextView weatherText;
    public ImageView locationIcon;
    public ImageView layoutIcon;
    public ImageView weatherIcon;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view to container itself.
        this.rootView = inflater.inflate(R.layout.fr_ourmarine_fragment_layout, container, false);

        this.locationText = rootView.findViewById(R.id.txt_our_marine_layout_location);
        this.locationIcon = rootView.findViewById(R.id.img_our_marine_layout_location);
        this.weatherText = rootView.findViewById(R.id.txt_our_marine_layout_weather);
        this.weatherIcon = rootView.findViewById(R.id.img_our_marine_layout_weather);
        this.layoutText = rootView.findViewById(R.id.txt_our_marine_layout_layout);
        this.layoutIcon = rootView.findViewById(R.id.img_our_marine_layout_layout);

        // Only the three row labels use the shared session typeface; the tab strip loads its own
        // font asset below.
        locationText.setTypeface(AppSessionState.regularFont);
        layoutText.setTypeface(AppSessionState.regularFont);
        weatherText.setTypeface(AppSessionState.regularFont);

        // The header title comes from the first category in session state. "ar" and "fr" pick
        // their own titles, and any other value, including the empty default when "Lang" is unset,
        // falls back to English.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar"))
            MainActivity.titleText.setText(AppSessionState.categories.get(0).titleAr);
        else if (AppSessionState.preferences.getString("Lang", "").equals("fr"))
            MainActivity.titleText.setText(AppSessionState.categories.get(0).titleFr);
        else
            MainActivity.titleText.setText(AppSessionState.categories.get(0).titleEn);

        // Replaces MainActivity's shared header background with this screen's image, loading it
        // through Glide bound to this fragment's activity.
        com.bumptech.glide.Glide.with(this.getActivity()).load(R.drawable.berth_service_bg).into(MainActivity.upperAreaBg);
        this.tabStrip = this.rootView.findViewById(R.id.tab_our_marine_layout_tabsview);
        // The Arabic layout lists the tabs in reverse order
        if (!AppSessionState.preferences.getString("Lang", "").equals("ar"))
            this.tabStrip.setTitles(new String[] {
                    getResources().getString(R.string.tabs_our_marine_layout_first_tab_text),
                    getResources().getString(R.string.tabs_our_marine_layout_second_tab_text) });
        else
            this.tabStrip.setTitles(new String[] {
                    getResources().getString(R.string.tabs_our_marine_layout_second_tab_text),
                    getResources().getString(R.string.tabs_our_marine_layout_first_tab_text) });
        // This is only a provisional selection; the final tab index is set again below, after the
        // pager has its adapter.
        this.tabStrip.setTabIndex(0, true);
        // Strip, active and inactive colours all use one hex value, so titles look the same
        // selected or not and only the strip line marks the current tab.
        this.tabStrip.setStripColor(Color.parseColor("#c7aa5e"));
        this.tabStrip.setStripType(NavigationTabStrip.StripType.LINE);
        this.tabStrip.setStripGravity(NavigationTabStrip.StripGravity.BOTTOM);
        this.tabStrip.setTypeface("fonts/Cairo-Regular.ttf");
        this.tabStrip.setAnimationDuration(200);
        this.tabStrip.setInactiveColor(Color.parseColor("#c7aa5e"));
        this.tabStrip.setActiveColor(Color.parseColor("#c7aa5e"));
        this.viewPager = this.rootView.findViewById(R.id.view_our_marine_layout_viewpager);
        // Uses the child fragment manager, so the pager's pages are owned by this fragment rather
        // than by the activity.
        pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager());
        // Pages are added in the same order as the titles above: position 0 is Overview then
        // Contact, or Contact then Overview for Arabic. Each tab index therefore matches its page.
        if (!AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            pagerAdapter.addFragment(new AboutFragment(
                    this.getString(R.string.txt_ourmarine_overview_layout_ismailia_marine),
                    this.getString(R.string.txt_ourmarine_overview_layout_description),
                    R.drawable.ismaillia_marine, this.getString(R.string.our_marina_contact_data_email), true), "Overview");
            pagerAdapter.addFragment(new ContactPageFragment(), "Contact");
        }
        else {
            pagerAdapter.addFragment(new ContactPageFragment(), "Contact");
            pagerAdapter.addFragment(new AboutFragment(
                    this.getString(R.string.txt_ourmarine_overview_layout_ismailia_marine),
                    this.getString(R.string.txt_ourmarine_overview_layout_description),
                    R.drawable.ismaillia_marine, this.getString(R.string.our_marina_contact_data_email), true), "Overview");
        }
        this.viewPager.setAdapter(pagerAdapter);

        // For Arabic, ViewPager clamps index 2 to its last page, 1, which is Overview in the
        // reversed order. Other languages open on page 0, also Overview.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            this.viewPager.setCurrentItem(2);
            this.tabStrip.setTabIndex(2);
        } else {
            this.viewPager.setCurrentItem(0);
            this.tabStrip.setTabIndex(0);
        }

        // These two listeners sync tab and page in both directions: a tab tap sets the pager item,
        // and a page change sets the tab index.
        this.tabStrip.setOnTabStripSelectedIndexListener(new MarinaTabSelectedListener(this));
        this.viewPager.addOnPageChangeListener(new MarinaPageChangeListener(this));
        // The icon and the text of each row get separate listener objects that call the same
        // action, so a tap on either one works.
        this.locationIcon.setOnClickListener(new MarinaIconClickListener(this));
        this.locationText.setOnClickListener(new MarinaTextClickListener(this));
        this.layoutIcon.setOnClickListener(new PdfViewClickListener(this));
        this.layoutText.setOnClickListener(new PdfViewClickListenerB(this));
        this.weatherIcon.setOnClickListener(new MarinaWeatherClickListener(this));
        this.weatherText.setOnClickListener(new MarinaWeatherClickListenerB(this));

        return this.rootView;
    }

    /**
     * Switches the main screen to drawer entry 5. It sets the weather loading flag and screen
     * state 5 first, then selects the tab stored in drawerItems.get(5).index, which need not equal
     * 5.
     */
    public static void openWeather(MarinaDetailsFragment fragment) {
        WeatherFragment.isWeatherLoading = true;
        AppSessionState.screenState = 5;
        NavigationDrawerAdapter.selectDrawerItem(5);
        MainActivity.selectTab(AppSessionState.drawerItems.get(5).index, false, false);
    }

    /**
     * Opens an external map app with a geo URI carrying a fixed point and label. If no installed
     * app handles the VIEW intent, startActivity throws and the catch shows a toast instead of
     * crashing.
     */
    public static void openMapApp(MarinaDetailsFragment fragment) {
        try{
            fragment.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("geo:12.345678,65.432100?q=12.345678,65.432100(Example Harbour)")));
            // Runs only after a successful start, because an exception jumps straight to the catch
            // and skips the transition.
            AppUtils.overrideForwardTransition(fragment.getActivity());
        } catch (Exception e){
            AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.ourmarine_overview_layout_no_supported_email_apps));
        }
    }
}
