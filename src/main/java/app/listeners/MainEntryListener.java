/*
 * On click, switches the main screen to tab 1, unless the shared session state already reports
 * screen state 1, in which case nothing happens.
 */
package app.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.MainActivity;

import app.action.AppSessionState;

public final class MainEntryListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if(AppSessionState.screenState==1)return; else MainActivity.selectTab(1,true, false);
    }
}
