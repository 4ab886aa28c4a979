/*
 * Click listener that calls NewBerthMapActivity2.submitBooking with its stored activity on every
 * tap.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

public final class NewMap2ActionClick implements View.OnClickListener {
    public final NewBerthMapActivity2 activity;

    public NewMap2ActionClick(NewBerthMapActivity2 newBerthMapActivity2) {
        this.activity = newBerthMapActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tapped view is not used; only the activity reference set in the constructor matters.
        NewBerthMapActivity2.submitBooking(this.activity);
    }
}
