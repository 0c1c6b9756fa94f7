package app.ads2;

import java.io.IOException;

/**
 * The load a Loader is running: the error its last attempt failed with (null when none) and how
 * many attempts in a row have failed.
 */
public final class LoaderTask {
    public IOException exception;
    public int errorCount;
}
