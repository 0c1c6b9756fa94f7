package app.ads2;

/**
 * Told of a data source's transfers: before a source opens, once it has opened a spec, for each
 * chunk of bytes read, and when it closes. The flag tells whether the source reads from the
 * network.
 */
public interface TransferListener2 {
    void onTransferInitializing();

    void onTransferStart(DataSource2 source, DataSpec2 dataSpec, boolean isNetwork);

    void onBytesTransferred(DataSpec2 dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSpec2 dataSpec, boolean isNetwork);
}
