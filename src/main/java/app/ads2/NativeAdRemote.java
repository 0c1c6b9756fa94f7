package app.ads2;

/** The remote side of a loaded unified native ad, read by NativeAdImpl. */
public interface NativeAdRemote {
    String getHeadline();

    String getBody();

    String getCallToAction();
}
