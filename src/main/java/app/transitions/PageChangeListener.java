/*
 * Forwards ViewPager page events to optional callbacks; any of them may be null to ignore that
 * event.
 */
package app.transitions;

import androidx.viewpager.widget.ViewPager;

import androidx.core.util.Consumer;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Constructor order is scroll, state change, selection, unlike the method order.
     */
    public PageChangeListener(Runnable onScroll,
                              Consumer onStateChanged, Consumer onSelected) {
        this.scrollCallback = onScroll;
        this.stateCallback = onStateChanged;
        this.selectedCallback = onSelected;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        // The scroll callback gets none of the position or offset values, so it can only react to
        // the fact that scrolling happened.
        Runnable callback = this.scrollCallback;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public final void onPageSelected(int index) {
        Consumer callback = this.selectedCallback;
        if (callback != null) {
            // The int index is boxed to an Integer for the raw Consumer, and the state callback
            // receives the scroll-state int in the same way.
            callback.accept(index);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        Consumer callback = this.stateCallback;
        if (callback != null) {
            callback.accept(state);
        }
    }

    public final Runnable scrollCallback;
    public final Consumer stateCallback;
    public final Consumer selectedCallback;
}
