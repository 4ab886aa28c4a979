package app.berth.listeners;

import android.view.View;

import app.action.AppSessionState;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

/**
 * Listener để hủy selection trên Map 2
 */
public final class BerthMap2ClearSelectionListener implements View.OnClickListener {
    public final NewBerthMapActivity2 activity;

    public BerthMap2ClearSelectionListener(NewBerthMapActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clear berth info khi deselect
        NewBerthMapActivity2.showBerthDetails(-1, false);
        
        // Bỏ chọn tất cả berth (tương tự Map 1)
        NewBerthMapActivity2 activity = this.activity;
        // getClass() throws NullPointerException here if the listener was built with a null
        // activity.
        activity.getClass();
        // AppSessionState.berths is the same list the first map clears, so selections reset on
        // both maps.
        for (int i1 = 0; i1 < AppSessionState.berths.size(); i1++) {
            AppSessionState.berths.get(i1).isSelected = false;
        }
        // Vẽ lại background các berth sau khi deselect
        activity.applyBerthBackgrounds();
    }
}
