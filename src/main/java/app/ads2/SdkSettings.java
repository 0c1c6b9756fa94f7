package app.ads2;

/** The app settings the ad server sends; the SDK only reads whether they are enabled. */
public final class SdkSettings {
    public final boolean enabled;

    public SdkSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
