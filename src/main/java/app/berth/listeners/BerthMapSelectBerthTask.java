package app.berth.listeners;

import android.widget.LinearLayout;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

/**
 * Runnable form of berth selection, so it can be posted and run later with a captured code.
 */
public final class BerthMapSelectBerthTask implements Runnable {
    public final NewBerthMapActivity activity;
    public final String berthCode;

    public BerthMapSelectBerthTask(NewBerthMapActivity activity, String berthCode) {
        this.activity = activity;
        this.berthCode = berthCode;
    }

    @Override
    public final void run() {
        NewBerthMapActivity activity = this.activity;
        String berthCode = this.berthCode;
        LinearLayout layout = NewBerthMapActivity.detailsLayout;
        // The code is resolved to an index only when the task runs; true marks a selection.
        NewBerthMapActivity.showBerthDetails(activity.findBerthIndex(berthCode), true);
    }
}
