// Stand-in for range-date-picker's SubTitle: a small working replacement with only the members this app calls.
package com.savvi.rangedatepicker;

import java.util.Date;

/** A short text shown under one day of the calendar. */
public class SubTitle {

    final Date date;
    final String title;

    public SubTitle(Date date, String title) {
        this.date = date;
        this.title = title;
    }
}
