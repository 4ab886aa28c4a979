package app.listeners;

import androidx.viewpager.widget.ViewPager;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.CompleteProfileActivity;

/**
 * The complete profile screen view pager page change listener.
 * <p>
 * When the page changes, this listener updates the tab strip and the step.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final CompleteProfileActivity activity;

    // The constructor.
    public PageChangeListener(CompleteProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        AppUtils.hideKeyboard(activity);
        // Uses the pager's current item rather than the position argument to sync the tab strip
        // and the one-based step.
        activity.tabStrip.setTabIndex(activity.viewPager.getCurrentItem());
        activity.setStep(activity.viewPager.getCurrentItem() + 1);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            // Any page scroll clears the loading state; failures are ignored so scrolling is never
            // interrupted.
            AppUtils.setBottomSheetVisible(false);
        } catch (Exception ex) {
        }
        try {
            AppUtils.setBottomSheetVisible(false);
        } catch (Exception ex) {
        }
    }
}
