package app.ads2;

/** Receives the outcome of a request: its result (onResult) or its error (handle). */
public interface ResponseHandler {
    void onResult(Object result);

    void handle(Object error);
}
