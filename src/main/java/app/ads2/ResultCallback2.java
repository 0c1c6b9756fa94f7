/*
 * Receives an outcome: onSuccess with a result, onFailure with the error.
 */
package app.ads2;

public interface ResultCallback2 {
    void onSuccess(Object result);
    void onFailure(Throwable throwable);
}
