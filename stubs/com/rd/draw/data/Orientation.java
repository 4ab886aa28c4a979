// Stand-in for PageIndicatorView's Orientation: a small working replacement with only the members this app calls.
package com.rd.draw.data;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
