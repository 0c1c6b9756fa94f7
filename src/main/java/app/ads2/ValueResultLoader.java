package app.ads2;

/**
 * A ResultProcessor that can also load with the component provider already built for the
 * request (null when there is none).
 */
public interface ValueResultLoader extends ResultProcessor {
    ListenableFuture loadWithValue(LoadRequest loadRequest, TaskFactory2 taskFactory, ComponentProvider componentProvider);
}
