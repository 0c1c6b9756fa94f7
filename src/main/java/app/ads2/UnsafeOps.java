/*
 * Compare-and-set on an object field that retries while the field still holds the expected value,
 * and returns false once another value is present.
 */
package app.ads2;

import sun.misc.Unsafe;

public final class UnsafeOps {
    public static boolean compareAndSetWithRetry(Unsafe unsafe, Object obj, long j2, Object obj2, Object obj3) {
        do {
            if (unsafe.compareAndSwapObject(obj, j2, obj2, obj3)) {
                return true;
            }
        } while (unsafe.getObject(obj, j2) == obj2);
        return false;
    }
}
