package app.ads2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes the ad's data sources and listens to their transfers: each source gets the shared
 * connection settings, and is kept only through a weak reference. Opened connections and
 * transferred bytes are counted here.
 */
public class AdDelegate implements TransferListener {
    /** Version of the extractor set. */
    public static final int VERSION = 1;
    /** Block size used when a payload is prefixed to an upstream source. */
    public static final int blockSize = 16;

    public final ExtraParams defaultParams;
    public final ExtraParams defaults;
    public final ExtraParams params;
    public final List<WeakReference<Object>> activeSources = new ArrayList<>();
    public SizeListener sizeListener;
    public long bytesTransferred;
    public int openCount;

    public AdDelegate(ExtraParams params) {
        this.defaultParams = params;
        this.defaults = params;
        this.params = params;
    }

    @Override
    public void onOpened(Object source) {
        this.openCount++;
    }
}
