/*
 * Calls the static restoreMainList with the stored gym activity on every click, ignoring which
 * view was clicked.
 */
package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.GYMActivity;

@SuppressWarnings("Convert2Lambda")
public final class GymActionTapListener implements View.OnClickListener {
    public final GYMActivity activity;

    public GymActionTapListener(GYMActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { GYMActivity.restoreMainList(activity); }
}
