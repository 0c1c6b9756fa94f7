/*
 * Runs an adapter's initialize call as a task. It picks a context, wraps it, and passes it to the
 * handler's delegate together with the callback and the adapter class list. Any failure in that
 * call is reported back through the same callback as a text message.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

import java.util.ArrayList;
import java.util.List;

public final class AdapterInitTask implements Runnable {
    public final SignalsConfig adapter;
    public final CheckedAdWrapper handler;
    public final AdapterInitCallback listener;
    public final List adapterClasses;
    public final String adapterName;

    public AdapterInitTask(final SignalsConfig adapter, final CheckedAdWrapper handler, final AdapterInitCallback listener, final ArrayList adapterClasses, final String adapterName) {
        this.adapter = adapter;
        this.handler = handler;
        this.listener = listener;
        this.adapterClasses = adapterClasses;
        this.adapterName = adapterName;
    }

    @Override
    public final void run() {
        final CheckedAdWrapper handler = this.handler;
        final OverlayCallback listener = this.listener;
        final List adapterClasses = this.adapterClasses;
        final String adapterName = this.adapterName;
        final SignalsConfig adapter = this.adapter;
        adapter.getClass();
        try {
            // The context comes from a reference that may have been cleared; when it yields null,
            // the stored fallback context is used instead.
            Context context = (Context) adapter.contextRef.get();
            if (context == null) {
                context = adapter.fallbackContext;
            }
            handler.getClass();
            try {
                handler.delegate.initialize(new ContextWrapper2<>(context), listener, adapterClasses);
            }
            catch (Throwable t) {
                // Any throwable from the delegate, runtime errors included, is wrapped so that the
                // single catch below turns it into the failure message.
                throw new AdException(t);
            }
        }
        catch (AdException ex) {
            try {
                listener.onCommand("Failed to initialize adapter. " + adapterName + " does not implement the initialize() method.");
            }
            catch (RemoteException ex2) {
                // If sending the failure message itself fails remotely, the error is only logged
                // and run returns normally.
                AdLogger.errorWithThrowable("", ex2);
            }
        }
    }
}
