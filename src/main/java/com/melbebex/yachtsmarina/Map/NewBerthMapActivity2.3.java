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
import app.action.AppSessionState;
import app.action.AppUtils;
import base.BaseActivity;
import berth.Berth;
import com.melbebex.yachtsmarina.R;

import app.berth.listeners.NewMap2LayoutPreDrawListener;
import app.berth.listeners.BerthMap2ClearSelectionListener;
import app.berth.listeners.NewMap2ActionClick;
import app.berth.listeners.BerthMap2ClickUListener;
import listeners.BerthMap2ClickA1Listener;
import app.berth.listeners.BerthMap2A2ClickListener;
import app.berth.listeners.SelectBerthA3Listener;
import app.berth.listeners.NewMap2BerthA4Click;
import app.berth.listeners.BerthMap2ClickA5Listener;
import listeners.BerthMap2ClickSlot99Listener;
import listeners.BerthMap2ClickB2Listener;
import listeners.BerthMap2ClickB3Listener;
import listeners.BerthMap2ClickB4Listener;
import listeners.BerthMap2ClickB5Listener;
import app.berth.listeners.NewMap2BerthB6Click;
import app.berth.listeners.NewMap2BerthB7Click;
import app.berth.listeners.NewMap2BerthB8Click;
import app.berth.listeners.NewMap2BerthB9Click;
import app.berth.listeners.NewMap2BerthB10Click;
import app.berth.listeners.BerthMap2B11ClickListener;
import app.berth.listeners.BerthMap2B12ClickListener;
import app.berth.listeners.BerthMap2B13ClickListener;
import app.berth.listeners.BerthMap2B14ClickListener;
import app.berth.listeners.BerthMap2B15ClickListener;
import app.berth.listeners.BerthMap2B17ClickListener;
import app.berth.listeners.BerthMap2ClickB18Listener;
import app.berth.listeners.BerthMap2ClickB19Listener;
import app.berth.listeners.BerthMap2ClickB20Listener;
import app.berth.listeners.BerthMap2ClickB21Listener;
import app.berth.listeners.BerthMap2ClickB22Listener;
import app.berth.listeners.SelectBerthB23Listener;
import app.berth.listeners.SelectBerthB24Listener;
import app.berth.listeners.SelectBerthB25Listener;
import listeners.BerthMap2ClickB26Listener;
import listeners.BerthMap2ClickB27Listener;
import listeners.BerthMap2ClickB28Listener;
import listeners.BerthMap2ClickB29Listener;
import listeners.BerthMap2ClickB30Listener;
import app.berth.listeners.NewMap2BerthB31Click;
import app.berth.listeners.NewMap2BerthB32Click;
import app.berth.listeners.NewMap2BerthB33Click;
import app.berth.listeners.NewMap2BerthB34Click;
import app.berth.listeners.NewMap2BerthB35Click;
import app.berth.listeners.BerthMap2B36ClickListener;
import app.berth.listeners.BerthMap2B37ClickListener;
import app.berth.listeners.BerthMap2B38ClickListener;
import app.berth.listeners.BerthMap2B39ClickListener;
import app.berth.listeners.BerthMap2B40ClickListener;
import app.berth.listeners.BerthMap2B41ClickListener;
import app.berth.listeners.BerthMap2ClickC1Listener;
import app.berth.listeners.BerthMap2ClickC2Listener;
import app.berth.listeners.BerthMap2ClickC3Listener;
import app.berth.listeners.BerthMap2ClickC4Listener;
import app.berth.listeners.BerthMap2ClickC5Listener;
import app.berth.listeners.SelectBerthC6Listener;
import app.berth.listeners.SelectBerthC7Listener;
import app.berth.listeners.SelectBerthC8Listener;
import listeners.BerthMap2ClickC9Listener;
import listeners.BerthMap2ClickC10Listener;
import listeners.BerthMap2ClickC11Listener;
import listeners.BerthMap2ClickC12Listener;
import app.berth.listeners.NewMap2BerthC13Click;
import app.berth.listeners.NewMap2BerthC14Click;
import app.berth.listeners.NewMap2BerthC15Click;
import app.berth.listeners.NewMap2BerthC16Click;
import app.berth.listeners.NewMap2BerthC17Click;
import app.berth.listeners.NewMap2BerthC18Click;
import app.berth.listeners.BerthMap2C19ClickListener;
import app.berth.listeners.BerthMap2C20ClickListener;
import app.berth.listeners.BerthMap2C21ClickListener;
import app.berth.listeners.BerthMap2C22ClickListener;
import app.berth.listeners.BerthMap2C23ClickListener;
import app.berth.listeners.BerthMap2ClickC24Listener;
import app.berth.listeners.BerthMap2ClickC24RepeatListener;
import app.berth.listeners.BerthMap2ClickC25Listener;
import app.berth.listeners.BerthMap2ClickC26Listener;
import app.berth.listeners.BerthMap2ClickC27Listener;
import app.berth.listeners.BerthMap2ClickC28Listener;
import app.berth.listeners.SelectBerthC29Listener;
import app.berth.listeners.SelectBerthC30Listener;
import listeners.BerthMap2ClickC31Listener;
import listeners.BerthMap2ClickC32Listener;
import listeners.BerthMap2ClickC33Listener;
import listeners.BerthMap2ClickC34Listener;
import listeners.BerthMap2ClickC35Listener;
import app.berth.listeners.NewMap2BerthC36Click;
import app.berth.listeners.NewMap2BerthC37Click;
import app.berth.listeners.NewMap2BerthC38Click;
import app.berth.listeners.NewMap2BerthC39Click;
import app.berth.listeners.NewMap2BerthC40Click;
import app.berth.listeners.BerthMap2C41ClickListener;
import app.berth.listeners.BerthMap2C42ClickListener;
import app.berth.listeners.BerthMap2C43ClickListener;
import app.berth.listeners.BerthMap2C44ClickListener;
import app.berth.listeners.BerthMap2C45ClickListener;
import app.berth.listeners.BerthMap2C46ClickListener;
import app.berth.listeners.BerthMap2ClickC47Listener;
import app.berth.listeners.BerthMap2ClickC48Listener;
import app.berth.listeners.BerthMap2ClickC49Listener;
import app.berth.listeners.BerthMap2ClickC50Listener;
import app.berth.listeners.BerthMap2ClickC51Listener;
import app.berth.listeners.BerthMap2ClickC52Listener;
import app.berth.listeners.BerthMap2ClickC53Listener;
import app.berth.listeners.BerthDetailsClickListener;
import app.berth.listeners.BookingInquiryClickListener;
import app.berth.listeners.BerthMap2AnimationListener;

