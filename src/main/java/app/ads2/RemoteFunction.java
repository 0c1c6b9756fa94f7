package app.ads2;

/**
 * A function of the ad JavaScript engine called by name (for example
 * "google.afma.sdkConstants.getSdkConstants"); its loader converts the input and output with the
 * converters it was made with.
 */
public interface RemoteFunction {
}
