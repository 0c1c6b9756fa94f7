/*
 * Forwards pause and resume through the inherited notifyAll, so the set passed to ExecutorRegistry
 * acts as one ViewListener2.
 */
package app.ads2;

import java.util.Set;

public final class ListenerSet2 extends ExecutorRegistry implements ViewListener2 {
    public ListenerSet2(Set set) {
        super(set);
    }

    @Override
    public final void pause() {
        notifyAll(listener -> ((ViewListener2) listener).pause());
    }

    @Override
    public final void resume() {
        // Uses a shared callback constant from NativeFactory instead of a lambda.
        notifyAll(NativeFactory.RESUME_CALLBACK);
    }
}
