// Stand-in for SlidingRootNav's SlidingRootNav: a small working replacement with only the members this app calls.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {

    boolean isMenuClosed();

    boolean isMenuOpened();

    void openMenu();

    void closeMenu();

    void closeMenu(boolean animated);
}