/**
 * Map screen with one view per berth. Each view is labelled from a fixed position in
 * AppSessionState.berths and gets its own click listener. Berths that came back from the search
 * are then marked as booked and the backgrounds are applied.
 */
public class NewBerthMapActivity2 extends BaseActivity {
    /**
     * Set at the start of every onCreate. A newer instance of this screen replaces the reference
     * held by an older one.
     */
    public static NewBerthMapActivity2 instance;
    /**
     * These static views are looked up again on each onCreate. Their listeners are built without
     * an activity reference, so this screen's views are reached through these fields.
     */
    public static LinearLayout overlayLayout;
    public static LinearLayout detailLayout;
    public static TextView noBerthTitle;
    public static TextView noBerthDesc;
    public static LinearLayout footerLayout;
    public static TextView changeDateText;
    public static Button changeDateButton;
    public static TextView sendInquiryText;
    public static Button sendInquiryButton;
    /**
     * Public so that code holding the activity reference, such as the listener classes built
     * below, can reach the berth views directly.
     */
    public LinearLayout berthA1Container;
    public LinearLayout berthA2Container;
    public LinearLayout berthA3Container;
    public LinearLayout berthB10Container;
    public LinearLayout berthB11Container;
    public LinearLayout berthB12Container;
    public LinearLayout berthB13Container;
    public LinearLayout berthB14Container;
    public LinearLayout berthB15Container;
    public LinearLayout berthB17Container;
    public LinearLayout berthB18Container;
    public LinearLayout berthB19Container;
    public LinearLayout berthB20Container;
    public LinearLayout berthB21Container;
    public LinearLayout berthB22Container;
    public LinearLayout berthB23Container;
    public LinearLayout berthB24Container;
    public LinearLayout berthB25Container;
    public LinearLayout berthB26Container;
    public LinearLayout berthB27Container;
    public LinearLayout berthB28Container;
    public LinearLayout berthB29Container;
    public LinearLayout berthB2Container;
    public LinearLayout berthB30Container;
    public LinearLayout berthB31Container;
    public LinearLayout berthB32Container;
    public LinearLayout berthB33Container;
    public LinearLayout berthB34Container;
    public LinearLayout berthB35Container;
    public LinearLayout berthB36Container;
    public LinearLayout berthB37Container;
    public LinearLayout berthB38Container;
    public LinearLayout berthB39Container;
    public LinearLayout berthB3Container;
    public LinearLayout berthB40Container;
    public LinearLayout berthB41Container;
    public LinearLayout berthB4Container;
    public LinearLayout berthB5Container;
    public LinearLayout berthB6Container;
    public LinearLayout berthB7Container;
    public LinearLayout berthB8Container;
    public LinearLayout berthB9Container;
    public LinearLayout berthC10Container;
    public LinearLayout berthC11Container;
    public LinearLayout berthC12Container;
    public LinearLayout berthC13Container;
    public LinearLayout berthC14Container;
    public LinearLayout berthC15Container;
    public LinearLayout berthC16Container;
    public LinearLayout berthC17Container;
    public LinearLayout berthC1Container;
    public LinearLayout berthC27Container;
    public LinearLayout berthC28Container;
    public LinearLayout berthC29Container;
    public LinearLayout berthC2Container;
    public LinearLayout berthC30Container;
    public LinearLayout berthC31Container;
    public LinearLayout berthC32Container;
    public LinearLayout berthC33Container;
    public LinearLayout berthC34Container;
    public LinearLayout berthC35Container;
    public LinearLayout berthC36Container;
    public LinearLayout berthC37Container;
    public LinearLayout berthC38Container;
    public LinearLayout berthC39Container;
    public LinearLayout berthC3Container;
    public LinearLayout berthC40Container;
    public LinearLayout berthC41Container;
    public LinearLayout berthC42Container;
    public LinearLayout berthC43Container;
    public LinearLayout berthC44Container;
    public LinearLayout berthC45Container;
    public LinearLayout berthC46Container;
    public LinearLayout berthC47Container;
    public LinearLayout berthC48Container;
    public LinearLayout berthC49Container;
    public LinearLayout berthC4Container;
    public LinearLayout berthC51Container;
    public LinearLayout berthC52Container;
    public LinearLayout berthC5Container;
    public LinearLayout berthC6Container;
    public LinearLayout berthC7Container;
    public LinearLayout berthC8Container;
    public LinearLayout berthC9Container;
    /**
     * The N in a berthSlotN name is the position in AppSessionState.berths that the slot belongs
     * to. For example, berthSlot95 is labelled from index 95, and berthSlot61 matches index 61,
     * whose label is berthC18Label and whose listener is the C18 one.
     */
    public LinearLayout berthSlot61;
    public LinearLayout berthSlot62;
    public LinearLayout berthSlot63;
    public LinearLayout berthSlot95;
    public LinearLayout berthSlot96;
    public LinearLayout berthSlot97;
    public LinearLayout berthSlot98;
    public LinearLayout berthSlot99;
    /**
     * Assigned from the activity layout during onCreate.
     */
    public LinearLayout singleBerthFullContainer2;

