/*
 * Output stream that discards every byte written to it.
 */
package app.suppression;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(int i) {
    }

    @Override
    public final void write(byte[] bytes) {
        // getClass() makes a null array throw NullPointerException; the contents are ignored.
        bytes.getClass();
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        bytes.getClass();
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
