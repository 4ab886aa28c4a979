package com.melbebex.yachtsmarina.Map;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.action.AppSessionState;
import app.berth.listeners.BerthMapSelectBerthTask;

import base.BaseActivity;

/**
 * Berth map screen. Back presses close the open layers one at a time, and picking a berth can also
 * highlight its paired neighbour.
 */
public class NewBerthMapActivity extends BaseActivity {
    public LinearLayout berthA3Container, berthB1Container, berthB2Container, berthB11Container, berthB12Container, berthC3Container,
            berthC4Container;
    public TextView berthA3Label, berthC4Label, berthC7Label;
    public Handler handler;
    /**
     * These are static, so every instance shares them and sees whatever was assigned last. They
     * must be set before onBackPressed or selectBerth-driven UI runs.
     */
    public static LinearLayout panelLayout, panelContentLayout, panelFooterLayout,detailsLayout;

    /**
     * Back closes one layer per press: the details view first, then the panel, and only then the
     * activity.
     */
    @Override
    public final void onBackPressed()
    {
        Log.e("info visible",""+(detailsLayout.getVisibility() == View.VISIBLE));
        Log.e("layout visible",""+(panelLayout.getVisibility() == View.VISIBLE));
        if(detailsLayout.getVisibility() == View.VISIBLE){
            // The -1 index together with false closes the details view without picking a berth.
            showBerthDetails(-1,false);
        }else {
            // The panel closes only when both the panel and its content are visible. If the panel
            // is visible but its content is not, the press falls through to finish().
            if(panelLayout.getVisibility() == View.VISIBLE && panelContentLayout.getVisibility() == View.VISIBLE){

                // The panel and its content become INVISIBLE and keep their space in the layout.
                // The footer becomes GONE and gives up its space.
                panelLayout.setVisibility(View.INVISIBLE);
                panelContentLayout.setVisibility(View.INVISIBLE);
                panelFooterLayout.setVisibility(View.GONE);
            }else{
                finish();
            }

        }
    }

