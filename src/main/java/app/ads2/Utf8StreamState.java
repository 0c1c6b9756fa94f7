/*
 * Per-stream state kept beside a TrackOutput. The logic here only records whether the top two bits
 * of one header byte are zero, and reaching that byte may take several data chunks.
 */
package app.ads2;

public final class Utf8StreamState {
    public final TrackOutput trackOutput;
    public boolean topBitsClear;
    public long position;
    public boolean active;
    public int type;
    public boolean readingHeader;
    public int bytesRead;
    public long time;

    public Utf8StreamState(TrackOutput trackOutput) {
        this.trackOutput = trackOutput;
    }

    // Reads the two top bits of the header byte, which may arrive in a later chunk.
    public final void onData(byte[] data, int offset, int limit) {
        if (this.readingHeader) {
            int bytesRead = this.bytesRead;
            // bytesRead counts bytes seen in earlier chunks, so the wanted byte sits at offset + 1
            // - bytesRead in this one. Example: a first chunk of one byte (offset 0, limit 1)
            // misses it and sets bytesRead to 1. The next chunk at offset 0 then finds it at index
            // 0.
            int headerOffset = ((offset + 1) - bytesRead) + 0;
            if (headerOffset < limit) {
                boolean clear = true;
                // 192 is 0xC0, which masks the top two bits.
                if ((data[headerOffset] & 192) >> 6 != 0) {
                    clear = false;
                }
                this.topBitsClear = clear;
                this.readingHeader = false;
                return;
            }
            this.bytesRead = bytesRead + (limit - offset);
        }
    }
}
