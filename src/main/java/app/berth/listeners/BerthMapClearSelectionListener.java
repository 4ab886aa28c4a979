/*
 * Click handler that deselects every berth on the first map. It calls showBerthDetails(-1, false),
 * sets the selected flag to false on each entry of the shared AppSessionState.berths list, and
 * then redraws the berth backgrounds.
 */
package app.berth.listeners;

import android.view.View;

import app.action.AppSessionState;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class BerthMapClearSelectionListener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapClearSelectionListener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.showBerthDetails(-1, false);
        NewBerthMapActivity activity = this.activity;
        activity.getClass();
        for (int i1 = 0; i1 < AppSessionState.berths.size(); i1++) {
            AppSessionState.berths.get(i1).selected = false;
        }
        // The redraw runs after the loop so that every background is drawn from flags that are
        // already false.
        activity.refreshBerthBackgrounds();
    }
}
