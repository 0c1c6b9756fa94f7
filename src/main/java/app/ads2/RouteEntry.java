package app.ads2;

/**
 * The route of one transport stream PID that carries sections: reader is given each section
 * read on that PID.
 */
public final class RouteEntry {
    public final FrameHandler reader;

    public RouteEntry(FrameHandler reader) {
        this.reader = reader;
    }
}
