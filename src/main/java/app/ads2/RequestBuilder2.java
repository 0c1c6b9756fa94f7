/*
 * Contract for request builders that expose a case number, a payload byte array, a builder and a
 * descriptor.
 */
package app.ads2;

public interface RequestBuilder2 extends BuilderBase {
    int getCase();

    byte[] getPayload();

    com.google.android.gms.internal.ads.bE builder();

    ByteString getDescriptor();
}
