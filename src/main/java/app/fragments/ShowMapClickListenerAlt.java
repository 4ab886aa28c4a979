/*
 * Works like ShowMapClickListener: it flags a map request, then shows fragment 25 in
 * MainActivity.instance.
 */
package app.fragments;

import android.view.View;

import com.melbebex.yachtsmarina.MainActivity;

import state.AppState;

public final class ShowMapClickListenerAlt implements View.OnClickListener{
    @Override
    public final void onClick(View v) {
        AppState.mapRequested = true;
        MainActivity.showFragment(25,MainActivity.instance);
    }
}
