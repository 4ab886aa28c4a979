/*
 * Mirrors swipes onto the tab strip. When a page is selected, it reads the pager's current item
 * and sets it as the tab index; the scroll callbacks do nothing. MaintenanceTabSelectedListener
 * does the reverse, moving the pager from the strip.
 */
package maintenancelisteners;

import androidx.viewpager.widget.ViewPager;

import com.melbebex.yachtsmarina.Services.MaintenanceService.MaintenanceActivity;

/**
 * Pushes the maintenance pager's current page back to the tab strip.
 */
@SuppressWarnings("Convert2Lambda")
public final class MaintenancePageChangeListener implements ViewPager.OnPageChangeListener {
    public final MaintenanceActivity activity;
    public MaintenancePageChangeListener(MaintenanceActivity activity) { this.activity = activity; }
    @Override public final void onPageScrollStateChanged(int i) { }
    /**
     * The pager's current item is read instead of the argument i.
     */
    @Override public final void onPageSelected(int i) { activity.tabStrip.setTabIndex(activity.viewPager.getCurrentItem()); }
    @Override public final void onPageScrolled(int i, float v, int i1) { }
}
