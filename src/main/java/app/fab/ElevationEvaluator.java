/*
 * Float evaluator for animations that interpolates linearly but snaps near-zero results to exactly
 * zero.
 */
package app.fab;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ElevationEvaluator implements TypeEvaluator {
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        float result = floatEvaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        // Example: from 0 to 8 at fraction 0.01 gives 0.08, which becomes 0; negative results are
        // zeroed as well.
        if (result < 0.1f) {
            result = 0f;
        }
        return result;
    }
}
