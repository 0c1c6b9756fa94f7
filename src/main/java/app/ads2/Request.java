package app.ads2;

/**
 * One network request of the bundled Volley copy. Each kind of request decides how its result and
 * its error are delivered; the base keeps the request's place in the queue's order, whether a
 * response was delivered, and the log of markers of the steps it went through.
 */
public abstract class Request implements Comparable<Request> {
    /** The markers of the steps this request went through. */
    public final SessionStore sessionStore = new SessionStore();
    /** The queue's sequence number; requests are served in this order. */
    public int sequence;
    /** Set once a response was delivered for this request. */
    public boolean delivered;

    /** Runs right before a response or an error of this request is delivered. */
    public abstract void prepare();

    /** Hands the parsed result to whoever made the request. */
    public abstract void deliverResponse(Object result);

    /** Hands the error to whoever made the request. */
    public abstract void deliverError(AdException2 error);

    /** Records the named step in the marker log, with the current thread's id. */
    public final void addMarker(String tag) {
        this.sessionStore.record(Thread.currentThread().getId(), tag);
    }

    public final void markDelivered() {
        this.delivered = true;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /** Ends the request: records the last step, then writes the marker log under this request. */
    public final void finish(String tag) {
        this.sessionStore.record(Thread.currentThread().getId(), tag);
        this.sessionStore.complete(toString());
    }

    /** Earlier sequence numbers first. */
    @Override
    public final int compareTo(Request other) {
        return Integer.compare(this.sequence, other.sequence);
    }
}
