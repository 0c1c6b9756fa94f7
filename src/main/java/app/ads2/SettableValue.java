package app.ads2;

/**
 * Takes the one result of an asynchronous step, for example the hex checksum that
 * ChecksumHexCallback computes (null when there is none).
 */
public interface SettableValue {
    void set(Object value);
}
