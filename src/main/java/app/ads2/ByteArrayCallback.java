/*
 * Callback that receives two byte arrays together in one onResult call.
 */
package app.ads2;

public interface ByteArrayCallback {

    void onResult(byte[] first, byte[] second);
}
