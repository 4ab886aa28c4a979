/*
 * Hides the overlay on every touch event, drops any exception, and returns false so the touched
 * view still handles it.
 */
package app.profile;

import android.view.MotionEvent;
import android.view.View;

import app.action.AppUtils;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            AppUtils.setOverlayVisible(false);
        } catch (Exception ignored) {
        }
        return false;
    }
}
