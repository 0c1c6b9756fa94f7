package app.calendar;

import java.util.Calendar;

/**
 * One month of the calendar, held as its first day in UTC.
 */
public final class CalendarMonth {
    public final Calendar firstOfMonth;

    /**
     * The month that calendar falls in; calendar itself is not changed.
     */
    public CalendarMonth(Calendar calendar) {
        Calendar first = CalendarUtils.copyOf(calendar);
        first.set(Calendar.DAY_OF_MONTH, 1);
        this.firstOfMonth = first;
    }
}
