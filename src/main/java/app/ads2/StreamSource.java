package app.ads2;

import java.io.InputStream;

/** The body stream of a response, read by the cache; subclasses say where the bytes come from. */
public abstract class StreamSource extends InputStream {
}
