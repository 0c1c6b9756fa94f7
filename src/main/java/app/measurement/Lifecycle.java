/*
 * Contract for something that can be started, reports whether it is running, and yields a long
 * value.
 */
package app.measurement;

public interface Lifecycle {
    void start();

    boolean isRunning();

    long value();
}
