/*
 * Click handler that moves a calendar view relative to what is visible. It takes the last visible
 * adapter position, subtracts one, and passes the calendar a new CalendarMonth that many months
 * after a base month held by the owner.
 */
package app.calendar;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class MonthNavListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.Ax calendar;
    public final com.google.android.material.datepicker.vB owner;

    @Override
    public final void onClick(View v) {
        com.google.android.material.datepicker.Ax calendar = this.calendar;
        // Move to the month before the last visible one
        int index = ((LinearLayoutManager) calendar.finally_.getLayoutManager()).findLastVisibleItemPosition() - 1;
        // If the last visible position is 4, the index is 3 and the target is the base month plus
        // 3. At position 0 the index is -1, so the click does nothing.
        if (index >= 0) {
            // Months are added to the result of CalendarUtils.copyOf rather than to the owner's
            // base value.
            Calendar month = CalendarUtils.copyOf(owner.do__2.do__2.do__2);
            month.add(Calendar.MONTH, index);
            calendar.try_(new CalendarMonth(month));
        }
    }

    public MonthNavListener(com.google.android.material.datepicker.Ax calendar, com.google.android.material.datepicker.vB owner) {
        this.calendar = calendar;
        this.owner = owner;
    }
}
