/*
 * Key manager tied to the FQ class that parses an FQ from a byte string and turns an FQ format
 * into an hB key through a builder.
 */
package app.ads2;

import com.google.android.gms.internal.ads.FQ;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.hB;

import java.security.GeneralSecurityException;

public final class FqKeyManager extends KeyTypeManager2 {
    public FqKeyManager() {
        super(FQ.class);
    }

    @Override
    public final RequestBuilder2 parseKey(ByteString byteBlock) throws ParseException {
        return FQ.finally_(byteBlock, Registry.empty);
    }

    @Override
    public final void validateKey(RequestBuilder2 format) throws GeneralSecurityException {
        FQ fq = (FQ) format;
    }

    @Override
    public final RequestBuilder2 transformKey(RequestBuilder2 format) throws GeneralSecurityException {
        FQ fq = (FQ) format;
        bE builder = hB.extends_();
        builder.break_();
        // The builder is changed only through its native_ object, with break_ called before each
        // step, and goto_ returns the finished hB.
        hB.continue_((hB) builder.native_, fq);
        builder.break_();
        hB.abstract_((hB) builder.native_);
        return (hB) builder.goto_();
    }
}
