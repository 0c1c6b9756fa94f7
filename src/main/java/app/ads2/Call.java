/*
 * Cancellable task that runs a timestamp search over buffered extractor input.
 */
package app.ads2;

import java.io.IOException;

public interface Call {
    void cancel();

    TimestampSearchResult execute(BufferedExtractorInput input, long j) throws IOException;
}
