/*
 * Stateless singleton that maps a TimeoutException to a ThrowableWrapper future built around a
 * TimeoutFailureSource created with 5. Any other input type throws ClassCastException.
 */
package app.ads2;

import java.util.concurrent.TimeoutException;

public final class TimeoutFailureMapper implements ThrowingFunction {
    public static final TimeoutFailureMapper INSTANCE = new TimeoutFailureMapper();

    @Override
    public final ListenableFuture apply(Object obj) {
        TimeoutException e = (TimeoutException) obj;
        TimeoutFailureSource future = new TimeoutFailureSource(5);
        return new ThrowableWrapper(future);
    }
}
