// Stand-in for PageIndicatorView's RtlMode: a small working replacement with only the members this app calls.
package com.rd.draw.data;

/** On reverses the dots, Auto reverses them only in a right-to-left layout. */
public enum RtlMode {
    On, Off, Auto
}
