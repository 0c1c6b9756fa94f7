// Stand-in for Material Components' FloatingActionButton: a round image button whose shadow padding its impl (xb) sets through zN.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /** Material's normal button size, 56dp. */
    private static final int NORMAL_SIZE_DP = 56;

    /** Whether the shadow is drawn inside the view's padding (Material's compat padding). */
    public boolean finally_;

    /** The padding the impl last asked for around the button's content. */
    public final Rect shadowPadding = new Rect();

    private final int sizeDimension;

    public FloatingActionButton(Context context) {
        super(context);
        sizeDimension = Math.round(NORMAL_SIZE_DP * context.getResources().getDisplayMetrics().density);
    }

    /** The button's diameter in pixels. */
    public int getSizeDimension() {
        return sizeDimension;
    }

    /** The delegate through which the impl reaches its button (Material's ShadowDelegateImpl). */
    public static class zN {
        public final FloatingActionButton this$0;

        public zN(FloatingActionButton button) {
            this$0 = button;
        }

        /** Stores the shadow padding and applies it as the button's padding. */
        public void setShadowPadding(int left, int top, int right, int bottom) {
            this$0.shadowPadding.set(left, top, right, bottom);
            this$0.setPadding(left, top, right, bottom);
        }
    }
}
