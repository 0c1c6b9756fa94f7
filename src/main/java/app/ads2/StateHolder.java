/*
 * Holds an atomic reference that starts with a new PriorityKey, plus a static check on the low two
 * bits of a state value.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder extends ViewStateStore {
    public final AtomicReference<PriorityKey> stateRef = new AtomicReference<>(new PriorityKey());

    /**
     * Low bits 3 always pass, bits 2 pass only when valid is true, and bits 0 or 1 never pass. For
     * example, state 6 has low bits 2, so it passes only with valid true.
     */
    public static boolean isValidState(int state, boolean valid) {
        int maskedState = state & 3;
        if (maskedState != 3) {
            if (valid) {
                if (maskedState != 2) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
