package app.codec;

/**
 * The name of a stored payload's encoding, e.g. "proto".
 */
public final class PayloadFormat {
    public final String name;

    public PayloadFormat(String name) {
        this.name = name;
    }
}
