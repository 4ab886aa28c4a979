/*
 * Hides the app popup whenever the gross tonage field is touched, ignoring any exception, and
 * returns false so the field still gets the touch.
 */
package app.toll;

import android.view.MotionEvent;
import android.view.View;

import app.action.AppUtils;

// toll calculator screen
public final class GrossTonageTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            AppUtils.setPopupVisible(false);
        } catch (Exception ignored) {}

        return false;
    }
}
