/*
 * Drawer click handler on the main screen. It closes the menu, clears the drag-open flag, hides
 * the rounded edge container, resets the content margin and sets the status bar to the primary
 * dark color. About 10 ms later it selects the home tab, sets screen state 9, selects and
 * highlights drawer item 9 and shows fragment 12. The delayed steps change the same static session
 * state the other drawer handlers use.
 */
package app.listeners;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.action.AppSessionState;
import app.adapters.NavigationDrawerAdapter;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

// Close the menu and show fragment 12.
public final class MenuOpenClick implements View.OnClickListener {

    public final MainActivity activity;

    public MenuOpenClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Close the menu.
        MainActivity.drawerNav.closeMenu(false);
        // The flag is cleared alongside closeMenu so the stored drag state matches a closed menu.
        MainActivity.isMenuDragOpen = false;
        MainActivity.roundedEdgeContainer.setVisibility(View.GONE);
        MainActivity.setContentMargin(0, MainActivity.bgContainer);

        // Activity.
        Activity topActivity = MainActivity.instance;

        // Colors.
        final int color = activity.getResources().getColor(R.color.colorPrimaryDark);

        // Update status bar color.
        Window window = topActivity.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);

        // Change screen.
        new Handler().postDelayed(new Runnable() {

            // This runs 10 ms after the click on the creating thread's looper: the tab is selected
            // first, then state 9 and drawer item 9 are set and highlighted, and fragment 12 is
            // shown last.
            @Override
            public void run() {

                // Select home tab.
                MainActivity.selectTab(AppSessionState.drawerItems.get(0).index, false, true);

                // Set screen state.
                AppSessionState.screenState = 9;

                // Select drawer item 9.
                NavigationDrawerAdapter.selectDrawerItem(9);

                // Highlight selected item.
                NavigationDrawerAdapter.highlightSelectedBackground();

                // Show fragment 12.
                MainActivity.showFragment(12, MainActivity.instance);
            }
        }, 10);
    }
}
