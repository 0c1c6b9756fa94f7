/*
 * Holds up to four loosely typed values whose meaning depends on which constructor filled them,
 * with one method per use. Given a JS function, engine lease, arguments and a future, accept
 * registers a pending call under a random id and sends the function name with an {id, args} JSON
 * message. Given a map and annotations, lookup and hasNoItems read them. Given an AppConfig, build
 * assembles an AdComponentsFactory from fields assigned afterwards.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.zzt;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

import org.json.JSONObject;

public final class JsCallInvoker implements ValueConsumer {
    public final Object source;
    public Object request;
    public Object context;
    public Object listener;

    @Override
    public final void accept(Object obj) {
        // obj must be a JsEngine, or the cast throws ClassCastException, which the catch block
        // below does not cover.
        JsMessageSender sender = (JsEngine) obj;
        JsFunction function = (JsFunction) this.request;
        JsEngineLease lease = (JsEngineLease) this.source;
        Object args = this.context;
        ListenableFuture result = (ListenableFuture) this.listener;
        try {
            zzt.zzp();
            // A fresh random UUID keys each call, so concurrent calls sharing the registry do not
            // overwrite each other's entries.
            String uuid = UUID.randomUUID().toString();
            JsCallRegistry registry = SharedRegistries.callRegistry;
            PendingJsCall pendingCall = new PendingJsCall(function, lease, result);
            // The pending call is stored under the registry's lock before the message is sent, so
            // the entry exists before anything can answer it.
            synchronized (registry.lock) {
                registry.pendingCalls.put(uuid, pendingCall);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", uuid);
            // Arguments are turned into JSON by the function's own converter, so each function
            // controls its argument format.
            jsonObject.put("args", ((ArgsConverter) function.argsConverter).toJson(args));
            sender.sendMessage((String) function.functionName, jsonObject);
        } catch (Exception e) {
            // Any failure, from JSON building or sending, fails the caller's future; the finally
            // makes sure the engine lease is released even if setting the exception or logging
            // throws.
            try {
                result.setException(e);
                AdLog.error("Unable to invokeJavascript", e);
            } finally {
                lease.release();
            }
        }
    }

    /**
     * Sets only source; build expects context, listener and request to be assigned through the
     * public fields before it is called.
     */
    public JsCallInvoker(AppConfig appConfig) {
        this.source = appConfig;
    }

    public JsCallInvoker(JsFunction function, JsEngineLease lease, Object args, ListenableFuture result) {
        this.request = function;
        this.source = lease;
        this.context = args;
        this.listener = result;
    }

    /**
     * Here listener holds a Class and request holds the Annotations, unlike the JS-call layout.
     */
    public JsCallInvoker(ConcurrentMap concurrentMap, PrimitiveEntry entry, Annotations annotations, Class cls) {
        this.source = concurrentMap;
        this.context = entry;
        this.listener = cls;
        this.request = annotations;
    }

    public final AdComponentsFactory build() {
        Checks.requireSet((Context) this.context, Context.class);
        Checks.requireSet((String) this.listener, String.class);
        Checks.requireSet((zzq) this.request, zzq.class);
        return new AdComponentsFactory((AppConfig) this.source, (Context) this.context, (String) this.listener, (zzq) this.request);
    }

    /**
     * Returns true when the annotation entries are non-empty.
     */
    public final boolean hasNoItems() {
        return !((Annotations) this.request).entries.isEmpty();
    }

    public final List lookup(byte[] bytes) {
        List list = (List) ((ConcurrentMap) this.source).get(new Prefix(bytes));
        // A missing key yields an empty list rather than null.
        return list != null ? list : Collections.emptyList();
    }
}
