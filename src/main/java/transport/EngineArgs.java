/*
 * Immutable holder that passes a Context, a primary Engine and a fallback Engine together.
 */
package transport;

import android.content.Context;

import engine.Engine;

public final class EngineArgs {
    public final Context context;
    public final Engine engine;
    public final Engine fallbackEngine;

    public EngineArgs(Context context, Engine engine, Engine fallbackEngine) {
        super();
        this.context = context;
        this.engine = engine;
        this.fallbackEngine = fallbackEngine;
    }
}
