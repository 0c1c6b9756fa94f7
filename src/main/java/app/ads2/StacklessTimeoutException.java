/*
 * TimeoutException that carries no stack trace, so getStackTrace returns an empty array.
 */
package app.ads2;

import java.util.concurrent.TimeoutException;

public final class StacklessTimeoutException extends TimeoutException {

    /**
     * Throwable's constructor calls this, so the usual stack walk is skipped and an empty trace is
     * set instead.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public StacklessTimeoutException(String str) {
        super(str);
    }
}
