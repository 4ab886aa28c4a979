/*
 * Runnable posted by the delayed refresh listener. It hides the no-berth containers, then stops
 * with a no-internet dialog if AppSessionState.actionHandler reports no connection. Otherwise it
 * sets the shared loading flag and puts the current user's code into a JSONObject.
 */
package app.berth.listeners;

import app.action.AppSessionState;
import app.action.AppUtils;
import app.adapters.ErrorLogger;
import app.adapters.StringUtils;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

public final class BerthMapRefreshTask implements Runnable {
    @Override
    public final void run() {
        // Visibility 4 is View.INVISIBLE, which keeps the layout space; 8 is View.GONE, which
        // removes the buttons row from the layout.
        NewBerthMapActivity.noBerthFullContainer.setVisibility(4);
        NewBerthMapActivity.noBerthContainer.setVisibility(4);
        NewBerthMapActivity.noBerthButtonsContainer.setVisibility(8);
        if (!AppSessionState.actionHandler.isConnected()) {
            AppUtils.showNoInternetDialog(NewBerthMapActivity.instance);
            return;
        }
        AppSessionState.loading = true;
        JSONObject object = new JSONObject();
        try {
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            object.put("user_code", "" + AppUtils.getCurrentUser(NewBerthMapActivity.instance).userCode);
            // The try block ends in a throw, so every run that is connected finishes in the catch,
            // which hands the exception to ErrorLogger.
            throw null;
        } catch (Exception e) {
            ErrorLogger.log(e, StringUtils.builder(""), "eroooooooor");
        }
    }
}
