/*
 * Holds a Sentinel owner and rejects a null one at construction through Preconditions.
 */
package app.measurement2;

import app.server.auth.Preconditions;

public final class ComponentHolder {
    public final Sentinel owner;

    public ComponentHolder(Sentinel sentinel) {
        Preconditions.checkNotNull(sentinel);
        this.owner = sentinel;
    }
}
