/*
 * Runnable posted from HomeFragment.onCreateView: it shows the home loading indicator again, then
 * requests the home data through NetworkRequests.sendGet when connected, or shows the no-internet
 * message when offline.
 */
package app.fragments;

import android.view.View;

import com.melbebex.yachtsmarina.MainActivity;

import api.NetworkRequests;
import app.action.AppSessionState;
import app.action.AppUtils;

public final class HomeLoadTask implements Runnable {

    @Override
    public final void run(){
        try {
            HomeFragment.loadingIndicator.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
        }
        if (!AppSessionState.actionHandler.isConnected()) {
            AppUtils.showNoInternet(MainActivity.instance);
        } else {
            NetworkRequests.sendGet(MainActivity.instance, "https://backend.example/api/main/home", 19);
        }
    }
}
