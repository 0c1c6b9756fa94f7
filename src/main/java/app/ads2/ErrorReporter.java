/*
 * Consumer that passes the stored IOException to each EventListener's onError; the constructor
 * keeps only the exception and ignores its other arguments.
 */
package app.ads2;

import java.io.IOException;

public final class ErrorReporter implements Consumer {
    public final IOException error;

    @Override
    public final void accept(Object obj) {
        ((EventListener) obj).onError(this.error);
    }

    public ErrorReporter(CacheKey5 cacheKey5, LoadDetails loadInfo, LoadData mediaLoadInfo, IOException iOException, boolean z) {
        this.error = iOException;
    }
}
