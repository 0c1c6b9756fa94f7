package app.ads2;

/**
 * Receives whether a condition has been signaled (ConditionVariable2.accept hands it the state).
 */
public interface SignalTarget {
    void setSignaled(boolean signaled);
}
