package app.berth.listeners;

import com.savvi.rangedatepicker.CalendarPickerView;

import java.util.Date;

/**
 * An invalid-date listener that does nothing, so a tap outside the allowed range is ignored.
 */
public final class InvalidDateListener implements CalendarPickerView.OnInvalidDateSelectedListener {

    @Override
    public final void onInvalidDateSelected(Date date) {
    }
}
