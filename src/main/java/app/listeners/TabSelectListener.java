package app.listeners;

import app.action.AppUtils;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.melbebex.yachtsmarina.CompleteProfileActivity;

/**
 * The complete profile screen navigation tab strip tab select listener.
 * <p>
 * When the user selects one of the navigation tabs, this listener shows the
 * matching page and step.
 */
public final class TabSelectListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {

    public final CompleteProfileActivity activity;

    // The constructor.
    public TabSelectListener(CompleteProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty; nothing happens on this callback.
     */
    @Override
    public final void onEndTabSelected(String title, int index) {

    }

    /**
     * Shows the page of the selected tab.
     *
     * @param index The selected tab index position.
     */
    @Override
    public final void onStartTabSelected(String title, int index) {
        AppUtils.hideKeyboard(activity);
        activity.viewPager.setCurrentItem(index);
        // Steps are one-based while tab indexes start at 0: index 0 shows step 1, index 1 step 2.
        activity.setStep(index + 1);
    }
}
