/*
 * Stream helpers: copy moves bytes through a 1024-byte buffer until read returns -1 and returns
 * the total copied, and closeQuietly closes a possibly null resource while dropping any
 * IOException.
 */
package app.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

@Deprecated
public final class IoUtils {

    @Deprecated
    public static long copy(InputStream from, OutputStream to, boolean closeInputStream) throws IOException {
        long count = 0L;
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                int read = from.read(buffer, 0, 1024);
                if (read == -1) {
                    break;
                }
                // The running total is a long, so copies past 2 GiB do not overflow it.
                count = count + ((long) read);
                to.write(buffer, 0, read);
            }
            return count;
        } finally {
            // Despite its name, the flag closes both streams, not only the input, and does so even
            // when a read or write throws.
            if (closeInputStream) {
                closeQuietly(from);
                closeQuietly(to);
            }
        }
    }

    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {

            }
        }
    }
}
