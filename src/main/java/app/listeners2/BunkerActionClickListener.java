package app.listeners2;

import android.view.View;

import com.melbebex.yachtsmarina.Services.BunkerStationActivity;

/**
 * Hands the click to the static submitFuelRequest with the captured bunker activity.
 */
@SuppressWarnings("Convert2Lambda")
public final class BunkerActionClickListener implements View.OnClickListener {
    
    public final BunkerStationActivity activity;
    public BunkerActionClickListener(BunkerStationActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) { BunkerStationActivity.submitFuelRequest(activity); }
}
