package app.ads2;

/**
 * Receives one value; what happens with it is up to the implementation.
 */
public interface Consumer {
    void accept(Object obj);
}
