package app.measurement;

/**
 * What LazyConfigProvider2 hands out: one enabled check, the counterpart of ConsentState2's.
 */
public interface ConsentState3 {
    boolean isEnabled();
}
