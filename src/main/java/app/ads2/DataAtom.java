package app.ads2;

/**
 * A leaf box of an MP4 stream: its payload, readable from the start of the box.
 */
public final class DataAtom {
    public final ByteArrayReader data;

    public DataAtom(ByteArrayReader data) {
        this.data = data;
    }
}
