package app.berth.listeners;

import com.savvi.rangedatepicker.CalendarPickerView;

import java.util.Date;

/**
 * A date listener that does nothing on selecting or unselecting.
 */
public final class CalendarEmptyListener implements CalendarPickerView.OnDateSelectedListener {

    @Override
    public final void onDateSelected(Date date) {
    }

    @Override
    public final void onDateUnselected(Date date) {
    }
}
