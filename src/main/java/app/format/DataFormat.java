package app.format;

/**
 * The name of a stored payload's encoding, e.g. "proto".
 */
public final class DataFormat {
    public final String name;

    public DataFormat(String name) {
        this.name = name;
    }
}
