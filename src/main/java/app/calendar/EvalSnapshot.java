package app.calendar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import com.belvetor.belvetor.R;

/**
 * The look of one day or year item of the calendar, read from a style: its insets, fill, text and
 * stroke colors and stroke width.
 */
public final class EvalSnapshot {
    /** In ascending resource id order; the indices below follow it. */
    private static final int[] ITEM_ATTRS = {android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, R.attr.itemFillColor, R.attr.itemStrokeColor,
            R.attr.itemStrokeWidth, R.attr.itemTextColor};

    public final Rect insets;
    public final ColorStateList backgroundColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    private EvalSnapshot(Rect insets, ColorStateList backgroundColor, ColorStateList textColor,
            ColorStateList strokeColor, int strokeWidth) {
        this.insets = insets;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    /**
     * Reads the item style styleResId; a style id of 0 throws IllegalArgumentException.
     */
    public static EvalSnapshot create(int styleResId, Context context) {
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        TypedArray a = context.obtainStyledAttributes(styleResId, ITEM_ATTRS);
        Rect insets = new Rect(a.getDimensionPixelOffset(0, 0), a.getDimensionPixelOffset(2, 0),
                a.getDimensionPixelOffset(1, 0), a.getDimensionPixelOffset(3, 0));
        ColorStateList backgroundColor = theming.ColorResources.getColorStateList(context, a, 4);
        ColorStateList strokeColor = theming.ColorResources.getColorStateList(context, a, 5);
        int strokeWidth = a.getDimensionPixelSize(6, 0);
        ColorStateList textColor = theming.ColorResources.getColorStateList(context, a, 7);
        a.recycle();
        return new EvalSnapshot(insets, backgroundColor, textColor, strokeColor, strokeWidth);
    }
}
