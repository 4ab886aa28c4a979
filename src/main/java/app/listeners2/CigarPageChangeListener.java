/*
 * Keeps the cigar lounge tab strip in step with its pager: when a page is selected, the strip's
 * highlight moves to the pager's current item, and no bottom sheet is touched.
 */
package app.listeners2;

import androidx.viewpager.widget.ViewPager;

import com.melbebex.yachtsmarina.Services.CigarLoungeActivity;

@SuppressWarnings("Convert2Lambda")
public final class CigarPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CigarLoungeActivity activity;

    public CigarPageChangeListener(CigarLoungeActivity activity) { this.activity = activity; }

    @Override public final void onPageScrollStateChanged(int i) { }

    /**
     * Reads the pager's current item rather than the i argument.
     */
    @Override public final void onPageSelected(int i) { activity.tabStrip.setTabIndex(activity.viewPager.getCurrentItem()); }

    @Override public final void onPageScrolled(int i, float v, int i1) { }
}
