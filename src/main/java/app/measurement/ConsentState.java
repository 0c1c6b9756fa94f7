/*
 * Contract for the state objects ServiceHolder serves: four boolean checks, a reset, a long count
 * and three string values.
 */
package app.measurement;

public interface ConsentState {
    boolean isAllowed();

    boolean isDenied();

    boolean isPending();

    boolean isUnknown();

    void reset();

    long getEntries();

    String getEvents();

    String getFlags();

    String services();
}
