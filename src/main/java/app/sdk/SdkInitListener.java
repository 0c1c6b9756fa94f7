package app.sdk;

/**
 * A listener of the SDK's initialization, as a FileCache key.
 */
public interface SdkInitListener {
}
