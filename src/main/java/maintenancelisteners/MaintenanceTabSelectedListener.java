/*
 * Moves the activity's viewPager to the tapped tab's index as soon as selection starts; the end
 * callback does nothing. Together with MaintenancePageChangeListener, it keeps the strip and the
 * pager on the same index in both directions.
 */
package maintenancelisteners;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.melbebex.yachtsmarina.Services.MaintenanceService.MaintenanceActivity;

/**
 * Keeps the maintenance pager in step with the tab strip.
 */
@SuppressWarnings("Convert2Lambda")
public final class MaintenanceTabSelectedListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final MaintenanceActivity activity;
    public MaintenanceTabSelectedListener(MaintenanceActivity activity) { this.activity = activity; }
    @Override public final void onStartTabSelected(String title, int i) { activity.viewPager.setCurrentItem(i); }
    @Override public final void onEndTabSelected(String title, int index) { }
}
