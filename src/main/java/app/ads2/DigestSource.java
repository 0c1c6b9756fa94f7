package app.ads2;

import java.io.IOException;
import java.security.MessageDigest;

/** A run of bytes of known size that can be fed, in slices, into message digests. */
public interface DigestSource {
    long size();

    /** Feeds size bytes starting at position into every digest. */
    void updateDigests(MessageDigest[] digests, long position, int size) throws IOException;
}
