package com.melbebex.yachtsmarina.Map;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.action.AppSessionState;
import base.BaseActivity;
import model.Berth;

/**
 * Activity that draws the berth map. It keeps one Berth record per tile in AppSessionState.berths
 * and binds every tile, detail and footer view. The static fields belong to the class, not the
 * instance, so each loadBerths call overwrites them with the views of whichever activity ran it
 * last.
 */
public class NewBerthMapActivity extends BaseActivity
{
    // Loading animation
    public static AVLoadingIndicatorView loadingIndicator;

    // Layout berth details
    public static LinearLayout detailsLayout;
    /**
     * Detail panel text views, shared statically so code outside this instance can fill them. They
     * point at the views of the most recent loadBerths call.
     */
    public static TextView berthNameText, berthValueText, berthPriceText, lengthValueText, textBerthSizeValue,
            discountNameText, discountValueText, boatValueText, dimensValueText, dateValueText;

    // Layout footer section
    public static LinearLayout southAreaLayout, southLogoContainer, southAvailableContainer, southUnavailableContainer;

    // Name of the currently selected berth
    public static String selectedBerthName = "";

    // Layout berths tiles
    public LinearLayout berthA1Container, berthA2Container, berthA3Container;

    public LinearLayout berthB1Container, berthB2Container, berthB3Container,
            berthB7Container, berthB8Container, berthB9Container, berthB10Container, berthB11Container, berthB12Container,
            berthB13Container, berthB14Container, berthB15Container, berthB16Container, berthB17Container, berthB18Container,
            berthB19Container, berthB20Container, berthB21Container, berthB22Container, berthB23Container,
            berthB24Container, berthB25Container, berthB26Container, berthB27Container, berthB28Container,
            berthB29Container, berthB30Container, berthB31Container, berthB32Container, berthB33Container,
            berthB34Container, berthB35Container, berthB36Container, berthB37Container, berthB38Container,
            berthB39Container, berthB40Container;

    public TextView berthB1Label, berthB2Label, berthB3Label, berthB4Label, berthB5Label, berthB6Label,
            berthB7Label, berthB8Label, berthB18Label, berthB19Label, berthB20Label,
            berthB21Label, berthB22Label, berthB23Label, berthB24Label, berthB25Label, berthB26Label, berthB27Label,
            berthB28Label, berthB29Label, berthB30Label, berthB31Label, berthB32Label, berthB33Label, berthB34Label,
            berthB35Label, berthB36Label, berthB37Label, berthB38Label, berthB39Label, berthB40Label;

    public LinearLayout berthC1Container, berthC2Container, berthC3Container, berthC4Container, berthC5Container, berthC6Container,
            berthC7Container, berthC8Container, berthC9Container, berthC10Container, berthC11Container, berthC12Container,
            berthC13Container, berthC14Container, berthC15Container, berthC16Container, berthC17Container,
            berthC18Container, berthC19Container,
            berthC29Container, berthC30Container, berthC31Container, berthC32Container, berthC33Container,
            berthC34Container, berthC35Container, berthC36Container, berthC37Container, berthC38Container,
            berthC39Container, berthC40Container, berthC41Container, berthC42Container, berthC43Container, berthC44Container,
            berthC45Container, berthC46Container, berthC47Container, berthC48Container, berthC49Container,
            berthC50Container, berthC51Container, berthC52Container, berthC53Container, berthC54Container, berthC55Container,
            berthC56Container, berthC57Container, berthC58Container, berthC59Container;

    public TextView berthC1Label, berthC2Label, berthC3Label, berthC4Label, berthC5Label, berthC6Label,
            berthC7Label, berthC8Label, berthC9Label, berthC10Label, berthC11Label, berthC12Label,
            berthC22Label, berthC23Label, berthC24Label, berthC25Label, berthC26Label, berthC27Label,
            berthC28Label, berthC29Label, berthC30Label, berthC31Label, berthC32Label, berthC33Label, berthC34Label,
            berthC35Label, berthC36Label, berthC37Label, berthC38Label, berthC39Label, berthC40Label, berthC41Label,
            berthC42Label, berthC43Label, berthC44Label, berthC45Label, berthC46Label, berthC47Label,
            berthC48Label, berthC49Label, berthC50Label, berthC51Label, berthC52Label, berthC53Label, berthC54Label,
            berthC55Label, berthC56Label, berthC57Label, berthC58Label, berthC59Label;

