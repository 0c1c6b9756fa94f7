/*
 * Component that owns three helpers, each built with this instance, and performs no work in
 * performInit. It creates a handler bound to the main looper the first time initHandler is called.
 */
package app.measurement2;

import android.os.Looper;

import app.ads2.ComponentHost;
import app.measurement.LooperHandler;

public final class MainHandlerHelper extends InitializableComponent2 {
    public LooperHandler handler;
    public final BaseFactory eventHandler = new BaseFactory(this);
    public final ConnectionHandler connectionHandler = new ConnectionHandler(this);
    public final ComponentHost executorHelper = new ComponentHost(this);

    public MainHandlerHelper(ServiceHelper manager) {
        super(manager);
    }

    @Override
    public final boolean performInit() {
        return false;
    }

    public final void initHandler() {
        verifyState();
        // Repeated calls keep the first handler rather than creating another.
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper());
        }
    }
}
