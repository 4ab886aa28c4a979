/*
 * On any touch, marks the dropdown closed, swallowing exceptions, and returns false so the touch
 * still reaches the view.
 */
package app.profile;

import android.view.MotionEvent;
import android.view.View;

import app.action.AppUtils;

public final class ScrollDismissTouchListener2 implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            AppUtils.setDropdownOpen(false);
        } catch (Exception e) {
        }
        return false;
    }
}
