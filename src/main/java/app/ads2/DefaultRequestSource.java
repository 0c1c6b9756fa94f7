package app.ads2;

/** The request source used when no other one is given. */
public class DefaultRequestSource extends RequestSource {
    public DefaultRequestSource() {
    }
}
