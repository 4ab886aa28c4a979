/*
 * Each click hands the gym activity kept at construction to the static restoreMainList, whatever
 * view fired it.
 */
package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.GYMActivity;

@SuppressWarnings("Convert2Lambda")
public final class GymActionPressListener implements View.OnClickListener {
    public final GYMActivity activity;

    public GymActionPressListener(GYMActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { GYMActivity.restoreMainList(activity); }
}
