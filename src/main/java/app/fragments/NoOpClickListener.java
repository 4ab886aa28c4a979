/*
 * Click listener whose onClick returns at once, so clicks do nothing.
 */
package app.fragments;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        return;
    }
}
