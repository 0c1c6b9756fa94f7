package api.result;

/**
 * A callback that receives a result.
 */
public interface ResultCallback<R extends Result> {

    /**
     * Called with the result.
     */
    void onResult(R result);

}
