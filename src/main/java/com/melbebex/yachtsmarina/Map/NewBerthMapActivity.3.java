package com.melbebex.yachtsmarina.Map;


import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;
import app.action.AppUtils;
import model.Berth;

import listeners.BerthMapClickSlot8Listener;
import listeners.BerthMapClickB30Listener;
import listeners.BerthMapClickC12Listener;
import listeners.BerthMapClickC35Listener;
import listeners.BerthMapClickB7Listener;
import listeners.BerthMapClickB31Listener;
import listeners.BerthMapClickC13Listener;
import listeners.BerthMapClickC36Listener;
import listeners.BerthMapClickB8Listener;
import listeners.BerthMapClickB32Listener;
import listeners.BerthMapClickC14Listener;
import listeners.BerthMapClickC37Listener;
import listeners.BerthMapClickB9Listener;
import listeners.BerthMapTileClickListener;
import listeners.BerthMapClickC15Listener;
import listeners.BerthMapClickC38Listener;
import listeners.BerthMapClickB10Listener;
import listeners.BerthMapClickB33Listener;
import listeners.BerthMapClickC16Listener;
import listeners.BerthMapClickC39Listener;
import app.berth.listeners.NewMapBerthB11Click;
import app.berth.listeners.NewMapBerthB34Click;
import app.berth.listeners.NewMapBerthC17Click;
import app.berth.listeners.NewMapBerthC40Click;
import app.berth.listeners.NewMapBerthB12Click;
import app.berth.listeners.NewMapBerthB35Click;
import app.berth.listeners.NewMapBerthC18Click;
import app.berth.listeners.NewMapBerthB1Click;
import app.berth.listeners.NewMapLayoutPreDrawListener;
import app.berth.listeners.NewMapBerthB36Click;
import app.berth.listeners.NewMapBerthC19Click;
import app.berth.listeners.NewMapBerthC41Click;
import app.berth.listeners.NewMapBerthB13Click;
import app.berth.listeners.NewMapBerthB37Click;
import app.berth.listeners.NewMapBerthC20Click;
import app.berth.listeners.NewMapBerthC42Click;
import app.berth.listeners.NewMapBerthB14Click;
import app.berth.listeners.NewMapBerthB38Click;
import app.berth.listeners.NewMapBerthC21Click;
import app.berth.listeners.NewMapBerthC43Click;
import app.berth.listeners.NewMapBerthB15Click;
import app.berth.listeners.NewMapBerthB39Click;
import app.berth.listeners.NewMapBerthA2Click;
import app.berth.listeners.NewMapBerthC44Click;
import app.berth.listeners.BerthMapC51ClickListener;
import app.berth.listeners.BerthMapB16ClickListener;
import app.berth.listeners.BerthMapB40ClickListener;
import app.berth.listeners.BerthMapC22ClickListener;
import app.berth.listeners.BerthMapC45ClickListener;
import app.berth.listeners.BerthMapC52ClickListener;
import app.berth.listeners.BerthMapB17ClickListener;
import app.berth.listeners.BerthMapB41ClickListener;
import app.berth.listeners.BerthMapC23ClickListener;
import app.berth.listeners.BerthMapC46ClickListener;
import app.berth.listeners.BerthMapC53ClickListener;
import app.berth.listeners.BerthMapB18ClickListener;
import app.berth.listeners.BerthMapC1ClickListener;
import app.berth.listeners.BerthMapC24ClickListener;
import app.berth.listeners.BerthMapC47ClickListener;
import app.berth.listeners.BerthMapC54ClickListener;
import app.berth.listeners.BerthMapB19ClickListener;
import app.berth.listeners.BerthMapStatusClickListener;
import app.berth.listeners.BerthMapC24bClickListener;
import app.berth.listeners.BerthMapC48ClickListener;
import app.berth.listeners.BerthMapC55ClickListener;
import app.berth.listeners.BerthMapB20ClickListener;
import app.berth.listeners.BerthMapC2ClickListener;
import app.berth.listeners.BerthMapC25ClickListener;
import app.berth.listeners.BerthMapC49ClickListener;
import app.berth.listeners.BerthMapC56ClickListener;
import app.berth.listeners.BerthMapB21ClickListener;
import app.berth.listeners.BerthMapC3ClickListener;
import app.berth.listeners.BerthMapC26ClickListener;
import app.berth.listeners.BerthMapC50ClickListener;
import app.berth.listeners.BerthMapC57ClickListener;
import app.berth.listeners.BerthMapB22ClickListener;
import app.berth.listeners.BerthMapC4ClickListener;
import app.berth.listeners.BerthMapClickC27Listener;
import app.berth.listeners.BerthMapClickB2Listener;
import app.berth.listeners.BerthMapClickC58Listener;
import app.berth.listeners.BerthMapClearSelectionListener;
import app.berth.listeners.BerthMapClickC5Listener;
import app.berth.listeners.BerthMapClickC28Listener;
import app.berth.listeners.BerthMapClickC59Listener;
import app.berth.listeners.BerthMapClickB23Listener;
import app.berth.listeners.BerthMapClickC6Listener;
import app.berth.listeners.BerthMapClickC29Listener;
import app.berth.listeners.BerthMapClickB24Listener;
import app.berth.listeners.BerthMapClickC7Listener;
import app.berth.listeners.BerthMapClickC30Listener;
import app.berth.listeners.BerthMapClickB3Listener;
import app.berth.listeners.BerthReservationResetListener;
import app.berth.listeners.BerthMapClickB25Listener;
import app.berth.listeners.BerthMapClickC8Listener;
import app.berth.listeners.BerthMapClickA3Listener;
import app.berth.listeners.BerthMapClickB26Listener;
import app.berth.listeners.BerthMapClickC9Listener;
import app.berth.listeners.BerthMapClickC31Listener;
import app.berth.listeners.BerthMapDelayedRefreshListener;
import app.berth.listeners.BerthMapClickB27Listener;
import app.berth.listeners.BerthMapClickC10Listener;
import app.berth.listeners.BerthMapClickC32Listener;
import app.berth.listeners.BerthMapAnimationListener;
import app.berth.listeners.SelectBerthB28Listener;
import app.berth.listeners.SelectBerthC11Listener;
import app.berth.listeners.SelectBerthC33Listener;
import app.berth.listeners.SelectBerthB4Listener;
import app.berth.listeners.SelectBerthB5Listener;
import app.berth.listeners.SelectBerthB29Listener;
import app.berth.listeners.SelectBerthA1Listener;
import app.berth.listeners.SelectBerthC34Listener;