    public RelativeLayout bookYoutBerthLayout;

    public TextView bookYoutBerthLabel;
    public TextView backLabel;
    public TextView berthA1Label;
    public TextView berthB15Label;
    public TextView berthB17Label;
    public TextView berthB18Label;
    public TextView berthB19Label;
    public TextView berthB20Label;
    public TextView berthB21Label;
    public TextView berthB22Label;
    public TextView berthB23Label;
    public TextView berthB24Label;
    public TextView berthB25Label;
    public TextView berthB26Label;
    public TextView berthB27Label;
    public TextView berthB28Label;
    public TextView berthB29Label;
    public TextView berthB2Label;
    public TextView berthB30Label;
    public TextView berthB31Label;
    public TextView berthB32Label;
    public TextView berthB33Label;
    public TextView berthB34Label;
    public TextView berthB35Label;
    public TextView berthB36Label;
    public TextView berthB37Label;
    public TextView berthB38Label;
    public TextView berthB39Label;
    public TextView berthB3Label;
    public TextView berthB40Label;
    public TextView berthB41Label;
    public TextView berthB4Label;
    public TextView berthB5Label;
    public TextView berthB6Label;
    public TextView berthB7Label;
    public TextView berthB8Label;
    public TextView berthB9Label;
    public TextView berthC10Label;
    public TextView berthC11Label;
    public TextView berthC12Label;
    public TextView berthC13Label;
    public TextView berthC14Label;
    public TextView berthC15Label;
    public TextView berthC16Label;
    public TextView berthC17Label;
    public TextView berthC18Label;
    public TextView berthC19Label;
    public TextView berthC1Label;
    public TextView berthC26Label;
    public TextView berthC27Label;
    public TextView berthC28Label;
    public TextView berthC29Label;
    public TextView berthC2Label;
    public TextView berthC30Label;
    public TextView berthC31Label;
    public TextView berthC32Label;
    public TextView berthC33Label;
    public TextView berthC34Label;
    public TextView berthC35Label;
    public TextView berthC36Label;
    public TextView berthC37Label;
    public TextView berthC38Label;
    public TextView berthC39Label;
    public TextView berthC3Label;
    public TextView berthC40Label;
    public TextView berthC41Label;
    public TextView berthC42Label;
    public TextView berthC43Label;
    public TextView berthC44Label;
    public TextView berthC45Label;
    public TextView berthC46Label;
    public TextView berthC47Label;
    public TextView berthC48Label;
    public TextView berthC49Label;
    public TextView berthC4Label;
    public TextView berthC51Label;
    public TextView berthC52Label;
    public TextView berthC53Label;
    public TextView berthC5Label;
    public TextView berthC6Label;
    public TextView berthC7Label;
    public TextView berthC8Label;
    public TextView berthC9Label;
    public TextView berthSlot95Label;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned first so that anything reached later in onCreate through the static reference
        // already sees this activity.
        instance = NewBerthMapActivity2.this;

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The language is applied before setContentView so that strings in the inflated layout
        // resolve in the chosen locale. When no "Lang" preference is stored, an empty string is
        // passed.
        AppUtils.setLanguage(NewBerthMapActivity2.this, "" + AppSessionState.preferences.getString("Lang", ""));


