package api.result;

/**
 * A release method that should be called to release some owned resource.
 */
public interface Releasable {

    /**
     * Release some owned resource.
     */
    void release();

}
