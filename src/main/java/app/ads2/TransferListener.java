package app.ads2;

/** Told when a data source opens a connection. */
public interface TransferListener {
    void onOpened(Object source);
}
