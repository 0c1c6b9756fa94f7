package styleables;

import com.belvetor.belvetor.R;

/**
 * Attribute sets read with obtainStyledAttributes, in ascending resource id order.
 */
public final class AttrResolver {
    private AttrResolver() {
    }

    /**
     * The calendar's styles: 0 full screen, 1 today's day, 2 selected day, 3 day, 4 invalid day,
     * 5 nested scrolling, 6 range fill color, 7 selected year, 8 year, 9 this year.
     */
    public static final int[] CALENDAR_STYLE_ATTRS = {android.R.attr.windowFullscreen, R.attr.dayTodayStyle,
            R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayInvalidStyle, R.attr.nestedScrollable,
            R.attr.rangeFillColor, R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle};
}
