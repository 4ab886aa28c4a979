/*
 * Drives the cigar lounge pager from its tab strip: when a tab selection starts, the pager jumps
 * to that index and the title is ignored.
 */
package app.listeners2;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.melbebex.yachtsmarina.Services.CigarLoungeActivity;

@SuppressWarnings("Convert2Lambda")
public final class CigarTabSelectedListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final CigarLoungeActivity activity;

    public CigarTabSelectedListener(CigarLoungeActivity activity) { this.activity = activity; }

    @Override public final void onStartTabSelected(String title, int i) { activity.viewPager.setCurrentItem(i); }

    /**
     * Left empty because the pager has already moved by the time the selection ends.
     */
    @Override public final void onEndTabSelected(String title, int index) { }
}