import base.BaseActivity;

/**
 * Screen that draws the marina berth map. Each berth has its own container with a click listener,
 * and its label text comes from AppSessionState.berths by a fixed position in that list.
 */
public class NewBerthMapActivity extends BaseActivity {

    /**
     * Holds the most recently created activity. It is assigned first thing in onCreate, and the
     * no-berth lookups further down call findViewById through it.
     */
    public static NewBerthMapActivity instance;
    /**
     * These no-berth overlay views are static, so they point at the views of whichever activity
     * ran onCreate last.
     */
    public static LinearLayout noBerthFullContainer, noBerthContainer, noBerthButtonsContainer;
    public static TextView noBerthTitle, noBerthDescription, changeDateLabel, sendInquiryLabel;
    public static Button changeDateButton, sendInquiryButton;

    /**
     * berthSlot43 is the B41 container. It comes from a separately inflated layout, not from the
     * activity's content view.
     */
    public LinearLayout berthA1Container, berthA2Container, berthA3Container,
            berthB7Container, berthB8Container, berthB9Container, berthB10Container, berthB11Container, berthB12Container,
            berthB13Container, berthB14Container, berthB15Container, berthB16Container, berthB17Container, berthB18Container,
            berthB19Container, berthB20Container, berthB21Container, berthB22Container, berthB23Container, berthB24Container,
            berthB25Container, berthB26Container, berthB27Container, berthB28Container, berthB29Container, berthB30Container,
            berthB31Container, berthB32Container, berthB33Container, berthB34Container, berthB35Container, berthB36Container,
            berthB37Container, berthB38Container, berthB39Container, berthB40Container, berthSlot43;
    public LinearLayout berthC1Container, berthC2Container, berthC3Container, berthC4Container, berthC5Container, berthC6Container,
            berthC7Container, berthC8Container, berthC9Container, berthC10Container, berthC11Container, berthC12Container,
            berthC13Container, berthC14Container, berthC15Container, berthC16Container, berthC17Container, berthC18Container,
            berthC19Container, berthC20Container, berthC21Container,
            berthC29Container, berthC30Container, berthC31Container, berthC32Container, berthC33Container, berthC34Container,
            berthC35Container, berthC36Container, berthC37Container, berthC38Container, berthC39Container, berthC40Container,
            berthC41Container, berthC42Container, berthC43Container, berthC44Container, berthC45Container, berthC46Container,
            berthC47Container, berthC48Container, berthC49Container, berthC50Container, berthC51Container, berthC52Container,
            berthC53Container, berthC54Container, berthC55Container, berthC56Container, berthC57Container, berthC58Container,
            berthC59Container;

