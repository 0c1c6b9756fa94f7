/*
 * Runtime checks that throw NullPointerException or UnsupportedOperationException, plus null-safe
 * equality and string concatenation. Each null check builds its exception and passes it through
 * sanitizeStackTrace, so the trace begins at the caller rather than inside this class.
 * checkParameterNotNull also walks the live thread stack to name the calling method in its
 * message.
 */
package app.runtime;

import app.media.Utils;

import java.util.Arrays;

public final class Intrinsics {
    // Drops the stack frames up to and including the last one of the given class.
    public static void sanitizeStackTrace(String ownerClassName, RuntimeException exception) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int size = stackTrace.length;
        // Stays -1 when no frame matches, so the copy below starts at 0 and keeps the whole trace.
        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            String className = stackTrace[i].getClassName();
            if (ownerClassName.equals(className)) {
                lastIntrinsic = i;
            }
        }
        // Example: frames [Intrinsics.checkNotNull, Caller.run, Main.main] give lastIntrinsic 0,
        // leaving [Caller.run, Main.main].
        StackTraceElement[] newStackTrace = Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size);
        exception.setStackTrace(newStackTrace);
    }
    public static void checkNotNullWithMessage(Object value, String message) {
        if (value != null) {
            return;
        }
        NullPointerException npe = new NullPointerException(message);
        sanitizeStackTrace(Intrinsics.class.getName(), npe);
        throw npe;
    }
    public static void checkNotNull(Object value) {
        if (value != null) {
            return;
        }
        NullPointerException npe = new NullPointerException();
        sanitizeStackTrace(Intrinsics.class.getName(), npe);
        throw npe;
    }

    public static void checkNotNullNamed(Object value, String paramName) {
        if (value != null) {
            return;
        }
        NullPointerException npe = new NullPointerException(paramName.concat(" must not be null"));
        sanitizeStackTrace(Intrinsics.class.getName(), npe);
        throw npe;
    }
    public static void checkParameterNotNull(Object value, String paramName) {
        if (value != null) {
            return;
        }
        // The first frame past the Intrinsics frames is the method that received the null.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // Frames before the first Intrinsics frame, such as the stack-capture call itself, are
        // passed over first.
        int i = 0;
        while (!Intrinsics.class.getName().equals(stack[i].getClassName())) i++;
        while (Intrinsics.class.getName().equals(stack[i].getClassName())) i++;
        StackTraceElement caller = stack[i];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();
        String message = Utils.joinStrings("Parameter specified as non-null is null: method ",
            className, ".", methodName,
            ", parameter ").append(paramName).toString();
        NullPointerException npe = new NullPointerException(message);
        sanitizeStackTrace(Intrinsics.class.getName(), npe);
        throw npe;
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, a null and a non-null are not, and otherwise
        // first.equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static String stringPlus(Object self, String other) {
        // Java concatenation renders a null self as "null", so stringPlus(null, "x") returns
        // "nullx".
        return self + other;
    }
    /**
     * This function is used in the body of functions with reified type
     * parameters to prevent their direct calls.
     */
    public static void throwUnsupportedReified() {
        throw new UnsupportedOperationException("This function has a reified type parameter " +
            "and thus can only be inlined " +
            "at compilation time, not called directly.");
    }
}
