// Stand-in for SlidingRootNav's callback.DragStateListener: a small working replacement with only the members this app calls.
package com.yarolegovich.slidingrootnav.callback;

public interface DragStateListener {

    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
