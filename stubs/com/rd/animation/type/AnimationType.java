// Stand-in for PageIndicatorView's AnimationType: a small working replacement with only the members this app calls.
package com.rd.animation.type;

/** NONE and COLOR only recolour the selected dot; SCALE also draws the other dots smaller. */
public enum AnimationType {
    NONE, COLOR, SCALE
}
