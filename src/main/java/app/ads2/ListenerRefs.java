package app.ads2;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivery of an event to a listener held in an AtomicReference slot: an empty slot is skipped,
 * and a failing listener (RemoteException or NullPointerException) is logged without breaking
 * the caller.
 */
public final class ListenerRefs {
    private ListenerRefs() {
    }

    public static void deliver(AtomicReference slot, ThrowingConsumer action) {
        Object listener = slot.get();
        if (listener == null) {
            return;
        }
        try {
            action.accept(listener);
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
        } catch (Exception e) {
            AdLog.logError("Could not deliver an event to its listener.", e);
        }
    }

    /** Hands an event to the listener in a slot, if there is one. */
    public static final class Dispatcher {
        private Dispatcher() {
        }

        public static void dispatch(AtomicReference slot, ThrowingConsumer action) {
            deliver(slot, action);
        }
    }

    /** Hands an event to the listener in a slot, if there is one. */
    public static final class Invoker {
        private Invoker() {
        }

        public static void invokeIfSet(AtomicReference slot, ThrowingConsumer action) {
            deliver(slot, action);
        }
    }
}
