// Stand-in for Material Components' MaterialCalendar (minified name Ax): a list of months, one page per month, scrolled to the current month.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarMonth;

import java.util.Calendar;

public class Ax {
    /** The list of month pages. */
    public final RecyclerView finally_;
    /** The pages' months. */
    public final vB adapter;

    public Ax(RecyclerView months, vB adapter) {
        this.finally_ = months;
        this.adapter = adapter;
    }

    /** Shows month: scrolls the list to its page. */
    public void try_(CalendarMonth month) {
        Calendar start = adapter.do__2.do__2.do__2;
        Calendar target = month.firstOfMonth;
        int position = (target.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + target.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        finally_.scrollToPosition(position);
    }
}
