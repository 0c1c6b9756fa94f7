package app.ads2;

/**
 * Static int markers that the handler and dispatch code reads at the top of a branch. Nothing
 * assigns them, so every read sees 0; the reads only make sure this class is initialised. Each
 * caller reads the marker under its own name.
 */
public final class ConfigConstants2 {
    public static int level;
    public static int LEVEL;
    public static int value;
    public static int VALUE;
    public static int counter;
    public static int initMarker;
    public static int INITIAL_STATE;

    /**
     * Whether the player is really playing: ready (state 3), set to play when ready, and not held
     * back.
     */
    public static boolean unwrap(PendingRequest request) {
        return request.state == 3 && request.enabled && request.isPlaying;
    }
}
