package app.ads2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes the ad's network data sources and listens to their transfers. Each source gets the shared
 * connection settings and is kept only through a weak reference; the cache reports its lookups to
 * the optional listener.
 */
public class RequestConfig2 implements TransferListener2 {
    /** Most sources one factory keeps track of at a time. */
    public static final int maxCount = 16;

    public final ExtraParams extras;
    public final ExtraParams extraParams;
    public final List<WeakReference<Object>> providerRefs = new ArrayList<>();
    public final EventListener2 listener;
    public int activeTransfers;
    public long bytesTransferred;

    public RequestConfig2(ExtraParams params, EventListener2 listener) {
        this.extras = params;
        this.extraParams = params;
        this.listener = listener;
    }

    @Override
    public void onTransferInitializing() {
    }

    @Override
    public synchronized void onTransferStart(DataSource2 source, DataSpec2 dataSpec, boolean isNetwork) {
        activeTransfers++;
    }

    @Override
    public synchronized void onBytesTransferred(DataSpec2 dataSpec, boolean isNetwork, int bytes) {
        bytesTransferred += bytes;
    }

    @Override
    public synchronized void onTransferEnd(DataSpec2 dataSpec, boolean isNetwork) {
        activeTransfers--;
    }
}