    // Layout berth details labels
    public TextView lengthNameText, widthNameText, boatNameText, dimensNameText, dateNameText;

    /**
     * Returns the position of the berth whose name equals the argument, or -1 when none matches.
     * The index is only meaningful for the list built by the latest loadBerths, because that call
     * replaces the list.
     */
    public final int findBerthIndex(String name) {
        int selectedIndex = -1;

        // The loop has no break, so when two entries share a name the last one's index wins. The
        // name is the receiver of equals, so a null argument throws NullPointerException even on
        // an empty list.
        for (int i = 0; i < AppSessionState.berths.size(); i++)
            if (name.equals(AppSessionState.berths.get(i).name))
                selectedIndex = i;

        return selectedIndex;
    }

    /**
     * Marks one berth, found by name, as selected and redraws the tiles. With resetSelection true,
     * every selectable berth is cleared first, giving a single selection. With false, earlier
     * selections stay and the name is remembered in selectedBerthName.
     */
    public final void setBerthSelected(String name, boolean resetSelection) {
        int selectedIndex = -1;

        for (int i = 0; i < AppSessionState.berths.size(); i++) {
            // Reset all selectable berths to default status
            if (AppSessionState.berths.get(i).isSelectable && resetSelection) {
                // Only selectable berths are cleared. A berth with isSelectable false keeps
                // whatever isSelected value it had, so it can still show as selected after a
                // reset.
                AppSessionState.berths.get(i).isSelected = false;
            }

            // Find selected Berth and store its index
            if (name.equals(AppSessionState.berths.get(i).name)) {
                // No break here either, so with duplicate names the last match is selected.
                // Calling with null throws at the first equals.
                selectedIndex = i;
            }
        }

        // Remember the selected berth name when the selection is not reset
        if (!resetSelection) {
            // The name must match a loaded berth. Otherwise selectedIndex stays -1 and get(-1)
            // throws IndexOutOfBoundsException here or below. When resetSelection is true this
            // line is skipped, and selectedBerthName keeps its previous value.
            selectedBerthName = AppSessionState.berths.get(selectedIndex).name;
        }

        // This runs after the reset loop, so the requested berth ends up selected even when the
        // loop cleared it in the same call.
        AppSessionState.berths.get(selectedIndex).isSelected = true;
        // The redraw follows every flag change, so the tile backgrounds match the new isSelected
        // values before the method returns.
        refreshBerthBackgrounds();
    }

