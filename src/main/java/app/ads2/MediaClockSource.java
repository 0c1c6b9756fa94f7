package app.ads2;

/** The source of media time a decoder is configured with (see DecoderConfig). */
public interface MediaClockSource {
}
