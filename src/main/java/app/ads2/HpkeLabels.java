package app.ads2;

import java.nio.charset.StandardCharsets;

/**
 * The fixed byte strings of HPKE (RFC 9180) and the labeled-info layout used by the key schedule.
 */
public final class HpkeLabels {
    /** Start of every suite id: "HPKE" followed by the KEM, KDF and AEAD ids. */
    public static final byte[] HPKE_VERSION_LABEL = "HPKE".getBytes(StandardCharsets.UTF_8);

    /** Start of a KEM's own suite id: "KEM" followed by the KEM id. */
    public static final byte[] KEM_LABEL = "KEM".getBytes(StandardCharsets.UTF_8);

    /** Prefix of every labeled extract and expand input. */
    public static final byte[] LABEL_PREFIX = "HPKE-v1".getBytes(StandardCharsets.UTF_8);

    /** The base mode byte that starts the key schedule context. */
    public static final byte[] SCHEDULE_LABEL = new byte[] {0};

    public static final byte[] EMPTY_SALT = new byte[0];

    private HpkeLabels() {}

    /** Big-endian encoding of value in length bytes (I2OSP). */
    public static byte[] intToBytes(int length, int value) {
        byte[] out = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            out[i] = (byte) value;
            value >>>= 8;
        }
        return out;
    }

    public static byte[] concat(byte[]... parts) {
        int total = 0;
        for (byte[] part : parts) {
            total += part.length;
        }
        byte[] out = new byte[total];
        int pos = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, pos, part.length);
            pos += part.length;
        }
        return out;
    }

    /** The ikm of a labeled extract: "HPKE-v1" || suiteId || label || ikm. */
    public static byte[] labeledIkm(String label, byte[] ikm, byte[] suiteId) {
        return concat(LABEL_PREFIX, suiteId, label.getBytes(StandardCharsets.UTF_8), ikm);
    }

    /** The info of a labeled expand: I2OSP(length, 2) || "HPKE-v1" || suiteId || label || info. */
    public static byte[] labeledInfo(String label, byte[] info, byte[] suiteId, int length) {
        return concat(intToBytes(2, length), LABEL_PREFIX, suiteId,
                label.getBytes(StandardCharsets.UTF_8), info);
    }
}
