/*
 * Locates a ZIP file's end-of-central-directory record by scanning backward from the file's end,
 * then reads the central directory's size and start offset from it as unsigned values.
 */
package app.zip;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipEndLocator {
    public static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile in) throws IOException, ZipException {
        // Last position where the fixed 22-byte part of the record can begin; a file shorter than
        // that is rejected.
        long scanOffset = in.length() - 22L;
        if (scanOffset >= 0) {
            // The backward scan reaches at most 65536 positions below the start point, clamped at
            // the file start; a 100-byte file checks offsets 78 down to 0.
            long stopOffset = scanOffset - 65536L;
            if (stopOffset < 0) {
                stopOffset = 0L;
            }

            // ZIP fields are little-endian while readInt reads big-endian, so the signature is
            // byte-reversed once here rather than on every read.
            int endSig = Integer.reverseBytes(101010256);

            do {
                in.seek(scanOffset);
                if (in.readInt() == endSig) {
                    // skip disk numbers and entry counts
                    in.skipBytes(2);
                    in.skipBytes(2);
                    in.skipBytes(2);
                    in.skipBytes(2);
                    ZipEndLocator.EndOfCentralDirectory eocd = new ZipEndLocator.EndOfCentralDirectory();
                    // Reversing restores the little-endian value and the mask keeps it unsigned,
                    // so values above 2^31−1 don't turn negative.
                    eocd.size = (long)Integer.reverseBytes(in.readInt()) & 4294967295L;
                    eocd.offset = (long)Integer.reverseBytes(in.readInt()) & 4294967295L;
                    return eocd;
                }

                --scanOffset;
            } while (scanOffset >= stopOffset);

            throw new ZipException("End Of Central Directory signature not found");
        } else {
            throw new ZipException("File too short to be a zip file: " + in.length());
        }
    }

    public static final class EndOfCentralDirectory {
        /**
         * Both fields hold unsigned 32-bit values widened to long.
         */
        public long size;
        public long offset;
    }
}
