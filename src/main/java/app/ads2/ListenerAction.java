package app.ads2;

/** One event handed to a listener: accept calls the listener's method for the event. */
public interface ListenerAction {
    void accept(Object listener);
}
