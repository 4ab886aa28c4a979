/*
 * On each click, highlights drawer entry 3, then has MainActivity select the tab whose number
 * comes from drawerItems.get(3).index rather than from 3 itself.
 */
package app.fragments;

import android.view.View;

import app.action.AppSessionState;
import app.adapters.NavigationDrawerAdapter;
import com.melbebex.yachtsmarina.MainActivity;

public final class OpenItem3ClickListenerB implements View.OnClickListener {
    public final HomeFragment host;
    public OpenItem3ClickListenerB(HomeFragment fragment) { this.host = fragment; }

    @Override
    public final void onClick(View view) {
        NavigationDrawerAdapter.selectDrawerItem(3);
        MainActivity.selectTab(AppSessionState.drawerItems.get(3).index, false, false);
    }
}
