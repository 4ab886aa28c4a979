// Stand-in for range-date-picker's CalendarPickerView: a small working replacement with only the members this app calls.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One month at a time (the header's arrows page through the months from min to max), its rows fitted into the
 * view's height. Tapping a day picks it; in RANGE mode a second tap on a later (or the same) day ends the range,
 * and a further tap starts a new one.
 */
public class CalendarPickerView extends View {

    public enum SelectionMode { SINGLE, RANGE }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    public interface OnInvalidDateSelectedListener {
        void onInvalidDateSelected(Date date);
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            clearSelectedDates();
            return this;
        }

        public FluentInitializer withDeactivateDates(ArrayList<Integer> daysOfWeek) {
            deactivateDates(daysOfWeek);
            return this;
        }

        public FluentInitializer withSubTitles(ArrayList<SubTitle> subTitles) {
            CalendarPickerView.this.subTitles = subTitles;
            invalidate();
            return this;
        }
    }

    /**
     * Only one month is drawn at a time, paged by the header arrows, unlike the library's
     * calendar, which is a list of every month from min to max that the user scrolls through.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private TimeZone timeZone;
    private Locale locale;
    private DateFormat monthNameFormat;
    private Calendar minCal, maxCal, month, first, last;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private ArrayList<Integer> deactivatedDates = new ArrayList<>();
    private ArrayList<SubTitle> subTitles = new ArrayList<>();
    private OnDateSelectedListener dateListener;
    private OnInvalidDateSelectedListener invalidDateListener;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Dates from minDate (inclusive) to maxDate (exclusive) can be picked. */
    public FluentInitializer init(Date minDate, Date maxDate, TimeZone timeZone, Locale locale, DateFormat monthNameFormat) {
        // Nothing is checked here, so null dates or a minDate that is not before maxDate are
        // accepted as given, unlike the library's init, which rejects them with an
        // IllegalArgumentException.
        this.timeZone = timeZone;
        this.locale = locale;
        this.monthNameFormat = monthNameFormat;
        minCal = midnight(minDate);
        maxCal = midnight(maxDate);
        month = (Calendar) minCal.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        first = last = null;
        invalidate();
        return new FluentInitializer();
    }

    private Calendar midnight(Date date) {
        Calendar cal = Calendar.getInstance(timeZone, locale);
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private static int monthIndex(Calendar cal) {
        return cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH);
    }

    /** Days of the week (Calendar.DAY_OF_WEEK values) that cannot be picked. */
    public void deactivateDates(ArrayList<Integer> daysOfWeek) {
        deactivatedDates = daysOfWeek;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnInvalidDateSelectedListener(OnInvalidDateSelectedListener listener) {
        invalidDateListener = listener;
    }

    /** Shows the month holding date; false when that month is outside min..max. */
    public boolean scrollToDate(Date date) {
        Calendar target = midnight(date);
        if (monthIndex(target) < monthIndex(minCal) || !target.before(maxCal)) {
            return false;
        }
        month = target;
        month.set(Calendar.DAY_OF_MONTH, 1);
        invalidate();
        return true;
    }

    public void clearSelectedDates() {
        if (dateListener != null) {
            for (Calendar c : new Calendar[] {first, last}) {
                if (c != null) {
                    dateListener.onDateUnselected(c.getTime());
                }
            }
        }
        first = last = null;
        invalidate();
    }

    /** The picked date, or every date of the picked range from its first to its last day. */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        for (Calendar c = first == null ? null : (Calendar) first.clone(); c != null && !c.after(last == null ? first : last); c.add(Calendar.DATE, 1)) {
            dates.add(c.getTime());
        }
        return dates;
    }

    private void dateTapped(Calendar day) {
        if (day.before(minCal) || !day.before(maxCal) || deactivatedDates.contains(day.get(Calendar.DAY_OF_WEEK))) {
            if (invalidDateListener != null) {
                invalidDateListener.onInvalidDateSelected(day.getTime());
            }
            return;
        }
        if (first != null && (selectionMode == SelectionMode.SINGLE || last != null || day.before(first))) {
            clearSelectedDates();
        }
        if (first == null) {
            first = day;
        } else {
            last = day;
        }
        if (dateListener != null) {
            dateListener.onDateSelected(day.getTime());
        }
        invalidate();
    }

    /** A row's height: a cell's width, or less when the header and six weeks (7.6 rows) would not fit the view. */
    private float rowHeight() {
        return Math.min(getWidth() / 7f, getHeight() / 7.6f);
    }

    private int leadingBlanks() {
        return (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (width / 7f * 7.6f), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (month == null || event.getAction() != MotionEvent.ACTION_UP) {
            return month != null;
        }
        float cell = getWidth() / 7f, row = rowHeight();
        int col = (int) (event.getX() / cell);
        if (event.getY() < row) {
            Calendar lastDay = (Calendar) maxCal.clone();
            lastDay.add(Calendar.DATE, -1);
            if (col == 0 && monthIndex(month) > monthIndex(minCal)) {
                month.add(Calendar.MONTH, -1);
            } else if (col == 6 && monthIndex(month) < monthIndex(lastDay)) {
                month.add(Calendar.MONTH, 1);
            }
            invalidate();
            return true;
        }
        int week = (int) Math.floor((event.getY() - row * 1.6f) / row);
        int dayOfMonth = week * 7 + col - leadingBlanks() + 1;
        if (week >= 0 && dayOfMonth >= 1 && dayOfMonth <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            dateTapped(day);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (month == null) {
            return;
        }
        float cell = getWidth() / 7f, row = rowHeight();
        paint.setTextSize(textSize * 1.15f);
        paint.setColor(Color.WHITE);
        canvas.drawText(monthNameFormat.format(month.getTime()), getWidth() / 2f, row * 0.6f, paint);
        canvas.drawText("\u2039", cell / 2f, row * 0.6f, paint);
        canvas.drawText("\u203a", getWidth() - cell / 2f, row * 0.6f, paint);
        paint.setTextSize(textSize * 0.85f);
        SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", locale);
        Calendar day = (Calendar) month.clone();
        for (int i = 0; i < 7; i++) {
            day.set(Calendar.DAY_OF_WEEK, (month.getFirstDayOfWeek() - 1 + i) % 7 + 1);
            canvas.drawText(weekdayFormat.format(day.getTime()), cell * (i + 0.5f), row * 1.4f, paint);
        }
        int blanks = leadingBlanks();
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, d);
            float cx = cell * ((blanks + d - 1) % 7 + 0.5f);
            float cy = row * (1.6f + (blanks + d - 1) / 7 + 0.5f);
            if (first != null && !day.before(first) && !day.after(last == null ? first : last)) {
                paint.setColor(Color.parseColor("#c7aa5e"));
                canvas.drawCircle(cx, cy, row * 0.45f, paint);
            }
            boolean valid = !day.before(minCal) && day.before(maxCal) && !deactivatedDates.contains(day.get(Calendar.DAY_OF_WEEK));
            paint.setColor(valid ? Color.WHITE : Color.GRAY);
            paint.setTextSize(textSize);
            canvas.drawText(String.valueOf(d), cx, cy + textSize / 3f, paint);
            for (SubTitle subTitle : subTitles) {
                if (midnight(subTitle.date).getTimeInMillis() == day.getTimeInMillis()) {
                    paint.setTextSize(textSize * 0.6f);
                    canvas.drawText(subTitle.title, cx, cy + row * 0.4f, paint);
                }
            }
        }
    }
}
