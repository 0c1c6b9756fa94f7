package app.ads2;

/** Where an ad request comes from. */
public class RequestSource {
    public RequestSource() {
    }
}
