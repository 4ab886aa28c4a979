/*
 * Tries to hide the bottom sheet through AppUtils on every touch and ignores any exception that
 * call throws. It returns false, so the touch is not consumed and the view still handles it
 * normally.
 */
package app.profile;

import android.view.MotionEvent;
import android.view.View;

import app.action.AppUtils;

public final class SessionTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            AppUtils.setBottomSheetVisible(false);
        } catch (Exception e) {

        }
        return false;
    }
}