        setContentView(R.layout.activity_new_berth_map2);
        // Runs after setContentView, once the content view is in place.
        AppUtils.initScreen(NewBerthMapActivity2.this);

        // Must run before any berth container or label field is used below, since the listener
        // wiring and setText calls dereference them straight away.
        initBerthLayouts();

        LinearLayout berthMapFullContainer1 = (LinearLayout) findViewById(R.id.linear_new_berth_layout_single_berth_full_container);


        singleBerthFullContainer2 = (LinearLayout) findViewById(R.id.linear_new_berth_layout_single_berth_full_container2);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent, so this view is not attached to the screen here and the
        // layout params on its XML root are not applied. It is handed to the pre-draw listener
        // below.
        View berthMapC50Layout = inflater.inflate(R.layout.berth_item_layout2, null, false);
        // This container and the label below come from the detached view, not the activity layout.
        // They can be configured now, before that view is placed anywhere.
        berthSlot96 = (LinearLayout) berthMapC50Layout.findViewById(R.id.linear_new_berth_map_layout_c53_container);
        berthC53Label = berthMapC50Layout.findViewById(R.id.txt_new_berth_map_layout_c53);
        berthC53Label.setTypeface(AppSessionState.titleFont);

        // A pre-draw listener fires before every frame of this view tree until it is removed from
        // the observer. The listener is given the detached view inflated above.
        ViewTreeObserver observer = berthC27Container.getViewTreeObserver();
        observer.addOnPreDrawListener(new NewMap2LayoutPreDrawListener(NewBerthMapActivity2.this, berthMapC50Layout));

        backLabel.setOnClickListener(new BerthMap2ClearSelectionListener(NewBerthMapActivity2.this));

        bookYoutBerthLayout.setOnClickListener(new NewMap2ActionClick(NewBerthMapActivity2.this));

        bookYoutBerthLabel.setOnClickListener(new BerthMap2ClickUListener(NewBerthMapActivity2.this));

        // One listener per berth, each given this activity. The listener's suffix names the berth
        // label, not always the field. For example, berthSlot97 and berthSlot98 get the A4 and A5
        // listeners, matching the labels filled from indexes 97 and 98.
        berthA1Container.setOnClickListener(new BerthMap2ClickA1Listener(NewBerthMapActivity2.this));
        berthA2Container.setOnClickListener(new BerthMap2A2ClickListener(NewBerthMapActivity2.this));
        berthA3Container.setOnClickListener(new SelectBerthA3Listener(NewBerthMapActivity2.this));
        berthSlot97.setOnClickListener(new NewMap2BerthA4Click(NewBerthMapActivity2.this));
        berthSlot98.setOnClickListener(new BerthMap2ClickA5Listener(NewBerthMapActivity2.this));
        berthSlot99.setOnClickListener(new BerthMap2ClickSlot99Listener(NewBerthMapActivity2.this));

