package app.ads2;

/** A handler selected by its mode number; shared instances are held as constants. */
public final class ModeHandler {
    public final int mode;

    public ModeHandler(int mode) {
        this.mode = mode;
    }
}
