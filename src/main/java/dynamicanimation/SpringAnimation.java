/*
 * DynamicAnimation whose frames step a SpringSolver. pendingPosition holds a new target to apply
 * mid-step, with Float.MAX_VALUE meaning none.
 */
package dynamicanimation;

import android.view.View;

public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {
    public SpringSolver spring;
    public float pendingPosition;

    public SpringAnimation(View view) {
        super(view);
        // The solver starts null and must be assigned before the first stepped frame, because
        // doAnimationFrame dereferences it.
        this.spring = null;
        this.pendingPosition = Float.MAX_VALUE;
    }
}