    public TextView berthA1Label, berthA2Label, berthB1Label, berthB2Label, berthB3Label, berthB4Label,
            berthB5Label, berthB6Label, berthB7Label, berthB8Label, berthB9Label, berthB10Label,
            berthB18Label, berthB19Label, berthB20Label, berthB21Label, berthB22Label,
            berthB23Label, berthB24Label, berthB25Label, berthB26Label, berthB27Label, berthB28Label, berthB29Label,
            berthB30Label, berthB31Label, berthB32Label, berthB33Label, berthB34Label, berthB35Label, berthB36Label,
            berthB37Label, berthB38Label, berthB39Label, berthB40Label, berthB41Label;
    public TextView berthC1Label, berthC2Label,
            berthC3Label, berthC4Label, berthC5Label, berthC6Label, berthC7Label, berthC8Label, berthC9Label, berthC10Label, berthC11Label, berthC12Label,
            berthC13Label,
            berthC22Label, berthC23Label, berthC24Label, berthC25Label, berthC26Label, berthC27Label, berthC28Label, berthC29Label, berthC30Label,
            berthC31Label, berthC32Label, berthC33Label, berthC34Label, berthC35Label, berthC36Label, berthC37Label, berthC38Label, berthC39Label,
            berthC40Label, berthC41Label, berthC42Label, berthC43Label, berthC44Label, berthC45Label, berthC46Label, berthC47Label, berthC48Label,
            berthC49Label, berthC50Label, berthC51Label, berthC52Label, berthC53Label, berthC54Label, berthC55Label, berthC56Label, berthC57Label,
            berthC58Label, berthC59Label;
    public TextView berthDetailText;

    public RelativeLayout berthTileLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be set before the no-berth views are looked up, because those lookups go
        // through instance rather than this.
        instance = this;
        // The fullscreen flag is set before setContentView, so the first layout already has no
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The locale is applied before setContentView, so strings inflated from the layout use the
        // language saved under "Lang".
        AppUtils.setLocale(this, "" + AppSessionState.preferences.getString("Lang", ""));

        setContentView(R.layout.activity_new_berth_map);

        AppUtils.setupToolbar(this);

        // Runs before any view is looked up or wired below.
        loadBerths();

        singleBerthFullContainer = (LinearLayout) findViewById(R.id.linear_new_berth_layout_single_berth_full_container);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent and attachToRoot false, so this view is not yet part of the
        // window. It is handed to the pre-draw listener below together with the activity.
        View linearBerthItemLayout = inflater.inflate(R.layout.berth_item_layout, null, false);

        // Layout B41
        berthSlot43 = (LinearLayout) linearBerthItemLayout.findViewById(R.id.linear_new_berth_map_layout_b41_container);
        // The B41 views come from linearBerthItemLayout, not the activity layout, so they are
        // found on that inflated view.
        berthB41Label = (TextView) linearBerthItemLayout.findViewById(R.id.txt_new_berth_map_layout_b41);
        berthB41Label.setTypeface(AppSessionState.titleTypeface);

        // Loading view after layout is loaded
        ViewTreeObserver viewTreeObserver = berthB15Container.getViewTreeObserver();
        // A pre-draw listener runs once views are measured and laid out, just before drawing. Work
        // that needs real sizes or positions belongs in it rather than directly in onCreate.
        viewTreeObserver.addOnPreDrawListener(new NewMapLayoutPreDrawListener(this, linearBerthItemLayout));

        // Every listener below gets this activity, which lets it reach the public berth views and
        // fields.
        backText.setOnClickListener(new BerthMapClearSelectionListener(this));
        berthTileLayout.setOnClickListener(new BerthMapTileClickListener(this));
        bookBerthText.setOnClickListener(new BerthMapStatusClickListener(this));

        berthA1Container.setOnClickListener(new SelectBerthA1Listener(this));

        berthA2Container.setOnClickListener(new NewMapBerthA2Click(this));
        berthA3Container.setOnClickListener(new BerthMapClickA3Listener(this));

