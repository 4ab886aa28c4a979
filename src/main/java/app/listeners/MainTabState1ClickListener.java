package app.listeners;

import android.view.View;

import app.action.AppSessionState;
import com.melbebex.yachtsmarina.MainActivity;

/**
 * The main screen tab click listener that switches to tab 1 unless it is
 * already shown.
 */
public final class MainTabState1ClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Clicking the tab already shown does nothing; any other screen state selects tab 1.
        if (AppSessionState.screenState == 1) {
            return;
        }
        // Switch to tab 1.
        MainActivity.selectTab(1, true, false);
    }
}