    /**
     * Selects berthName on the map when the session marks it available. When autoSelectOtherBerth
     * is set, it also highlights the paired berth. berthName is expected to match a name in
     * AppSessionState.berths.
     */
    public static void selectBerth(NewBerthMapActivity berthMapActivity, String berthName) {
        int selectedIndex = -1;
        // The loop has no break, so if a name appears more than once the last match wins.
        for (int i = 0; i < AppSessionState.berths.size(); i++) {
            if (berthName.equals(AppSessionState.berths.get(i).name)) {
                selectedIndex = i;
            }
        }
        Log.e("berthName : " + berthName, "index" + selectedIndex);
        // An unavailable berth gets no highlight, no select task and no paired highlight.
        if (AppSessionState.berths.get(selectedIndex).available) {
            // The selected berth is highlighted with true and its pair with false. The name is
            // upper-cased here, while the pair name below is passed as written in the switch.
            berthMapActivity.highlightBerth(berthName.toUpperCase(),true);
            BerthMapSelectBerthTask berthMapSelectBerthTask = new BerthMapSelectBerthTask(berthMapActivity, berthName);
            // The select task runs at least 200 ms later on the handler. The paired highlight
            // further down runs in this same call, so it always happens before the task. The
            // handler must be assigned before this is called.
            berthMapActivity.handler.postDelayed(berthMapSelectBerthTask, 200);

            // Check the auto-select criteria

            if (AppSessionState.autoSelectOtherBerth) {
                Log.e("AutoSelectTheOtherBerth", "callllllllllled");

                Log.e("berthName", "" + berthName);

                // Get Berth Index

                int i;
                String j = "";
                // The switch below reads the name at this index, not berthName itself. Which berth
                // gets paired therefore depends on what getBerthIndex returns.
                i = berthMapActivity.getBerthIndex(berthName);

                // Auto select the paired berth; berths without a pair select nothing
                String berthName_temp = null;
                if (AppSessionState.autoSelectOtherBerth) {
                    // The pairs are symmetric: both directions are listed, so selecting either
                    // member highlights the other, for example B1 with B2 and C2 with C3. Names
                    // with no case fall to default and nothing more is highlighted. Among the
                    // listed ranges these are B15, B26, C14, C27 and C40, plus every name outside
                    // them. Adding a pair means adding both cases.
                    switch (AppSessionState.berths.get(i).name) {
                        case "B1":
                            berthName_temp = "B2";
                            break;
                        case "B2":
                            berthName_temp = "B1";
                            break;
                        case "B3":
                            berthName_temp = "B4";
                            break;
                        case "B4":
                            berthName_temp = "B3";
                            break;
                        case "B5":
                            berthName_temp = "B6";
                            break;
                        case "B6":
                            berthName_temp = "B5";
                            break;
                        case "B7":
                            berthName_temp = "B8";
                            break;
                        case "B8":
                            berthName_temp = "B7";
                            break;
                        case "B9":
                            berthName_temp = "B10";
                            break;
                        case "B10":
                            berthName_temp = "B9";
                            break;
                        case "B11":
                            berthName_temp = "B12";
                            break;
                        case "B12":
                            berthName_temp = "B11";
                            break;
                        case "B13":
                            berthName_temp = "B14";
                            break;
                        case "B14":
                            berthName_temp = "B13";
                            break;
                        case "B16":
                            berthName_temp = "B17";
                            break;
                        case "B17":
                            berthName_temp = "B16";
                            break;
                        case "B18":
                            berthName_temp = "B19";
                            break;
                        case "B19":
                            berthName_temp = "B18";
                            break;
                        case "B20":
                            berthName_temp = "B21";
                            break;
                        case "B21":
                            berthName_temp = "B20";
                            break;
                        case "B22":
                            berthName_temp = "B23";
                            break;
                        case "B23":
                            berthName_temp = "B22";
                            break;
                        case "B24":
                            berthName_temp = "B25";
                            break;
                        case "B25":
                            berthName_temp = "B24";
                            break;
                        case "B27":
                            berthName_temp = "B28";
                            break;
                        case "B28":
                            berthName_temp = "B27";
                            break;
                        case "B29":
                            berthName_temp = "B30";
                            break;
                        case "B30":
                            berthName_temp = "B29";
                            break;
                        case "B31":
                            berthName_temp = "B32";
                            break;
                        case "B32":
                            berthName_temp = "B31";
                            break;
                        case "B33":
                            berthName_temp = "B34";
                            break;
                        case "B34":
                            berthName_temp = "B33";
                            break;
                        case "B35":
                            berthName_temp = "B36";
                            break;
                        case "B36":
                            berthName_temp = "B35";
                            break;
                        case "B37":
                            berthName_temp = "B38";
                            break;
                        case "B38":
                            berthName_temp = "B37";
                            break;
                        case "B39":
                            berthName_temp = "B40";
                            break;
                        case "B40":
                            berthName_temp = "B39";
                            break;
                        case "C2":
                            berthName_temp = "C3";
                            break;
                        case "C3":
                            berthName_temp = "C2";
                            break;
                        case "C4":
                            berthName_temp = "C5";
                            break;
                        case "C5":
                            berthName_temp = "C4";
                            break;
                        case "C6":
                            berthName_temp = "C7";
                            break;
                        case "C7":
                            berthName_temp = "C6";
                            break;
                        case "C8":
                            berthName_temp = "C9";
                            break;
                        case "C9":
                            berthName_temp = "C8";
                            break;
                        case "C10":
                            berthName_temp = "C11";
                            break;
                        case "C11":
                            berthName_temp = "C10";
                            break;
                        case "C12":
                            berthName_temp = "C13";
                            break;
                        case "C13":
                            berthName_temp = "C12";
                            break;
                        case "C15":
                            berthName_temp = "C16";
                            break;
                        case "C16":
                            berthName_temp = "C15";
                            break;
                        case "C17":
                            berthName_temp = "C18";
                            break;
                        case "C18":
                            berthName_temp = "C17";
                            break;
                        case "C19":
                            berthName_temp = "C20";
                            break;
                        case "C20":
                            berthName_temp = "C19";
                            break;
                        case "C21":
                            berthName_temp = "C22";
                            break;
                        case "C22":
                            berthName_temp = "C21";
                            break;
                        case "C23":
                            berthName_temp = "C24";
                            break;
                        case "C24":
                            berthName_temp = "C23";
                            break;
                        case "C25":
                            berthName_temp = "C26";
                            break;
                        case "C26":
                            berthName_temp = "C25";
                            break;
                        case "C28":
                            berthName_temp = "C29";
                            break;
                        case "C29":
                            berthName_temp = "C28";
                            break;
                        case "C30":
                            berthName_temp = "C31";
                            break;
                        case "C31":
                            berthName_temp = "C30";
                            break;
                        case "C32":
                            berthName_temp = "C33";
                            break;
                        case "C33":
                            berthName_temp = "C32";
                            break;
                        case "C34":
                            berthName_temp = "C35";
                            break;
                        case "C35":
                            berthName_temp = "C34";
                            break;
                        case "C36":
                            berthName_temp = "C37";
                            break;
                        case "C37":
                            berthName_temp = "C36";
                            break;
                        case "C38":
                            berthName_temp = "C39";
                            break;
                        case "C39":
                            berthName_temp = "C38";
                            break;
                        case "C41":
                            berthName_temp = "C42";
                            break;
                        case "C42":
                            berthName_temp = "C41";
                            break;
                        case "C43":
                            berthName_temp = "C44";
                            break;
                        case "C44":
                            berthName_temp = "C43";
                            break;
                        case "C45":
                            berthName_temp = "C46";
                            break;
                        case "C46":
                            berthName_temp = "C45";
                            break;
                        case "C47":
                            berthName_temp = "C48";
                            break;
                        case "C48":
                            berthName_temp = "C47";
                            break;
                        case "C49":
                            berthName_temp = "C50";
                            break;
                        case "C50":
                            berthName_temp = "C49";
                            break;
                        case "C51":
                            berthName_temp = "C52";
                            break;
                        case "C52":
                            berthName_temp = "C51";
                            break;
                        default:
                            // Leaving the method here skips only the paired highlight. The
                            // selected berth's highlight and its posted task have already
                            // happened.
                            return;
                    }
                    j = berthName_temp;
                    berthMapActivity.highlightBerth(j,false);
                }
            }
        }
    }
}
