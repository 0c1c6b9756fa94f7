/*
 * Counts references to an engine alongside a separate root reference, and starts cleanup only once
 * the root is released and the count is zero. acquireReference raises the count, releaseReference
 * lowers it, and releaseRoot marks the root as gone. Both release paths then check for cleanup
 * under the shared lock.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zze;

public final class RefCountedEngine extends CallbackPromise {

    public final zzbb handler;
    public final Object lock = new Object();
    /**
     * Set when the root reference is released; cleanup requires both this flag and a zero count.
     */
    public boolean released;
    public int refCount;

    public RefCountedEngine(zzbb gpcClientChannel) {
        this.handler = gpcClientChannel;
        this.released = false;
        this.refCount = 0;
    }

    public final void destroyIfUnused() {
        synchronized (this.lock) {
            try {
                // A negative count would mean more releases than acquires, so the state check
                // rejects it before any decision is made.
                app.server.auth.Preconditions.checkState(this.refCount >= 0);
                if (!this.released || this.refCount != 0) {
                    zze.zza("There are still references to the engine. Not destroying.");
                } else {
                    zze.zza("No reference is left (including root). Cleaning up engine.");
                    this.addCallbacks(new AsyncEventHandler(), new EventKind());
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void releaseRoot() {
        synchronized (this.lock) {
            try {
                app.server.auth.Preconditions.checkState(this.refCount >= 0);
                zze.zza("Releasing root reference. JS Engine will be destroyed once other references are released.");
                this.released = true;
                // The lock is already held here. Java monitors are reentrant, so the nested
                // synchronized block in destroyIfUnused does not deadlock.
                destroyIfUnused();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void releaseReference() {
        synchronized (this.lock) {
            try {
                // The count must be above zero, so a release with no reference outstanding fails
                // the check before the decrement.
                app.server.auth.Preconditions.checkState(this.refCount > 0);
                zze.zza("Releasing 1 reference for JS Engine");
                this.refCount--;
                destroyIfUnused();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final EngineReference acquireReference() {
        EngineReference reference = new EngineReference(this);
        synchronized (this.lock) {
            try {
                // Callback registration and the increment both happen under the lock, so a
                // concurrent release cannot act on a count that misses this reference.
                this.addCallbacks(new MultiTypeHolder(reference), new ResultHandler(reference));
                app.server.auth.Preconditions.checkState(this.refCount >= 0);
                this.refCount++;
            } catch (Throwable th) {
                throw th;
            }
        }
        return reference;
    }
}