        berthB2Container.setOnClickListener(new BerthMap2ClickB2Listener(NewBerthMapActivity2.this));
        berthB3Container.setOnClickListener(new BerthMap2ClickB3Listener(NewBerthMapActivity2.this));
        berthB4Container.setOnClickListener(new BerthMap2ClickB4Listener(NewBerthMapActivity2.this));
        berthB5Container.setOnClickListener(new BerthMap2ClickB5Listener(NewBerthMapActivity2.this));
        berthB6Container.setOnClickListener(new NewMap2BerthB6Click(NewBerthMapActivity2.this));
        berthB7Container.setOnClickListener(new NewMap2BerthB7Click(NewBerthMapActivity2.this));
        berthB8Container.setOnClickListener(new NewMap2BerthB8Click(NewBerthMapActivity2.this));
        berthB9Container.setOnClickListener(new NewMap2BerthB9Click(NewBerthMapActivity2.this));
        berthB10Container.setOnClickListener(new NewMap2BerthB10Click(NewBerthMapActivity2.this));
        berthB11Container.setOnClickListener(new BerthMap2B11ClickListener(NewBerthMapActivity2.this));
        berthB12Container.setOnClickListener(new BerthMap2B12ClickListener(NewBerthMapActivity2.this));
        berthB13Container.setOnClickListener(new BerthMap2B13ClickListener(NewBerthMapActivity2.this));
        berthB14Container.setOnClickListener(new BerthMap2B14ClickListener(NewBerthMapActivity2.this));
        berthB15Container.setOnClickListener(new BerthMap2B15ClickListener(NewBerthMapActivity2.this));
        berthB17Container.setOnClickListener(new BerthMap2B17ClickListener(NewBerthMapActivity2.this));
        berthB18Container.setOnClickListener(new BerthMap2ClickB18Listener(NewBerthMapActivity2.this));
        berthB19Container.setOnClickListener(new BerthMap2ClickB19Listener(NewBerthMapActivity2.this));
        berthB20Container.setOnClickListener(new BerthMap2ClickB20Listener(NewBerthMapActivity2.this));
        berthB21Container.setOnClickListener(new BerthMap2ClickB21Listener(NewBerthMapActivity2.this));
        berthB22Container.setOnClickListener(new BerthMap2ClickB22Listener(NewBerthMapActivity2.this));
        berthB23Container.setOnClickListener(new SelectBerthB23Listener(NewBerthMapActivity2.this));
        berthB24Container.setOnClickListener(new SelectBerthB24Listener(NewBerthMapActivity2.this));
        berthB25Container.setOnClickListener(new SelectBerthB25Listener(NewBerthMapActivity2.this));
        berthB26Container.setOnClickListener(new BerthMap2ClickB26Listener(NewBerthMapActivity2.this));
        berthB27Container.setOnClickListener(new BerthMap2ClickB27Listener(NewBerthMapActivity2.this));
        berthB28Container.setOnClickListener(new BerthMap2ClickB28Listener(NewBerthMapActivity2.this));
        berthB29Container.setOnClickListener(new BerthMap2ClickB29Listener(NewBerthMapActivity2.this));
        berthB30Container.setOnClickListener(new BerthMap2ClickB30Listener(NewBerthMapActivity2.this));
        berthB31Container.setOnClickListener(new NewMap2BerthB31Click(NewBerthMapActivity2.this));
        berthB32Container.setOnClickListener(new NewMap2BerthB32Click(NewBerthMapActivity2.this));
        berthB33Container.setOnClickListener(new NewMap2BerthB33Click(NewBerthMapActivity2.this));
        berthB34Container.setOnClickListener(new NewMap2BerthB34Click(NewBerthMapActivity2.this));
        berthB35Container.setOnClickListener(new NewMap2BerthB35Click(NewBerthMapActivity2.this));
        berthB36Container.setOnClickListener(new BerthMap2B36ClickListener(NewBerthMapActivity2.this));
        berthB37Container.setOnClickListener(new BerthMap2B37ClickListener(NewBerthMapActivity2.this));
        berthB38Container.setOnClickListener(new BerthMap2B38ClickListener(NewBerthMapActivity2.this));
        berthB39Container.setOnClickListener(new BerthMap2B39ClickListener(NewBerthMapActivity2.this));
        berthB40Container.setOnClickListener(new BerthMap2B40ClickListener(NewBerthMapActivity2.this));
        berthB41Container.setOnClickListener(new BerthMap2B41ClickListener(NewBerthMapActivity2.this));

