package com.melbebex.yachtsmarina.Map;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.action.AppSessionState;
import app.berth.listeners.BerthMap2SelectBerthTask;
import ui.BaseActivity;

// Berth map screen: picking a berth together with its automatic neighbour selection, and the
// back-press handling that closes the open panels.
public class NewBerthMapActivity2 extends BaseActivity {

    public Handler handler;

    public LinearLayout berthB7Container, berthB6Container, berthC12Container, berthC1Container,
            berthSlot62, berthSlot99;

    /**
     * These are static, so every instance of this activity shares them, and a newer instance's
     * assignment replaces an older one's. onBackPressed reads infoContainer, overlayLayout and
     * detailLayout without null checks, so they must be assigned before back can be pressed.
     */
    public static LinearLayout footerLayout, infoContainer, detailLayout, overlayLayout;

    public TextView berthA4Label, berthC8Label, berthA3Label,
            titleText;


    /**
     * Marks the tapped berth as selected and, when automatic pairing is on, also its fixed partner
     * berth. berthName must be non-null and must equal a name in AppSessionState.berths exactly,
     * case included. activity.handler must be set before this is called, because the follow-up
     * task is posted on it.
     */
    public static void onBerthSelected(NewBerthMapActivity2 activity, String berthName) {
        // Stays -1 when no berth has this name. The loop has no break, so if two berths share a
        // name, the later one's index is kept.
        int index = -1;
        for (int i = 0; i < AppSessionState.berths.size(); i++) {
            if (berthName.equals(AppSessionState.berths.get(i).name)) {
                index = i;
            }
        }
        Log.e("berthName : " + berthName, "index" + index);
        // Berths whose available flag is false get no selection, no posted task and no pairing.
        if (AppSessionState.berths.get(index).available) {
            // The tapped berth is selected with its name upper-cased and the flag true. The
            // partner below is selected with its name as written in the switch and the flag false.
            activity.selectBerth(berthName.toUpperCase(), true);
            BerthMap2SelectBerthTask task = new BerthMap2SelectBerthTask(activity, berthName);
            // The task does not run inside this call. It runs on the handler's thread no sooner
            // than 200 ms later.
            activity.handler.postDelayed(task, 200);
            if (AppSessionState.autoSelectOtherBerth) {
                Log.e("AutoSelectTheOtherBerth", "callllllllllled");
                Log.e("berthName", "" + berthName);

                if (AppSessionState.autoSelectOtherBerth) {
                    // This starts as the tapped berth's own name and is then swapped for its
                    // partner. The switch throws a NullPointerException if that name is null.
                    int berthIndex = activity.findBerthIndex(berthName);
                    String otherBerthName = AppSessionState.berths.get(berthIndex).name;
                    // Berths come in pairs; selecting one also selects its neighbour.
                    switch (otherBerthName) {


                        case "B3":
                            otherBerthName = "B4";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B4":
                            otherBerthName = "B3";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B5":
                            otherBerthName = "B6";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B6":
                            otherBerthName = "B5";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B7":
                            otherBerthName = "B8";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B8":
                            otherBerthName = "B7";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B9":
                            otherBerthName = "B10";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B10":
                            otherBerthName = "B9";
                            activity.selectBerth(otherBerthName, false);
                            break;

                        case "B11":
                            otherBerthName = "B12";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B12":
                            otherBerthName = "B11";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B13":
                            otherBerthName = "B14";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B14":
                            otherBerthName = "B13";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B18":
                            otherBerthName = "B19";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B19":
                            otherBerthName = "B18";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B20":
                            otherBerthName = "B21";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B21":
                            otherBerthName = "B20";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B22":
                            otherBerthName = "B23";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B23":
                            otherBerthName = "B22";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B24":
                            otherBerthName = "B25";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B25":
                            otherBerthName = "B24";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B27":
                            otherBerthName = "B28";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B28":
                            otherBerthName = "B27";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B29":
                            otherBerthName = "B30";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B30":
                            otherBerthName = "B29";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B31":
                            otherBerthName = "B32";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B32":
                            otherBerthName = "B31";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B33":
                            otherBerthName = "B34";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B34":
                            otherBerthName = "B33";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B35":
                            otherBerthName = "B36";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B36":
                            otherBerthName = "B35";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B37":
                            otherBerthName = "B38";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B38":
                            otherBerthName = "B37";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B39":
                            otherBerthName = "B40";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "B40":
                            otherBerthName = "B39";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C2":
                            otherBerthName = "C3";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C3":
                            otherBerthName = "C2";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C4":
                            otherBerthName = "C5";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C5":
                            otherBerthName = "C4";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C6":
                            otherBerthName = "C7";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C7":
                            otherBerthName = "C6";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C8":
                            otherBerthName = "C9";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C9":
                            otherBerthName = "C8";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C10":
                            otherBerthName = "C11";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C11":
                            otherBerthName = "C10";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C12":
                            otherBerthName = "C13";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C13":
                            otherBerthName = "C12";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C15":
                            otherBerthName = "C16";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C16":
                            otherBerthName = "C15";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C17":
                            otherBerthName = "C18";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C18":
                            otherBerthName = "C17";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C19":
                            otherBerthName = "C20";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C20":
                            otherBerthName = "C19";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C21":
                            otherBerthName = "C22";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C22":
                            otherBerthName = "C21";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C23":
                            otherBerthName = "C24";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C24":
                            otherBerthName = "C23";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C25":
                            otherBerthName = "C26";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C26":
                            otherBerthName = "C25";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C28":
                            otherBerthName = "C29";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C29":
                            otherBerthName = "C28";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C30":
                            otherBerthName = "C31";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C31":
                            otherBerthName = "C30";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C32":
                            otherBerthName = "C33";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C33":
                            otherBerthName = "C32";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C34":
                            otherBerthName = "C35";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C35":
                            otherBerthName = "C34";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C36":
                            otherBerthName = "C37";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C37":
                            otherBerthName = "C36";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C38":
                            otherBerthName = "C39";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C39":
                            otherBerthName = "C38";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C41":
                            otherBerthName = "C42";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C42":
                            otherBerthName = "C41";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C43":
                            otherBerthName = "C44";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C44":
                            otherBerthName = "C43";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C45":
                            otherBerthName = "C46";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C46":
                            otherBerthName = "C45";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C47":
                            otherBerthName = "C48";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C48":
                            otherBerthName = "C47";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C49":
                            otherBerthName = "C50";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C50":
                            otherBerthName = "C49";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C51":
                            otherBerthName = "C52";
                            activity.selectBerth(otherBerthName, false);
                            break;
                        case "C52":
                            otherBerthName = "C51";
                            activity.selectBerth(otherBerthName, false);
                            break;


                    }

                }
            }
        }
    }


