/*
 * Turns a parsed key message into a usable primitive, with the branch chosen by the variant fixed
 * at construction. Variant 0 builds a PublicKeyPrimitive from a nested key value. Any other
 * variant checks the public key, derives KEM, KDF and AEAD components from the key's parameters
 * and wraps them all in an HpkeSealer.
 */
package app.ads2;

import com.google.android.gms.internal.ads.MZ;
import com.google.android.gms.internal.ads.XY;
import com.google.android.gms.internal.ads.ZA;

import java.security.GeneralSecurityException;

public final class KeyFactory5 extends KeyFactory3 {
    /**
     * 0 selects the PublicKeyPrimitive branch; every other value, negatives included, takes the
     * HPKE branch.
     */
    public final int variant;

    @Override
    public final Object toPrimitive(RequestBuilder2 regevproto)
            throws GeneralSecurityException {
        // Each branch casts the message to its own type, so passing the other message type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                XY mlkemkey = (XY) regevproto;
                return new PublicKeyPrimitive(mlkemkey.private_().for_());
            default:
                ZA hpkepublickey = (ZA) regevproto;
                // A zero value here is reported as an empty public key and rejected before any
                // HPKE component is built.
                if (hpkepublickey.continue_().else_() == 0) {
                    throw new IllegalArgumentException("HpkePublicKey.public_key is empty.");
                }
                MZ hpkeparams = hpkepublickey.extends_();
                // All three components are derived from the same parameter message read just
                // above.
                HpkeKem hpkekem = AdUtils2.createHpkeKem(hpkeparams);
                HpkeKdf hpkekdf = AdUtils2.createHpkeKdf(hpkeparams);
                HpkeAead cryptotransform = AdUtils2.createHpkeAead(hpkeparams);
                return new HpkeSealer(hpkepublickey, hpkekem, hpkekdf, cryptotransform);
        }
    }

    public KeyFactory5(int i, Class cls) {
        super(cls);
        this.variant = i;
    }
}
