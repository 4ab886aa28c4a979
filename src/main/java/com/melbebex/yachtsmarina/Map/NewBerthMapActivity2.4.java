package com.melbebex.yachtsmarina.Map;

import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.action.AppSessionState;
import app.base.BaseActivity;
import app.booking.Berth;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Screen that shows the marina berth map. initBerthLayouts rebuilds the shared berth list in
 * AppSessionState, binds every berth container and label, fills the south-area counters and
 * applies fonts. The content view must already be set before it runs, because every view is looked
 * up with findViewById.
 */
public class NewBerthMapActivity2 extends BaseActivity {

    //region Views
    public LinearLayout berthA1Container;
    public LinearLayout berthA2Container;
    public LinearLayout berthA3Container;
    public TextView berthA3Label;
    public TextView berthA4Label;
    public TextView berthA5Label;

    public LinearLayout berthB2Container;
    public LinearLayout berthB3Container;
    public LinearLayout berthB4Container;
    public LinearLayout berthB5Container;
    public LinearLayout berthB6Container;
    public LinearLayout berthB7Container;
    public LinearLayout berthB8Container;
    public LinearLayout berthB9Container;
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
    public LinearLayout berthB40Container;
    public LinearLayout berthB41Container;

    /**
     * This field and the other static views below belong to the class, not the instance. Each call
     * to initBerthLayouts overwrites them, so any reader sees the views of the activity that
     * initialised last.
     */
    public static TextView berthNameLabel;

    public TextView berthB2Label;
    public TextView berthB3Label;
    public TextView berthB4Label;
    public TextView berthB5Label;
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
    public TextView berthB40Label;
    public TextView berthB41Label;
    public static TextView berthValueLabel;
    public static TextView berthPriceLabel;
    public TextView lengthNameLabel;
    public static TextView lengthValue;
    public TextView widthNameLabel;
    public static TextView tvDiscountLabel;
    public static TextView discountName;
    public static TextView discountValue;
    public TextView backLabel;
    public static TextView boatValue;
    public static TextView dimensValue;
    public static TextView dateValue;


    public TextView bookYoutBerthLabel;

    public RelativeLayout bookYoutBerthLayout;

    public LinearLayout berthC1Container;
    public LinearLayout berthC2Container;
    public LinearLayout berthC3Container;
    public LinearLayout berthC4Container;
    public LinearLayout berthC5Container;
    public LinearLayout berthC6Container;
    public LinearLayout berthC7Container;
    public LinearLayout berthC8Container;
    public LinearLayout berthC9Container;
    public LinearLayout berthC10Container;
    public LinearLayout berthC11Container;
    public LinearLayout berthC12Container;
    public LinearLayout berthC13Container;
    public LinearLayout berthC14Container;
    public LinearLayout berthC15Container;
    public LinearLayout berthC16Container;
    public LinearLayout berthC17Container;
    public LinearLayout berthC27Container;
    public LinearLayout berthC28Container;
    public LinearLayout berthC29Container;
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
    public LinearLayout berthC50Container;
    public LinearLayout berthC51Container;
    public LinearLayout berthC52Container;

    public TextView berthC1Label;
    public TextView berthC2Label;
    public TextView berthC3Label;
    public TextView berthC4Label;
    public TextView berthC5Label;
    public TextView berthC6Label;
    public TextView berthC7Label;
    public TextView berthC8Label;
    public TextView berthC9Label;
    public TextView berthC10Label;
    public TextView berthC11Label;
    public TextView berthC12Label;
    public TextView berthC13Label;
    public TextView berthC14Label;
    public TextView berthC15Label;
    public TextView berthC16Label;
    public TextView berthC26Label;
    public TextView berthC27Label;
    public TextView berthC28Label;
    public TextView berthC29Label;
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
    public TextView berthC50Label;
    public TextView berthC51Label;
    public TextView berthC52Label;
    public TextView dateNameLabel;

    public TextView boatNameLabel;

    public TextView dimensNameLabel;


    /**
     * Static like the labels above. It is bound to the south area container in initBerthLayouts
     * and hidden there on small screens.
     */
    public static LinearLayout layoutMainContent;

    public static LinearLayout southLogoContainer;

    public static LinearLayout southAvailableFullContainer;
    public TextView southAvailableValueLabel;
    public TextView southAvailableNameLabel;

    public static LinearLayout southUnavailableFullContainer;
    public TextView southUnavailableValueLabel;
    public TextView southUnavailableNameLabel;

    public static LinearLayout infoContainer;

    // Context, system
    public static String bookingNote = "";
    /**
     * Created in initBerthLayouts with the no-argument constructor, so it posts to the Looper of
     * the thread that made that call.
     */
    public Handler handler;
    /**
     * Shared by all instances and replaced on every initBerthLayouts call. SimpleDateFormat keeps
     * mutable state, so this instance must not be used from more than one thread at a time.
     */
    public static SimpleDateFormat dateFormat;
    public static AVLoadingIndicatorView loadingIndicator;

