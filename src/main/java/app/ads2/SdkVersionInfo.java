package app.ads2;

/**
 * A three-part version number, major.minor.micro; ThreadPoolFactory's kind 2 supplies
 * 19.20.1008 as the renderer's version.
 */
public final class SdkVersionInfo {
    public final int majorVersion;
    public final int minorVersion;
    public final int microVersion;

    public SdkVersionInfo(int majorVersion, int minorVersion, int microVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.microVersion = microVersion;
    }
}
