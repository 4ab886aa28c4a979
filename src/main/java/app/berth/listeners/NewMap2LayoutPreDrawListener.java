/*
 * Pre-draw listener that waits until berthC27Container has a measured size and removes itself from
 * that container's observer. It then builds LinearLayout params from that size, grown by 5 px each
 * way, and adds the given view to singleBerthFullContainer2. The params are also stored in the
 * activity's berthCellParams field, replacing any earlier value.
 */
package app.berth.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

public final class NewMap2LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final NewBerthMapActivity2 activity;
    /**
     * The view to insert; it is added only once, when the listener first fires.
     */
    public final View view;

    public NewMap2LayoutPreDrawListener(NewBerthMapActivity2 newBerthMapActivity2, View view) {
        this.activity = newBerthMapActivity2;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Once measured, add the view sized like the reference view plus 5 px each way.
        this.activity.berthC27Container.getViewTreeObserver().removeOnPreDrawListener(this);
        // Removing the listener just above makes this body run once; if it ran on every frame,
        // addView would be called again for a view that already has a parent, which Android
        // rejects with an exception.
        int height = this.activity.berthC27Container.getMeasuredHeight() + 5;
        // Example: a container measured at 100 x 40 px yields params of 105 x 45 px.
        int width = this.activity.berthC27Container.getMeasuredWidth() + 5;
        // The params are assigned to the activity field before addView, so the field already holds
        // them when the view is attached.
        this.activity.berthCellParams = new LinearLayout.LayoutParams(width, height);
        this.activity.singleBerthFullContainer2.addView(this.view, this.activity.berthCellParams);
        // Returning true lets the pending draw pass go ahead rather than cancelling it.
        return true;
    }
}
