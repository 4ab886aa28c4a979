/*
 * Turns a tab tap into a page change: at the start of a tab selection it moves the pager to the
 * same position. This relies on titles and pages sharing one order, and the end callback is empty.
 */
package app.fragments;

import com.gigamole.navigationtabstrip.NavigationTabStrip;

public final class MarinaTabSelectedListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final MarinaDetailsFragment marinaFragment;
    public MarinaTabSelectedListener(MarinaDetailsFragment fragment) { this.marinaFragment = fragment; }

    @Override
    public final void onStartTabSelected(String title, int position) { this.marinaFragment.viewPager.setCurrentItem(position); }

    @Override
    public final void onEndTabSelected(String title, int index) {}
}
