/*
 * Callback for parse results, single frames, and a final done signal.
 */
package app.ads2;

public interface FrameListener {

    void onResult(int resultCode, ProtoByteReader result) throws ParsingException;

    void onFrame(Frame frame, ExtractorHelper extractorHelper, Options options);

    void onDone();
}
