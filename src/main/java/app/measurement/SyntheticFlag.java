/*
 * Single boolean check that decides whether the synthetic-data setting is on.
 */
package app.measurement;

public interface SyntheticFlag {
    boolean isEnabled();
}
