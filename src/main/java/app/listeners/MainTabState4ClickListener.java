package app.listeners;

import android.view.View;

import app.action.AppSessionState;
import com.melbebex.yachtsmarina.MainActivity;

/**
 * The main screen tab click listener that switches to tab 4 unless it is
 * already shown.
 */
public final class MainTabState4ClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Clicking the tab already shown does nothing; any other screen state selects tab 4.
        if (AppSessionState.screenState == 4) {
            return;
        }
        MainActivity.selectTab(4, true, false);
    }
}
