/*
 * Checked exception whose message names an unhandled format from its sample rate, channel count
 * and encoding; for example, 44100, 2 and 3 give "Unhandled format: 44100 Hz, 2 channels in
 * encoding 3".
 */
package app.ads2;

import app.media.MessageBuilder;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(int sampleRate, int channelCount, int encoding) {
        super(MessageBuilder.start("Unhandled format: ", sampleRate, " Hz, ", channelCount, " channels in encoding ").append(encoding).toString());
    }
}
