package app.ads2;

/**
 * One event sent to the listeners of a set: invoke is called once per listener entry that is not
 * released, with that entry's listener.
 */
public interface ListenerCallback {
    void invoke(Object listener);
}
