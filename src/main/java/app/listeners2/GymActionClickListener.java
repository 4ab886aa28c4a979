/*
 * On every click, passes the captured gym activity to the static restoreMainList; the clicked view
 * is not used.
 */
package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.GYMActivity;

@SuppressWarnings("Convert2Lambda")
public final class GymActionClickListener implements View.OnClickListener {
    
    public final GYMActivity activity;
    public GymActionClickListener(GYMActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { GYMActivity.restoreMainList(activity); }
}
