package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

/**
 * Click handler for the book-your-berth layout on NewBerthMapActivity; it submits the booking.
 */
public final class BerthMapTileClickListener implements View.OnClickListener {
    public final NewBerthMapActivity activity;

    public BerthMapTileClickListener(NewBerthMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBerthMapActivity.submitBooking(activity);
    }
}
