/*
 * Burger-button handler on the main screen. It hides the keyboard only when login state is 102,
 * then opens the drawer if it is closed; a drawer that is already open is left as it is.
 */
package app.listeners;

import android.view.View;

import app.action.AppSessionState;
import app.action.AppUtils;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;

public final class MenuToggleClick implements View.OnClickListener {

    @Override
    public final void onClick(View v) {

        // Hide keyboard in login state 102.
        if (AppSessionState.loginState == 102) {
            AppUtils.hideKeyboard(MainActivity.instance);
        }

        // Open drawer when closed.
        if (MainActivity.drawerNav.isMenuClosed()) {
            MainActivity.burgerIcon.setImageResource(R.drawable.burger_icon);
            MainActivity.drawerNav.openMenu();
        }
    }
}
