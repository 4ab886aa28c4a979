package app.berth.listeners;

import com.savvi.rangedatepicker.CalendarPickerView;

/**
 * Implements CalendarPickerView.h_2 with no members of its own.
 */
public final class CalendarEmptyListener implements CalendarPickerView.h_2 {
}
