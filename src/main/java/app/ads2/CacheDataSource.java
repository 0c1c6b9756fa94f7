/*
 * Serves a URI either from a cache stream or by delegating to the wrapped DataSource2, deciding
 * which one in open. open looks the URI up in the cache, either by an asynchronous fetch with a
 * timeout or by a direct query, depending on flag H2. It keeps the payload's stream or closes it
 * and opens upstream with a rewritten URI. read and close then act on whichever source open chose.
 * Calls must go open, reads, close; the opened flag rejects any other order. The inherited
 * setState, bytesTransferred and clear are called differently when deferTransferEvents is set.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class CacheDataSource extends ListenerSet {
    public final Context context;

    public final DataSource2 dataSource;

    public final OverlayDispatcher dispatcher;

    public final String label;
    public final int version;
    public boolean gzipped = false;
    public boolean cacheUsed = false;
    public boolean chunked = false;
    public boolean closed = false;
    public long length = 0;
    /**
     * Holds -1 until the background length task has produced a value; after that, compareAndSet
     * keeps the first stored value.
     */
    public final AtomicLong contentLength = new AtomicLong(-1);

    public ListenableFuture contentLengthFuture = null;
    /**
     * Read once per instance. When true, the inherited notifications are issued only if a cache
     * stream is being served; when false, they are issued for every source.
     */
    public final boolean deferTransferEvents = (Boolean) zzba.zzc().get(Flags.K0);

    public volatile CacheRequest cacheRequest;
    public boolean opened;
    public Uri uri;
    public InputStream cacheStream;

    public CacheDataSource(Context context, DataSource2 dataSource, String label, int version, RequestConfig2 config, OverlayDispatcher dispatcher) {
        super(false);
        this.context = context;
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
        this.label = label;
        this.version = version;
        applyRequestConfig(config);
    }

    /**
     * Never blocks: returns -1 when there is no cache request, the task is still running or it
     * failed. The first call only submits the task, so a caller must poll again to see the length.
     */
    public final long resolveContentLength() {
        if (this.cacheRequest == null) {
            return -1L;
        }
        if (this.contentLength.get() != -1) {
            return this.contentLength.get();
        }
        synchronized (this) {
            // The lock ensures that concurrent first callers submit at most one task.
            if (this.contentLengthFuture == null) {
                this.contentLengthFuture = ThreadPools.defaultPool.submit(new SignalTask(this, 0));
            }
        }
        if (!this.contentLengthFuture.isDone()) {
            return -1L;
        }
        try {
            this.contentLength.compareAndSet(-1L, ((Long) this.contentLengthFuture.get()).longValue());
        } catch (ExecutionException | InterruptedException unused) {
            return -1L;
        }
        return this.contentLength.get();
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        int bytesRead;
        // read is legal only between open and close.
        if (!this.opened) {
            throw new IOException("Attempt to read closed GcacheDataSource.");
        }
        InputStream stream = this.cacheStream;
        if (stream != null) {
            bytesRead = stream.read(buffer, offset, count);
        } else {
            bytesRead = this.dataSource.read(buffer, offset, count);
        }
        // With deferral on, upstream reads are not reported here.
        if (!this.deferTransferEvents || this.cacheStream != null) {
            bytesTransferred(bytesRead);
        }
        return bytesRead;
    }

    /**
     * A true result makes open close the cached stream and go upstream. With deferral off it is
     * always false, so any cache hit is used; otherwise a payload is rejected when K2 is set and
     * it is not chunked, or when L2 is set and it is not closed.
     */
    public final boolean shouldUseCache() {
        if (!this.deferTransferEvents) {
            return false;
        }
        if (((Boolean) zzba.zzc().get(Flags.K2)).booleanValue() && !this.chunked) {
            return true;
        }
        return ((Boolean) zzba.zzc().get(Flags.L2)).booleanValue() && !this.closed;
    }

    @Override
    public final long open(StreamSpec spec) throws IOException {
        if (this.opened) {
            throw new IOException("Attempt to open an already open GcacheDataSource.");
        }
        this.opened = true;
        this.uri = spec.uri;
        // Without deferral, notification starts before the source is known; with deferral, it
        // happens only on the cache path below.
        if (!this.deferTransferEvents) {
            setState(spec);
        }
        // May be null, in which case no lookup runs and the original spec goes upstream unchanged.
        this.cacheRequest = CacheRequest.fromUri(spec.uri);
        if (((Boolean) zzba.zzc().get(Flags.H2)).booleanValue()) {
            if (this.cacheRequest != null) {
                this.cacheRequest.position = spec.position;
                this.cacheRequest.label = TextHelper.normalize(this.label);
                this.cacheRequest.version = this.version;
                // The wait limit in milliseconds comes from J2 for read-only requests and from I2
                // otherwise.
                long timeout = this.cacheRequest.readOnly ? ((Long) zzba.zzc().get(Flags.J2)).longValue() : ((Long) zzba.zzc().get(Flags.I2)).longValue();
                long startTime = zzt.zzB().currentTimeMillis();
                zzt.zzd();
                ShutdownableFuture streamPayloadFuture = CacheFetcher.fetch(this.context, this.cacheRequest);
                // Stays false unless the cache lookup itself completed.
                boolean success = false;
                try {
                    StreamPayload streamPayload = (StreamPayload) streamPayloadFuture.get(timeout, TimeUnit.MILLISECONDS);
                    success = true;
                    this.gzipped = streamPayload.gzipped;
                    this.chunked = streamPayload.chunked;
                    this.closed = streamPayload.closed;
                    this.length = streamPayload.length;
                    if (!shouldUseCache()) {
                        this.cacheStream = streamPayload.stream;
                        if (this.deferTransferEvents) {
                            setState(spec);
                        }
                        // -1 reports an unknown length for the cache stream.
                        return -1L;
                    }
                    // The rejected cache stream is closed here and control falls through to the
                    // upstream open.
                    if (streamPayload.stream != null) {
                        StreamCloser.INSTANCE.close(streamPayload.stream);
                    }
                } catch (ExecutionException | TimeoutException unused) {
                    // Failure or timeout abandons the fetch and falls through to upstream.
                    streamPayloadFuture.cancel(true);
                } catch (InterruptedException e) {
                    streamPayloadFuture.cancel(true);
                    // Restores the interrupt status that get cleared.
                    Thread.currentThread().interrupt();
                } finally {
                    // This runs on the cache return path too, so cacheUsed stays equal to success
                    // there; the upstream path later resets it to false.
                    long elapsed = zzt.zzB().currentTimeMillis() - startTime;
                    EventListener2 listener = ((RequestConfig2) this.dispatcher.target).listener;
                    if (listener != null) {
                        listener.reportCacheLookup(elapsed, success);
                    }
                    this.cacheUsed = success;
                    zze.zza("Cache connection took " + elapsed + "ms");
                }
            }
        } else {
            // Synchronous lookup with no timeout, used when H2 is off.
            CacheResponse cacheResponse;
            if (this.cacheRequest != null) {
                this.cacheRequest.position = spec.position;
                this.cacheRequest.label = TextHelper.normalize(this.label);
                this.cacheRequest.version = this.version;
                cacheResponse = zzt.zzc().queryService(this.cacheRequest);
            } else {
                cacheResponse = null;
            }
            if (cacheResponse != null && cacheResponse.isAvailable()) {
                this.gzipped = cacheResponse.isGzipped();
                this.chunked = cacheResponse.isChunked();
                this.closed = cacheResponse.isClosed();
                this.length = cacheResponse.getLength();
                this.cacheUsed = true;
                if (!shouldUseCache()) {
                    this.cacheStream = cacheResponse.getStream();
                    if (this.deferTransferEvents) {
                        setState(spec);
                    }
                    return -1L;
                }
                InputStream unusedStream = cacheResponse.getStream();
                if (unusedStream != null) {
                    StreamCloser.INSTANCE.close(unusedStream);
                }
            }
        }
        // Reached only when upstream will serve the data.
        this.cacheUsed = false;
        // Keeps the body, position, length and key, but points the upstream request at the cache
        // request's url.
        StreamSpec upstreamSpec = this.cacheRequest != null ? new StreamSpec(Uri.parse(this.cacheRequest.url), spec.body, spec.position, spec.length, spec.key) : spec;
        return this.dataSource.open(upstreamSpec);
    }

    @Override
    public final void close() throws IOException {
        // Closing twice, or closing without an open, throws.
        if (!this.opened) {
            throw new IOException("Attempt to close an already closed GcacheDataSource.");
        }
        this.opened = false;
        this.uri = null;
        // Computed before cacheStream is cleared, because after that the check would always see
        // null.
        boolean notifyEnd = !this.deferTransferEvents || this.cacheStream != null;
        InputStream stream = this.cacheStream;
        if (stream != null) {
            StreamCloser.INSTANCE.close(stream);
            this.cacheStream = null;
        } else {
            this.dataSource.close();
        }
        if (notifyEnd) {
            clear();
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