    //endregion
    public final int findBerthIndex(String berthName){
        // Returns the position in AppSessionState.berths, or -1 when no berth has that name or the
        // list is empty. The loop never stops early, so if names are duplicated the last match
        // wins. berthName is the receiver of equals, so a null name throws as soon as the list has
        // an entry.
        int r = -1;
        for (int i=0;i<AppSessionState.berths.size();i++){
            if (berthName.equals(AppSessionState.berths.get(i).name)){
                r =i;
            }
        }
        return r;
    }

    // Marks the named berth as selected; with emptySelection, interactive berths are deselected first
    public final void selectBerth(String berthName, boolean emptySelection){
        int index = -1;
        for (int i=0;i<AppSessionState.berths.size();i++){
            // Only interactive berths are cleared. A non-interactive berth keeps its isSelected
            // flag even when emptySelection is true. Clearing and lookup share one pass, so every
            // berth is visited even after the match.
            if (AppSessionState.berths.get(i).isInteractive && emptySelection){
                AppSessionState.berths.get(i).isSelected = false;
            }
            // With duplicate names the last one wins, the same rule as findBerthIndex.
            if (berthName.equals(AppSessionState.berths.get(i).name))
                index = i;
        }
        // The booking note follows the named berth only when the selection is added without
        // clearing. With emptySelection true, bookingNote keeps its previous value.
        if (!emptySelection)
            bookingNote = AppSessionState.berths.get(index).name;
        // This is set after the clearing loop, so the target stays selected even when it is
        // interactive and was just cleared.
        AppSessionState.berths.get(index).isSelected = true;
        // The backgrounds are repainted from the flags, so this call must come after every flag
        // change above.
        applyBerthBackgrounds();
    }

