/*
 * Builds a SingleTask from the two futures and the status, filling the remaining arguments with
 * TaskBuilder.NULL_RESULT and an immutable empty list.
 */
package app.ads2;

import java.util.Collections;

public final class MediaSampleFactory {

    public static final SingleTask create(ListenableFuture future, TransactionType status, ScheduledTask future2) {
        return new SingleTask(future2, status, TaskBuilder.NULL_RESULT, Collections.emptyList(), future);
    }

}
