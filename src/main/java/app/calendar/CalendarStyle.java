/*
 * Reads the theme's material calendar style once and turns its resource ids into per-state style
 * objects for days and years, plus a fill paint for selected ranges. The style is resolved through
 * StyleReader.resolveOrThrow and then read by index from CALENDAR_STYLE_ATTRS. The TypedArray is
 * recycled only after every read.
 */
package app.calendar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.belvetor.belvetor.R;

public final class CalendarStyle {
    public final EvalSnapshot dayStyle;
    public final EvalSnapshot invalidDayStyle;
    public final EvalSnapshot selectedDayStyle;
    public final EvalSnapshot todayStyle;
    public final EvalSnapshot yearStyle;
    public final EvalSnapshot selectedYearStyle;
    public final EvalSnapshot todayYearStyle;
    public final Paint rangeFillPaint;

    public CalendarStyle(Context context) {
        // The indices read below are positions in CALENDAR_STYLE_ATTRS, so reordering that array
        // changes which style each field receives.
        TypedArray a = context.obtainStyledAttributes(app.style.StyleReader.resolveOrThrow(context, com.google.android.material.datepicker.Ax.class.getCanonicalName(), R.attr.materialCalendarStyle).data, styleables.AttrResolver.CALENDAR_STYLE_ATTRS);
        // An attribute that is absent yields id 0, which is passed to EvalSnapshot.create as is.
        int styleId = a.getResourceId(3, 0);
        this.dayStyle = EvalSnapshot.create(styleId, context);
        this.todayStyle = EvalSnapshot.create(a.getResourceId(1, 0), context);
        this.selectedDayStyle = EvalSnapshot.create(a.getResourceId(2, 0), context);
        this.invalidDayStyle = EvalSnapshot.create(a.getResourceId(4, 0), context);
        ColorStateList rangeFillColor = theming.ColorResources.getColorStateList(context, a, 6);
        this.yearStyle = EvalSnapshot.create(a.getResourceId(8, 0), context);
        this.selectedYearStyle = EvalSnapshot.create(a.getResourceId(7, 0), context);
        this.todayYearStyle = EvalSnapshot.create(a.getResourceId(9, 0), context);
        Paint paint = new Paint();
        this.rangeFillPaint = paint;
        // Only the default color of the state list is used, so any state-dependent colors are not
        // applied to the paint.
        paint.setColor(rangeFillColor.getDefaultColor());
        // This must stay last, because a recycled TypedArray must not be read again.
        a.recycle();
    }
}
