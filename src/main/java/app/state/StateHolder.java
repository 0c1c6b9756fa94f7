package app.state;

import android.os.Bundle;

/**
 * Holds the target whose state is restored from a bundle.
 */
public final class StateHolder {

    /** Restores its state from a bundle. */
    public interface Target {
        void restoreState(Bundle bundle);
    }

    public final Target target;

    public StateHolder(Target target) {
        this.target = target;
    }
}
