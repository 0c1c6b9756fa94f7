/*
 * Declares three time readings so that each source can be supplied by any implementation.
 */
package app.util;

public interface Clock {

    long elapsedRealtime();

    long nanoTime();

    long currentTimeMillis();
}
