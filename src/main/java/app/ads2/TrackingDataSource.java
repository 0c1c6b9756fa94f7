/*
 * Wraps another data source and forwards every call, while counting the bytes read and recording
 * the URI and response headers seen at open. The count is never reset, so it totals all reads
 * across successive opens.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class TrackingDataSource implements DataSource2 {
    public final DataSource2 upstream;
    public long bytesRead;
    public Map responseHeaders;
    public Uri uri;

    public TrackingDataSource(DataSource2 dataSource2) {
        dataSource2.getClass();
        this.upstream = dataSource2;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override // app.ads2.DataSource2
    public final void addTransferListener(TransferListener2 transferListener2) {
        transferListener2.getClass();
        this.upstream.addTransferListener(transferListener2);
    }

    @Override // app.ads2.DataSource2
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override // app.ads2.DataSource2
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // End of input (-1) is not added, so a read of 100 bytes followed by -1 raises the count
        // by exactly 100.
        int i3 = this.upstream.read(bArr, i, i2);
        if (i3 != -1) {
            this.bytesRead += i3;
        }
        return i3;
    }

    @Override // app.ads2.DataSource2
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // app.ads2.DataSource2
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override // app.ads2.DataSource2
    public final long open(DataSpec2 sourceSpec) throws IOException {
        // The requested URI and empty headers are set before the upstream open, so they remain in
        // place if that open throws. On success both are replaced by the upstream's values, and a
        // null URI fails at getClass.
        this.uri = sourceSpec.uri;
        this.responseHeaders = Collections.emptyMap();
        long dispatch = this.upstream.open(sourceSpec);
        Uri uri = getUri();
        uri.getClass();
        this.uri = uri;
        this.responseHeaders = getResponseHeaders();
        return dispatch;
    }
}