        berthB1Container.setOnClickListener(new NewMapBerthB1Click(this));
        berthB2Container.setOnClickListener(new BerthMapClickB2Listener(this));
        berthB3Container.setOnClickListener(new BerthMapClickB3Listener(this));

        // The berthSlot6, berthSlot7 and berthSlot8 containers take the B4, B5 and Slot8
        // listeners.
        berthSlot6.setOnClickListener(new SelectBerthB4Listener(this));
        berthSlot7.setOnClickListener(new SelectBerthB5Listener(this));
        berthSlot8.setOnClickListener(new BerthMapClickSlot8Listener(this));

        berthB7Container.setOnClickListener(new BerthMapClickB7Listener(this));
        berthB8Container.setOnClickListener(new BerthMapClickB8Listener(this));
        berthB9Container.setOnClickListener(new BerthMapClickB9Listener(this));
        berthB10Container.setOnClickListener(new BerthMapClickB10Listener(this));
        berthB11Container.setOnClickListener(new NewMapBerthB11Click(this));
        berthB12Container.setOnClickListener(new NewMapBerthB12Click(this));
        berthB13Container.setOnClickListener(new NewMapBerthB13Click(this));
        berthB14Container.setOnClickListener(new NewMapBerthB14Click(this));
        berthB15Container.setOnClickListener(new NewMapBerthB15Click(this));

        berthB16Container.setOnClickListener(new BerthMapB16ClickListener(this));
        berthB17Container.setOnClickListener(new BerthMapB17ClickListener(this));
        berthB18Container.setOnClickListener(new BerthMapB18ClickListener(this));
        berthB19Container.setOnClickListener(new BerthMapB19ClickListener(this));
        berthB20Container.setOnClickListener(new BerthMapB20ClickListener(this));
        berthB21Container.setOnClickListener(new BerthMapB21ClickListener(this));
        berthB22Container.setOnClickListener(new BerthMapB22ClickListener(this));
        berthB23Container.setOnClickListener(new BerthMapClickB23Listener(this));
        berthB24Container.setOnClickListener(new BerthMapClickB24Listener(this));
        berthB25Container.setOnClickListener(new BerthMapClickB25Listener(this));
        berthB26Container.setOnClickListener(new BerthMapClickB26Listener(this));
        berthB27Container.setOnClickListener(new BerthMapClickB27Listener(this));
        berthB28Container.setOnClickListener(new SelectBerthB28Listener(this));
        berthB29Container.setOnClickListener(new SelectBerthB29Listener(this));
        berthB30Container.setOnClickListener(new BerthMapClickB30Listener(this));
        berthB31Container.setOnClickListener(new BerthMapClickB31Listener(this));
        berthB32Container.setOnClickListener(new BerthMapClickB32Listener(this));
        berthB33Container.setOnClickListener(new BerthMapClickB33Listener(this));
        berthB34Container.setOnClickListener(new NewMapBerthB34Click(this));
        berthB35Container.setOnClickListener(new NewMapBerthB35Click(this));
        berthB36Container.setOnClickListener(new NewMapBerthB36Click(this));
        berthB37Container.setOnClickListener(new NewMapBerthB37Click(this));
        berthB38Container.setOnClickListener(new NewMapBerthB38Click(this));
        berthB39Container.setOnClickListener(new NewMapBerthB39Click(this));
        berthB40Container.setOnClickListener(new BerthMapB40ClickListener(this));

        // berthSlot43 gets its listener while still detached. The listener stays with the view if
        // the view is attached later.
        berthSlot43.setOnClickListener(new BerthMapB41ClickListener(this));

