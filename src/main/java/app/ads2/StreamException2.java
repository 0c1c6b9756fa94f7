/*
 * IOException subtype with message-only, message-with-cause and cause-only constructors, each
 * passing straight to IOException.
 */
package app.ads2;

import java.io.IOException;

public class StreamException2
extends IOException {
    public StreamException2(String string) {
        super(string);
    }

    public StreamException2(String string, IOException iOException) {
        super(string, iOException);
    }

    public StreamException2(IOException iOException) {
        super(iOException);
    }
}
