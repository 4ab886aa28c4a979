/*
 * Keeps the tab strip in step with swipes: when a page becomes selected, it reads the pager's
 * current item and sets that as the tab index. The two scroll callbacks do nothing.
 */
package app.fragments;

import androidx.viewpager.widget.ViewPager;

public final class MarinaPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MarinaDetailsFragment marinaFragment;
    public MarinaPageChangeListener(MarinaDetailsFragment fragment) { this.marinaFragment = fragment; }

    @Override
    public final void onPageScrollStateChanged(int position) {}

    @Override
    public final void onPageSelected(int position) { this.marinaFragment.tabStrip.setTabIndex(this.marinaFragment.viewPager.getCurrentItem()); }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
