/*
 * Pre-draw listener that waits until berthB15Container has a measured size and removes itself from
 * that container's observer. It then builds LinearLayout params of exactly that size and adds the
 * given view to singleBerthFullContainer with them. The params are also kept in the activity's
 * berthLayoutParams field, replacing any earlier value.
 */
package app.berth.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class NewMapLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final NewBerthMapActivity activity;
    /**
     * The view to insert; it is added only once, when the listener first fires.
     */
    public final View view;

    public NewMapLayoutPreDrawListener(NewBerthMapActivity newBerthMapActivity, View view) {
        this.activity = newBerthMapActivity;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Once measured, add the view sized like the reference view.
        this.activity.berthB15Container.getViewTreeObserver().removeOnPreDrawListener(this);
        // Self-removal just above keeps this to one run; a second addView of a view that already
        // has a parent would throw in Android.
        int measuredHeight = this.activity.berthB15Container.getMeasuredHeight();
        int measuredWidth = this.activity.berthB15Container.getMeasuredWidth();
        // Example: a 100 x 40 px container gives 100 x 40 px params, with no padding added, unlike
        // NewMap2LayoutPreDrawListener which adds 5 px.
        this.activity.berthLayoutParams = new LinearLayout.LayoutParams(measuredWidth, measuredHeight);
        this.activity.singleBerthFullContainer.addView(this.view, this.activity.berthLayoutParams);
        // Returning true lets the pending draw pass go ahead.
        return true;
    }
}
