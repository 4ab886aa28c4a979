/*
 * Click handler that selects tab 0 on the main screen; when the shared screen state is 0, it
 * ignores the click.
 */
package app.listeners;

import android.view.View;

import app.action.AppSessionState;
import com.melbebex.yachtsmarina.MainActivity;

public final class MainPdfClick implements View.OnClickListener {

    @Override
    public final void onClick(View v) {

        // Skip when screen state is 0.
        if (AppSessionState.screenState == 0) return;

        // Select tab 0.
        MainActivity.selectTab(0, true, false);
    }
}
