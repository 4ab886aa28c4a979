package app.listeners2;

import androidx.viewpager.widget.ViewPager;

import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;

import app.action.AppUtils;

/**
 * Pushes the berth pager's current page back to the tab strip.
 */
@SuppressWarnings("Convert2Lambda")
public final class BerthPageChangeListener implements ViewPager.i_2 {
    public final BerthReservationServiceActivity activity;

    public BerthPageChangeListener(BerthReservationServiceActivity activity) { this.activity = activity; }

    @Override public final void b(int i) { }

    @Override public final void c(int i) {
        // Any failure while clearing the busy flag is swallowed, so the tab index below still
        // updates.
        try { AppUtils.setBusy(false); } catch (Exception ignored) { }
        activity.tabStrip.setTabIndex(activity.viewPager.getCurrentItem());
    }

    @Override public final void d(float v, int i, int i1) { }
}
