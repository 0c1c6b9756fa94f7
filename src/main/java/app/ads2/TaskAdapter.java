/*
 * One adapter class serving several callback interfaces. kind records which constructor made it,
 * and each method casts target and argument to the types its role needs. Kind 0 pairs a
 * ResponseHandler with a FailureHandler. Kind 1 holds a ScheduledTaskHolder and a callback and
 * runs a batch of futures in sequence on the holder's executor. Other methods read target as an
 * AdViewProvider or, in transform, as tracking JSON. Calling a method on an instance built for
 * another role fails at the cast.
 */
package app.ads2;

import android.util.JsonReader;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.util.zzbu;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class TaskAdapter implements ResultCallback2, SignalCollector, Transformer, Consumer
{

    /**
     * Set only in the constructors; onResult, onSuccess and onFailure switch on it.
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    public TaskAdapter(final ResponseHandler result, final FailureHandler task) {
        kind = 0;
        target = result;
        argument = task;
    }

    @Override
    public final void onResult(final Object action) {
        switch (this.kind) {
            default: {
                ((EventListener)action).onEvent((EventPayload)argument);
                break;
            }
            case 4: {
                final EventListener listener = (EventListener)action;
                break;
            }
        }
    }

    @Override
    public final JSONObject getAdInfo() {
        return ((AdViewProvider)target).getTrackingData();
    }

    /**
     * Calls onClick once, with argument as the container, if any click key has a non-null entry in
     * the provider's image map. With keys [a, b] and only b present, onClick runs once; a null map
     * does nothing.
     */
    @Override
    public final void reset() {
        final AdViewProvider provider = (AdViewProvider)target;
        final FixedList keys = NativeAssetKeys.clickKeys;
        final Map images = provider.getImages();
        if (images == null) {
            return;
        }
        for (int size = keys.size, i = 0; i < size; ++i) {
            final String s = (String)keys.get(i);
            if (images.get(s) != null) {
                provider.onClick((ViewGroup)argument);
                break;
            }
        }
    }

    /**
     * argument holds the holder and target the callback, the opposite of the kind 0 layout, so the
     * default branches of onSuccess and onFailure cast them that way.
     */
    public TaskAdapter(final ScheduledTaskHolder arg, final LoadCallback callback) {
        kind = 1;
        argument = arg;
        target = callback;
    }

    /**
     * Kind 0 passes the result to the ResponseHandler; every other kind treats it as a
     * FutureBatch.
     */
    @Override
    public final void onSuccess(final Object o) {
        switch (kind) {
            default: {
                final FutureBatch batch = (FutureBatch)o;
                final ScheduledTaskHolder holder = (ScheduledTaskHolder)argument;
                final List futures = batch.futures;
                final ResultCallback2 callback = (ResultCallback2)target;
                // A missing or empty list skips chaining and posts a CallbackTask with code 2 on
                // the holder's executor.
                if (futures == null || futures.isEmpty()) {
                    holder.executor.execute(new Callbacks.CallbackTask(callback, 2));
                    return;
                }
                // Builds the chain from Tasks2.wrapNullable(null). Each batch future adds two
                // stages: a catchingAsync stage that sends failures to an ErrorReporter for the
                // callback, then a transformAsync ChainStep. So [f1, f2] gives catch, step f1,
                // catch, step f2, and AppContextProvider is attached at the end.
                ListenableFuture f = Tasks2.wrapNullable(null);
                for (ListenableFuture next : (List<ListenableFuture>) futures) {
                    f = Tasks2.catchingAsync(f, Throwable.class, new ErrorReporter(callback), holder.executor);
                    f = Tasks2.transformAsync(f, new ChainStep(holder, callback, next), holder.executor);
                }
                Tasks2.addCallbackTo(f, new AppContextProvider(holder, callback), holder.executor);
                break;
            }
            case 0: {
                ((ResponseHandler)target).onResult(o);
                break;
            }
        }
    }

    public TaskAdapter(final EventHub target, final String argument) {
        kind = 4;
        this.target = target;
        this.argument = argument;
    }

    public TaskAdapter(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Reads a JSON object from the stream. "response" becomes the status code, "body" the body,
     * "latency" the latency, and "headers" a map of names to values read by zzbu.zzd; other keys
     * are skipped. Defaults are 0, "", -1 and an empty map, so {"response":200,"extra":1} gives
     * status 200, body "" and latency -1. The result pairs the config with target as tracking JSON
     * and argument as metadata.
     */
    @Override
    public final Object transform(final Object o) throws WrappedException2 {
        final JSONObject trackingInfo = (JSONObject)target;
        final RequestMetadata requestMetadata = (RequestMetadata)argument;
        final InputStream stream = (InputStream)o;
        final Object defaultValue = RequestBundle.DEFAULT;
        final InputStreamReader reader = new InputStreamReader(stream);
        final AdConfig2 config;
        try {
            final JsonReader jsonReader = new JsonReader(reader);
            HashMap headers = new HashMap();
            String body = "";
            int statusCode = 0;
            long latency = -1L;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String nextName = jsonReader.nextName();
                if ("response".equals(nextName)) {
                    statusCode = jsonReader.nextInt();
                    continue;
                }
                if ("body".equals(nextName)) {
                    body = jsonReader.nextString();
                    continue;
                }
                if ("latency".equals(nextName)) {
                    latency = jsonReader.nextLong();
                    continue;
                }
                if ("headers".equals(nextName)) {
                    // A repeated "headers" key replaces the earlier map rather than merging with
                    // it.
                    headers = new HashMap();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        headers.put(jsonReader.nextName(), zzbu.zzd(jsonReader));
                    }
                    jsonReader.endObject();
                    continue;
                }
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            config = new AdConfig2();
            config.statusCode = statusCode;
            if (body != null) {
                config.body = body;
            }
            config.latency = latency;
            config.headers = headers;
        } catch (IOException | IllegalStateException | NumberFormatException | AssertionError e) {
            throw new WrappedException2("Unable to parse Response", e);
        } finally {
            app.util.IoUtils.closeQuietly(reader);
        }
        return new RequestBundle(config, trackingInfo, requestMetadata);
    }

    @Override
    public final JSONObject getSignals() {
        return ((AdViewProvider)target).getClickData();
    }

    /**
     * Kind 0 calls the FailureHandler without the throwable. Other kinds report the throwable to
     * the callback first, then queue a TaskRunner4 for the holder with code 2 on the sequential
     * pool.
     */
    @Override
    public final void onFailure(final Throwable t) {
        final int kind = this.kind;
        final Object argument = this.argument;
        switch (kind) {
            default: {
                ((ResultCallback2)target).onFailure(t);
                ThreadPools.sequentialPool.execute(new TaskRunner4((ScheduledTaskHolder)argument, 2));
                break;
            }
            case 0: {
                ((FailureHandler)argument).onError();
                break;
            }
        }
    }

    /**
     * Forwards the event to the provider with a null view.
     */
    @Override
    public final void onTouchEvent(final MotionEvent event) {
    	((AdViewProvider)target).onTouch(null, event);
    }
}
