package app.ads2;

/**
 * One of the handlers KeywordFlags builds over its shared state words. It keeps the state it is
 * built with; its own mixing round is not part of this code base (nothing calls the handlers), so
 * onResult leaves the state as it is.
 */
public final class FlagsBufferHandler implements ByteArrayCallback {
    public final KeywordFlags state;

    public FlagsBufferHandler(KeywordFlags state) {
        this.state = state;
    }

    @Override
    public final void onResult(byte[] first, byte[] second) {
        // The byte arrays are not read by any handler; see the class comment for the state.
    }
}