        berthC1Container.setOnClickListener(new BerthMapC1ClickListener(this));
        berthC2Container.setOnClickListener(new BerthMapC2ClickListener(this));
        berthC3Container.setOnClickListener(new BerthMapC3ClickListener(this));
        berthC4Container.setOnClickListener(new BerthMapC4ClickListener(this));
        berthC5Container.setOnClickListener(new BerthMapClickC5Listener(this));
        berthC6Container.setOnClickListener(new BerthMapClickC6Listener(this));
        berthC7Container.setOnClickListener(new BerthMapClickC7Listener(this));
        berthC8Container.setOnClickListener(new BerthMapClickC8Listener(this));
        berthC9Container.setOnClickListener(new BerthMapClickC9Listener(this));
        berthC10Container.setOnClickListener(new BerthMapClickC10Listener(this));
        berthC11Container.setOnClickListener(new SelectBerthC11Listener(this));
        berthC12Container.setOnClickListener(new BerthMapClickC12Listener(this));
        berthC13Container.setOnClickListener(new BerthMapClickC13Listener(this));
        berthC14Container.setOnClickListener(new BerthMapClickC14Listener(this));
        berthC15Container.setOnClickListener(new BerthMapClickC15Listener(this));
        berthC16Container.setOnClickListener(new BerthMapClickC16Listener(this));
        berthC17Container.setOnClickListener(new NewMapBerthC17Click(this));
        berthC18Container.setOnClickListener(new NewMapBerthC18Click(this));
        berthC19Container.setOnClickListener(new NewMapBerthC19Click(this));
        berthC20Container.setOnClickListener(new NewMapBerthC20Click(this));
        berthC21Container.setOnClickListener(new NewMapBerthC21Click(this));
        berthC22Container.setOnClickListener(new BerthMapC22ClickListener(this));
        berthC23Container.setOnClickListener(new BerthMapC23ClickListener(this));
        berthC24Container.setOnClickListener(new BerthMapC24ClickListener(this));
        // setOnClickListener keeps only one listener. On berthC25Container the
        // BerthMapC25ClickListener set next is the one that stays.
        berthC25Container.setOnClickListener(new BerthMapC24bClickListener(this));
        berthC25Container.setOnClickListener(new BerthMapC25ClickListener(this));
        berthC26Container.setOnClickListener(new BerthMapC26ClickListener(this));
        berthC27Container.setOnClickListener(new BerthMapClickC27Listener(this));
        berthC28Container.setOnClickListener(new BerthMapClickC28Listener(this));
        berthC29Container.setOnClickListener(new BerthMapClickC29Listener(this));
        berthC30Container.setOnClickListener(new BerthMapClickC30Listener(this));
        berthC31Container.setOnClickListener(new BerthMapClickC31Listener(this));
        berthC32Container.setOnClickListener(new BerthMapClickC32Listener(this));
        berthC33Container.setOnClickListener(new SelectBerthC33Listener(this));
        berthC34Container.setOnClickListener(new SelectBerthC34Listener(this));
        berthC35Container.setOnClickListener(new BerthMapClickC35Listener(this));
        berthC36Container.setOnClickListener(new BerthMapClickC36Listener(this));
        berthC37Container.setOnClickListener(new BerthMapClickC37Listener(this));
        berthC38Container.setOnClickListener(new BerthMapClickC38Listener(this));
        berthC39Container.setOnClickListener(new BerthMapClickC39Listener(this));
        berthC40Container.setOnClickListener(new NewMapBerthC40Click(this));
        berthC41Container.setOnClickListener(new NewMapBerthC41Click(this));
        berthC42Container.setOnClickListener(new NewMapBerthC42Click(this));
        berthC43Container.setOnClickListener(new NewMapBerthC43Click(this));
        berthC44Container.setOnClickListener(new NewMapBerthC44Click(this));
        berthC45Container.setOnClickListener(new BerthMapC45ClickListener(this));
        berthC46Container.setOnClickListener(new BerthMapC46ClickListener(this));
        berthC47Container.setOnClickListener(new BerthMapC47ClickListener(this));
        berthC48Container.setOnClickListener(new BerthMapC48ClickListener(this));
        berthC49Container.setOnClickListener(new BerthMapC49ClickListener(this));
        berthC50Container.setOnClickListener(new BerthMapC50ClickListener(this));
        berthC51Container.setOnClickListener(new BerthMapC51ClickListener(this));
        berthC52Container.setOnClickListener(new BerthMapC52ClickListener(this));
        berthC53Container.setOnClickListener(new BerthMapC53ClickListener(this));
        berthC54Container.setOnClickListener(new BerthMapC54ClickListener(this));
        berthC55Container.setOnClickListener(new BerthMapC55ClickListener(this));
        berthC56Container.setOnClickListener(new BerthMapC56ClickListener(this));
        berthC57Container.setOnClickListener(new BerthMapC57ClickListener(this));
        berthC58Container.setOnClickListener(new BerthMapClickC58Listener(this));
        berthC59Container.setOnClickListener(new BerthMapClickC59Listener(this));

        // Runs before the labels and selection flags below are filled in.
        showBerthDetails(-1, false);


