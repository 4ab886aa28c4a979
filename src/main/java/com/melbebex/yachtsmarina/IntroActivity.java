/*
 * Shows three swipeable intro pages in a ViewPager with a page indicator, and wires the sign-in
 * and tour buttons to their listeners. onCreate builds the pages through createPageView, hands
 * them to an ImagePagerAdapter, and copies the settings of an IndicatorConfig onto the indicator.
 * At the end it also starts a GET request for the home data.
 */
package com.melbebex.yachtsmarina;

import app.adapters.ImagePagerAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;
import app.listeners.IntroLoginClick;
import app.listeners.IntroMainClick;
import app.listeners.IntroSkipLoginClick;
import app.listeners.IntroSkipMainClick;

import indicator.IndicatorConfig;

import base.BaseActivity;

/**
 * A screen that introduces the app with swipeable pages
 */
public class IntroActivity extends BaseActivity {


    public RelativeLayout signInContainer;
    public TextView signInText;
    public RelativeLayout tourContainer;
    public TextView tourText;
    public PageIndicatorView pageIndicator;
    public static final int DEFAULT_PAGE = 0;
    /**
     * Created in onCreate, and its six settings are copied onto the page indicator later in the
     * same method.
     */
    public IndicatorConfig indicatorConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.setupWindow(this);
        AppUtils.setLocale(this, "" + AppSessionState.preferences.getString("Lang", ""));
        setContentView(R.layout.activity_intro);
        AppUtils.setupLayout(this);

        indicatorConfig = new IndicatorConfig();

        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();

        // Pages are built for positions 1, 2 and 3 in that order, so the swipe order follows those
        // positions.
        final List<View> pageList = new ArrayList<>();
        pageList.add(createPageView(1));
        pageList.add(createPageView(2));
        pageList.add(createPageView(3));

        // The adapter's page list is emptied and refilled, and notifyDataSetChanged is called
        // before the adapter is attached to the pager.
        imagePagerAdapter.pages.clear();
        if (!pageList.isEmpty()) {
            imagePagerAdapter.pages.addAll(pageList);
        }
        imagePagerAdapter.notifyDataSetChanged();

        viewPager.setAdapter(imagePagerAdapter);
        pageIndicator = (PageIndicatorView) findViewById(R.id.pageIndicatorView);

        signInContainer = (RelativeLayout) findViewById(R.id.reli_intro_layout_sign_in_container);
        signInText = (TextView) findViewById(R.id.txt_intro_layout_sign_in_text);

        tourContainer = (RelativeLayout) findViewById(R.id.reli_intro_layout_tour_container);
        tourText = (TextView) findViewById(R.id.txt_intro_layout_tour_text);

        // Both branches give the two button labels the regular typeface, so the saved language
        // makes no difference here.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            signInText.setTypeface(AppSessionState.regularFont);
            tourText.setTypeface(AppSessionState.regularFont);
        }
        else{
            signInText.setTypeface(AppSessionState.regularFont);
            tourText.setTypeface(AppSessionState.regularFont);
        }

        // Each button's container and its label get separate listener objects, so a tap on either
        // one is handled.
        signInContainer.setOnClickListener(new IntroLoginClick(this));
        signInText.setOnClickListener(new IntroSkipLoginClick(this));
        tourContainer.setOnClickListener(new IntroMainClick(this));
        tourText.setOnClickListener(new IntroSkipMainClick(this));

        if (indicatorConfig != null){
            // Animation type, orientation, RTL mode, interactive animation, auto visibility and
            // fade on idle all come from the config object.
            pageIndicator.setAnimationType(indicatorConfig.animationType);
            pageIndicator.setOrientation(indicatorConfig.orientation);
            pageIndicator.setRtlMode(indicatorConfig.rtlMode);
            pageIndicator.setInteractiveAnimation(indicatorConfig.interactiveAnimation);
            pageIndicator.setAutoVisibility(indicatorConfig.autoVisibility);

            pageIndicator.setFadeOnIdle(indicatorConfig.fadeOnIdle);

        }
        // The intro takes the main screen's place on a first start: it loads the home data as the
        // main screen does, which saves the countries that the pickers of the profile read.
        NetworkRequests.sendGet(this, "https://backend.example/api/main/home", 19);

    }

    /**
     * Inflates the page for a 1-based position; any value outside 1 to 3 returns null. The view is
     * inflated without a parent and is not attached here, because the pager adds it later. Only
     * page 1 has typefaces set in code.
     */
    public final View createPageView(int position){

        View view;

        switch (position){
            case 1:
                view = getLayoutInflater().inflate(R.layout.intro_view_1_layout,null, false);

                TextView welcomeText = (TextView) view.findViewById(R.id.txt_intro_view_1_welcome_to);
                TextView yachtMarinaText = (TextView) view.findViewById(R.id.txt_intro_view_1_yachts_marina);
                TextView melbeBexText = (TextView) view.findViewById(R.id.txt_intro_view_1_suez_canal);

                // Arabic gets a bold welcome text and other languages an italic one; the two name
                // labels below use the regular typeface in both cases.
                if (AppSessionState.preferences.getString("Lang", "").equals("ar")) {
                    welcomeText.setTypeface(AppSessionState.boldFont);

                }
                else{
                    welcomeText.setTypeface(AppSessionState.italicFont);
                }

                yachtMarinaText.setTypeface(AppSessionState.regularFont);
                melbeBexText.setTypeface(AppSessionState.regularFont);
                break;

            case 2:
                view = getLayoutInflater().inflate(R.layout.intro_view_2_layout,null, false);
                break;

            case 3:
                view = getLayoutInflater().inflate(R.layout.intro_view_3_layout,null, false);
                break;
            default:
                view = null;
                break;
        }
        return view;
    }

}
