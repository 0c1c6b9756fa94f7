/*
 * Comparable contract that exposes an int code, a readiness flag and a ValueType header.
 */
package app.ads2;

public interface ResultSource extends Comparable {
    int getCode();

    boolean isReady();

    ValueType getHeader();
}
