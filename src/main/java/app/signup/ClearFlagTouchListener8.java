/*
 * Hides the shared picker on each touch and swallows any exception thrown while hiding.
 */
package app.signup;

import android.view.MotionEvent;
import android.view.View;

import app.action.AppUtils;

public final class ClearFlagTouchListener8 implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            AppUtils.setPickerVisible(false);
        } catch (Exception ex) {
        }
        // Returning false leaves the touch unconsumed, so the view still takes focus and handles
        // it.
        return false;
    }
}
