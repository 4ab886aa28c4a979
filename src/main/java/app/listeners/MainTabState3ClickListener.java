package app.listeners;

import android.view.View;

import app.action.AppSessionState;
import com.melbebex.yachtsmarina.MainActivity;

/**
 * The main screen tab click listener that switches to tab 3 unless it is
 * already shown.
 */
public final class MainTabState3ClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Clicking the tab already shown does nothing; any other screen state selects tab 3.
        if (AppSessionState.screenState == 3) {
            return;
        }
        MainActivity.selectTab(3, true, false);
    }
}
