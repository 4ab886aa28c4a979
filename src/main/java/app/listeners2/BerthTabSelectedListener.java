/*
 * Drives the berth pager from the tab strip: as soon as a tab selection starts, the pager is moved
 * to that tab's index; the tab title is not used.
 */
package app.listeners2;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.melbebex.yachtsmarina.Services.BerthReservationServiceActivity;

@SuppressWarnings("Convert2Lambda")
public final class BerthTabSelectedListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final BerthReservationServiceActivity activity;

    public BerthTabSelectedListener(BerthReservationServiceActivity activity) { this.activity = activity; }

    @Override public final void onStartTabSelected(String title, int i) { activity.viewPager.setCurrentItem(i); }

    /**
     * Nothing happens when the selection ends, since the pager was already moved at its start.
     */
    @Override public final void onEndTabSelected(String title, int index) { }
}
