/*
 * On each click, highlights drawer entry 2 and then asks MainActivity to show the tab stored as
 * that entry's index. The drawer position and the tab number can differ.
 */
package app.fragments;

import android.view.View;

import app.action.AppSessionState;
import app.adapters.NavigationDrawerAdapter;
import com.melbebex.yachtsmarina.MainActivity;

public final class OpenItem2ClickListener implements View.OnClickListener {
    public final HomeFragment host;
    public OpenItem2ClickListener(HomeFragment fragment) { this.host = fragment; }

    @Override
    public final void onClick(View view) {
        NavigationDrawerAdapter.selectDrawerItem(2);
        MainActivity.selectTab(AppSessionState.drawerItems.get(2).index, false, false);
    }
}
