/*
 * Key manager for the AES-CTR-HMAC AEAD key type URL that getKeyType returns, built on
 * KeyManagerBase with NS as the key class and KeyParser as its parser. parseKey decodes bytes into
 * an NS with the default registry. validateKey checks the outer key, then its inner CTR key, then
 * the HMAC part, in that order. keyFactory hands out a new AesCtrHmacKeyFactory on each call. The
 * static createKeyTemplate assembles a nested format from separate CTR and HMAC builders.
 */
package app.ads2;

import com.google.android.gms.internal.ads.HV;
import com.google.android.gms.internal.ads.Jg;
import com.google.android.gms.internal.ads.NS;
import com.google.android.gms.internal.ads.PN;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.YZ;
import com.google.android.gms.internal.ads.qU;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends KeyManagerBase {
    public AesCtrHmacAeadKeyManager() {
        super(NS.class, new KeyParser());
    }

    /**
     * Builds the CTR format from its parameters plus keySizeBytes, and the HMAC format from
     * parameters set to a fixed 5 and i, plus a fixed 32 in the slot where the CTR format takes
     * keySizeBytes. Both formats are then nested in a qU format, which is paired with variant. On
     * every builder, break_ runs before each setter on native_, and goto_ yields the finished
     * message.
     */
    public static TypedValue2 createKeyTemplate(int keySizeBytes, int i, int variant) {
        com.google.android.gms.internal.ads.bE ctrFormatBuilder = Jg.extends_();
        com.google.android.gms.internal.ads.bE ctrParamsBuilder = PN.extends_();
        ctrParamsBuilder.break_();
        PN.private_((PN) ctrParamsBuilder.native_);
        PN ctrParams = (PN) ctrParamsBuilder.goto_();
        ctrFormatBuilder.break_();
        Jg.continue_((Jg) ctrFormatBuilder.native_, ctrParams);
        ctrFormatBuilder.break_();
        Jg.strictfp_((Jg) ctrFormatBuilder.native_, keySizeBytes);
        Jg ctrFormat = (Jg) ctrFormatBuilder.goto_();
        com.google.android.gms.internal.ads.bE hmacFormatBuilder = HV.extends_();
        com.google.android.gms.internal.ads.bE hmacParamsBuilder = Qd.extends_();
        hmacParamsBuilder.break_();
        Qd.continue_((Qd) hmacParamsBuilder.native_, 5);
        hmacParamsBuilder.break_();
        Qd.private_((Qd) hmacParamsBuilder.native_, i);
        Qd hmacParams = (Qd) hmacParamsBuilder.goto_();
        hmacFormatBuilder.break_();
        HV.continue_((HV) hmacFormatBuilder.native_, hmacParams);
        hmacFormatBuilder.break_();
        HV.strictfp_((HV) hmacFormatBuilder.native_, 32);
        HV hmacFormat = (HV) hmacFormatBuilder.goto_();
        com.google.android.gms.internal.ads.bE formatBuilder = qU.default_();
        formatBuilder.break_();
        qU.abstract_((qU) formatBuilder.native_, ctrFormat);
        formatBuilder.break_();
        qU.continue_((qU) formatBuilder.native_, hmacFormat);
        qU format = (qU) formatBuilder.goto_();
        return new TypedValue2(format, variant);
    }

    @Override // app.ads2.KeyManagerBase
    public final RequestBuilder2 parseKey(ByteString byteString) throws ParseException {
        return NS.package_(byteString, Registry.DEFAULT);
    }

    @Override // app.ads2.KeyManagerBase
    public final void validateKey(RequestBuilder2 requestBuilder2) throws GeneralSecurityException {
        NS key = (NS) requestBuilder2;
        KeyValidator.validateVersion(key.default_());
        new AesCtrKeyParams(0);
        YZ innerKey = key.private_();
        // The inner CTR key gets the same version check as the outer key, then a size check on the
        // value from continue_().else_().
        KeyValidator.validateVersion(innerKey.default_());
        KeyValidator.validateKeySize(innerKey.continue_().else_());
        PN params = innerKey.abstract_();
        // The IV size must lie in 12..16 inclusive, so 12 and 16 pass while 11 or 17 throw.
        if (params.default_() < 12 || params.default_() > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
        new HmacKeyManager();
        // The HMAC part is checked last, through HmacKeyManager's static validation of
        // key.abstract_().
        HmacKeyManager.validateInteger(key.abstract_());
    }

    @Override // app.ads2.KeyManagerBase
    public final int getVersion() {
        return 2;
    }

    @Override // app.ads2.KeyManagerBase
    public final KeyTypeManager2 keyFactory() {
        return new AesCtrHmacKeyFactory();
    }

    @Override // app.ads2.KeyManagerBase
    public final int keyMaterialType() {
        return 2;
    }

    @Override // app.ads2.KeyManagerBase
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }
}
