/*
 * On each touch, calls AppUtils.setMenuDragOpen(false) and swallows any exception; returning false
 * leaves the event unconsumed for normal handling.
 */
package app.toll;

import android.view.MotionEvent;
import android.view.View;

import app.action.AppUtils;

public final class DialogDismissTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            AppUtils.setMenuDragOpen(false);
        } catch (Exception e) {
        }
        return false;
    }
}
