package app.transitions;

import androidx.viewpager.widget.ViewPager;

import d8.l_2;
import d8.q_2;

/**
 * Wraps three optional callbacks. A null one is skipped.
 */
public final class PageChangeListener implements ViewPager.i_2 {
    /**
     * Constructor order is scroll, state change, selection, unlike the b, c, d method order.
     */
    public PageChangeListener(q_2 onScroll,
                              l_2 onStateChanged, l_2 onSelected) {
        this.scrollCallback = onScroll;
        this.stateCallback = onStateChanged;
        this.selectedCallback = onSelected;
    }

    /**
     * The offset and position arguments are dropped, so the scroll callback gets no arguments.
     */
    @Override
    public final void d(float offset, int position, int offsetPixels) {
        q_2 callback = this.scrollCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void b(int index) {
        l_2 callback = this.selectedCallback;
        if (callback != null) {
            callback.invoke(index);
        }
    }

    @Override
    public final void c(int state) {
        l_2 callback = this.stateCallback;
        if (callback != null) {
            callback.invoke(state);
        }
    }

    public final q_2 scrollCallback;
    public final l_2 stateCallback;
    public final l_2 selectedCallback;
}