        // These indexes bind each label to a fixed position in AppSessionState.berths, so that
        // list must hold at least 103 entries in map order or get() throws. Row A uses indexes
        // 0–2. Row B uses index n + 2 for Bn, so B1 → 3 and B41 → 43. Row C uses index n + 43 for
        // Cn, so C1 → 44 and C59 → 102. Inserting, removing or reordering berths in the list
        // shifts every label after that point.
        berthA1Label.setText(AppSessionState.berths.get(0).name);
        berthA2Label.setText(AppSessionState.berths.get(1).name);
        berthA3Label.setText(AppSessionState.berths.get(2).name);
        berthB1Label.setText(AppSessionState.berths.get(3).name);
        berthB2Label.setText(AppSessionState.berths.get(4).name);
        berthB3Label.setText(AppSessionState.berths.get(5).name);
        berthB4Label.setText(AppSessionState.berths.get(6).name);
        berthB5Label.setText(AppSessionState.berths.get(7).name);
        berthB6Label.setText(AppSessionState.berths.get(8).name);
        berthB7Label.setText(AppSessionState.berths.get(9).name);
        berthB8Label.setText(AppSessionState.berths.get(10).name);
        berthB9Label.setText(AppSessionState.berths.get(11).name);
        berthB10Label.setText(AppSessionState.berths.get(12).name);
        berthB11Label.setText(AppSessionState.berths.get(13).name);
        berthB12Label.setText(AppSessionState.berths.get(14).name);
        berthB13Label.setText(AppSessionState.berths.get(15).name);
        berthB14Label.setText(AppSessionState.berths.get(16).name);
        berthB15Label.setText(AppSessionState.berths.get(17).name);

        // B16 → 18, following the n + 2 rule.
        berthB16Label.setText(AppSessionState.berths.get(18).name);
        berthB17Label.setText(AppSessionState.berths.get(19).name);
        berthB18Label.setText(AppSessionState.berths.get(20).name);
        berthB19Label.setText(AppSessionState.berths.get(21).name);
        berthB20Label.setText(AppSessionState.berths.get(22).name);
        berthB21Label.setText(AppSessionState.berths.get(23).name);
        berthB22Label.setText(AppSessionState.berths.get(24).name);
        berthB23Label.setText(AppSessionState.berths.get(25).name);
        berthB24Label.setText(AppSessionState.berths.get(26).name);
        berthB25Label.setText(AppSessionState.berths.get(27).name);
        berthB26Label.setText(AppSessionState.berths.get(28).name);
        berthB27Label.setText(AppSessionState.berths.get(29).name);
        berthB28Label.setText(AppSessionState.berths.get(30).name);
        berthB29Label.setText(AppSessionState.berths.get(31).name);
        berthB30Label.setText(AppSessionState.berths.get(32).name);
        berthB31Label.setText(AppSessionState.berths.get(33).name);
        berthB32Label.setText(AppSessionState.berths.get(34).name);
        berthB33Label.setText(AppSessionState.berths.get(35).name);
        berthB34Label.setText(AppSessionState.berths.get(36).name);
        berthB35Label.setText(AppSessionState.berths.get(37).name);
        berthB36Label.setText(AppSessionState.berths.get(38).name);
        berthB37Label.setText(AppSessionState.berths.get(39).name);
        berthB38Label.setText(AppSessionState.berths.get(40).name);
        berthB39Label.setText(AppSessionState.berths.get(41).name);
        berthB40Label.setText(AppSessionState.berths.get(42).name);
        // B41's label lives in the separately inflated layout, but it still takes the next list
        // position (43).
        berthB41Label.setText(AppSessionState.berths.get(43).name);


