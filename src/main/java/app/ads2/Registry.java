package app.ads2;

/**
 * The extension registry handed to the message parsers. The shared instance is empty: messages
 * are parsed without extensions. Callers read it under several names.
 */
public final class Registry {
    public static final Registry EMPTY = new Registry();
    public static final Registry DEFAULT = EMPTY;
    public static final Registry empty = EMPTY;
    public static final Registry EMPTY_REGISTRY = EMPTY;
    public static final Registry defaultRegistry = EMPTY;
    public static final Registry emptyRegistry = EMPTY;
    public static final Registry extensionRegistry = EMPTY;
    public static final Registry INSTANCE = EMPTY;
}
