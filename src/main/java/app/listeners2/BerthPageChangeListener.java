/*
 * Keeps the tab strip in step with the berth pager: when a page is selected it first tries to hide
 * the bottom sheet, then moves the strip's highlight to the pager's current item.
 */
package app.listeners2;

import androidx.viewpager.widget.ViewPager;

import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;

import app.action.AppUtils;

@SuppressWarnings("Convert2Lambda")
public final class BerthPageChangeListener implements ViewPager.OnPageChangeListener {
    public final BerthReservationServiceActivity activity;

    public BerthPageChangeListener(BerthReservationServiceActivity activity) { this.activity = activity; }

    /**
     * Scroll-state and scroll-offset callbacks are left empty; only selection matters here.
     */
    @Override public final void onPageScrollStateChanged(int i) { }

    @Override public final void onPageSelected(int i) {
        // Any exception while hiding the sheet is swallowed, so the tab strip below is still
        // updated.
        try { AppUtils.setBottomSheetVisible(false); } catch (Exception ignored) { }
        // Uses the pager's current item, not the i argument.
        activity.tabStrip.setTabIndex(activity.viewPager.getCurrentItem());
    }

    @Override public final void onPageScrolled(int i, float v, int i1) { }
}
