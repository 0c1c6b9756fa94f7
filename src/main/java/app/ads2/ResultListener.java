/*
 * Callback that receives a single result object.
 */
package app.ads2;

public interface ResultListener {
    void onResult(Object result);
}
