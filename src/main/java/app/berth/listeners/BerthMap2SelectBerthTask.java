/*
 * Runnable that shows the details of one berth on the second map. When it runs, it looks up the
 * index of the stored berth code with the activity's findBerthIndex and passes that index to
 * showBerthDetails.
 */
package app.berth.listeners;

import models.Boat;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

public final class BerthMap2SelectBerthTask implements Runnable {
    public final NewBerthMapActivity2 activity;
    public final String berthCode;

    public BerthMap2SelectBerthTask(NewBerthMapActivity2 activity, String berthCode) {
        this.activity = activity;
        this.berthCode = berthCode;
    }

    @Override
    public final void run() {
        NewBerthMapActivity2 activity = this.activity;
        String berthCode = this.berthCode;
        Boat selectedBerth = NewBerthMapActivity2.selectedBerth;
        // The true flag is the opposite of the clear-selection listener, which passes -1 and false
        // when it deselects.
        NewBerthMapActivity2.showBerthDetails((activity.findBerthIndex(berthCode)), true);
    }
}
