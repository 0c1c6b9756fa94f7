package app.chat.view;

import android.view.animation.Interpolator;

/**
 * Damped oscillation used for the chat bubble bounce animation.
 */
public final class BounceInterpolator implements Interpolator {

    public final double decay = .05;
    public final double frequency = 15;

    @Override
    public final float getInterpolation(float input) {
        // f(t) = 1 − e^(−t/0.05)·sin(15t). f(0) = 1, and at t = 1 the factor e^−20 ≈ 2·10⁻⁹, so
        // f(1) ≈ 1.
        return (float) (-1 * Math.pow(Math.E, -input / decay) * Math.sin(frequency * input) + 1);
    }

}
