package app.ads2;

import java.util.Set;

/**
 * Hands each chain callback to every listener of the set, each on the executor it was registered
 * with. The set's entries are ExecutorPairs whose listeners are Listener3s.
 */
public final class SetWrapper extends ExecutorRegistry implements Listener3 {
    public SetWrapper(Set listeners) {
        super(listeners);
    }

    @Override
    public final void onSuccess(Chain chain) {
        notifyAll(listener -> ((Listener3) listener).onSuccess(chain));
    }

    @Override
    public final void onFailure(Chain chain, Throwable error) {
        notifyAll(listener -> ((Listener3) listener).onFailure(chain, error));
    }

    @Override
    public final void onFinished(Chain chain) {
        notifyAll(listener -> ((Listener3) listener).onFinished(chain));
    }

    @Override
    public final void onStarted(Chain chain) {
        notifyAll(listener -> ((Listener3) listener).onStarted(chain));
    }
}
