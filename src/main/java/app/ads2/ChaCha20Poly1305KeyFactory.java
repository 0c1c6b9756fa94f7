package app.ads2;

import com.google.android.gms.internal.ads.ProtoBytes;
import com.google.android.gms.internal.ads.Py;
import com.google.android.gms.internal.ads.Rp;
import com.google.android.gms.internal.ads.bE;

import java.security.GeneralSecurityException;

/**
 * Creates ChaCha20-Poly1305 keys (Py): version 0 and 32 fresh random key bytes. The key format
 * message has no fields, so any format is valid; the plain empty message stands for it.
 */
public final class ChaCha20Poly1305KeyFactory extends KeyTypeManager2 {
    private static final int KEY_SIZE_IN_BYTES = 32;

    public ChaCha20Poly1305KeyFactory() {
        super(Rp.class);
    }

    @Override
    public final RequestBuilder2 parseKey(ByteString byteString) throws ParseException {
        return Rp.break_(Rp.class);
    }

    @Override
    public final void validateKey(RequestBuilder2 format) throws GeneralSecurityException {
    }

    @Override
    public final RequestBuilder2 transformKey(RequestBuilder2 format) throws GeneralSecurityException {
        bE builder = Py.extends_();
        builder.break_();
        Py.continue_((Py) builder.native_, 0);
        builder.break_();
        Py.interface_((Py) builder.native_, new ProtoBytes(RandomBytes.randomBytes(KEY_SIZE_IN_BYTES)));
        return (Py) builder.goto_();
    }
}
