package app.ads2;

import java.io.IOException;

/**
 * Receives the format, sample data and sample metadata of one track from an extractor.
 * <p>
 * The implementors name the same operations differently, so each pair below maps one name to the
 * other: an implementor overrides one name of each pair, and the caller-side names (format,
 * sampleData, sampleMetadata) reach it.
 */
public interface TrackOutput {
    /** Ends a sample: its time, flags, size, offset from the end of the data, and encryption. */
    void commitSample(long timeUs, int flags, int size, int offset, TrackOutputInfo cryptoData);

    default void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutputInfo cryptoData) {
        commitSample(timeUs, flags, size, offset, cryptoData);
    }

    default void format(AudioConfig format) {
        setFormat(format);
    }

    default void setFormat(AudioConfig format) {
        onSeekMap(format);
    }

    default void onSeekMap(AudioConfig format) {
        setFormat(format);
    }

    /** Appends length bytes read from data to the current sample. */
    default void sampleData(ProtoByteReader data, int length) {
        appendData(data, length);
    }

    default void appendData(ProtoByteReader data, int length) {
        writeLong(data, length);
    }

    default void writeLong(ProtoByteReader data, int length) {
        appendData(data, length);
    }

    default void sampleData(int length, ProtoByteReader data) {
        appendDataFrom(length, data);
    }

    default void appendDataFrom(int length, ProtoByteReader data) {
        writeInt(length, data);
    }

    default void writeInt(int length, ProtoByteReader data) {
        appendDataFrom(length, data);
    }

    /** Appends up to length bytes read from input; returns the count, or -1 at its end. */
    default int read(ByteReader input, int length, boolean allowEndOfInput) throws IOException {
        return readFromInput(input, length, allowEndOfInput);
    }

    default int readFromInput(ByteReader input, int length, boolean allowEndOfInput) throws IOException {
        return read(input, length, allowEndOfInput);
    }

    default int readQuietly(ByteReader input, int length, boolean allowEndOfInput) {
        return readFromInputChecked(input, length, allowEndOfInput);
    }

    default int readFromInputChecked(ByteReader input, int length, boolean allowEndOfInput) {
        return readQuietly(input, length, allowEndOfInput);
    }

    /** The same as sampleData(length, data), under the name the NAL unit readers use. */
    default void writeSampleData(int length, ProtoByteReader data) {
        sampleData(length, data);
    }

    /** The same as commitSample, under the name the NAL unit readers use. */
    default void writeSampleMetadata(long timeUs, int flags, int size, int offset, TrackOutputInfo cryptoData) {
        commitSample(timeUs, flags, size, offset, cryptoData);
    }
}
