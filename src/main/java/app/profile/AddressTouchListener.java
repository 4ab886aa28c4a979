package app.profile;

import android.view.MotionEvent;
import android.view.View;

import app.action.AppUtils;

/**
 * On every touch it asks AppUtils to hide the bottom sheet, ignores any exception, and returns
 * false so the field still handles the touch.
 */
public final class AddressTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            // Dismiss keyboard
            AppUtils.setBottomSheetVisible(false);
        } catch (Exception e) {
        }
        return false;
    }
}
