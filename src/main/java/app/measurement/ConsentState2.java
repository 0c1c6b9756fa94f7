/*
 * Reports whether a state is enabled or set, resets it, and returns a configuration string.
 */
package app.measurement;

public interface ConsentState2 {
    boolean isEnabled();

    boolean isSet();

    void reset();

    String configList();
}
