/*
 * Set on the medical form's health-situation field: each touch calls
 * AppUtils.setMenuDragOpen(false), ignores any exception, and returns false so typing continues.
 */
package app.toll;

import android.view.MotionEvent;
import android.view.View;

import app.action.AppUtils;

public final class HealthSituationTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            AppUtils.setMenuDragOpen(false);
        } catch (Exception e) {
        }
        return false;
    }
}
