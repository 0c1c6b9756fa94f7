package app.ads2;

/**
 * Static int marker that player event code reads before it calls a listener. Nothing assigns it,
 * so every read sees 0; the read only makes sure this class is initialised.
 */
public final class PlayerEvents {
    public static int flag;

    private PlayerEvents() {
    }
}