    /**
     * Builds the berth model and binds the views. It must run after the content view is set and on
     * a thread with a Looper, because of the findViewById calls and the Handler it creates.
     * Calling it again discards every berth object, along with any selection held on them.
     */
    public final void initBerthLayouts() {

        //region Slots (Available, Filled or Unavailable)
        AppSessionState.berths = new ArrayList<>();

        // Insertion order defines each berth's index. a1 to a3 land at 0 to 2, b1 to b41 at 3 to
        // 43, c1 to c53 at 44 to 96, and a4 to a6 at 97 to 99, for 100 entries in total. Inserting
        // or reordering an entry shifts every index after it, and the south counters below depend
        // on the total of 100.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a1),40, 10, 6f, 200, R.drawable.ship_unavailable_up, R.drawable.ship_available_up, R.drawable.ship_filled_up, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a2),40, 10, 6f, 200, R.drawable.ship_unavailable_up, R.drawable.ship_available_up, R.drawable.ship_filled_up, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a3),40, 10, 6f, 200, R.drawable.ship_unavailable_up, R.drawable.ship_available_up, R.drawable.ship_filled_up, 0));

        // All B berths share the same numeric arguments. Only the drawable triple changes: b1 to
        // b15 use the right-facing set, b16 to b26 the left-facing set, and b27 to b41 the
        // down-facing set. Each triple is passed in the order unavailable, available, filled.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b1),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b2),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b3),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b4),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b5),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b6),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b7),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b8),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b9),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b10),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b11),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b12),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b13),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b14),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b15),20, 5.7, 4f, 150, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b16),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b17),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b18),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b19),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b20),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b21),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b22),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b23),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b24),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b25),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b26),20, 5.7, 4f, 150, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b27),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b28),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b29),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b30),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b31),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b32),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b33),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b34),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b35),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b36),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b37),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b38),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b39),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b40),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b41),20, 5.7, 4f, 150, R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));

        // All C berths share the same numeric arguments. The facing alternates by block: c1 to c13
        // right, c14 to c26 left, c27 to c39 right, c40 to c52 left, and c53 right. Every C berth
        // lies within indices 44 to 96; for example, c18 to c26 occupy 61 to 69.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c1),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c2),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c3),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c4),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c5),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c6),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c7),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c8),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c9),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c10),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c11),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c12),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c13),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c14),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c15),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c16),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c17),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c18),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c19),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c20),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c21),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c22),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c23),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c24),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c25),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c26),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c27),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c28),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c29),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c30),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c31),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c32),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c33),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c34),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c35),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c36),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c37),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c38),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c39),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c40),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c41),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c42),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c43),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c44),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c45),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c46),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c47),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c48),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        // c49 is the only berth in the list whose last argument is 50 rather than 0.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c49),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 50));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c50),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c51),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c52),10, 4, 4f, 100, R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c53),10, 4, 4f, 100, R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));

        // a4 to a6 are appended after c53, so their indices are 97, 98 and 99, not 3 to 5. They
        // pass 6 where a1 to a3 pass 6f, but the other arguments match.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a4),40, 10, 6, 200, R.drawable.ship_unavailable_up, R.drawable.ship_available_up, R.drawable.ship_filled_up, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a5),40, 10, 6, 200, R.drawable.ship_unavailable_up, R.drawable.ship_available_up, R.drawable.ship_filled_up, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a6),40, 10, 6, 200, R.drawable.ship_unavailable_up, R.drawable.ship_available_up, R.drawable.ship_filled_up, 0));
        //endregion

        //region Init Date Format

        String dateFormatString;
        // The comparison is exact and case-sensitive. Only the value "ar" gets the year-first
        // pattern, and every other value, including the default, gets the day-first pattern.
        if (AppSessionState.preferences.getString("Lang", "").equals("ar"))
            dateFormatString = "yyyy/MM/dd";
        else
            dateFormatString = "dd/MM/yyyy";
        // The pattern and the locale both come from the same "Lang" preference, so changing that
        // preference changes both on the next initBerthLayouts call.
        dateFormat = new SimpleDateFormat(dateFormatString, new java.util.Locale(AppSessionState.preferences.getString("Lang", "")));
        //endregion

        //region Init context and system
        handler = new android.os.Handler();
        //endregion

        // Loading indicator view
        loadingIndicator = findViewById(R.id.loading_new_berth_map_layout_progressloading);

        // findViewById returns null when the current layout has no view with the id. A null here
        // surfaces later as a NullPointerException in the setTypeface calls, not at this line.
        berthA1Container = findViewById(R.id.linear_new_berth_map_layout_a1_container);
        berthA2Container = findViewById(R.id.linear_new_berth_map_layout_a2_container);
        berthA3Container = findViewById(R.id.linear_new_berth_map_layout_a3_container);
        // These containers belong to a4, a5 and a6, the berths stored at list indices 97, 98 and
        // 99.
        berthSlot97 = findViewById(R.id.linear_new_berth_map_layout_a4_container);
        berthSlot98 = findViewById(R.id.linear_new_berth_map_layout_a5_container);
        berthSlot99 = findViewById(R.id.linear_new_berth_map_layout_a6_container);
        berthA1Label = findViewById(R.id.txt_new_berth_map_layout_a1);
        titleText = findViewById(R.id.txt_new_berth_map_layout_a2);
        berthA3Label = findViewById(R.id.txt_new_berth_map_layout_a3);
        berthA4Label = findViewById(R.id.txt_new_berth_map_layout_a4);
        berthA5Label = findViewById(R.id.txt_new_berth_map_layout_a5);
        berthA6Label = findViewById(R.id.txt_new_berth_map_layout_a6);

        berthB2Container = findViewById(R.id.linear_new_berth_map_layout_b2_container);
        berthB3Container = findViewById(R.id.linear_new_berth_map_layout_b3_container);
        berthB4Container = findViewById(R.id.linear_new_berth_map_layout_b4_container);
        berthB5Container = findViewById(R.id.linear_new_berth_map_layout_b5_container);
        berthB6Container = findViewById(R.id.linear_new_berth_map_layout_b6_container);
        berthB7Container = findViewById(R.id.linear_new_berth_map_layout_b7_container);
        berthB8Container = findViewById(R.id.linear_new_berth_map_layout_b8_container);
        berthB9Container = findViewById(R.id.linear_new_berth_map_layout_b9_container);
        berthB10Container = findViewById(R.id.linear_new_berth_map_layout_b10_container);
        berthB11Container = findViewById(R.id.linear_new_berth_map_layout_b11_container);
        berthB12Container = findViewById(R.id.linear_new_berth_map_layout_b12_container);
        berthB13Container = findViewById(R.id.linear_new_berth_map_layout_b13_container);
        berthB14Container = findViewById(R.id.linear_new_berth_map_layout_b14_container);
        berthB15Container = findViewById(R.id.linear_new_berth_map_layout_b15_container);
        berthB17Container = findViewById(R.id.linear_new_berth_map_layout_b17_container);
        berthB18Container = findViewById(R.id.linear_new_berth_map_layout_b18_container);
        berthB19Container = findViewById(R.id.linear_new_berth_map_layout_b19_container);
        berthB20Container = findViewById(R.id.linear_new_berth_map_layout_b20_container);
        berthB21Container = findViewById(R.id.linear_new_berth_map_layout_b21_container);
        berthB22Container = findViewById(R.id.linear_new_berth_map_layout_b22_container);
        berthB23Container = findViewById(R.id.linear_new_berth_map_layout_b23_container);
        berthB24Container = findViewById(R.id.linear_new_berth_map_layout_b24_container);
        berthB25Container = findViewById(R.id.linear_new_berth_map_layout_b25_container);
        berthB26Container = findViewById(R.id.linear_new_berth_map_layout_b26_container);
        berthB27Container = findViewById(R.id.linear_new_berth_map_layout_b27_container);
        berthB28Container = findViewById(R.id.linear_new_berth_map_layout_b28_container);
        berthB29Container = findViewById(R.id.linear_new_berth_map_layout_b29_container);
        berthB30Container = findViewById(R.id.linear_new_berth_map_layout_b30_container);
        berthB31Container = findViewById(R.id.linear_new_berth_map_layout_b31_container);
        berthB32Container = findViewById(R.id.linear_new_berth_map_layout_b32_container);
        berthB33Container = findViewById(R.id.linear_new_berth_map_layout_b33_container);
        berthB34Container = findViewById(R.id.linear_new_berth_map_layout_b34_container);
        berthB35Container = findViewById(R.id.linear_new_berth_map_layout_b35_container);
        berthB36Container = findViewById(R.id.linear_new_berth_map_layout_b36_container);
        berthB37Container = findViewById(R.id.linear_new_berth_map_layout_b37_container);
        berthB38Container = findViewById(R.id.linear_new_berth_map_layout_b38_container);
        berthB39Container = findViewById(R.id.linear_new_berth_map_layout_b39_container);
        berthB40Container = findViewById(R.id.linear_new_berth_map_layout_b40_container);
        berthB41Container = findViewById(R.id.linear_new_berth_map_layout_b41_container);

        berthB2Label = findViewById(R.id.txt_new_berth_map_layout_b2);
        berthB3Label = findViewById(R.id.txt_new_berth_map_layout_b3);
        berthB4Label = findViewById(R.id.txt_new_berth_map_layout_b4);
        berthB5Label = findViewById(R.id.txt_new_berth_map_layout_b5);
        berthB6Label = findViewById(R.id.txt_new_berth_map_layout_b6);
        berthB7Label = findViewById(R.id.txt_new_berth_map_layout_b7);
        berthB8Label = findViewById(R.id.txt_new_berth_map_layout_b8);
        berthB9Label = findViewById(R.id.txt_new_berth_map_layout_b9);
        berthB10Label = findViewById(R.id.txt_new_berth_map_layout_b10);
        berthB11Label = findViewById(R.id.txt_new_berth_map_layout_b11);
        berthB12Label = findViewById(R.id.txt_new_berth_map_layout_b12);
        berthB13Label = findViewById(R.id.txt_new_berth_map_layout_b13);
        berthB14Label = findViewById(R.id.txt_new_berth_map_layout_b14);
        berthB15Label = findViewById(R.id.txt_new_berth_map_layout_b15);
        berthB17Label = findViewById(R.id.txt_new_berth_map_layout_b17);
        berthB18Label = findViewById(R.id.txt_new_berth_map_layout_b18);
        berthB19Label = findViewById(R.id.txt_new_berth_map_layout_b19);
        berthB20Label = findViewById(R.id.txt_new_berth_map_layout_b20);
        berthB21Label = findViewById(R.id.txt_new_berth_map_layout_b21);
        berthB22Label = findViewById(R.id.txt_new_berth_map_layout_b22);
        berthB23Label = findViewById(R.id.txt_new_berth_map_layout_b23);
        berthB24Label = findViewById(R.id.txt_new_berth_map_layout_b24);
        berthB25Label = findViewById(R.id.txt_new_berth_map_layout_b25);
        berthB26Label = findViewById(R.id.txt_new_berth_map_layout_b26);
        berthB27Label = findViewById(R.id.txt_new_berth_map_layout_b27);
        berthB28Label = findViewById(R.id.txt_new_berth_map_layout_b28);
        berthB29Label = findViewById(R.id.txt_new_berth_map_layout_b29);
        berthB30Label = findViewById(R.id.txt_new_berth_map_layout_b30);
        berthB31Label = findViewById(R.id.txt_new_berth_map_layout_b31);
        berthB32Label = findViewById(R.id.txt_new_berth_map_layout_b32);
        berthB33Label = findViewById(R.id.txt_new_berth_map_layout_b33);
        berthB34Label = findViewById(R.id.txt_new_berth_map_layout_b34);
        berthB35Label = findViewById(R.id.txt_new_berth_map_layout_b35);
        berthB36Label = findViewById(R.id.txt_new_berth_map_layout_b36);
        berthB37Label = findViewById(R.id.txt_new_berth_map_layout_b37);
        berthB38Label = findViewById(R.id.txt_new_berth_map_layout_b38);
        berthB39Label = findViewById(R.id.txt_new_berth_map_layout_b39);
        berthB40Label = findViewById(R.id.txt_new_berth_map_layout_b40);
        berthB41Label = findViewById(R.id.txt_new_berth_map_layout_b41);


        berthC1Container = findViewById(R.id.linear_new_berth_map_layout_c1_container);
        berthC2Container = findViewById(R.id.linear_new_berth_map_layout_c2_container);
        berthC3Container = findViewById(R.id.linear_new_berth_map_layout_c3_container);
        berthC4Container = findViewById(R.id.linear_new_berth_map_layout_c4_container);
        berthC5Container = findViewById(R.id.linear_new_berth_map_layout_c5_container);
        berthC6Container = findViewById(R.id.linear_new_berth_map_layout_c6_container);
        berthC7Container = findViewById(R.id.linear_new_berth_map_layout_c7_container);
        berthC8Container = findViewById(R.id.linear_new_berth_map_layout_c8_container);
        berthC9Container = findViewById(R.id.linear_new_berth_map_layout_c9_container);
        berthC10Container = findViewById(R.id.linear_new_berth_map_layout_c10_container);
        berthC11Container = findViewById(R.id.linear_new_berth_map_layout_c11_container);
        berthC12Container = findViewById(R.id.linear_new_berth_map_layout_c12_container);
        berthC13Container = findViewById(R.id.linear_new_berth_map_layout_c13_container);
        berthC14Container = findViewById(R.id.linear_new_berth_map_layout_c14_container);
        berthC15Container = findViewById(R.id.linear_new_berth_map_layout_c15_container);
        berthC16Container = findViewById(R.id.linear_new_berth_map_layout_c16_container);
        berthC17Container = findViewById(R.id.linear_new_berth_map_layout_c17_container);
        // These containers belong to c18 through c26, the berths stored at list indices 61 through
        // 69.
        berthSlot61 = findViewById(R.id.linear_new_berth_map_layout_c18_container);
        berthSlot62 = findViewById(R.id.linear_new_berth_map_layout_c19_container);
        berthSlot63 = findViewById(R.id.linear_new_berth_map_layout_c20_container);
        berthSlot64 = findViewById(R.id.linear_new_berth_map_layout_c21_container);
        berthSlot65 = findViewById(R.id.linear_new_berth_map_layout_c22_container);
        berthSlot66 = findViewById(R.id.linear_new_berth_map_layout_c23_container);
        berthSlot67 = findViewById(R.id.linear_new_berth_map_layout_c24_container);
        berthSlot68 = findViewById(R.id.linear_new_berth_map_layout_c25_container);
        berthSlot69 = findViewById(R.id.linear_new_berth_map_layout_c26_container);
        berthC27Container = findViewById(R.id.linear_new_berth_map_layout_c27_container);
        berthC28Container = findViewById(R.id.linear_new_berth_map_layout_c28_container);
        berthC29Container = findViewById(R.id.linear_new_berth_map_layout_c29_container);
        berthC30Container = findViewById(R.id.linear_new_berth_map_layout_c30_container);
        berthC31Container = findViewById(R.id.linear_new_berth_map_layout_c31_container);
        berthC32Container = findViewById(R.id.linear_new_berth_map_layout_c32_container);
        berthC33Container = findViewById(R.id.linear_new_berth_map_layout_c33_container);
        berthC34Container = findViewById(R.id.linear_new_berth_map_layout_c34_container);
        berthC35Container = findViewById(R.id.linear_new_berth_map_layout_c35_container);
        berthC36Container = findViewById(R.id.linear_new_berth_map_layout_c36_container);
        berthC37Container = findViewById(R.id.linear_new_berth_map_layout_c37_container);
        berthC38Container = findViewById(R.id.linear_new_berth_map_layout_c38_container);
        berthC39Container = findViewById(R.id.linear_new_berth_map_layout_c39_container);
        berthC40Container = findViewById(R.id.linear_new_berth_map_layout_c40_container);
        berthC41Container = findViewById(R.id.linear_new_berth_map_layout_c41_container);
        berthC42Container = findViewById(R.id.linear_new_berth_map_layout_c42_container);
        berthC43Container = findViewById(R.id.linear_new_berth_map_layout_c43_container);
        berthC44Container = findViewById(R.id.linear_new_berth_map_layout_c44_container);
        berthC45Container = findViewById(R.id.linear_new_berth_map_layout_c45_container);
        berthC46Container = findViewById(R.id.linear_new_berth_map_layout_c46_container);
        berthC47Container = findViewById(R.id.linear_new_berth_map_layout_c47_container);
        berthC48Container = findViewById(R.id.linear_new_berth_map_layout_c48_container);
        berthC49Container = findViewById(R.id.linear_new_berth_map_layout_c49_container);
        berthC50Container = findViewById(R.id.linear_new_berth_map_layout_c50_container);
        berthC51Container = findViewById(R.id.linear_new_berth_map_layout_c51_container);
        berthC52Container = findViewById(R.id.linear_new_berth_map_layout_c52_container);

        berthC1Label = findViewById(R.id.txt_new_berth_map_layout_c1);
        berthC2Label = findViewById(R.id.txt_new_berth_map_layout_c2);
        berthC3Label = findViewById(R.id.txt_new_berth_map_layout_c3);
        berthC4Label = findViewById(R.id.txt_new_berth_map_layout_c4);
        berthC5Label = findViewById(R.id.txt_new_berth_map_layout_c5);
        berthC6Label = findViewById(R.id.txt_new_berth_map_layout_c6);
        berthC7Label = findViewById(R.id.txt_new_berth_map_layout_c7);
        berthC8Label = findViewById(R.id.txt_new_berth_map_layout_c8);
        berthC9Label = findViewById(R.id.txt_new_berth_map_layout_c9);
        berthC10Label = findViewById(R.id.txt_new_berth_map_layout_c10);
        berthC11Label = findViewById(R.id.txt_new_berth_map_layout_c11);
        berthC12Label = findViewById(R.id.txt_new_berth_map_layout_c12);
        berthC13Label = findViewById(R.id.txt_new_berth_map_layout_c13);
        berthC14Label = findViewById(R.id.txt_new_berth_map_layout_c14);
        berthC15Label = findViewById(R.id.txt_new_berth_map_layout_c15);
        berthC16Label = findViewById(R.id.txt_new_berth_map_layout_c16);
        berthC17Label = findViewById(R.id.txt_new_berth_map_layout_c17);
        berthC18Label = findViewById(R.id.txt_new_berth_map_layout_c18);
        berthC19Label = findViewById(R.id.txt_new_berth_map_layout_c19);
        berthC20Label = findViewById(R.id.txt_new_berth_map_layout_c20);
        berthC21Label = findViewById(R.id.txt_new_berth_map_layout_c21);
        berthC22Label = findViewById(R.id.txt_new_berth_map_layout_c22);
        berthC23Label = findViewById(R.id.txt_new_berth_map_layout_c23);
        berthC24Label = findViewById(R.id.txt_new_berth_map_layout_c24);
        berthC25Label = findViewById(R.id.txt_new_berth_map_layout_c25);
        berthC26Label = findViewById(R.id.txt_new_berth_map_layout_c26);
        berthC27Label = findViewById(R.id.txt_new_berth_map_layout_c27);
        berthC28Label = findViewById(R.id.txt_new_berth_map_layout_c28);
        berthC29Label = findViewById(R.id.txt_new_berth_map_layout_c29);
        berthC30Label = findViewById(R.id.txt_new_berth_map_layout_c30);
        berthC31Label = findViewById(R.id.txt_new_berth_map_layout_c31);
        berthC32Label = findViewById(R.id.txt_new_berth_map_layout_c32);
        berthC33Label = findViewById(R.id.txt_new_berth_map_layout_c33);
        berthC34Label = findViewById(R.id.txt_new_berth_map_layout_c34);
        berthC35Label = findViewById(R.id.txt_new_berth_map_layout_c35);
        berthC36Label = findViewById(R.id.txt_new_berth_map_layout_c36);
        berthC37Label = findViewById(R.id.txt_new_berth_map_layout_c37);
        berthC38Label = findViewById(R.id.txt_new_berth_map_layout_c38);
        berthC39Label = findViewById(R.id.txt_new_berth_map_layout_c39);
        berthC40Label = findViewById(R.id.txt_new_berth_map_layout_c40);
        berthC41Label = findViewById(R.id.txt_new_berth_map_layout_c41);
        berthC42Label = findViewById(R.id.txt_new_berth_map_layout_c42);
        berthC43Label = findViewById(R.id.txt_new_berth_map_layout_c43);
        berthC44Label = findViewById(R.id.txt_new_berth_map_layout_c44);
        berthC45Label = findViewById(R.id.txt_new_berth_map_layout_c45);
        berthC46Label = findViewById(R.id.txt_new_berth_map_layout_c46);
        berthC47Label = findViewById(R.id.txt_new_berth_map_layout_c47);
        berthC48Label = findViewById(R.id.txt_new_berth_map_layout_c48);
        berthC49Label = findViewById(R.id.txt_new_berth_map_layout_c49);
        berthC50Label = findViewById(R.id.txt_new_berth_map_layout_c50);
        berthC51Label = findViewById(R.id.txt_new_berth_map_layout_c51);
        berthC52Label = findViewById(R.id.txt_new_berth_map_layout_c52);

        // Get labels in current layout XML
        infoContainer = findViewById(R.id.linear_new_beth_map_layout_info_container);
        // Most of these labels are static fields, so later code reaches them through the class
        // rather than through this instance.
        berthNameLabel = findViewById(R.id.txt_new_berth_map_layout_berth_name);
        berthValueLabel = findViewById(R.id.txt_new_berth_map_layout_berth_value);
        berthPriceLabel = findViewById(R.id.txt_new_berth_map_layout_berth_price);
        lengthNameLabel = findViewById(R.id.txt_new_berth_map_layout_length_name);
        lengthValue = findViewById(R.id.txt_new_berth_map_layout_length_value);
        widthNameLabel = findViewById(R.id.txt_new_berth_map_layout_width_name);
        tvDiscountLabel = findViewById(R.id.txt_new_berth_map_layout_width_value);
        discountName = findViewById(R.id.txt_new_berth_map_layout_discount_name);
        discountValue = findViewById(R.id.txt_new_berth_map_layout_discount_value);
        boatNameLabel = findViewById(R.id.txt_new_berth_map_layout_boat_name);
        boatValue = findViewById(R.id.txt_new_berth_map_layout_boat_value);
        dimensNameLabel = findViewById(R.id.txt_new_berth_map_layout_dimens_name);
        dimensValue = findViewById(R.id.txt_new_berth_map_layout_dimens_value);
        dateNameLabel = findViewById(R.id.txt_new_berth_map_layout_date_name);
        dateValue = findViewById(R.id.txt_new_berth_map_layout_date_value);
        backLabel = findViewById(R.id.txt_new_berth_map_layout_back);

        bookYoutBerthLayout = findViewById(R.id.reli_new_berth_map_layout_book_yout_berth);
        bookYoutBerthLabel = findViewById(R.id.txt_new_berth_map_layout_book_yout_berth);

        layoutMainContent = findViewById(R.id.linear_new_berth_layout_south_area);
        southLogoContainer = findViewById(R.id.linear_new_berth_map_layout_south_logo_container);
        southAvailableFullContainer = findViewById(R.id.linear_new_berth_map_layout_south_available_full_container);
        southAvailableValueLabel = findViewById(R.id.txt_new_berth_map_layout_south_available_value);
        southAvailableNameLabel = findViewById(R.id.txt_new_berth_map_layout_south_available_name);
        southUnavailableFullContainer = findViewById(R.id.linear_new_berth_map_layout_south_unavailable_full_container);
        southUnavailableValueLabel = findViewById(R.id.txt_new_berth_map_layout_south_unavailable_value);
        southUnavailableNameLabel = findViewById(R.id.txt_new_berth_map_layout_south_unavailable_name);

        // Available and unavailable berth counts for the south area
        try {
            // The counts must be computed after the list is rebuilt above, because they use
            // berths.size(), which is 100 at this point.
            if (AppSessionState.useFilledList) {
                // In filled-list mode the available figure is twice the number of filled entries.
                // For example, 10 filled entries show 20.
                southAvailableValueLabel.setText(AppSessionState.filledBerths.size() * 2 + "");
                // The unavailable figure is the total minus the doubled filled count minus 2. For
                // example, with 10 filled entries it is 100 - 20 - 2 = 78. A large enough filled
                // list makes this negative, and the label shows the negative number as it is.
                southUnavailableValueLabel.setText((AppSessionState.berths.size() - AppSessionState.filledBerths.size() * 2 - 2) + "");
            }
            else {
                // Otherwise the available figure is the plain size of availableBerths.
                southAvailableValueLabel.setText(AppSessionState.availableBerths.size() + "");
                // The unavailable figure is the total minus the available count minus 2. For
                // example, with 30 available it is 100 - 30 - 2 = 68.
                southUnavailableValueLabel.setText((AppSessionState.berths.size() - AppSessionState.availableBerths.size() - 2) + "");
            }
        }
        catch(Exception exception){}

        // The counters are filled in above even on small screens. Only the visibility changes
        // here.
        if(MainActivity.isSmallScreen)
        {
            // GONE removes the area from layout entirely, so the map can take the space instead of
            // leaving a blank region.
            layoutMainContent.setVisibility(View.GONE);
        }

        // Set fonts
        berthA1Label.setTypeface(AppSessionState.regularFont);
        // Every berth label uses the regular font. A null from an earlier lookup throws here,
        // which ends setup before the info panel fonts are applied.
        titleText.setTypeface(AppSessionState.regularFont);
        berthA3Label.setTypeface(AppSessionState.regularFont);
        berthA4Label.setTypeface(AppSessionState.regularFont);
        berthA5Label.setTypeface(AppSessionState.regularFont);
        berthA6Label.setTypeface(AppSessionState.regularFont);
        berthB2Label.setTypeface(AppSessionState.regularFont);
        berthB3Label.setTypeface(AppSessionState.regularFont);
        berthB4Label.setTypeface(AppSessionState.regularFont);
        berthB5Label.setTypeface(AppSessionState.regularFont);
        berthB6Label.setTypeface(AppSessionState.regularFont);
        berthB7Label.setTypeface(AppSessionState.regularFont);
        berthB8Label.setTypeface(AppSessionState.regularFont);
        berthB9Label.setTypeface(AppSessionState.regularFont);
        berthB10Label.setTypeface(AppSessionState.regularFont);
        berthB11Label.setTypeface(AppSessionState.regularFont);
        berthB12Label.setTypeface(AppSessionState.regularFont);
        berthB13Label.setTypeface(AppSessionState.regularFont);
        berthB14Label.setTypeface(AppSessionState.regularFont);
        berthB15Label.setTypeface(AppSessionState.regularFont);
        berthB17Label.setTypeface(AppSessionState.regularFont);
        berthB18Label.setTypeface(AppSessionState.regularFont);
        berthB19Label.setTypeface(AppSessionState.regularFont);
        berthB20Label.setTypeface(AppSessionState.regularFont);
        berthB21Label.setTypeface(AppSessionState.regularFont);
        berthB22Label.setTypeface(AppSessionState.regularFont);
        berthB23Label.setTypeface(AppSessionState.regularFont);
        berthB24Label.setTypeface(AppSessionState.regularFont);
        berthB25Label.setTypeface(AppSessionState.regularFont);
        berthB26Label.setTypeface(AppSessionState.regularFont);
        berthB27Label.setTypeface(AppSessionState.regularFont);
        berthB28Label.setTypeface(AppSessionState.regularFont);
        berthB29Label.setTypeface(AppSessionState.regularFont);
        berthB30Label.setTypeface(AppSessionState.regularFont);
        berthB31Label.setTypeface(AppSessionState.regularFont);
        berthB32Label.setTypeface(AppSessionState.regularFont);
        berthB33Label.setTypeface(AppSessionState.regularFont);
        berthB34Label.setTypeface(AppSessionState.regularFont);
        berthB35Label.setTypeface(AppSessionState.regularFont);
        berthB36Label.setTypeface(AppSessionState.regularFont);
        berthB37Label.setTypeface(AppSessionState.regularFont);
        berthB38Label.setTypeface(AppSessionState.regularFont);
        berthB39Label.setTypeface(AppSessionState.regularFont);
        berthB40Label.setTypeface(AppSessionState.regularFont);
        berthB41Label.setTypeface(AppSessionState.regularFont);
        berthC1Label.setTypeface(AppSessionState.regularFont);
        berthC2Label.setTypeface(AppSessionState.regularFont);
        berthC3Label.setTypeface(AppSessionState.regularFont);
        berthC4Label.setTypeface(AppSessionState.regularFont);
        berthC5Label.setTypeface(AppSessionState.regularFont);
        berthC6Label.setTypeface(AppSessionState.regularFont);
        berthC7Label.setTypeface(AppSessionState.regularFont);
        berthC8Label.setTypeface(AppSessionState.regularFont);
        berthC9Label.setTypeface(AppSessionState.regularFont);
        berthC10Label.setTypeface(AppSessionState.regularFont);
        berthC12Label.setTypeface(AppSessionState.regularFont);
        berthC13Label.setTypeface(AppSessionState.regularFont);
        berthC14Label.setTypeface(AppSessionState.regularFont);
        berthC15Label.setTypeface(AppSessionState.regularFont);
        berthC16Label.setTypeface(AppSessionState.regularFont);
        berthC17Label.setTypeface(AppSessionState.regularFont);
        berthC18Label.setTypeface(AppSessionState.regularFont);
        berthC19Label.setTypeface(AppSessionState.regularFont);
        berthC20Label.setTypeface(AppSessionState.regularFont);
        berthC21Label.setTypeface(AppSessionState.regularFont);
        berthC22Label.setTypeface(AppSessionState.regularFont);
        berthC23Label.setTypeface(AppSessionState.regularFont);
        berthC24Label.setTypeface(AppSessionState.regularFont);
        berthC25Label.setTypeface(AppSessionState.regularFont);
        berthC26Label.setTypeface(AppSessionState.regularFont);
        berthC27Label.setTypeface(AppSessionState.regularFont);
        berthC28Label.setTypeface(AppSessionState.regularFont);
        berthC29Label.setTypeface(AppSessionState.regularFont);
        berthC30Label.setTypeface(AppSessionState.regularFont);
        berthC31Label.setTypeface(AppSessionState.regularFont);
        berthC32Label.setTypeface(AppSessionState.regularFont);
        berthC33Label.setTypeface(AppSessionState.regularFont);
        berthC34Label.setTypeface(AppSessionState.regularFont);
        berthC35Label.setTypeface(AppSessionState.regularFont);
        berthC36Label.setTypeface(AppSessionState.regularFont);
        berthC37Label.setTypeface(AppSessionState.regularFont);
        berthC38Label.setTypeface(AppSessionState.regularFont);
        berthC39Label.setTypeface(AppSessionState.regularFont);
        berthC40Label.setTypeface(AppSessionState.regularFont);
        berthC41Label.setTypeface(AppSessionState.regularFont);
        berthC42Label.setTypeface(AppSessionState.regularFont);
        berthC43Label.setTypeface(AppSessionState.regularFont);
        berthC44Label.setTypeface(AppSessionState.regularFont);
        berthC45Label.setTypeface(AppSessionState.regularFont);
        berthC46Label.setTypeface(AppSessionState.regularFont);
        berthC47Label.setTypeface(AppSessionState.regularFont);
        berthC48Label.setTypeface(AppSessionState.regularFont);
        berthC49Label.setTypeface(AppSessionState.regularFont);
        berthC50Label.setTypeface(AppSessionState.regularFont);
        berthC51Label.setTypeface(AppSessionState.regularFont);
        berthC52Label.setTypeface(AppSessionState.regularFont);

        berthNameLabel.setTypeface(AppSessionState.boldFont);
        berthValueLabel.setTypeface(AppSessionState.regularFont);
        berthPriceLabel.setTypeface(AppSessionState.boldFont);
        lengthNameLabel.setTypeface(AppSessionState.boldFont);
        lengthValue.setTypeface(AppSessionState.regularFont);
        widthNameLabel.setTypeface(AppSessionState.boldFont);
        tvDiscountLabel.setTypeface(AppSessionState.regularFont);
        discountName.setTypeface(AppSessionState.boldFont);
        discountValue.setTypeface(AppSessionState.regularFont);
        bookYoutBerthLabel.setTypeface(AppSessionState.regularFont);
        boatNameLabel.setTypeface(AppSessionState.lightFont);
        boatValue.setTypeface(AppSessionState.lightFont);
        dimensNameLabel.setTypeface(AppSessionState.lightFont);
        dimensValue.setTypeface(AppSessionState.lightFont);
        dimensValue.setTypeface(AppSessionState.lightFont);
        dateNameLabel.setTypeface(AppSessionState.lightFont);
        dateValue.setTypeface(AppSessionState.lightFont);
        backLabel.setTypeface(AppSessionState.lightFont);
        // The south counters and their captions all use bold. They are set even when the south
        // area is hidden.
        southAvailableValueLabel.setTypeface(AppSessionState.boldFont);
        southAvailableNameLabel.setTypeface(AppSessionState.boldFont);
        southUnavailableValueLabel.setTypeface(AppSessionState.boldFont);
        southUnavailableNameLabel.setTypeface(AppSessionState.boldFont);

        // Wrapping the resource string in a SpannableString lets the underline travel with the
        // text into the TextView.
        SpannableString content = new SpannableString(getString(R.string.txt_new_berth_map_layout_back));
        // The span runs from 0 to the full length, so the whole label is underlined. An empty
        // string yields a zero-length span with nothing to draw.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        // setText keeps the span, so the label shows underlined without any change to its paint
        // flags.
        backLabel.setText(content);

    }
}