        berthC1Container.setOnClickListener(new BerthMap2ClickC1Listener(NewBerthMapActivity2.this));
        berthC2Container.setOnClickListener(new BerthMap2ClickC2Listener(NewBerthMapActivity2.this));
        berthC3Container.setOnClickListener(new BerthMap2ClickC3Listener(NewBerthMapActivity2.this));
        berthC4Container.setOnClickListener(new BerthMap2ClickC4Listener(NewBerthMapActivity2.this));
        berthC5Container.setOnClickListener(new BerthMap2ClickC5Listener(NewBerthMapActivity2.this));
        berthC6Container.setOnClickListener(new SelectBerthC6Listener(NewBerthMapActivity2.this));
        berthC7Container.setOnClickListener(new SelectBerthC7Listener(NewBerthMapActivity2.this));
        berthC8Container.setOnClickListener(new SelectBerthC8Listener(NewBerthMapActivity2.this));
        berthC9Container.setOnClickListener(new BerthMap2ClickC9Listener(NewBerthMapActivity2.this));
        berthC10Container.setOnClickListener(new BerthMap2ClickC10Listener(NewBerthMapActivity2.this));
        berthC11Container.setOnClickListener(new BerthMap2ClickC11Listener(NewBerthMapActivity2.this));
        berthC12Container.setOnClickListener(new BerthMap2ClickC12Listener(NewBerthMapActivity2.this));
        berthC13Container.setOnClickListener(new NewMap2BerthC13Click(NewBerthMapActivity2.this));
        berthC14Container.setOnClickListener(new NewMap2BerthC14Click(NewBerthMapActivity2.this));
        berthC15Container.setOnClickListener(new NewMap2BerthC15Click(NewBerthMapActivity2.this));
        berthC16Container.setOnClickListener(new NewMap2BerthC16Click(NewBerthMapActivity2.this));
        berthC17Container.setOnClickListener(new NewMap2BerthC17Click(NewBerthMapActivity2.this));

        // Slots 61 to 69 carry the C18 to C26 listeners. Their numbers are the list positions that
        // fill the C18 to C26 labels further down.
        berthSlot61.setOnClickListener(new NewMap2BerthC18Click(NewBerthMapActivity2.this));
        berthSlot62.setOnClickListener(new BerthMap2C19ClickListener(NewBerthMapActivity2.this));
        berthSlot63.setOnClickListener(new BerthMap2C20ClickListener(NewBerthMapActivity2.this));
        berthSlot64.setOnClickListener(new BerthMap2C21ClickListener(NewBerthMapActivity2.this));
        berthSlot65.setOnClickListener(new BerthMap2C22ClickListener(NewBerthMapActivity2.this));
        berthSlot66.setOnClickListener(new BerthMap2C23ClickListener(NewBerthMapActivity2.this));
        berthSlot67.setOnClickListener(new BerthMap2ClickC24Listener(NewBerthMapActivity2.this));
        berthSlot68.setOnClickListener(new BerthMap2ClickC24RepeatListener(NewBerthMapActivity2.this));
        berthSlot68.setOnClickListener(new BerthMap2ClickC25Listener(NewBerthMapActivity2.this));
        berthSlot69.setOnClickListener(new BerthMap2ClickC26Listener(NewBerthMapActivity2.this));

