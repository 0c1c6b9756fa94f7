package app.ads2;

/**
 * The "moov" box: the container of the movie header and the tracks.
 */
public final class MovieBox extends BoxContainer {
    public MovieBox(ByteReader reader, BoxTypes parser) {
        super("moov", reader, parser);
    }
}