        // Row C starts right after B41, at index 44.
        berthC1Label.setText(AppSessionState.berths.get(44).name);
        berthC2Label.setText(AppSessionState.berths.get(45).name);
        berthC3Label.setText(AppSessionState.berths.get(46).name);
        berthC4Label.setText(AppSessionState.berths.get(47).name);
        berthC5Label.setText(AppSessionState.berths.get(48).name);
        berthC6Label.setText(AppSessionState.berths.get(49).name);
        berthC7Label.setText(AppSessionState.berths.get(50).name);
        berthC8Label.setText(AppSessionState.berths.get(51).name);
        berthC9Label.setText(AppSessionState.berths.get(52).name);
        berthC10Label.setText(AppSessionState.berths.get(53).name);
        berthC11Label.setText(AppSessionState.berths.get(54).name);
        berthC12Label.setText(AppSessionState.berths.get(55).name);
        berthC13Label.setText(AppSessionState.berths.get(56).name);
        berthC14Label.setText(AppSessionState.berths.get(57).name);
        berthC15Label.setText(AppSessionState.berths.get(58).name);
        berthC16Label.setText(AppSessionState.berths.get(59).name);
        berthC17Label.setText(AppSessionState.berths.get(60).name);
        berthC18Label.setText(AppSessionState.berths.get(61).name);
        berthC19Label.setText(AppSessionState.berths.get(62).name);
        berthC20Label.setText(AppSessionState.berths.get(63).name);
        berthC21Label.setText(AppSessionState.berths.get(64).name);
        berthC22Label.setText(AppSessionState.berths.get(65).name);
        berthC23Label.setText(AppSessionState.berths.get(66).name);
        berthC24Label.setText(AppSessionState.berths.get(67).name);
        berthC25Label.setText(AppSessionState.berths.get(68).name);
        berthC26Label.setText(AppSessionState.berths.get(69).name);
        berthC27Label.setText(AppSessionState.berths.get(70).name);
        berthC28Label.setText(AppSessionState.berths.get(71).name);
        berthC29Label.setText(AppSessionState.berths.get(72).name);
        berthC30Label.setText(AppSessionState.berths.get(73).name);
        berthC31Label.setText(AppSessionState.berths.get(74).name);
        berthC32Label.setText(AppSessionState.berths.get(75).name);
        berthC33Label.setText(AppSessionState.berths.get(76).name);
        berthC34Label.setText(AppSessionState.berths.get(77).name);
        berthC35Label.setText(AppSessionState.berths.get(78).name);
        berthC36Label.setText(AppSessionState.berths.get(79).name);
        berthC37Label.setText(AppSessionState.berths.get(80).name);
        berthC38Label.setText(AppSessionState.berths.get(81).name);
        berthC39Label.setText(AppSessionState.berths.get(82).name);
        berthC40Label.setText(AppSessionState.berths.get(83).name);
        berthC41Label.setText(AppSessionState.berths.get(84).name);
        berthC42Label.setText(AppSessionState.berths.get(85).name);
        berthC43Label.setText(AppSessionState.berths.get(86).name);
        berthC44Label.setText(AppSessionState.berths.get(87).name);
        berthC45Label.setText(AppSessionState.berths.get(88).name);
        berthC46Label.setText(AppSessionState.berths.get(89).name);
        berthC47Label.setText(AppSessionState.berths.get(90).name);
        berthC48Label.setText(AppSessionState.berths.get(91).name);
        berthC49Label.setText(AppSessionState.berths.get(92).name);
        berthC50Label.setText(AppSessionState.berths.get(93).name);
        berthC51Label.setText(AppSessionState.berths.get(94).name);
        berthC52Label.setText(AppSessionState.berths.get(95).name);
        berthC53Label.setText(AppSessionState.berths.get(96).name);
        berthC54Label.setText(AppSessionState.berths.get(97).name);
        berthC55Label.setText(AppSessionState.berths.get(98).name);
        berthC56Label.setText(AppSessionState.berths.get(99).name);
        berthC57Label.setText(AppSessionState.berths.get(100).name);
        berthC58Label.setText(AppSessionState.berths.get(101).name);
        berthC59Label.setText(AppSessionState.berths.get(102).name);


        // Copies selection, status and category from the session data onto the master berth list,
        // matched by name. In group mode every berth of every group is marked. Otherwise every
        // entry of availableBerths is marked. Berths not named in either source keep whatever
        // selected, status and category they already had.
        if (AppSessionState.useGroups)
            for (int j = 0; j < AppSessionState.berthGroups.size(); j++) {
                for (int k = 0; k < AppSessionState.berthGroups.get(j).berths.size(); k++) {
                    // The result of indexOfBerth is used directly as a list index, so every group
                    // berth name must match an entry in AppSessionState.berths.
                    int indexed = indexOfBerth(AppSessionState.berthGroups.get(j).berths.get(k).name);
                    // The Berth object in the master list is changed in place. The set() below
                    // stores the same reference back at the same index.
                    Berth single = AppSessionState.berths.get(indexed);
                    single.selected = true;
                    single.status = AppSessionState.berthGroups.get(j).berths.get(k).status;
                    single.category = AppSessionState.berthGroups.get(j).berths.get(k).category;
                    AppSessionState.berths.set(indexed, single);
                }
            }
        else
            for (int j = 0; j < AppSessionState.availableBerths.size(); j++) {
                // Logs every available berth name at error level each time the screen opens.
                Log.e("avalable name", AppSessionState.availableBerths.get(j).name + "");
                // As in group mode, each available berth name must exist in
                // AppSessionState.berths, because the returned index goes straight to get().
                int indexed = indexOfBerth(AppSessionState.availableBerths.get(j).name);
                Berth single = AppSessionState.berths.get(indexed);
                single.selected = true;
                single.status = AppSessionState.availableBerths.get(j).status;
                single.category = AppSessionState.availableBerths.get(j).category;
                AppSessionState.berths.set(indexed, single);

            }

