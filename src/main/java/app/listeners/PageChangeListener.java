package app.listeners;

import androidx.viewpager.widget.ViewPager;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.CompleteProfileActivity;

/**
 * The complete profile screen view pager page change listener.
 * <p>
 * When the page changes, this listener updates the tab strip and the step.
 */
public final class PageChangeListener implements ViewPager.i_2 {

    public final CompleteProfileActivity activity;

    // The constructor.
    public PageChangeListener(CompleteProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(int state) {
    }

    @Override
    public final void c(int position) {
        AppUtils.hideKeyboard(activity);
        // Uses the pager's current item rather than the position argument to sync the tab strip
        // and the one-based step.
        activity.tabStrip.setTabIndex(activity.viewPager.getCurrentItem());
        activity.setStep(activity.viewPager.getCurrentItem() + 1);
    }

    @Override
    public final void d(float positionOffset, int positionOffsetPixels, int position) {
        try {
            // Any page scroll clears the loading state; failures are ignored so scrolling is never
            // interrupted.
            AppUtils.setLoading(false);
        } catch (Exception ex) {
        }
        try {
            AppUtils.setLoading(false);
        } catch (Exception ex) {
        }
    }
}
