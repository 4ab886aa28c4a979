package app.listeners;

import android.view.View;

import app.action.AppSessionState;
import com.melbebex.yachtsmarina.MainActivity;

/**
 * The main screen tab click listener that switches to tab 2 unless it is
 * already shown.
 */
public final class MainTabState2ClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Clicking the tab already shown does nothing; any other screen state selects tab 2.
        if (AppSessionState.screenState == 2) {
            return;
        }
        // Switch to tab 2.
        MainActivity.selectTab(2, true, false);
    }
}
