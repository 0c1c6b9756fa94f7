/*
 * Animates ten copies of one drawable floating up the view like bubbles. onSizeChanged fills the
 * particle array with randomized particles placed below the bottom edge. While the view is
 * attached, a TimeAnimator moves each particle up by its speed times the frame's elapsed time,
 * respawns any that leave the top, and requests a redraw. onDraw then paints every particle that
 * overlaps the view vertically. The animator callback and onDraw share the particle state, and
 * both expect onSizeChanged to have filled the array first.
 */
package com.belvetor.belvetor.Views;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.belvetor.belvetor.R;

import java.util.Random;

import compat.ResourceResolver;

public class AnimationObject extends View {
    public static final int baseIndex = 0;
    public final Particle[] particles = new Particle[10];
    /**
     * Seeded with a fixed value, so particle layouts and speeds follow the same sequence on every
     * run.
     */
    public final Random random = new Random(100L);
    public Drawable drawable;
    public float speedScale;
    public float halfSize;
    public long frameTime;
    public TimeAnimator animator;


    public AnimationObject(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setViewAnimation(R.drawable.live_like);
        // Half the larger intrinsic side; a particle's drawn radius is this value times its scale.
        halfSize = Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) / 2.0f;
        // Base upward speed in pixels per second, 300 dp/s converted with the screen density, e.g.
        // 600 px/s at density 2.
        speedScale = 300.0f * getResources().getDisplayMetrics().density;
    }

    public void setViewAnimation(int i) {
        this.drawable = ResourceResolver.Loader.load(getContext(), i);
    }

    /**
     * Places a particle just below the view with a scale from 0.5 to under 0.7 and a random x
     * across the width. The y is pushed further down by up to half the height, so particles enter
     * staggered. Example: height 1000, halfSize 50, scale 0.6 and random 0.4 give posY 1000 + 30 +
     * 200 = 1230. With speedScale 600 and a random 0.5, the speed is 600 * (0.5 + 0.3) * 0.6 = 288
     * px/s.
     */
    public final void resetParticle(Particle particle, int i, int i2) {
        particle.scale = this.random.nextFloat() * 0.2f + 0.5f;
        particle.posX = this.random.nextFloat() * ((float) i);
        particle.posY = ((float) i2) + (particle.scale * this.halfSize) + (this.random.nextFloat() * ((float) i2) / 2.0f);
        particle.speed = this.speedScale * (this.random.nextFloat() * 1.0f + particle.scale * 0.5f) * particle.scale;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.animator = new TimeAnimator();
        this.animator.setTimeListener(new TimeAnimator.TimeListener() {
            @Override
            public final void onTimeUpdate(TimeAnimator timeAnimator, long j, long j2) {
                // Skips frames until the view has been laid out, so width and height are real.
                if (isLaidOut()) {
                    // j2 is the time since the previous frame, in milliseconds
                    float f = ((float) j2) / 1000.0f;
                    int width = getWidth();
                    int height = getHeight();
                    for (Particle particle : AnimationObject.this.particles) {
                        particle.posY -= particle.speed * f;
                        // A particle is recycled only once its bottom edge, center plus radius, is
                        // above the top; e.g. at 288 px/s a 16 ms frame moves it about 4.6 px.
                        if (particle.posY + (particle.scale * AnimationObject.this.halfSize) < 0.0f) {
                            resetParticle(particle, width, height);
                        }
                    }
                    invalidate();
                }
            }
        });
        this.animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator is rebuilt on each attach, so it is torn down fully here: cancel stops the
        // callbacks and the listener references are dropped.
        this.animator.cancel();
        this.animator.setTimeListener(null);
        this.animator.removeAllListeners();
        this.animator = null;
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        setLog("width : " + i);
        setLog("height : " + i2);
        // Replaces every particle on each size change so that positions fit the new width and
        // height.
        int i5 = 0;
        while (true) {
            Particle[] particleArr = this.particles;
            if (i5 < particleArr.length) {
                Particle particle = new Particle();
                resetParticle(particle, i, i2);
                particleArr[i5] = particle;
                i5++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int height = getHeight();
        for (Particle particle : this.particles) {
            float f = particle.scale * this.halfSize;
            // Draws only particles whose vertical span, center plus or minus radius, overlaps 0 to
            // height.
            if (!(particle.posY + f < 0.0f) && !(particle.posY - f > ((float) height))) {
                // save and restoreToCount undo the translate, so each particle is placed from the
                // canvas's original origin.
                int save = canvas.save();
                canvas.translate(particle.posX, particle.posY);
                int round = Math.round(f);
                // The bounds are a square centered on the translated origin, so posX and posY mark
                // the particle's center.
                this.drawable.setBounds(-round, -round, round, round);
                this.drawable.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
    }

    public static final class Particle {
        public float posX;
        /**
         * posY is the center's y in pixels and falls over time; speed is in pixels per second,
         * upward.
         */
        public float posY;
        public float scale;
        public float speed;
    }
    private void setLog(String s) {}
}