        berthC27Container.setOnClickListener(new BerthMap2ClickC27Listener(NewBerthMapActivity2.this));
        berthC28Container.setOnClickListener(new BerthMap2ClickC28Listener(NewBerthMapActivity2.this));
        berthC29Container.setOnClickListener(new SelectBerthC29Listener(NewBerthMapActivity2.this));
        berthC30Container.setOnClickListener(new SelectBerthC30Listener(NewBerthMapActivity2.this));
        berthC31Container.setOnClickListener(new BerthMap2ClickC31Listener(NewBerthMapActivity2.this));
        berthC32Container.setOnClickListener(new BerthMap2ClickC32Listener(NewBerthMapActivity2.this));
        berthC33Container.setOnClickListener(new BerthMap2ClickC33Listener(NewBerthMapActivity2.this));
        berthC34Container.setOnClickListener(new BerthMap2ClickC34Listener(NewBerthMapActivity2.this));
        berthC35Container.setOnClickListener(new BerthMap2ClickC35Listener(NewBerthMapActivity2.this));
        berthC36Container.setOnClickListener(new NewMap2BerthC36Click(NewBerthMapActivity2.this));
        berthC37Container.setOnClickListener(new NewMap2BerthC37Click(NewBerthMapActivity2.this));
        berthC38Container.setOnClickListener(new NewMap2BerthC38Click(NewBerthMapActivity2.this));
        berthC39Container.setOnClickListener(new NewMap2BerthC39Click(NewBerthMapActivity2.this));
        berthC40Container.setOnClickListener(new NewMap2BerthC40Click(NewBerthMapActivity2.this));
        berthC41Container.setOnClickListener(new BerthMap2C41ClickListener(NewBerthMapActivity2.this));
        berthC42Container.setOnClickListener(new BerthMap2C42ClickListener(NewBerthMapActivity2.this));
        berthC43Container.setOnClickListener(new BerthMap2C43ClickListener(NewBerthMapActivity2.this));
        berthC44Container.setOnClickListener(new BerthMap2C44ClickListener(NewBerthMapActivity2.this));
        berthC45Container.setOnClickListener(new BerthMap2C45ClickListener(NewBerthMapActivity2.this));
        berthC46Container.setOnClickListener(new BerthMap2C46ClickListener(NewBerthMapActivity2.this));
        berthC47Container.setOnClickListener(new BerthMap2ClickC47Listener(NewBerthMapActivity2.this));
        berthC48Container.setOnClickListener(new BerthMap2ClickC48Listener(NewBerthMapActivity2.this));
        berthC49Container.setOnClickListener(new BerthMap2ClickC49Listener(NewBerthMapActivity2.this));
        // From here the suffix runs one behind the field name. berthC51Container gets the C50
        // listener and berthC52Container gets the C51 one. The two slots take C52 and C53,
        // matching indexes 95 and 96.
        berthC51Container.setOnClickListener(new BerthMap2ClickC50Listener(NewBerthMapActivity2.this));
        berthC52Container.setOnClickListener(new BerthMap2ClickC51Listener(NewBerthMapActivity2.this));
        berthSlot95.setOnClickListener(new BerthMap2ClickC52Listener(NewBerthMapActivity2.this));
        berthSlot96.setOnClickListener(new BerthMap2ClickC53Listener(NewBerthMapActivity2.this));


        showBerthDetails(-1, false);

        // Names are read by fixed position, so AppSessionState.berths must hold at least 100
        // entries (indexes 0 to 99). Otherwise get throws IndexOutOfBoundsException and onCreate
        // stops here. Indexes 3 and 18 are not read in this block.
        berthA1Label.setText(AppSessionState.berths.get(0).name);
        titleText.setText(AppSessionState.berths.get(1).name);
        berthA3Label.setText(AppSessionState.berths.get(2).name);

        // In the B row, berth BN reads index N + 2. B2 reads 4 and B41 reads 43, and B17 reads 19
        // because index 18 is passed over.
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
        berthB41Label.setText(AppSessionState.berths.get(43).name);

        // In the C row, berth CN reads index N + 43 up to C49. So C1 reads 44 and C49 reads 92,
        // then C51 and C52 read 93 and 94.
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
        berthC51Label.setText(AppSessionState.berths.get(93).name);
        berthC52Label.setText(AppSessionState.berths.get(94).name);
        berthSlot95Label.setText(AppSessionState.berths.get(95).name);
        berthC53Label.setText(AppSessionState.berths.get(96).name);

        // The last three positions, 97 to 99, fill the A4, A5 and A6 labels.
        berthA4Label.setText(AppSessionState.berths.get(97).name);
        berthA5Label.setText(AppSessionState.berths.get(98).name);
        berthA6Label.setText(AppSessionState.berths.get(99).name);

