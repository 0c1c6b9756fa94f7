package app.ads2;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * A byte source opened with a DataSpec2, exposing its URI and response headers.
 */
public interface DataSource2 extends ByteReader {
    void addTransferListener(TransferListener2 transferListener);

    void close() throws IOException;

    Map getResponseHeaders();

    Uri getUri();

    long open(DataSpec2 dataSpec) throws IOException;
}
