/*
 * Scrolls the services screen to one of ten service sections, chosen by a position from 1 to 10.
 * It stores the section's top in ServicesFragment.scrollOffset and then scrolls to that offset.
 */
package app.fragments;

import android.view.View;

public final class ScrollToItemRunnable implements Runnable {
    public final int position;

    public ScrollToItemRunnable(int position) {
        this.position = position;
    }
    @Override
    public final void run() {
        //Remember the top of the selected section, then scroll to it
        View target;
        // Example: position 3 with service3Container at top 840 stores 840 and scrolls to (0,
        // 840). A position outside 1 to 10 keeps the last stored offset and scrolls there.
        switch (position) {
            case 1:
                target = ServicesFragment.service1Container;
                // getTop is relative to the container's parent and is 0 before layout, so this
                // must run after the views are laid out to land on the section.
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 2:
                target = ServicesFragment.service2Container;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 3:
                target = ServicesFragment.service3Container;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 4:
                target = ServicesFragment.service4Container;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 5:
                target = ServicesFragment.service5Container;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 6:
                target = ServicesFragment.service6Container;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 7:
                target = ServicesFragment.service7Container;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 8:
                target = ServicesFragment.service8Container;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 9:
                target = ServicesFragment.service9Container;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            case 10:
                target = ServicesFragment.service10Container;
                ServicesFragment.scrollOffset = target.getTop();
                break;
            default:
                break;
        }
        ServicesFragment.servicesScrollView.scrollTo(0, ServicesFragment.scrollOffset);
    }
}
