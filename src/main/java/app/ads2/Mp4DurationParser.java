/*
 * Reads the movie duration from an MP4 byte buffer and caches it. It walks the top-level boxes to
 * the first movie box, then that box's children to the first media header box, and converts the
 * header's duration from timescale units to milliseconds. Any runtime or IO failure yields 0,
 * which is not cached, so a later call tries again.
 */
package app.ads2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class Mp4DurationParser
{
    public long cachedDuration;
    /** The first sample number of the last FLAC frame header that FrameHeaders.Checker accepted. */
    public long sampleNumber;
    
    public final long parseDuration(final ByteBuffer byteBuffer) {
        // Only a positive value counts as cached; zero means not yet parsed or the last parse
        // failed.
        final long cachedDuration = this.cachedDuration;
        if (cachedDuration > 0L) {
            return cachedDuration;
        }
        try {
            // The duplicate shares content but keeps its own position and limit, so flipping it
            // leaves the caller's buffer unchanged while limiting the parse to bytes 0 up to the
            // caller's write position.
            final ByteBuffer duplicate = byteBuffer.duplicate();
            ((Buffer) duplicate).flip();
            final ByteReader source = new BufferByteReader(duplicate);
            final BoxContainer container = new RangeValidator(source, BoxTypes.DEFAULT);
            final ByteReader reader = container.reader;
            final ArrayList boxes = container.boxes;
            final Iterator iterator = (reader != null && container.kind != BoxContainer.NONE ? new BoxList(boxes, container) : boxes).iterator();
            MediaHeaderBox mediaHeaderBox;
            BoxContainer movieBox;
            while (true) {
                final boolean hasNext = iterator.hasNext();
                mediaHeaderBox = null;
                if (!hasNext) {
                    // With no movie box, movieBox stays null and the next dereference throws
                    // NullPointerException, which the catch turns into 0.
                    movieBox = null;
                    break;
                }
                final Box box = (Box) iterator.next();
                if (box instanceof MovieBox) {
                    movieBox = (MovieBox) box;
                    break;
                }
            }
            final ByteReader movieReader = movieBox.reader;
            final ArrayList movieBoxes = movieBox.boxes;
            final Iterator movieIterator = (movieReader != null && movieBox.kind != BoxContainer.NONE ? new BoxList(movieBoxes, movieBox) : movieBoxes).iterator();
            while (movieIterator.hasNext()) {
                final Box box2 = (Box) movieIterator.next();
                if (box2 instanceof MediaHeaderBox) {
                    mediaHeaderBox = (MediaHeaderBox) box2;
                    break;
                }
            }
            // Duration in milliseconds; a missing box ends in the catch below.
            return this.cachedDuration = mediaHeaderBox.duration * 1000L / mediaHeaderBox.timescale;
        }
        catch (RuntimeException | IOException ex) {
            return 0L;
        }
    }
}
