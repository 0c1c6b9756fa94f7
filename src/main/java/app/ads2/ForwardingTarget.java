package app.ads2;

/** The fixed object a ForwardingListener hands to its delegate in place of the event's own page. */
public interface ForwardingTarget {
}
