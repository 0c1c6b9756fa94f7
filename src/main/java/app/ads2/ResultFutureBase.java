package app.ads2;

import javax.annotation.CheckForNull;

/**
 * A future that a subclass completes with set or setException. When it is done, clear lets the
 * subclass drop what it holds; while pending, getValueString says what it works on.
 */
public abstract class ResultFutureBase extends BaseFuture<Object> {
    public ResultFutureBase() {
    }

    /** Releases what the subclass holds; runs once the future is done. */
    public void clear() {
    }

    /** What this future works on, for toString while pending; null if nothing to say. */
    @CheckForNull
    public String getValueString() {
        return null;
    }

    @Override
    public void afterDone() {
        super.afterDone();
        clear();
    }

    @Override
    @CheckForNull
    public String describe() {
        return getValueString();
    }
}
