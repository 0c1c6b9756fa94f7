/*
 * Holds a modulus and curve parameters for later use, with cachedValue starting at zero until it
 * is replaced.
 */
package app.ads2;

import java.math.BigInteger;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Key data holder; the byte array arguments of the constructor are not stored.
 */
@ThreadSafe
public final class EcPrivateKeyData {
    public static final byte[] EMPTY = new byte[0];
    /**
     * The annotation states that reads and writes of cachedValue are to hold this object's
     * monitor.
     */
    @GuardedBy("this")
    public BigInteger cachedValue;
    public final BigInteger modulus;
    public final CryptoTransform curveParams;

    public EcPrivateKeyData(byte[] keyPart1, byte[] keyPart2, byte[] keyPart3,
                     BigInteger modulus, CryptoTransform curveParams) {
        this.cachedValue = BigInteger.ZERO;
        this.modulus = modulus;
        this.curveParams = curveParams;
    }
}