        // Copy the state of the returned berths into the map's berth list
        if (AppSessionState.useGroups) {
            // useGroups chooses the source. Grouped results are read from berthGroups and
            // everything else from freeBerths. The other list is not consulted in either branch.
            for (int i = 0; i < AppSessionState.berthGroups.size(); i++) {
                for (int j = 0; j < AppSessionState.berthGroups.get(i).berths.size(); j++) {

                    // The looked-up position is used directly as a list index. Nothing in this
                    // branch catches an exception from the lookup or from get, so it leaves
                    // onCreate.
                    int berthIndex = findBerthIndex(AppSessionState.berthGroups.get(i).berths.get(j).name);
                    Berth berth = AppSessionState.berths.get(berthIndex);
                    // Every returned berth is marked booked, whatever status it carries. Status
                    // and details are then copied from the returned entry.
                    berth.booked = true;
                    berth.status = AppSessionState.berthGroups.get(i).berths.get(j).status;
                    berth.details = AppSessionState.berthGroups.get(i).berths.get(j).details;
                    // Writes back the same object that was read. The list slot already refers to
                    // it, so the fields above are updated in place either way.
                    AppSessionState.berths.set(berthIndex, berth);
                }
            }
        } else {
            // The outer try covers a null freeBerths. The call to size() then throws, and the
            // stack trace is printed with no berth updated.
            try {
                for (int i = 0; i < AppSessionState.freeBerths.size(); i++) {
                    // A failure on one entry, such as a name that cannot be matched, is swallowed.
                    // The loop goes on with the next entry and leaves that berth unchanged.
                    try {

                        // Logs each returned name at error level, once per entry and before the
                        // lookup, so names that fail the lookup are logged too.
                        Log.e("avalable name", "" + AppSessionState.freeBerths.get(i).name);

                        int berthIndex = findBerthIndex(AppSessionState.freeBerths.get(i).name);
                        Berth berth = AppSessionState.berths.get(berthIndex);

                        berth.booked = true;
                        berth.status = AppSessionState.freeBerths.get(i).status;
                        berth.details = AppSessionState.freeBerths.get(i).details;
                        AppSessionState.berths.set(berthIndex, berth);
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs after both copy branches, so it sees the booked, status and details values written
        // above.
        applyBerthBackgrounds();

        // These views belong to the activity layout. The static fields are reassigned here on
        // every onCreate.
        overlayLayout = (LinearLayout) findViewById(R.id.linear_no_map_berth_found_layout_full_container);
        detailLayout = (LinearLayout) findViewById(R.id.linear_no_map_berth_found_layout_container);
        ImageView statusIcon = (ImageView) findViewById(R.id.img_no_map_berth_found_layout_icon);
        noBerthTitle = (TextView) findViewById(R.id.txt_no_map_berth_found_layout_title);
        noBerthDesc = (TextView) findViewById(R.id.txt_no_map_berth_found_layout_desc);
        footerLayout = (LinearLayout) findViewById(R.id.linear_no_map_berth_found_layout_btns_full_container);
        RelativeLayout changeDateLayout = (RelativeLayout) findViewById(R.id.linear_no_map_berth_found_layout_change_date_container);
        changeDateText = (TextView) findViewById(R.id.txt_no_map_berth_found_layout_change_date);
        changeDateButton = (Button) findViewById(R.id.btn_no_map_berth_found_layout_change_date);
        RelativeLayout sendInquiryLayout = (RelativeLayout) findViewById(R.id.linear_no_map_berth_found_layout_send_inquiry_container);
        sendInquiryText = (TextView) findViewById(R.id.txt_no_map_berth_found_layout_send_inquiry);
        sendInquiryButton = (Button) findViewById(R.id.btn_no_map_berth_found_layout_send_inquiry);
        noBerthTitle.setTypeface(AppSessionState.titleFont);
        noBerthDesc.setTypeface(AppSessionState.bodyFont);
        changeDateText.setTypeface(AppSessionState.bodyFont);
        sendInquiryText.setTypeface(AppSessionState.bodyFont);
        // Starting state. The overlay is shown, the detail panel keeps its space but is not drawn,
        // and the footer takes no space at all.
        overlayLayout.setVisibility(View.VISIBLE);
        detailLayout.setVisibility(View.INVISIBLE);
        footerLayout.setVisibility(View.GONE);

        // Neither listener receives the activity. Anything they change on this screen has to go
        // through the static fields set above.
        changeDateButton.setOnClickListener(new BerthDetailsClickListener());
        sendInquiryButton.setOnClickListener(new BookingInquiryClickListener());


        // Fade in the "no berth found" panel when no berths came back
        try {

            // freeBerths is checked for null before size() is called. The panel only fades in when
            // both freeBerths and berthGroups are null or empty, whatever useGroups holds.
            if (AppSessionState.freeBerths == null || AppSessionState.freeBerths.size() == 0) {
                if (AppSessionState.berthGroups == null || AppSessionState.berthGroups.size() == 0) {
                    // Alpha goes from 0 to 1. With a 2000 ms start offset and a 400 ms duration,
                    // the panel is fully opaque 2.4 seconds after the animation starts.
                    Animation fadeIn = new AlphaAnimation(0, 1);
                    fadeIn.setInterpolator(new DecelerateInterpolator());
                    fadeIn.setStartOffset(2000);
                    fadeIn.setDuration(400);
                    fadeIn.setAnimationListener(new BerthMap2AnimationListener());
                    // detailLayout is still INVISIBLE at this point. A view animation does not
                    // draw an invisible view, so the fade is only seen once the view's visibility
                    // changes. Any exception in this block is swallowed, leaving the panels as set
                    // above.
                    detailLayout.startAnimation(fadeIn);
                }
            }
        } catch (Exception e) {

        }


    }


}
