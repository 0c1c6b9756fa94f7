/*
 * Builds views in code: createTextView makes a wrap-content TextView with a tag, text appearance,
 * colour, text and a bottom margin given in dp, and setLayoutSize replaces a view's layout params
 * with LinearLayout params of the given size.
 */
package app.ads2;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

public final class ViewUtil {
    public static TextView createTextView(Context context, String str, int i, int i2, float f, String str2) {
        TextView textView = new TextView(context);
        textView.setTag(str2);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both dimensions.
        setLayoutSize(textView, -2, -2);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new TableRow.LayoutParams();
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so f is in dp; at density 2.0 a value of 8 gives
        // 16 px, and the int cast truncates any fraction.
        marginLayoutParams.bottomMargin = (int) TypedValue.applyDimension(1, f, textView.getResources().getDisplayMetrics());
        textView.setLayoutParams(marginLayoutParams);
        textView.setTextAppearance(context, i);
        textView.setTextColor(i2);
        textView.setText(str);
        return textView;
    }

    /**
     * Takes height before width, so setLayoutSize(v, h, w) sets the height to h.
     */
    public static void setLayoutSize(View view, int height, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new TableRow.LayoutParams();
        }
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(layoutParams);
        layoutParams2.width = width;
        layoutParams2.height = height;
        view.setLayoutParams(layoutParams2);
    }
}
