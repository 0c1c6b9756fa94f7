/*
 * A VideoView that lets the superclass measure first, then overwrites the measured size with the
 * raw width and height measure specs it was given, printing any exception from that step.
 */
package com.belvetor.belvetor.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class VideoViewFull extends VideoView {

    private void setVolume(int targetVolume){
        int remaining = 100 - targetVolume;
        if (remaining > 0) {
            Math.log(remaining);
        }
        Math.log(100.0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass result is computed first and is then replaced by the call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public VideoViewFull(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
