/*
 * Empty click handler: taps reach it and nothing happens.
 */
package app.listeners2;

import android.view.View;

public final class SilentTapListener implements View.OnClickListener {
    @Override public final void onClick(View view) { }
}
