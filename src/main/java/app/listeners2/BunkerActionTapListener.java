/*
 * Keeps the bunker station activity and on every click calls the static submitFuelRequest with it;
 * the view that was clicked is not looked at.
 */
package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.BunkerStationActivity;

/**
 * Hands the click to submitFuelRequest, the same as BunkerActionClickListener.
 */
@SuppressWarnings("Convert2Lambda")
public final class BunkerActionTapListener implements View.OnClickListener {
    public final BunkerStationActivity activity;
    public BunkerActionTapListener(BunkerStationActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { BunkerStationActivity.submitFuelRequest(activity); }
}
