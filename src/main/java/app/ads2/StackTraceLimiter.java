/*
 * Caps stack-trace length at limit, which is 1024 by default. An over-long trace keeps its head
 * and tail and loses the middle frames. The same limit is returned by getLimit and, when used as a
 * consumer, applied to a zzo instance through zzf.
 */
package app.ads2;

import app.limits.LimitSource;
import app.stacktrace.TrimStrategy;

import com.google.android.gms.ads.internal.overlay.zzo;

public final class StackTraceLimiter implements ThrowingConsumer, LimitSource, TrimStrategy {

    public final int limit;

    public StackTraceLimiter() {
        this.limit = 1024;
    }

    public StackTraceLimiter(StackTraceConfig config) {
        this.limit = config.limit;
    }

    public StackTraceLimiter(int limit) {
        this.limit = limit;
    }

    // 超出上限时保留头尾两段
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        int length = stackTrace.length;
        // Example: limit 5 on a 12-frame trace gives a tail of 2 and a head of 3, keeping frames
        // 0–2 and 10–11; an odd limit gives the extra frame to the head. A trace at or under the
        // limit is returned as the same array, and a negative limit makes the allocation throw.
        if (length > limit) {
            int tailCount = limit / 2;
            int headCount = limit - tailCount;
            StackTraceElement[] trimmed = new StackTraceElement[limit];
            System.arraycopy(stackTrace, 0, trimmed, 0, headCount);
            System.arraycopy(
                stackTrace, stackTrace.length - tailCount,
                trimmed, headCount, tailCount);

            return trimmed;
        }
        return stackTrace;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void accept(Object obj) {
        // accept expects a zzo, and any other type throws ClassCastException.
        zzo instance = (zzo) obj;
        int limitValue = limit;
        instance.zzf(limitValue);
    }

    @Override
    public int getLimit() {
        return limit;
    }

}
