/*
 * Exception for a failed decoder start whose message joins a fixed prefix, a code or text detail
 * and the AudioConfig string, and which keeps the underlying error as its cause.
 */
package app.ads2;

import android.media.MediaCodec;

import mediation.utils.MediationHelper;

public final class DecoderInitException extends Exception {

    public DecoderInitException(AudioConfig exception, CodecQueryException2 t, int i) {
        // For example, code -3 gives "Decoder init failed: [-3], " followed by the config's
        // string.
        super("Decoder init failed: [" + i + "], " + exception, t);
        String mimeType = exception.mimeType;
        Math.abs(i);
    }

    public DecoderInitException(AudioConfig exception, Exception t, String msg) {
        super(MediationHelper.concatFour("Decoder init failed: ", msg, ", ", String.valueOf(exception)), t);
        String mimeType = exception.mimeType;
        if (ConfigConstants.sdkInt >= 21 && t instanceof MediaCodec.CodecException) {
                ((MediaCodec.CodecException) t).getDiagnosticInfo();
        }
    }
}
