/*
 * Runnable that records a timestamp under a key in the owning request's session store, then calls
 * complete on that same store with the request's string form.
 */
package app.ads2;

public final class AsyncStoreTask implements Runnable {
    public final Request owner;
    public final String key;
    public final long timestamp;

    public AsyncStoreTask(Request request, String key, long timestamp) {
        this.owner = request;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Request request = this.owner;
        SessionStore store = request.sessionStore;
        String recordName = this.key;
        store.record(this.timestamp, recordName);
        request.sessionStore.complete(request.toString());
    }
}
