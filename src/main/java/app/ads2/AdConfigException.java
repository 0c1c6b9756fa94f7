/*
 * Checked exception carrying only a message; callers must declare or catch it.
 */
package app.ads2;

public final class AdConfigException extends Exception {
    public AdConfigException(String message) {
        super(message);
    }
}
