/*
 * Handles a logout click. When the stored "Logined" flag is "true", it blanks "currUser", sets the
 * flag to "false" and commits. In both cases it resets loginState and screenState to 0, starts the
 * login screen with a transition and finishes the held activity. The intent context and the
 * transition use the static MainActivity.instance, not the held activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppSessionState;
import app.action.AppUtils;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.MainActivity;

/**
 * The main screen logout button/item click listener.
 *
 * Clears the stored login when the user is logged in, resets the session
 * state and opens the login screen.
 */
public final class LogoutClickListener implements View.OnClickListener {

    public final MainActivity activity;

    // The constructor.
    public LogoutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        if (AppSessionState.preferences.getString("Logined", "").equals("true")) {
            AppSessionState.preferencesEditor.putString("currUser", "");
            AppSessionState.preferencesEditor.putString("Logined", "false");
            // commit writes synchronously, so the cleared values are stored before navigation
            // starts.
            AppSessionState.preferencesEditor.commit();

            AppSessionState.loginState = 0;
            AppSessionState.screenState = 0;

            intent = new Intent(MainActivity.instance, LoginActivity.class);
            activity.startActivity(intent);
            AppUtils.applyTransition(MainActivity.instance);
            activity.finish();
        } else {
            AppSessionState.loginState = 0;
            AppSessionState.screenState = 0;

            intent = new Intent(MainActivity.instance, LoginActivity.class);
            activity.startActivity(intent);
            AppUtils.applyTransition(MainActivity.instance);
            activity.finish();
        }
    }
}
