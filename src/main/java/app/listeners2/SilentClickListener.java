/*
 * Does nothing on click; the view still counts as clickable once set.
 */
package app.listeners2;

import android.view.View;

public final class SilentClickListener implements View.OnClickListener {
    @Override public final void onClick(View view) { }
}
