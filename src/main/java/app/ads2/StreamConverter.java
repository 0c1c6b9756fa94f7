/*
 * Stateless function shared through INSTANCE. It casts its argument to InputStream, which throws
 * ClassCastException for other types, and returns the future that Tasks2.wrapNullable gives for
 * null without reading the stream.
 */
package app.ads2;

import java.io.InputStream;

public final class StreamConverter implements ThrowingFunction {
    public static final StreamConverter INSTANCE = new StreamConverter();

    public StreamConverter() {
    }

    @Override
    public final ListenableFuture apply(Object inputStream) {
        InputStream stream = (InputStream) inputStream;
        return Tasks2.wrapNullable(null);
    }
}
