/*
 * Logout handler on the main screen. It clears the selection on every drawer item, marks only the
 * logout item as selected and stores a logged-out flag and an empty current user in the
 * preferences editor. It then sets both session state values to 0, starts the login screen and
 * finishes the main screen. The drawer items, logout item and editor are static session state
 * shared with the other drawer handlers.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import app.action.AppSessionState;
import app.action.AppUtils;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

// Main Activity, Logout processing.
public final class LogoutClick implements View.OnClickListener {

    // Main Activity.
    public final MainActivity activity;

    public LogoutClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Unselect all drawer items.
        for (int drawerIndex = 0; drawerIndex < AppSessionState.drawerItems.size(); drawerIndex++) {
            // This runs before notifyDataSetChanged so that the redraw shows no drawer item
            // selected.
            AppSessionState.drawerItems.get(drawerIndex).isSelected = false;
        }

        // Update drawer view.
        MainActivity.drawerAdapter.notifyDataSetChanged();

        // Select logout item.
        AppSessionState.logoutItem.isSelected = true;
        MainActivity.logoutItemContainer.setBackgroundResource(R.drawable.navigation_drawer_item_selected_bg);

        // Unselect home item.
        AppSessionState.drawerItems.get(0).isSelected = false;
        MainActivity.settingItemContainer.setBackgroundColor(Color.TRANSPARENT);

        // Logout.
        AppSessionState.preferencesEditor.putString("Logined", "false");
        AppSessionState.preferencesEditor.putString("currUser", "");
        // The values are committed before the login screen starts, so it sees the logged-out
        // state.
        AppSessionState.preferencesEditor.commit();

        // Reset states.
        AppSessionState.screenState = 0;
        // While screenState is 0, the PDF tab click handlers ignore clicks.
        AppSessionState.loginState = 0;

        // Open login activity.
        activity.startActivity(new Intent(activity, LoginActivity.class));

        // Transition and finish.
        AppUtils.applyTransition(MainActivity.instance);
        // Finishing the main screen keeps it off the back stack behind the login screen.
        activity.finish();
    }
}
