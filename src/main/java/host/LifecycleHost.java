package host;

import androidx.lifecycle.Lifecycle;

/**
 * Something with a lifecycle that menu providers can be tied to.
 */
public interface LifecycleHost {
    Lifecycle getLifecycle();
}
