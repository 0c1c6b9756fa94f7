/*
 * Single boolean check that decides whether a feature is on.
 */
package app.measurement;

public interface ToggleFlag {
    boolean isEnabled();
}
