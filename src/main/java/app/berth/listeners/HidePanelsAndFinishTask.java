/*
 * Runnable that hides the second berth map's overlay and detail panels, removes the footer from
 * layout with GONE, and then finishes the activity held in the static instance field.
 */
package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

public final class HidePanelsAndFinishTask implements Runnable {

    @Override
    public final void run() {
        NewBerthMapActivity2.overlayLayout.setVisibility(View.INVISIBLE);
        NewBerthMapActivity2.detailLayout.setVisibility(View.INVISIBLE);
        NewBerthMapActivity2.footerLayout.setVisibility(View.GONE);
        NewBerthMapActivity2.instance.finish();
    }

}
