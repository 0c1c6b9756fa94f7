package app.ads2;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.util.zze;

import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.ParametersAreNonnullByDefault;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;
import org.json.JSONObject;

/**
 * Static helpers for Bundle comparison, HPKE primitive selection and arithmetic on field elements
 * held as ten limbs of alternating 26 and 25 bits (255 bits in all).
 */
@ParametersAreNonnullByDefault
public final class AdUtils2
        implements ExtractorSource, ThrowingConsumer, Transformer, Fetcher {
    /**
     * The class has no instance fields, so INSTANCE, DEFAULT, SHARED and COMMON behave alike, but
     * they are distinct objects and == between them is false.
     */
    public static final AdUtils2 INSTANCE = new AdUtils2();

    public static final ModeHandler MODE_HANDLER = new ModeHandler(0);

    public static final AdUtils2 DEFAULT = new AdUtils2();

    public static final ModeHandler MODE_CALLBACK = new ModeHandler(2);

    public static final AdUtils2 SHARED = new AdUtils2();

    public static final AdUtils2 COMMON = new AdUtils2();

    /** The instance views without a video controller hand out as their fetcher (fetch gives null). */
    public static final AdUtils2 VERIFIER = new AdUtils2();

    /**
     * Two nulls are equal and one null is not. Arrays are compared element by element, and nested
     * bundles recursively.
     */
    public static boolean bundlesEqual(Bundle b1, Bundle b2) {
        if (b1 == null && b2 == null) {
            return true;
        }
        if (b1 == null || b2 == null) {
            return false;
        }
        // Equal sizes plus every b1 key being present in b2 means the two key sets are identical.
        if (b1.size() != b2.size()) {
            return false;
        }
        for (String key : b1.keySet()) {
            if (!b2.containsKey(key)) {
                return false;
            }
            Object v1 = b1.get(key);
            Object v2 = b2.get(key);
            if (v1 == null || v2 == null) {
                if (v1 != null || v2 != null) {
                    return false;
                }
                // both values are null: move on to the remaining keys
                continue;
            }

            // nested bundle?
            if (v1 instanceof Bundle) {
                // Recursion depth follows the nesting depth of the bundles.
                if (!(v2 instanceof Bundle) || !bundlesEqual((Bundle)v1, (Bundle)v2))
                    return false;
            }
            // array?
            else if (v1.getClass().isArray()) {
                // Reflection lets primitive arrays be compared too, since Array.get boxes each
                // element.
                int n = Array.getLength(v1);
                if (!v2.getClass().isArray() || n != Array.getLength(v2)) {
                    return false;
                }
                for (int j = 0; j < n; j++) {
                    Object e1 = Array.get(v1, j);
                    Object e2 = Array.get(v2, j);
                    if (!app.server.auth.ObjectUtils.objectsEqual(e1, e2)) return false;
                }
            }
            // plain equals
            else if (!v1.equals(v2)) return false;
        }
        return true;
    }

    /**
     * Identifiers 3, 4 and 5 select HMAC with SHA-256, SHA-384 and SHA-512. Any other value throws
     * IllegalArgumentException.
     */
    public static HmacKdf createHpkeKdf(com.google.android.gms.internal.ads.MZ params) {
        if (params.private_() == 3) {
            return new HmacKdf("HmacSha256");
        } else if (params.private_() == 4) {
            return new HmacKdf("HmacSha384");
        } else if (params.private_() == 5) {
            return new HmacKdf("HmacSha512");
        } else {
            throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
        }
    }

/////////////////////////////////////////////////////////////////////////////////////////////////
///// Function to reduce a field into sensible bounds

    public static final int[] byteOffsets = { 0, 3, 6, 9, 12, 16, 19, 22, 25, 28 };

    /**
     * Limb i starts at bit sum of earlier widths; byteOffsets is that bit divided by 8, bitShifts
     * the remainder. Limb 2 starts at bit 51: byte 6, shift 3.
     */
    public static final int[] bitShifts   = { 0, 2, 3, 5, 6, 0, 1, 3, 4, 6 };

    /**
     * Indexed by i & 1: even limbs hold 26 bits, odd limbs 25.
     */
    public static final int[] limbMasks = { (1 << 26) - 1,
            (1 << 25) - 1 };

    public static final int[] limbBits  = { 26, 25 };

    /**
     * The array needs at least 11 entries, because a[10] collects the carry out of a[9]. It is
     * zeroed first since carryLimbs leaves stale values there.
     */
    public static void reduceField(long[] a) {
        a[10] = 0;
        long c;
        for (int i = 0; i < 10; i += 2) {
            // Division truncates toward zero, so each remainder keeps its limb's sign and limbs
            // may stay negative.
            c = a[i] / (1L << 26);
            a[i] -= c << 26;
            a[i + 1] += c;
            c = a[i + 1] / (1L << 25);
            a[i + 1] -= c << 25;
            a[i + 2] += c;
        }

        // fold the carry out of the top limb back in (2^255 = 19 mod p)
        a[0] += (a[10] << 4) + a[10] + a[10] + a[10];
        a[10] = 0;
        // Folding 19 times the top carry can push a[0] past 26 bits again, so one more carry into
        // a[1] follows.
        c = a[0] / (1L << 26);
        a[0] -= c << 26;
        a[1] += c;
    }

    /**
     * Identifiers 3 and 4 select 16- and 32-byte keys, and 5 selects FixedKeyAead. Any other value
     * throws IllegalArgumentException.
     */
    public static HpkeAead createHpkeAead(com.google.android.gms.internal.ads.MZ params) throws GeneralSecurityException {
        if (params.package_() == 3) {
            return new KeyLengthAead(16);
        } else if (params.package_() == 4) {
            return new KeyLengthAead(32);
        } else if (params.package_() == 5) {
            return new FixedKeyAead();
        } else {
            throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
        }
    }


    /**
     * Returns the packed 32-byte value of the field element.
     *
     * <p>The return array is mutable and does not need to be copied.
     */
    public static byte[] packScalar(long[] a) {
        // Copy and reduce to exact 255-bit value (2^255 - 19)
        long[] t = Arrays.copyOf(a, 10);

        // Move the borrow of negative limbs into the next limb
        for (int j = 0; j < 2; j++) {
            // For a negative limb, (t >> 31) & t keeps t, and shifting gives the floor quotient.
            // For t[0] = -5: borrow 1, t[0] becomes 2^26 - 5, t[1] loses 1.
            for (int i = 0; i < 9; i++) {
                int bits = limbBits[i & 1];
                int borrow = -(int) (((t[i] >> 31) & t[i]) >> bits);
                t[i] += borrow << bits;
                t[i + 1] -= borrow;
            }

            // The borrow out of the top limb wraps to t[0] times 19, because 2^255 is 19 modulo p.
            int borrow = -(int) (((t[9] >> 31) & t[9]) >> 25);
            t[9] += borrow << 25;
            t[0] -= borrow * 19;
        }

        {
            // The wrapped borrow can leave t[0] negative, so it is settled once more.
            int borrow = -(int) (((t[0] >> 31) & t[0]) >> 26);
            t[0] += borrow << 26;
            t[1] -= borrow;
        }

        // Carry each limb into the next one
        for (int j = 0; j < 2; j++) {
            // Two passes, because a carry into a limb can itself overflow that limb's width.
            for (int i = 0; i < 9; i++) {
                long di = t[i];
                t[i] = limbMasks[i & 1] & di;
                t[i + 1] += (int) (di >> limbBits[i & 1]);
            }
        }

        // The excess above 2^255 re-enters t[0] multiplied by 19.
        long di = t[9];
        t[9] = 0x1ffffffL & di;
        t[0] += (int) (di >> 25) * 19;

        // mi is all ones when the value is at least p, so p gets subtracted once
        int mi = ~(((int) t[0] - 67108845) >> 31);
        // After the folds, bit 31 of eq & (eq + eq) is set only when all 32 bits of eq were set,
        // meaning the limb equals its mask.
        for (int i = 1; i < 10; i++) {
            int eq = ~((int) t[i] ^ limbMasks[i & 1]);
            eq &= eq << 16;
            eq &= eq << 8;
            eq &= eq << 4;
            eq &= eq << 2;
            mi &= (eq & (eq + eq)) >> 31;
        }
        // The limbs of p are subtracted under the mask, with no branch on the value. p's low limb
        // is 0x3ffffed (2^26 - 19), and the rest are full masks.
        t[0] -= 0x3ffffed & mi;
        long high = 0x1ffffff & mi;
        t[1] -= high;
        for (int i = 2; i < 10; i += 2) {
            t[i] -= 0x3ffffff & mi;
            t[i + 1] -= high;
        }

        // Each limb is moved to its bit position within its starting byte.
        for (int i = 0; i < 10; i++) {
            t[i] <<= bitShifts[i];
        }

        // Pack the integer array into 32 bytes
        byte[] bytes = new byte[32];
        // Neighbouring limbs share a byte, so bytes are ORed rather than assigned. The widest
        // case, limb 4 (26 bits, shift 6), fills exactly four bytes.
        for (int i = 0; i < 10; i++) {
            bytes[byteOffsets[i]] |= t[i] & 0xff;
            bytes[byteOffsets[i] + 1] |= (t[i] >> 8) & 0xff;
            bytes[byteOffsets[i] + 2] |= (t[i] >> 16) & 0xff;
            bytes[byteOffsets[i] + 3] |= (t[i] >> 24) & 0xff;
        }
        return bytes;
    }

    /**
     * 3 selects a KdfKem over HMAC-SHA256, and 4 to 6 select CurveKem.create(1 to 3). Anything
     * else throws IllegalArgumentException.
     */
    public static HpkeKem createHpkeKem(com.google.android.gms.internal.ads.MZ params) throws GeneralSecurityException {
        if (params.abstract_() == 3) {
            return new KdfKem(new HmacKdf("HmacSha256"), 0);
        } else if (params.abstract_() == 4) {
            return CurveKem.create(1);
        } else if (params.abstract_() == 5) {
            return CurveKem.create(2);
        } else if (params.abstract_() == 6) {
            return CurveKem.create(3);
        } else {
            throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
        }
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////
///// sub: subtract two field elements ///////////////////////////////////////////////////////////

    public static void subtractField(long[] finalX, long[] x2, long[] z2) {
        // Limbs are subtracted without carrying, so results may be negative until reduced. finalX
        // may be the same array as an input.
        for (int i = 0; i < 10; i++) {
            finalX[i] = x2[i] - z2[i];
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
///// add: add two field elements ////////////////////////////////////////////////////////////////

    public static void addField(long[] finalX, long[] x2, long[] z2) {
        // Limbs are added without carrying. finalX may be the same array as an input.
        for (int i = 0; i < 10; i++) {
            finalX[i] = x2[i] + z2[i];
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
/////  fold limbs 10..18 into limbs 0..8, each times 19 //////////////////////////////////////////

    public static void carryLimbs(long[] a) {
        // The shift plus three adds gives 19 times the value, because limb 10 carries weight
        // 2^255. The array needs 19 entries, and limbs 10 to 18 are left unchanged.
        a[0] += (a[10] << 4) + a[10] + a[10] + a[10];
        a[1] += (a[11] << 4) + a[11] + a[11] + a[11];
        a[2] += (a[12] << 4) + a[12] + a[12] + a[12];
        a[3] += (a[13] << 4) + a[13] + a[13] + a[13];
        a[4] += (a[14] << 4) + a[14] + a[14] + a[14];
        a[5] += (a[15] << 4) + a[15] + a[15] + a[15];
        a[6] += (a[16] << 4) + a[16] + a[16] + a[16];
        a[7] += (a[17] << 4) + a[17] + a[17] + a[17];
        a[8] += (a[18] << 4) + a[18] + a[18] + a[18];
    }

    /**
     * Returns (i + 1) mod 10 for 0 to 9. Every other value yields 0.
     */
    public static int nextLimbIndex(int i) {
        switch (i) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            default: return 0;
        }
    }

    /**
     * Sets the field to {@code update}, retrying while it still holds {@code expected}.
     */
    public static boolean compareAndSet(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object update) {
        // Loops while the field still holds expected, and returns false once it holds anything
        // else.
        while (true) {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
            if (updater.get(target) == expected) {
                continue;
            }
            if (updater.get(target) != expected) {
                return false;
            }
        }
    }

/////////////////////////////////////////////////////////////////////////////////////////////////
///// multiplication /////////////////////////////////////////////////////////////////////////////

/*
 * Multiply {@code in2} by {@code in} and put the 19-limb product in {@code out}.
 *
 * <p>The product is not reduced; see {@link #carryLimbs} and {@link #reduceField}.
 */

    public static void multiplyLimbs(long[] out, long[] in, long[] in2) {
        // Two odd-index limbs multiply to a doubled weight: limb 1 times limb 1 is 2^52, twice
        // limb 2's 2^51. Hence the (x + x) factors. out needs 19 entries.
        out[0] = in[0] * in2[0];
        out[1] = (in[0] * in2[1]) + (in[1] * in2[0]);
        out[2] = (in[0] * in2[2]) + ((in[1] + in[1]) * in2[1]) + (in[2] * in2[0]);
        out[3] = (in[0] * in2[3]) + (in[1] * in2[2]) + (in[2] * in2[1]) + (in[3] * in2[0]);
        out[4] = (in[0] * in2[4]) + ((in[1] + in[1]) * in2[3]) + (in[2] * in2[2])
                + ((in[3] + in[3]) * in2[1]) + (in[4] * in2[0]);
        out[5] = (in[0] * in2[5]) + (in[1] * in2[4]) + (in[2] * in2[3]) + (in[3] * in2[2])
                + (in[4] * in2[1]) + (in[5] * in2[0]);
        out[6] = (in[0] * in2[6]) + ((in[1] + in[1]) * in2[5]) + (in[2] * in2[4])
                + ((in[3] + in[3]) * in2[3]) + (in[4] * in2[2]) + ((in[5] + in[5]) * in2[1])
                + (in[6] * in2[0]);
        out[7] = (in[0] * in2[7]) + (in[1] * in2[6]) + (in[2] * in2[5]) + (in[3] * in2[4])
                + (in[4] * in2[3]) + (in[5] * in2[2]) + (in[6] * in2[1]) + (in[7] * in2[0]);
        out[8] = (in[0] * in2[8]) + ((in[1] + in[1]) * in2[7]) + (in[2] * in2[6])
                + ((in[3] + in[3]) * in2[5]) + (in[4] * in2[4]) + ((in[5] + in[5]) * in2[3])
                + (in[6] * in2[2]) + ((in[7] + in[7]) * in2[1]) + (in[8] * in2[0]);
        out[9] = (in[0] * in2[9]) + (in[1] * in2[8]) + (in[2] * in2[7]) + (in[3] * in2[6])
                + (in[4] * in2[5]) + (in[5] * in2[4]) + (in[6] * in2[3]) + (in[7] * in2[2])
                + (in[8] * in2[1]) + (in[9] * in2[0]);
        out[10] = ((in[1] + in[1]) * in2[9]) + (in[2] * in2[8]) + ((in[3] + in[3]) * in2[7])
                + (in[4] * in2[6]) + ((in[5] + in[5]) * in2[5]) + (in[6] * in2[4])
                + ((in[7] + in[7]) * in2[3]) + (in[8] * in2[2]) + ((in[9] + in[9]) * in2[1]);
        out[11] = (in[2] * in2[9]) + (in[3] * in2[8]) + (in[4] * in2[7]) + (in[5] * in2[6])
                + (in[6] * in2[5]) + (in[7] * in2[4]) + (in[8] * in2[3]) + (in[9] * in2[2]);
        out[12] = ((in[3] + in[3]) * in2[9]) + (in[4] * in2[8]) + ((in[5] + in[5]) * in2[7])
                + (in[6] * in2[6]) + ((in[7] + in[7]) * in2[5]) + (in[8] * in2[4])
                + ((in[9] + in[9]) * in2[3]);
        out[13] = (in[4] * in2[9]) + (in[5] * in2[8]) + (in[6] * in2[7]) + (in[7] * in2[6])
                + (in[8] * in2[5]) + (in[9] * in2[4]);
        out[14] = ((in[5] + in[5]) * in2[9]) + (in[6] * in2[8]) + ((in[7] + in[7]) * in2[7])
                + (in[8] * in2[6]) + ((in[9] + in[9]) * in2[5]);
        out[15] = (in[6] * in2[9]) + (in[7] * in2[8]) + (in[8] * in2[7]) + (in[9] * in2[6]);
        out[16] = ((in[7] + in[7]) * in2[9]) + (in[8] * in2[8]) + ((in[9] + in[9]) * in2[7]);
        out[17] = (in[8] * in2[9]) + (in[9] * in2[8]);
        out[18] = (in[9] + in[9]) * in2[9];
    }

    /*
     * Square {@code in} and put the reduced result in {@code out}.
     */
    public static void squareField(long[] out, long[] in) {
        // A separate buffer lets out be the same array as in.
        long[] t = new long[19];
        t[0] = in[0] * in[0];
        t[1] = 2 * (in[0] * in[1]);
        t[2] = 2 * ((in[0] * in[2]) + (in[1] * in[1]));
        t[3] = 2 * ((in[0] * in[3]) + (in[1] * in[2]));
        t[4] = (2 * (in[0] * in[4])) + (4 * (in[1] * in[3])) + (in[2] * in[2]);
        t[5] = 2 * ((in[0] * in[5]) + (in[1] * in[4]) + (in[2] * in[3]));
        t[6] = 2 * ((in[0] * in[6]) + (2 * (in[1] * in[5])) + (in[2] * in[4])
                + (in[3] * in[3]));
        t[7] = 2 * ((in[0] * in[7]) + (in[1] * in[6]) + (in[2] * in[5]) + (in[3] * in[4]));
        t[8] = 2 * ((in[0] * in[8]) + (in[2] * in[6]) + (2 * ((in[1] * in[7]) + (in[3] * in[5]))))
                + (in[4] * in[4]);
        t[9] = 2
                * ((in[0] * in[9]) + (in[1] * in[8]) + (in[2] * in[7]) + (in[3] * in[6])
                + (in[4] * in[5]));
        t[10] = 2
                * ((2 * ((in[1] * in[9]) + (in[3] * in[7]))) + (in[2] * in[8]) + (in[4] * in[6])
                + (in[5] * in[5]));
        t[11] = 2 * ((in[2] * in[9]) + (in[3] * in[8]) + (in[4] * in[7]) + (in[5] * in[6]));
        t[12] =
                (2 * ((2 * ((in[3] * in[9]) + (in[5] * in[7]))) + (in[4] * in[8]))) + (in[6] * in[6]);
        t[13] = 2 * ((in[4] * in[9]) + (in[5] * in[8]) + (in[6] * in[7]));
        t[14] = 2 * ((2 * (in[5] * in[9])) + (in[6] * in[8]) + (in[7] * in[7]));
        t[15] = 2 * ((in[6] * in[9]) + (in[7] * in[8]));
        t[16] = (4 * (in[7] * in[9])) + (in[8] * in[8]);
        t[17] = 2 * (in[8] * in[9]);
        t[18] = 2 * (in[9] * in[9]);

        // The high limbs are folded before carrying, because reduceField reads only limbs 0 to 10.
        carryLimbs(t);
        reduceField(t);

        System.arraycopy(t, 0, out, 0, 10);
    }
/////////////////////////////////////////////////////////////////////////////////////////////////
///// multiply: multiply two field elements //////////////////////////////////////////////////////


    public static void multiplyField(long[] finalX, long[] x2, long[] z2) {
        // A temporary buffer lets finalX be the same array as x2 or z2.
        long[] buffer = new long[19];
        multiplyLimbs(buffer, x2, z2);
        carryLimbs(buffer);
        reduceField(buffer);
        System.arraycopy(buffer, 0, finalX, 0, 10);
    }

    /**
     * Always returns null.
     */
    @Override
    public zzdq fetch() {
        return null;
    }

    @Override
    public Object transform(Object o) {
        // Input must be a JSONObject. It is logged with two-space indentation and returned
        // unchanged.
        try {
            JSONObject jSONObject = (JSONObject) o;
            zze.zza("Ad request signals:");
            zze.zza(jSONObject.toString(2));
            return jSONObject;

        }
        catch (Throwable E) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(E);
        }
    }

    @Override
    public ContentExtractor[] createExtractors(Uri uri, Map map) {
        int i = Constants3.VALUE;
        return getSignalProviders();
    }

    /**
     * Builds a new array on each call, always holding the same three extractor types in this
     * order.
     */
    public ContentExtractor[] getSignalProviders() {
        int i = RequestConfig2.maxCount;
        return new ContentExtractor[]{new PrimaryExtractor(), new SecondaryExtractor(), new TertiaryExtractor()};
    }

    @Override
    public void accept(Object type) {
        ((AdEventListener2) type).onAdCompleted();
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if {@code expression} is false
     */
    @Pure
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Ensures the truth of an expression involving the state of the calling instance.
     *
     * @param expression a boolean expression
     * @throws IllegalStateException if {@code expression} is false
     */
    @Pure
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @throws IllegalStateException if {@code reference} is null
     */
    @EnsuresNonNull("#1")
    @Pure
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
    }

    /**
     * Ensures that {@code index} specifies a valid element in an
     * array, list or string of size {@code size}. An element index may range from zero, inclusive,
     * to {@code size}, exclusive.
     *
     * @param index an index identifying an element of an array, list or string
     * @param size the size of that array, list or string
     * @throws IndexOutOfBoundsException if {@code index} is negative or is not less than {@code size}
     */
    @Pure
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unwrapped.
        throw (T) thrown;
    }
}
