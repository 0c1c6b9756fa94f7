package app.ads2;

/**
 * Takes over the end of an ad that has no view of its own (DeferredNativeAdBase): the owner does
 * the finishing work and runs the callback once it is done.
 */
public interface AdOwner {
    void finish(CompletionCallback done);
}
