package app.cache;

import app.connection.ConnectionBase;
import app.sdk.SdkInitListener;

import java.io.File;

/**
 * A cache of local files per SDK listener.
 */
public interface FileCache {
    /** The cached file for the listener, or null when there is none. */
    File getLocalFile(SdkInitListener listener);

    /** Attaches the listener's connection to the cache. */
    void onAttach(SdkInitListener listener, ConnectionBase connection);
}
