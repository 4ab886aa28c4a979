package app.fragments;

import android.view.View;

/**
 * Positions 1 to 10 pick a ServicesFragment section; the chosen section view must be non-null or
 * getTop throws.
 */
public final class ScrollToItemRunnable implements Runnable {
    public final int position;

    public ScrollToItemRunnable(int position) {
        this.position = position;
    }
    @Override
    public final void run() {
        //Remember the top of the selected section, then scroll to it
        View target;
        switch (position) {
            case 1:
                target = ServicesFragment.sectionView1;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 2:
                target = ServicesFragment.sectionView2;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 3:
                target = ServicesFragment.sectionView3;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 4:
                target = ServicesFragment.sectionView4;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 5:
                target = ServicesFragment.sectionView5;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 6:
                target = ServicesFragment.sectionView6;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 7:
                target = ServicesFragment.sectionView7;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 8:
                target = ServicesFragment.sectionView8;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 9:
                target = ServicesFragment.sectionView9;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 10:
                target = ServicesFragment.sectionView10;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            // Any other position leaves scrollOffset unchanged, so the view scrolls back to the
            // last chosen section.
            default:
                break;
        }
        // Horizontal scroll is reset to 0 on every run.
        ServicesFragment.scrollView.scrollTo(0, ServicesFragment.scrollOffset);
    }
}
