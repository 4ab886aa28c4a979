/*
 * Sets AppState.mapRequested before asking MainActivity to show fragment 25, so the flag is
 * already set when that screen is shown.
 */
package app.fragments;

import android.view.View;

import com.melbebex.yachtsmarina.MainActivity;

import state.AppState;

public final class ShowMapClickListener implements View.OnClickListener{

    @Override
    public final void onClick(View v) {
        AppState.mapRequested = true;
        MainActivity.showFragment(25,MainActivity.instance);
    }
}
