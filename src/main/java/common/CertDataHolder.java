package common;

import java.util.Arrays;

import app.server.auth.CertDataStub;
import wrapper.CallbackPayload;
import app.wrapper.ContextWrapper2;

/**
 * The bytes of a signing certificate, served through a binder: certId is their hash and the
 * payload wraps them.
 */
public class CertDataHolder extends CertDataStub {
    public final byte[] bytes;
    public final int certId;

    public CertDataHolder(byte[] bytes) {
        this.bytes = bytes;
        this.certId = Arrays.hashCode(bytes);
    }

    public CallbackPayload getPayload() {
        return new ContextWrapper2<>(bytes);
    }
}
