// Stand-in for Material Components' MonthsPagerAdapter (minified name vB): the months a calendar pages through, from a first month on.
package com.google.android.material.datepicker;

import java.util.Calendar;

public class vB {
    /** The bounds the months are shown within (Material's CalendarConstraints). */
    public final Bounds do__2;

    /** Months from the month of start on. */
    public vB(Calendar start) {
        this.do__2 = new Bounds(new Month(start));
    }

    /** Stand-in for Material's CalendarConstraints: the first month that can be shown. */
    public static final class Bounds {
        public final Month do__2;

        public Bounds(Month start) {
            this.do__2 = start;
        }
    }

    /** Stand-in for Material's Month: its first day. */
    public static final class Month {
        public final Calendar do__2;

        public Month(Calendar calendar) {
            Calendar first = (Calendar) calendar.clone();
            first.set(Calendar.DAY_OF_MONTH, 1);
            this.do__2 = first;
        }
    }
}
