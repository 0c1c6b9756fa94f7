/*
 * Extractor contract where a caller sniffs an input, attaches an output, calls read repeatedly
 * with a position holder, and seeks to reposition.
 */
package app.ads2;

import java.io.IOException;

public interface ContainerExtractor {
    void seek(long position, long timeUs);

    void setOutput(ContainerOutput output);

    int read(ContainerInput input, SeekState.Position positionHolder) throws IOException, InterruptedException;

    boolean sniff(ContainerInput input) throws IOException, InterruptedException;
}
