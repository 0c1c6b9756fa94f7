package app.calendar;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Calendar helpers for the month calendar, which works in UTC days.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /**
     * A new UTC calendar at the start of the same day (year, month and day of month) as calendar;
     * the argument is not changed.
     */
    public static Calendar copyOf(Calendar calendar) {
        Calendar copy = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        copy.clear();
        copy.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return copy;
    }
}
