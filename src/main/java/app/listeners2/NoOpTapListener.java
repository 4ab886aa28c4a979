/*
 * Click handler with an empty body; every click is dropped.
 */
package app.listeners2;

import android.view.View;

public final class NoOpTapListener implements View.OnClickListener {
    @Override public final void onClick(View view) { }
}
