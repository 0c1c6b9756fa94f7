package app.ads2;

/** Receives one result value. */
public interface ResultConsumer {
    void accept(Object value);
}
