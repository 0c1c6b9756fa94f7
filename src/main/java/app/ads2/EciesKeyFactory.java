/*
 * Key factory for CtrCipher primitives; toPrimitive reads two values from a YZ entry and builds a
 * CtrCipherEngine from them.
 */
package app.ads2;

import com.google.android.gms.internal.ads.YZ;

import java.security.GeneralSecurityException;

public final class EciesKeyFactory extends KeyFactory3
{
    public EciesKeyFactory() {
        super(CtrCipher.class);
    }
    
    @Override
    public final Object toPrimitive(final RequestBuilder2 entry2) throws GeneralSecurityException {
        final YZ yz = (YZ)entry2;
        return new CtrCipherEngine(yz.continue_().for_(), yz.abstract_().default_());
    }
}
