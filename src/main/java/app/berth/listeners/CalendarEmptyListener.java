package app.berth.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.util.Date;
import java.util.List;

import app.action.AppUtils;

/**
 * The range calendar's date listener: each picked day makes the pending range (first to last picked day)
 * that the sheet's done button takes, and shows it on the sheet; unselecting does nothing.
 */
public final class CalendarEmptyListener implements CalendarPickerView.OnDateSelectedListener {

    @Override
    public final void onDateSelected(Date date) {
        List<Date> dates = BerthReservationDetailsActivity.calendarPickerView.getSelectedDates();
        BerthReservationDetailsActivity.pendingStartDate = dates.get(0);
        BerthReservationDetailsActivity.pendingEndDate = dates.get(dates.size() - 1);
        AppUtils.dateText.setText(BerthReservationDetailsActivity.dayFormat.format(BerthReservationDetailsActivity.pendingStartDate) + " - " + BerthReservationDetailsActivity.dayFormat.format(BerthReservationDetailsActivity.pendingEndDate));
        AppUtils.deleteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDateUnselected(Date date) {
    }
}
