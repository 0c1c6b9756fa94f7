/*
 * Checked exception that carries only a message and no cause.
 */
package app.ads2;

public final class ConfigException2 extends Exception {
    public ConfigException2(String message) {
        super(message);
    }
}
