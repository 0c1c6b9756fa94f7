/*
 * Supplies the atomic field operations that the future state relies on, doing compare-and-set and
 * plain writes on raw field offsets through sun.misc.Unsafe. The static initializer first obtains
 * the Unsafe instance and resolves three offsets in AbstractFutureState and two in Waiter2. Any
 * failure there aborts class initialization. The exchange methods loop over the compare-and-set
 * methods to swap in a new head atomically and return the previous one.
 */
package app.ads2;

import java.lang.reflect.Field;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {

    public static final long listenersOffset;
    public static final sun.misc.Unsafe unsafe;
    public static final long valueOffset;
    public static final long waitersOffset;
    public static final long listenerThreadOffset;
    public static final long listenerNextOffset;

    @Override
    public final boolean casValue(AbstractFutureState future, @CheckForNull Object expect, Object update) {
        return UnsafeOps.compareAndSetWithRetry(unsafe, future, valueOffset, expect, update);
    }

    @Override
    public final boolean casListeners(AbstractFutureState future, @CheckForNull Waiter2 expect, @CheckForNull Waiter2 update) {
        return UnsafeOps.compareAndSetWithRetry(unsafe, future, listenersOffset, expect, update);
    }

    @Override
    public final boolean casWaiters(AbstractFutureState future, @CheckForNull Waiter expect, Waiter update) {
        return UnsafeOps.compareAndSetWithRetry(unsafe, future, waitersOffset, expect, update);
    }

    @Override
    public final void setListenerNext(Waiter2 listener, @CheckForNull Waiter2 next) {
        unsafe.putObject(listener, listenerNextOffset, next);
    }

    @Override
    public final void setListenerThread(Waiter2 listener, Thread thread) {
        unsafe.putObject(listener, listenerThreadOffset, thread);
    }

    @Override
    public final Waiter exchangeWaiters(AbstractFutureState future, Waiter waiter) {
        // Rereads the head on each pass. It returns at once if the head already equals waiter, and
        // otherwise retries whenever another thread changed the slot between the read and the
        // compare-and-set. The result is the head seen just before the swap.
        while (true) {
            Waiter local = future.waiters;
            if (waiter == local) {
                return local;
            } else if (casWaiters(future, local, waiter)) {
                return local;
            }
        }
    }

    @Override
    public final Waiter2 exchangeListeners(AbstractFutureState future) {
        // Uses the same loop but always installs the shared EMPTY marker, so the caller detaches
        // the whole listener list in one step and receives its previous head.
        Waiter2 noop = Waiter2.EMPTY;
        while (true) {
            Waiter2 local = future.listeners;
            if (noop == local) {
                return local;
            } else if (casListeners(future, local, noop)) {
                return local;
            }
        }
    }

    static {
        sun.misc.Unsafe unsafe1 = null;
        try {
            unsafe1 = sun.misc.Unsafe.getUnsafe();
        } catch (SecurityException e) {
            // Untrusted callers cannot use getUnsafe(), so look the instance up reflectively
            try {
                unsafe1 = (Unsafe) java.security.AccessController.doPrivileged(
                        new PrivilegedExceptionAction<sun.misc.Unsafe>() {
                            @Override
                            public final Unsafe run() throws Exception {
                                return findUnsafe();
                            }

                            public static Unsafe findUnsafe() throws Exception {
                                // Returns the first declared field of Unsafe whose value is an
                                // Unsafe instance, and throws NoSuchFieldError when none matches.
                                Field[] fields = Unsafe.class.getDeclaredFields();
                                for (Field field : fields) {
                                    field.setAccessible(true);
                                    Object o = field.get(null);
                                    if (Unsafe.class.isInstance(o)) {
                                        return Unsafe.class.cast(o);
                                    }
                                }
                                throw new NoSuchFieldError("the Unsafe");
                            }
                        });
            } catch (PrivilegedActionException e2) {
                // Checked failures from the lookup arrive wrapped, so their cause is unwrapped
                // before rethrowing.
                throw new RuntimeException("Could not initialize intrinsics", e2.getCause());
            }
        }
        try {
            listenersOffset = unsafe1.objectFieldOffset(AbstractFutureState.class.getDeclaredField("public"));
            waitersOffset = unsafe1.objectFieldOffset(AbstractFutureState.class.getDeclaredField("native"));
            valueOffset = unsafe1.objectFieldOffset(AbstractFutureState.class.getDeclaredField("do"));
            listenerThreadOffset = unsafe1.objectFieldOffset(Waiter2.class.getDeclaredField("do"));
            listenerNextOffset = unsafe1.objectFieldOffset(Waiter2.class.getDeclaredField("if"));
            // Assigned only after every offset resolves, so a missing field fails initialization
            // instead of leaving a partly set helper.
            unsafe = unsafe1;
        } catch (NoSuchFieldException e3) {
            throw new RuntimeException(e3);
        } catch (RuntimeException e4) {
            throw e4;
        }
    }

}
