package app.ads2;

/** An action selected by its mode number; shared instances are held as constants. */
public final class ModeAction {
    public final int mode;

    public ModeAction(int mode) {
        this.mode = mode;
    }
}