    /**
     * Rebuilds the berth list and binds all views. Call it only after the content view is set:
     * findViewById returns null otherwise, and the setTypeface calls further down then throw. The
     * new Handler() in this method binds to the calling thread's Looper, so call this on the main
     * thread. Each call discards the previous list, and with it any isSelected flags already set.
     */
    public final void loadBerths() {
        // Berths list initialization
        AppSessionState.berths = new ArrayList<>();

        // Insertion order is the index order seen by findBerthIndex and setBerthSelected.
        // Reordering these lines changes every index. The A entries share one set of numeric
        // arguments. The last argument is 50 for A1 and C49 and 0 for all others.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a1), 40, 10, 6, 200,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 50));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a2), 40, 10, 6, 200,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_a3), 40, 10, 6, 200,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        // Every B entry, B1 to B41, takes the same numeric arguments. B1 to B15 use the
        // right-facing drawables. Each entry passes its drawables in the same unavailable,
        // available, filled order.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b1), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b2), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b3), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b4), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b5), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b6), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b7), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b8), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b9), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b10), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b11), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b12), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b13), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b14), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b15), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        // B16 to B26 switch to the left-facing drawable set. The numbers stay the same as the
        // other B entries.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b16), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b17), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b18), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b19), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b20), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b21), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b22), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b23), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b24), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b25), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b26), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        // B27 to B40 use the down-facing drawable set.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b27), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b28), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b29), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b30), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b31), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b32), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b33), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b34), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b35), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b36), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b37), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b38), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b39), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b40), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        // B41 goes back to the right-facing set. With it the B group holds 41 entries, so the list
        // has 44 entries before the first C berth.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_b41), 20, 5.7, 4, 150,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        // Every C entry takes the same numeric arguments. C1 to C13 face right.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c1), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c2), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c3), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c4), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c5), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c6), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c7), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c8), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c9), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c10), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c11), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c12), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c13), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        // C14 to C26 face left.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c14), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c15), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c16), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c17), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c18), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c19), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c20), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c21), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c22), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c23), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c24), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c25), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c26), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        // C27 to C39 face right again.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c27), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c28), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c29), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c30), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c31), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c32), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c33), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c34), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c35), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c36), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c37), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c38), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c39), 10, 4, 4, 100,
                R.drawable.ship_unavailable_right, R.drawable.ship_available_right, R.drawable.ship_filled_right, 0));
        // C40 to C52 face left.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c40), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c41), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c42), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c43), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c44), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c45), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c46), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c47), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c48), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        // C49 is the only C entry whose last argument is 50 instead of 0, matching A1.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c49), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 50));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c50), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c51), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c52), 10, 4, 4, 100,
                R.drawable.ship_unavailable_left, R.drawable.ship_available_left, R.drawable.ship_filled_left, 0));
        // C53 to C59 face down. After this block the list holds 103 entries: 3 A, 41 B and 59 C.
        // The footer counts below subtract from that size.
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c53), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c54), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c55), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c56), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c57), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c58), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));
        AppSessionState.berths.add(new Berth(getString(R.string.txt_new_berth_map_layout_c59), 10, 4, 4, 100,
                R.drawable.ship_unavailable_down, R.drawable.ship_available_down, R.drawable.ship_filled_down, 0));

        // Date format by language
        SimpleDateFormat dateFormat;
        // Only the value "ar" selects the year-first pattern. Every other stored value, including
        // the default returned when the key is absent, gets day-first. The locale comes from the
        // same preference in both branches, so only the field order differs.
        if (!AppSessionState.preferences.getString("Lang", "").equals("ar"))
            dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale(AppSessionState.preferences.getString("Lang", "")));
        else
            dateFormat = new SimpleDateFormat("yyyy/MM/dd", new Locale(AppSessionState.preferences.getString("Lang", "")));

        // Loading animation initialization
        handler = new Handler();
        // Cast to the indicator type. The id must refer to an AVLoadingIndicatorView in the
        // current layout, or the cast throws ClassCastException.
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.loading_new_berth_map_layout_progressloading);

        // Initialize layout berths tiles
        berthA1Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_a1_container);
        berthA2Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_a2_container);
        berthA3Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_a3_container);
        // Each tile needs both a container and a label looked up by id. A null here surfaces only
        // later, as a NullPointerException at that label's setTypeface call.
        berthA1Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_a1);
        berthA2Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_a2);
        berthA3Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_a3);
        berthB1Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b1_container);
        berthB2Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b2_container);
        berthB3Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b3_container);
        berthB4Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b4_container);
        berthB5Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b5_container);
        berthB6Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b6_container);
        berthB7Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b7_container);
        berthB8Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b8_container);
        berthB9Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b9_container);
        berthB10Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b10_container);
        berthB11Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b11_container);
        berthB12Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b12_container);
        berthB13Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b13_container);
        berthB14Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b14_container);
        berthB15Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b15_container);
        berthB16Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b16_container);
        berthB17Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b17_container);
        berthB18Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b18_container);
        berthB19Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b19_container);
        berthB20Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b20_container);
        berthB21Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b21_container);
        berthB22Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b22_container);
        berthB23Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b23_container);
        berthB24Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b24_container);
        berthB25Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b25_container);
        berthB26Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b26_container);
        berthB27Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b27_container);
        berthB28Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b28_container);
        berthB29Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b29_container);
        berthB30Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b30_container);
        berthB31Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b31_container);
        berthB32Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b32_container);
        berthB33Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b33_container);
        berthB34Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b34_container);
        berthB35Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b35_container);
        berthB36Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b36_container);
        berthB37Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b37_container);
        berthB38Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b38_container);
        berthB39Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b39_container);
        berthB40Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_b40_container);
        berthB1Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b1);
        berthB2Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b2);
        berthB3Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b3);
        berthB4Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b4);
        berthB5Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b5);
        berthB6Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b6);
        berthB7Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b7);
        berthB8Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b8);
        berthB9Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b9);
        berthB10Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b10);
        berthB11Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b11);
        berthB12Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b12);
        berthB13Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b13);
        berthB14Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b14);
        berthB15Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b15);
        berthB16Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b16);
        berthB17Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b17);
        berthB18Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b18);
        berthB19Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b19);
        berthB20Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b20);
        berthB21Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b21);
        berthB22Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b22);
        berthB23Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b23);
        berthB24Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b24);
        berthB25Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b25);
        berthB26Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b26);
        berthB27Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b27);
        berthB28Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b28);
        berthB29Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b29);
        berthB30Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b30);
        berthB31Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b31);
        berthB32Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b32);
        berthB33Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b33);
        berthB34Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b34);
        berthB35Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b35);
        berthB36Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b36);
        berthB37Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b37);
        berthB38Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b38);
        berthB39Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b39);
        berthB40Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_b40);
        berthC1Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c1_container);
        berthC2Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c2_container);
        berthC3Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c3_container);
        berthC4Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c4_container);
        berthC5Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c5_container);
        berthC6Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c6_container);
        berthC7Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c7_container);
        berthC8Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c8_container);
        berthC9Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c9_container);
        berthC10Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c10_container);
        berthC11Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c11_container);
        berthC12Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c12_container);
        berthC13Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c13_container);
        berthC14Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c14_container);
        berthC15Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c15_container);
        berthC16Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c16_container);
        berthC17Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c17_container);
        berthC18Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c18_container);
        berthC19Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c19_container);
        berthC20Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c20_container);
        berthC21Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c21_container);
        berthC22Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c22_container);
        berthC23Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c23_container);
        berthC24Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c24_container);
        berthC25Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c25_container);
        berthC26Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c26_container);
        berthC27Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c27_container);
        berthC28Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c28_container);
        berthC29Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c29_container);
        berthC30Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c30_container);
        berthC31Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c31_container);
        berthC32Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c32_container);
        berthC33Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c33_container);
        berthC34Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c34_container);
        berthC35Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c35_container);
        berthC36Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c36_container);
        berthC37Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c37_container);
        berthC38Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c38_container);
        berthC39Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c39_container);
        berthC40Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c40_container);
        berthC41Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c41_container);
        berthC42Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c42_container);
        berthC43Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c43_container);
        berthC44Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c44_container);
        berthC45Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c45_container);
        berthC46Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c46_container);
        berthC47Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c47_container);
        berthC48Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c48_container);
        berthC49Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c49_container);
        berthC50Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c50_container);
        berthC51Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c51_container);
        berthC52Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c52_container);
        berthC53Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c53_container);
        berthC54Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c54_container);
        berthC55Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c55_container);
        berthC56Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c56_container);
        berthC57Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c57_container);
        berthC58Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c58_container);
        berthC59Container = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_c59_container);
        berthC1Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c1);
        berthC2Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c2);
        berthC3Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c3);
        berthC4Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c4);
        berthC5Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c5);
        berthC6Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c6);
        berthC7Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c7);
        berthC8Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c8);
        berthC9Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c9);
        berthC10Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c10);
        berthC11Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c11);
        berthC12Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c12);
        berthC13Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c13);
        berthC14Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c14);
        berthC15Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c15);
        berthC16Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c16);
        berthC17Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c17);
        berthC18Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c18);
        berthC19Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c19);
        berthC20Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c20);
        berthC21Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c21);
        berthC22Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c22);
        berthC23Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c23);
        berthC24Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c24);
        berthC25Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c25);
        berthC26Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c26);
        berthC27Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c27);
        berthC28Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c28);
        berthC29Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c29);
        berthC30Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c30);
        berthC31Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c31);
        berthC32Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c32);
        berthC33Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c33);
        berthC34Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c34);
        berthC35Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c35);
        berthC36Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c36);
        berthC37Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c37);
        berthC38Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c38);
        berthC39Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c39);
        berthC40Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c40);
        berthC41Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c41);
        berthC42Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c42);
        berthC43Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c43);
        berthC44Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c44);
        berthC45Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c45);
        berthC46Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c46);
        berthC47Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c47);
        berthC48Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c48);
        berthC49Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c49);
        berthC50Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c50);
        berthC51Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c51);
        berthC52Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c52);
        berthC53Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c53);
        berthC54Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c54);
        berthC55Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c55);
        berthC56Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c56);
        berthC57Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c57);
        berthC58Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c58);
        berthC59Label = (TextView) findViewById(R.id.txt_new_berth_map_layout_c59);

        // Initialize layout berth details tiles
        detailsLayout = (LinearLayout) findViewById(R.id.linear_new_beth_map_layout_info_container);
        // Detail panel views. The static ones are reassigned on every call, so they always refer
        // to the current activity's layout.
        berthNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_berth_name);
        berthValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_berth_value);
        berthPriceText = (TextView) findViewById(R.id.txt_new_berth_map_layout_berth_price);
        lengthNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_length_name);
        lengthValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_length_value);
        widthNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_width_name);
        textBerthSizeValue = (TextView) findViewById(R.id.txt_new_berth_map_layout_width_value);
        discountNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_discount_name);
        discountValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_discount_value);
        boatNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_boat_name);
        boatValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_boat_value);
        dimensNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_dimens_name);
        dimensValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_dimens_value);
        dateNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_date_name);
        dateValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_date_value);
        backText = (TextView) findViewById(R.id.txt_new_berth_map_layout_back);
        bookBerthLayout = (RelativeLayout) findViewById(R.id.reli_new_berth_map_layout_book_yout_berth);
        bookBerthText = (TextView) findViewById(R.id.txt_new_berth_map_layout_book_yout_berth);

        // Initialize layout footer section
        southAreaLayout = (LinearLayout) findViewById(R.id.linear_new_berth_layout_south_area);
        southLogoContainer = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_south_logo_container);
        southAvailableContainer = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_south_available_full_container);
        southAvailableValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_south_available_value);
        southAvailableNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_south_available_name);
        southUnavailableContainer = (LinearLayout) findViewById(R.id.linear_new_berth_map_layout_south_unavailable_full_container);
        southUnavailableValueText = (TextView) findViewById(R.id.txt_new_berth_map_layout_south_unavailable_value);
        southUnavailableNameText = (TextView) findViewById(R.id.txt_new_berth_map_layout_south_unavailable_name);

        // Set text that displayed in available and unavailable berths
        try {
            // The try block catches any exception, for example when the paired or single list is
            // null. In that case both footer numbers keep the text they had in the layout.
            if (AppSessionState.isPairMode) {
                // The count is built as a String on purpose. setText with a bare int would treat
                // the number as a string resource id and fail to find it.
                southAvailableValueText.setText("" + (AppSessionState.pairedBerths.size() * 2));
                // Each pair counts as two berths. Example: 103 berths and 10 pairs give 20
                // available and 83 unavailable.
                southUnavailableValueText.setText("" + (AppSessionState.berths.size() - (AppSessionState.pairedBerths.size() * 2)));
            } else {
                // In single mode each listed berth counts once. Example: 103 berths with 30 single
                // berths gives 30 and 73.
                southAvailableValueText.setText("" + AppSessionState.singleBerths.size());
                southUnavailableValueText.setText("" + (AppSessionState.berths.size() - AppSessionState.singleBerths.size()));
            }
        } catch (Exception ignored) {}

        // The footer is hidden on small screens but still filled in above, so its numbers are
        // current if it is shown again.
        if (MainActivity.isSmallScreen)
            southAreaLayout.setVisibility(View.GONE);

        // Set customize fonts to text views
        berthA1Label.setTypeface(AppSessionState.fontRegular);
        // All tile labels share the regular font. setTypeface(null) falls back to the default
        // typeface, so an unset font changes the look but does not throw.
        berthA2Label.setTypeface(AppSessionState.fontRegular);
        berthA3Label.setTypeface(AppSessionState.fontRegular);
        berthB1Label.setTypeface(AppSessionState.fontRegular);
        berthB2Label.setTypeface(AppSessionState.fontRegular);
        berthB3Label.setTypeface(AppSessionState.fontRegular);
        berthB4Label.setTypeface(AppSessionState.fontRegular);
        berthB5Label.setTypeface(AppSessionState.fontRegular);
        berthB6Label.setTypeface(AppSessionState.fontRegular);
        berthB7Label.setTypeface(AppSessionState.fontRegular);
        berthB8Label.setTypeface(AppSessionState.fontRegular);
        berthB9Label.setTypeface(AppSessionState.fontRegular);
        berthB10Label.setTypeface(AppSessionState.fontRegular);
        berthB11Label.setTypeface(AppSessionState.fontRegular);
        berthB12Label.setTypeface(AppSessionState.fontRegular);
        berthB13Label.setTypeface(AppSessionState.fontRegular);
        berthB14Label.setTypeface(AppSessionState.fontRegular);
        berthB15Label.setTypeface(AppSessionState.fontRegular);
        berthB16Label.setTypeface(AppSessionState.fontRegular);
        berthB17Label.setTypeface(AppSessionState.fontRegular);
        berthB18Label.setTypeface(AppSessionState.fontRegular);
        berthB19Label.setTypeface(AppSessionState.fontRegular);
        berthB20Label.setTypeface(AppSessionState.fontRegular);
        berthB21Label.setTypeface(AppSessionState.fontRegular);
        berthB22Label.setTypeface(AppSessionState.fontRegular);
        berthB23Label.setTypeface(AppSessionState.fontRegular);
        berthB24Label.setTypeface(AppSessionState.fontRegular);
        berthB25Label.setTypeface(AppSessionState.fontRegular);
        berthB26Label.setTypeface(AppSessionState.fontRegular);
        berthB27Label.setTypeface(AppSessionState.fontRegular);
        berthB28Label.setTypeface(AppSessionState.fontRegular);
        berthB29Label.setTypeface(AppSessionState.fontRegular);
        berthB30Label.setTypeface(AppSessionState.fontRegular);
        berthB31Label.setTypeface(AppSessionState.fontRegular);
        berthB32Label.setTypeface(AppSessionState.fontRegular);
        berthB33Label.setTypeface(AppSessionState.fontRegular);
        berthB34Label.setTypeface(AppSessionState.fontRegular);
        berthB35Label.setTypeface(AppSessionState.fontRegular);
        berthB36Label.setTypeface(AppSessionState.fontRegular);
        berthB37Label.setTypeface(AppSessionState.fontRegular);
        berthB38Label.setTypeface(AppSessionState.fontRegular);
        berthB39Label.setTypeface(AppSessionState.fontRegular);
        berthB40Label.setTypeface(AppSessionState.fontRegular);
        berthC1Label.setTypeface(AppSessionState.fontRegular);
        berthC2Label.setTypeface(AppSessionState.fontRegular);
        berthC3Label.setTypeface(AppSessionState.fontRegular);
        berthC4Label.setTypeface(AppSessionState.fontRegular);
        berthC5Label.setTypeface(AppSessionState.fontRegular);
        berthC6Label.setTypeface(AppSessionState.fontRegular);
        berthC7Label.setTypeface(AppSessionState.fontRegular);
        berthC8Label.setTypeface(AppSessionState.fontRegular);
        berthC9Label.setTypeface(AppSessionState.fontRegular);
        berthC10Label.setTypeface(AppSessionState.fontRegular);
        berthC11Label.setTypeface(AppSessionState.fontRegular);
        berthC12Label.setTypeface(AppSessionState.fontRegular);
        berthC13Label.setTypeface(AppSessionState.fontRegular);
        berthC14Label.setTypeface(AppSessionState.fontRegular);
        berthC15Label.setTypeface(AppSessionState.fontRegular);
        berthC16Label.setTypeface(AppSessionState.fontRegular);
        berthC17Label.setTypeface(AppSessionState.fontRegular);
        berthC18Label.setTypeface(AppSessionState.fontRegular);
        berthC19Label.setTypeface(AppSessionState.fontRegular);
        berthC20Label.setTypeface(AppSessionState.fontRegular);
        berthC21Label.setTypeface(AppSessionState.fontRegular);
        berthC22Label.setTypeface(AppSessionState.fontRegular);
        berthC23Label.setTypeface(AppSessionState.fontRegular);
        berthC24Label.setTypeface(AppSessionState.fontRegular);
        berthC25Label.setTypeface(AppSessionState.fontRegular);
        berthC26Label.setTypeface(AppSessionState.fontRegular);
        berthC27Label.setTypeface(AppSessionState.fontRegular);
        berthC28Label.setTypeface(AppSessionState.fontRegular);
        berthC29Label.setTypeface(AppSessionState.fontRegular);
        berthC30Label.setTypeface(AppSessionState.fontRegular);
        berthC31Label.setTypeface(AppSessionState.fontRegular);
        berthC32Label.setTypeface(AppSessionState.fontRegular);
        berthC33Label.setTypeface(AppSessionState.fontRegular);
        berthC34Label.setTypeface(AppSessionState.fontRegular);
        berthC35Label.setTypeface(AppSessionState.fontRegular);
        berthC36Label.setTypeface(AppSessionState.fontRegular);
        berthC37Label.setTypeface(AppSessionState.fontRegular);
        berthC38Label.setTypeface(AppSessionState.fontRegular);
        berthC39Label.setTypeface(AppSessionState.fontRegular);
        berthC40Label.setTypeface(AppSessionState.fontRegular);
        berthC41Label.setTypeface(AppSessionState.fontRegular);
        berthC42Label.setTypeface(AppSessionState.fontRegular);
        berthC43Label.setTypeface(AppSessionState.fontRegular);
        berthC44Label.setTypeface(AppSessionState.fontRegular);
        berthC45Label.setTypeface(AppSessionState.fontRegular);
        berthC46Label.setTypeface(AppSessionState.fontRegular);
        berthC47Label.setTypeface(AppSessionState.fontRegular);
        berthC48Label.setTypeface(AppSessionState.fontRegular);
        berthC49Label.setTypeface(AppSessionState.fontRegular);
        berthC50Label.setTypeface(AppSessionState.fontRegular);
        berthC51Label.setTypeface(AppSessionState.fontRegular);
        berthC52Label.setTypeface(AppSessionState.fontRegular);
        berthC53Label.setTypeface(AppSessionState.fontRegular);
        berthC54Label.setTypeface(AppSessionState.fontRegular);
        berthC55Label.setTypeface(AppSessionState.fontRegular);
        berthC56Label.setTypeface(AppSessionState.fontRegular);
        berthC57Label.setTypeface(AppSessionState.fontRegular);
        berthC58Label.setTypeface(AppSessionState.fontRegular);
        berthC59Label.setTypeface(AppSessionState.fontRegular);
        // In the detail panel, captions and the price use bold and the values use regular, so each
        // caption stands apart from its value.
        berthNameText.setTypeface(AppSessionState.fontBold);
        berthValueText.setTypeface(AppSessionState.fontRegular);
        berthPriceText.setTypeface(AppSessionState.fontBold);
        lengthNameText.setTypeface(AppSessionState.fontBold);
        lengthValueText.setTypeface(AppSessionState.fontRegular);
        widthNameText.setTypeface(AppSessionState.fontBold);
        textBerthSizeValue.setTypeface(AppSessionState.fontRegular);
        discountNameText.setTypeface(AppSessionState.fontBold);
        discountValueText.setTypeface(AppSessionState.fontRegular);
        bookBerthText.setTypeface(AppSessionState.fontRegular);
        // Boat, dimension, date and back texts use the light font. Setting the same font twice on
        // dimensValueText has no extra effect.
        boatNameText.setTypeface(AppSessionState.fontLight);
        boatValueText.setTypeface(AppSessionState.fontLight);
        dimensNameText.setTypeface(AppSessionState.fontLight);
        dimensValueText.setTypeface(AppSessionState.fontLight);
        dimensValueText.setTypeface(AppSessionState.fontLight);
        dateNameText.setTypeface(AppSessionState.fontLight);
        dateValueText.setTypeface(AppSessionState.fontLight);
        backText.setTypeface(AppSessionState.fontLight);
        // All four footer texts are bold.
        southAvailableValueText.setTypeface(AppSessionState.fontBold);
        southAvailableNameText.setTypeface(AppSessionState.fontBold);
        southUnavailableValueText.setTypeface(AppSessionState.fontBold);
        southUnavailableNameText.setTypeface(AppSessionState.fontBold);

        // Set 'back label' with underline
        SpannableString spannableString = new SpannableString(getString(R.string.txt_new_berth_map_layout_back));
        // The span runs from 0 to the string's own length, so the whole back label is underlined
        // whatever the length of the translated text. The span is attached before setText.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        backText.setText(spannableString);
    }
}
