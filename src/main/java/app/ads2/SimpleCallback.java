/*
 * Stores one ad error with its domain and message and, when accepted, passes all three to the
 * listener's onAdError.
 */
package app.ads2;

public final class SimpleCallback implements ThrowingConsumer {
    public final AdError2 error;
    public final String domain;
    public final String message;

    public SimpleCallback(DetailedAdError adError2, String domain, String message) {
        this.error = adError2;
        this.domain = domain;
        this.message = message;
    }

    @Override
    public final void accept(Object obj) {
        ((AdEventListener2) obj).onAdError(this.error, this.domain, this.message);
    }
}
