package app.ads2;

/**
 * One source of request signals: getCode() identifies the source and getResult() starts
 * collecting its signals, completing with them.
 */
public interface AdSignalSource {
    int getCode();

    ListenableFuture getResult();
}
