package app.ads2;

/**
 * The shared JSON writing configuration; the writers read JsonConfig.shared only to make sure it is
 * initialised.
 */
public final class JsonConfig {
    public static final JsonConfig shared = new JsonConfig();

    private JsonConfig() {
    }
}
