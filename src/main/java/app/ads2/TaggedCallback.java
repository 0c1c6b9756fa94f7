/*
 * Folds several unrelated callback interfaces into one class, where the kind fixed at construction
 * decides how each method casts the target and what the target receives. Kind 0 sets a
 * StatusHolder's atomic status to 1 on success and -1 on failure. Other kinds swap renderers in a
 * RendererSlot, record HTTP response state in a fetcher while a flag is on, or notify listeners.
 * The int-only constructor creates kind 6, whose map target putProvider fills.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import org.json.JSONObject;

import app.measurement2.Checks;
import app.measurement2.FetchCallback;

public class TaggedCallback implements ResultCallback2, ThrowingConsumer, Task3, RequestCallback2, Consumer, FetchCallback {
    // selects which callback behaviour applies and what type target holds
    public final int kind;
    public final Object target;
    @Override
    public final void zza()
    {
        // Kind 4 calls zzZ on the FilterSet target; every other kind clears the slot's renderer
        // under the same lock zzb holds while installing one.
        switch (this.kind) {
            case 4: {
                ((FilterSet)this.target).zzZ();
                break;
            }
            default: {
                final RendererSlot slot = (RendererSlot)this.target;
                synchronized (slot) {
                    slot.currentRenderer = null;
                }
            }
        }
    }

    @Override
    public final void accept(Object o) {
        // Kind 1 hands the stored Context to a LifecycleListener; every other kind passes the
        // PendingRequest's state and enabled flag to a PlayerEventListener.
        switch (this.kind) {
            case 1: {
                final Context context = (Context)this.target;
                ((LifecycleListener)o).attachContext(context);
                break;
            }
            default: {
                final PendingRequest pendingRequest = (PendingRequest)this.target;
                final PlayerEventListener playerEventListener = (PlayerEventListener)o;
                final int level = ConfigConstants2.LEVEL;
                final boolean enabled = pendingRequest.enabled;
                playerEventListener.onDeprecatedState(pendingRequest.state, enabled);
            }
        }
    }

    @Override
    public final void zzb(Object o) {
        // Kind 0 marks success and kind 2 records response state; any other kind installs the
        // given Renderer into the RendererSlot target.
        switch (this.kind) {
            default: {
                final Renderer renderer = (Renderer)o;
                // Holding the slot lock through detach, replace, attach and start keeps zza from
                // clearing the slot between these steps.
                synchronized ((RendererSlot)this.target) {
                    final Renderer previous = ((RendererSlot)this.target).currentRenderer;
                    // The previous renderer is detached first, so it is not left attached once
                    // replaced.
                    if (previous != null) {
                        previous.detach();
                    }
                    final RendererSlot target = (RendererSlot)this.target;
                    target.currentRenderer = renderer;
                    final FilterSet filters = renderer.filters;
                    if (filters != null) {
                        filters.attach(target);
                    }
                    final RendererSlot target2 = (RendererSlot)this.target;
                    target2.dispatcher.post(new RendererTask(renderer, target2, target2.dispatcher));
                    renderer.start();
                }
                break;
            }
            case 2: {
                final TimedEvent timedEvent = (TimedEvent)o;
                final BooleanFlag flag = AdConstants.recordResponseState;
                // Only while recordResponseState reads true are the response's state and offset
                // copied into the fetcher's CounterState; the offset write alone takes limitLock.
                if ((boolean)zzba.zzc().do__2(flag)) {
                    final CounterState settings = ((HttpResponseFetcher)this.target).settings;
                    settings.setState(((AdUnitData)timedEvent.eventData.common).state);
                    final long offset = ((AdUnitData)timedEvent.eventData.common).offset;
                    synchronized (settings.limitLock) {
                        settings.offset = offset;
                    }
                }
                break;
            }
            // Success sets the shared AtomicInteger to 1; zza(Throwable) sets it to -1.
            case 0: {
                ((AtomicInteger)((StatusHolder)this.target).status).set(1);
            }
        }
    }

    @Override
    public final void zza(Throwable error) {
        // Kind 0 records failure as -1; every other kind treats the target as an
        // HttpResponseFetcher.
        switch (this.kind) {
            case 0: {
                ((AtomicInteger)((StatusHolder)this.target).status).set(-1);
                break;
            }
            default: {
                final HttpResponseFetcher httpResponseFetcher = (HttpResponseFetcher)this.target;
                final BooleanFlag flag = AdConstants.recordResponseState;
                // While the flag is on, a message that fully matches errorPattern supplies its
                // first group, parsed as an int, as the new state; a null or non-matching message
                // leaves the state unchanged.
                if ((boolean)zzba.zzc().do__2(flag)) {
                    final String message = error.getMessage();
                    if (message != null) {
                        final Matcher matcher = HttpResponseFetcher.errorPattern.matcher(message);
                        if (matcher.matches()) {
                            final String group = matcher.group(1);
                            httpResponseFetcher.settings.setState(Integer.parseInt(group));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onResult(String s, int n, Throwable o, byte[] array, Map map) {
        ((Checks)this.target).handleResult(s, n, o, array, map);
    }

    public TaggedCallback(final int capacity) {
        // Map sizing example: capacity 2 gives 3, capacity 12 gives 12 / 0.75 + 1 = 17, and 2^30
        // or more gives Integer.MAX_VALUE.
        this.kind = 6;
        // initial capacity large enough to hold the expected entries without rehashing
        this.target = new LinkedHashMap<Object, Provider2>((capacity < 3) ? (capacity + 1) : ((capacity < 1073741824) ? (int)(capacity / 0.75f + 1.0f) : Integer.MAX_VALUE));
    }

    public TaggedCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Adds the pii object's doritos and doritos_v2 values as drt cookie headers, skipping any that
     * are missing or empty. A null JSON object returns silently, while a missing pii object only
     * logs.
     */
    public static void addDrtCookies(Map map, final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        final JSONObject optJSONObject = jsonObject.optJSONObject("pii");
        if (optJSONObject != null) {
            if (!TextUtils.isEmpty(optJSONObject.optString("doritos", ""))) {
                map.put("x-afma-drt-cookie", optJSONObject.optString("doritos", ""));
            }
            if (!TextUtils.isEmpty(optJSONObject.optString("doritos_v2", ""))) {
                map.put("x-afma-drt-v2-cookie", optJSONObject.optString("doritos_v2", ""));
            }
        }
        else {
            zze.zza("DSID signal does not exist.");
        }
    }

    /**
     * Valid only on kind 6 instances, whose target is the map. A null provider throws before the
     * map changes, and a repeated key replaces the earlier provider but keeps its original
     * insertion position.
     */
    public final void putProvider(final Object key, final Provider2 value) {
        final LinkedHashMap<Object, Provider2> linkedHashMap = (LinkedHashMap<Object, Provider2>)this.target;
        if (value != null) {
            linkedHashMap.put(key, value);
            return;
        }
        throw new NullPointerException("provider");
    }
}
