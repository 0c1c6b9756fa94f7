/*
 * Declares getSettings, which returns a DataSource from the implementer.
 */
package app.ads2;

public interface LazyHolder {
    DataSource getSettings();
}
