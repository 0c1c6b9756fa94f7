/*
 * A ParsingException built from a message alone, with null, false and 1 passed for the other
 * parent arguments.
 */
package app.ads2;

public final class ConfigException extends ParsingException {
    public ConfigException(String message) {
        super(message, null, false, 1);
    }
}
