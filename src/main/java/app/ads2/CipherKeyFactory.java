/*
 * Holds an AdResponseInfo and, on each createFactory call, builds a new PrimitiveFactoryImpl from
 * that info's url and retryLimit.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class CipherKeyFactory extends AbstractFutureBase {
    public final AdResponseInfo keyTemplate;

    public CipherKeyFactory(AdResponseInfo adResponseInfo) throws GeneralSecurityException {
        super(5);
        int i = KeyFormatTable.slots[KeyTemplates.lookup.indexOf(adResponseInfo.statusCode)];
        this.keyTemplate = adResponseInfo;
    }

    @Override
    public final AdResponseSerializer createFactory() {
        AdResponseInfo adResponseInfo = this.keyTemplate;
        return new PrimitiveFactoryImpl(adResponseInfo.url, adResponseInfo.retryLimit);
    }
}
