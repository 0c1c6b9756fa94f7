package app.ads2;

import javax.annotation.Nullable;

/**
 * The input of a load step (ResultProcessor.process): the request the step's components are
 * created for (TaskFactory2.create takes it), and the extras of a prefetched ad, null when there
 * are none.
 */
public final class LoadRequest {
    public final MarkerInterface request;
    @Nullable public final Object extras;

    public LoadRequest(MarkerInterface request, @Nullable Object extras) {
        this.request = request;
        this.extras = extras;
    }
}
