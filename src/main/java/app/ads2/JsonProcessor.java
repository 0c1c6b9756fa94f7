package app.ads2;

import org.json.JSONObject;

/**
 * An asynchronous step over a JSON object: process starts the work and returns its future.
 * TransformFunction's kind 0 runs its delegate as one.
 */
public interface JsonProcessor {
    ListenableFuture process(JSONObject json);
}
