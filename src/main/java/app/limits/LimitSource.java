package app.limits;

/** Gives a size limit, and is told when the limited work is complete. */
public interface LimitSource {
    int getLimit();

    void onComplete();
}
