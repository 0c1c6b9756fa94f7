/*
 * Each call returns a new SignalTask2 holding a fresh, empty JSONObject and the argument 1.
 */
package app.ads2;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class EmptyJsonCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new SignalTask2(new JSONObject(), 1);
    }
}
