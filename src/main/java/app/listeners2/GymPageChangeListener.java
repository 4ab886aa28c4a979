/*
 * Keeps the gym tab strip in step with the gym pager: each selected page moves the strip's
 * highlight to the pager's current item.
 */
package app.listeners2;

import androidx.viewpager.widget.ViewPager;

import com.melbebex.yachtsmarina.Services.GYMActivity;

@SuppressWarnings("Convert2Lambda")
public final class GymPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GYMActivity activity;
    public GymPageChangeListener(GYMActivity activity) { this.activity = activity; }

    /**
     * Scroll-state and scroll-offset callbacks do nothing; only selection is handled.
     */
    @Override public final void onPageScrollStateChanged(int i) { }

    @Override public final void onPageSelected(int i) { activity.tabStrip.setTabIndex(activity.viewPager.getCurrentItem()); }

    @Override public final void onPageScrolled(int i, float v, int i1) { }
}
