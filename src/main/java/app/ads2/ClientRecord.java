package app.ads2;

/**
 * A record carrying a time offset in microseconds, which OffsetSeekMap adds to seek positions.
 */
public final class ClientRecord {
    public final long timeoutMicros;

    public ClientRecord(long timeoutMicros) {
        this.timeoutMicros = timeoutMicros;
    }
}
