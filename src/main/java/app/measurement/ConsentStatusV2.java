/*
 * Contract for the object ConsentHolder serves: three boolean checks plus a reset, which
 * ConsentHolder.resetAll invokes.
 */
package app.measurement;

public interface ConsentStatusV2 {
    boolean isDenied();

    boolean isEnabled();

    boolean isGranted();

    void reset();
}