        // Called after the merge so the drawn backgrounds match the selection and status just
        // copied in.
        refreshBerthBackgrounds();

        // The no-berth views are part of the activity layout and are stored in static fields.
        noBerthFullContainer = (LinearLayout) instance.findViewById(R.id.linear_no_map_berth_found_layout_full_container);
        noBerthContainer = (LinearLayout) instance.findViewById(R.id.linear_no_map_berth_found_layout_container);
        ImageView noBerthIcon = (ImageView) instance.findViewById(R.id.img_no_map_berth_found_layout_icon);
        noBerthTitle = (TextView) instance.findViewById(R.id.txt_no_map_berth_found_layout_title);
        noBerthDescription = (TextView) instance.findViewById(R.id.txt_no_map_berth_found_layout_desc);
        noBerthButtonsContainer = (LinearLayout) instance.findViewById(R.id.linear_no_map_berth_found_layout_btns_full_container);
        RelativeLayout changeDateContainer = (RelativeLayout) instance.findViewById(R.id.linear_no_map_berth_found_layout_change_date_container);
        changeDateLabel = (TextView) instance.findViewById(R.id.txt_no_map_berth_found_layout_change_date);
        changeDateButton = (Button) instance.findViewById(R.id.btn_no_map_berth_found_layout_change_date);
        RelativeLayout sendInquiryContainer = (RelativeLayout) instance.findViewById(R.id.linear_no_map_berth_found_layout_send_inquiry_container);
        sendInquiryLabel = (TextView) instance.findViewById(R.id.txt_no_map_berth_found_layout_send_inquiry);
        sendInquiryButton = (Button) instance.findViewById(R.id.btn_no_map_berth_found_layout_send_inquiry);

        noBerthTitle.setTypeface(AppSessionState.titleTypeface);
        noBerthDescription.setTypeface(AppSessionState.bodyTypeface);
        changeDateLabel.setTypeface(AppSessionState.bodyTypeface);
        sendInquiryLabel.setTypeface(AppSessionState.bodyTypeface);

        // Starting state of the overlay. The outer container is visible, its message is invisible
        // but still takes its space, and the buttons are removed from layout. Only the fade below
        // ever makes the message appear from onCreate.
        noBerthFullContainer.setVisibility(View.VISIBLE);
        noBerthContainer.setVisibility(View.INVISIBLE);
        noBerthButtonsContainer.setVisibility(View.GONE);
        // These two listeners get no activity reference, unlike the berth listeners.
        changeDateButton.setOnClickListener(new BerthReservationResetListener());
        sendInquiryButton.setOnClickListener(new BerthMapDelayedRefreshListener());

        // if berths not available
        try {
            // The fade runs only when both sources are null or empty: no available berths and no
            // berth groups. If either one has an entry, the message stays invisible.
            if (AppSessionState.availableBerths == null || AppSessionState.availableBerths.size() == 0) {
                if (AppSessionState.berthGroups == null || AppSessionState.berthGroups.size() == 0) {
                    // Worked timing: the 2000 ms start offset plus the 400 ms duration means the
                    // message is fully opaque about 2.4 s after the animation starts.
                    Animation fadeAnimation = new AlphaAnimation(0, 1); //fade in from invisible to visible
                    fadeAnimation.setInterpolator(new DecelerateInterpolator()); //effect to slowdown to the end
                    fadeAnimation.setStartOffset(2000); //start time in millis
                    fadeAnimation.setDuration(400); //set duration in millis
                    // Any follow-up once the fade ends is left to this listener.
                    fadeAnimation.setAnimationListener(new BerthMapAnimationListener());
                    // The animation only changes how the view is drawn. The view's visibility
                    // stays INVISIBLE unless something else, such as the animation listener,
                    // changes it.
                    noBerthContainer.startAnimation(fadeAnimation);
                }
            }
        } catch (Exception e) {

        }
    }

}