    /**
     * Back closes one layer per press, from the innermost panel outward, and leaves the screen
     * only when nothing is open. The order matters. If the info panel and the overlay are both
     * showing, the first press only hands the info panel to showBerthDetails, and a second press
     * is needed for the overlay.
     */
    @Override
    public final void onBackPressed() {
        Log.e("info visible", "" + (infoContainer.getVisibility() == View.VISIBLE));
        Log.e("layout visible", "" + (overlayLayout.getVisibility() == View.VISIBLE));
        if (infoContainer.getVisibility() == View.VISIBLE) {
            // Only the arguments -1 and false are passed for closing here.
            showBerthDetails(-1, false);
        } else if (overlayLayout.getVisibility() == View.VISIBLE
                && detailLayout.getVisibility() == View.VISIBLE) {
            // INVISIBLE hides the overlay and detail panels but keeps the space they take in the
            // layout.
            overlayLayout.setVisibility(View.INVISIBLE);
            detailLayout.setVisibility(View.INVISIBLE);
            // GONE, unlike the two calls above, also frees the footer's layout space, so views
            // laid out after it can move up into that space.
            footerLayout.setVisibility(View.GONE);
        } else {
            // This is reached when the info panel is not visible and the overlay and detail panels
            // are not both visible.
            finish();
        }
    }

}
