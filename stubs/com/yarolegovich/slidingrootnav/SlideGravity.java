// Stand-in for SlidingRootNav's SlideGravity: a small working replacement with only the members this app calls.
package com.yarolegovich.slidingrootnav;

/** The side the menu lies on; the content slides toward the other side. */
public enum SlideGravity {
    LEFT, RIGHT
}
