/*
 * Drives the gym pager from its tab strip: the start of a tab selection moves the pager to that
 * index, and the title is not used.
 */
package app.listeners2;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.melbebex.yachtsmarina.Services.GYMActivity;

@SuppressWarnings("Convert2Lambda")
public final class GymTabSelectedListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {

    public final GYMActivity activity;
    public GymTabSelectedListener(GYMActivity activity) { this.activity = activity; }

    @Override public final void onStartTabSelected(String title, int i) { activity.viewPager.setCurrentItem(i); }

    /**
     * Nothing to do once selection ends; the pager already moved.
     */
    @Override public final void onEndTabSelected(String title, int index) { }
}
