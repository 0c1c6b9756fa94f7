/*
 * Groups unrelated static helpers: GF(2^128) block doubling, an APK signing-certificate check,
 * renderer selection gated by monitoring flags, error-code mapping, and parsers for a sample
 * table, ID3 metadata, keysets and SEI caption payloads. The SEI parser passes each matching
 * payload to readNalUnits, which copies it to every track output. The shared INSTANCE also acts as
 * a consumer that fires onEvent on listeners.
 */
package app.ads2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.regex.Pattern;

public final class ListFactory implements ThrowingConsumer {

    /**
     * SHA-256 digest of the signing certificate that is accepted on every build type.
     */
    public static final byte[] releaseCertHash = new byte[]{61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};

    /**
     * SHA-256 digest of the certificate that is accepted only when Build.TYPE is not "user".
     */
    public static final byte[] debugCertHash = new byte[]{-110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7, 17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83};

    public static final ObjectSupplier defaultInstance = new ObjectSupplier(1);

    public static final ListFactory INSTANCE = new ListFactory();

    static {
        new MacFactory(null);
    }

    // Doubles a 16-byte block in GF(2^128): shift left by one bit, reduce with 0x87 on carry.
    public static byte[] doubleBlock(byte[] bArr) {
        if (bArr.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] bArr2 = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Each byte is shifted left one bit, and the top bit of the next byte is carried into
            // its low bit.
            bArr2[i] = (byte) ((bArr[i] + bArr[i]) & 254);
            if (i < 15) {
                bArr2[i] = (byte) (((bArr[i + 1] >> 7) & 1) | bArr2[i]);
            }
        }
        // If the top bit of byte 0 was set, the arithmetic shift turns the mask into 0x87, which
        // is XORed into the last byte; otherwise nothing is XORed. Example: 0x80 followed by zeros
        // doubles to all zeros with byte 15 equal to 0x87.
        bArr2[15] = (byte) (((byte) ((bArr[0] >> 7) & 135)) ^ bArr2[15]);
        return bArr2;
    }

    public static boolean isSignedByTrustedCert(File file) throws GeneralSecurityException {
        String absolutePath = file.getAbsolutePath();
        X509Certificate[][] certificates;
        try {
            // Any read failure, whether an unsigned package, an IO error or a runtime error, is
            // reported as GeneralSecurityException.
            certificates = ApkCertificateReader.readCertificates(absolutePath);
        } catch (PackageNotSignedException e) {
            throw new GeneralSecurityException("Package is not signed", e);
        } catch (IOException | RuntimeException e) {
            throw new GeneralSecurityException("Failed to verify signatures", e);
        }
        // Any signer count other than one, zero included, is rejected, and only the first
        // certificate of that signer's chain is hashed.
        if (certificates.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }
        Certificate certificate = certificates[0][0];
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
        if (Arrays.equals(releaseCertHash, digest)) {
            return true;
        }
        // The second certificate is only accepted on non-user builds.
        return !"user".equals(Build.TYPE) && Arrays.equals(debugCertHash, digest);
    }

    /**
     * Zero returns the shared immutable empty list, so callers must not add to it; other values
     * get an ArrayList with that initial capacity.
     */
    public static List newList(int i) {
        return i == 0 ? Collections.emptyList() : new ArrayList(i);
    }

    public static AdInfoBuilder createRenderer(Context context, int i, int i2, zzl zzl) {
        AdConfigKey adConfigKey;
        boolean z;
        AdInfoBuilder chooseRenderer = chooseRenderer(i, context);
        // Only an AdRequestBuilder2 is configured; a no-op builder is returned untouched.
        if (!(chooseRenderer instanceof AdRequestBuilder2)) {
            return chooseRenderer;
        }
        chooseRenderer.zzh();
        chooseRenderer.setType(i2);
        // The tag is applied only when zzp is non-empty and the whole string matches the pattern
        // configured under TAG_PATTERN.
        if (!TextUtils.isEmpty(zzl.zzp)) {
            adConfigKey = AdConstants.TAG_PATTERN;
            z = Pattern.matches((String) zzba.zzc().get(adConfigKey), zzl.zzp);
        } else {
            z = false;
        }
        if (z) {
            chooseRenderer.setTag(zzl.zzp);
        }
        return chooseRenderer;
    }

    public static AdInfoBuilder chooseRenderer(int i, Context context) {
        boolean z;
        // With monitoring off, every type gets a no-op builder, whatever the flags say.
        if (!CuiMonitor.isEnabled()) {
            return new NoOpAdInfoBuilder();
        }
        // The type is offset by 2. Types 4, 5, 8, 9 and 10 read the V2 flag, 6 and 11 to 15 read
        // the V3 flag, 7 reads the base flag, and 22 and 23 read the V4 flag; any other type gets
        // a no-op builder.
        switch (i - 2) {
            case 2:
            case 3:
            case 6:
            case 7:
            case 8:
                z = ((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue();
                break;
            case 4:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                z = ((Boolean) ConfigFlags.CUI_MONITORING_V3_ENABLED.resolve()).booleanValue();
                break;
            case 5:
                z = ((Boolean) ConfigFlags.CUI_MONITORING_ENABLED.resolve()).booleanValue();
                break;
            case 20:
            case 21:
                z = ((Boolean) ConfigFlags.CUI_MONITORING_V4_ENABLED.resolve()).booleanValue();
                break;
            default:
                return new NoOpAdInfoBuilder();
        }
        if (z) {
            return new AdRequestBuilder2(context, i);
        }
        return new NoOpAdInfoBuilder();
    }

    /**
     * Maps 0 to 1, 1 to 2, 1000 to 1001 and every other code to 0.
     */
    public static int mapErrorCode(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i != 1000) {
            return 0;
        }
        return 1001;
    }

    public static Outcome parseSampleTable(ProtoByteReader protoByteReader) {
        protoByteReader.skipBytes(1);
        // A 24-bit big-endian length follows one skipped byte, and j marks where the table ends.
        int unsignedMediumBE = protoByteReader.readUnsignedMediumBE();
        long j = ((long) protoByteReader.position) + ((long) unsignedMediumBE);
        // Each entry occupies 18 bytes.
        int i = unsignedMediumBE / 18;
        // Each entry holds two 8-byte values and 2 skipped bytes, so a length of 40 gives room for
        // 2 entries with 4 bytes left over.
        long[] copyOf = new long[i];
        long[] copyOf2 = new long[i];
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                break;
            }
            long readLongBE = protoByteReader.readLongBE();
            // A value of -1 ends the table early, and both arrays are trimmed to the entries read
            // so far.
            if (readLongBE == -1L) {
                copyOf = Arrays.copyOf(copyOf, i2);
                copyOf2 = Arrays.copyOf(copyOf2, i2);
                break;
            }
            copyOf[i2] = readLongBE;
            copyOf2[i2] = protoByteReader.readLongBE();
            protoByteReader.skipBytes(2);
            i2++;
        }
        // Skipping to j leaves the reader just past the declared table, whether the table ended
        // early or had leftover bytes.
        protoByteReader.skipBytes((int) (j - ((long) protoByteReader.position)));
        return new Outcome(copyOf, copyOf2);
    }

    public static TimedEntries extractMetadata(BufferedExtractorInput bufferedExtractorInput, boolean z) throws IOException {
        Tasks2 tasks2;
        // When z is true, the ID3 parser receives null instead of Tasks2.INSTANCE.
        if (z) {
            tasks2 = null;
        } else {
            tasks2 = Tasks2.INSTANCE;
        }
        TimedEntries parseId3Tag = new TaggedWorker(0).parseId3Tag(bufferedExtractorInput, tasks2);
        // Null is returned both for a missing tag and for a tag with no entries.
        if (parseId3Tag == null || parseId3Tag.entries.length == 0) {
            return null;
        }
        return parseId3Tag;
    }

    public static KeysetHandle buildKeyset(JsCallInvoker jsCallInvoker) {
        ArrayList arrayList = new ArrayList();
        OutputPrefix outputPrefix = OutputPrefix.DEFAULT;
        OutputPrefix outputPrefix2 = (OutputPrefix) jsCallInvoker.request;
        Iterator iterator = ((ConcurrentMap) jsCallInvoker.source).values().iterator();
        while (iterator.hasNext()) {
            // Entries from every list among the map's values are flattened into one list in
            // iteration order.
            for (KeysetEntry keysetEntry : (List<KeysetEntry>) iterator.next()) {
                // Status codes 3, 4 and 5 map to ENABLED, DISABLED and DESTROYED; any other code
                // throws.
                int i = keysetEntry.statusCode - 2;
                ServiceState serviceState;
                if (i == 1) {
                    serviceState = ServiceState.ENABLED;
                } else if (i == 2) {
                    serviceState = ServiceState.DISABLED;
                } else if (i == 3) {
                    serviceState = ServiceState.DESTROYED;
                } else {
                    throw new IllegalStateException("Unknown key status");
                }
                Registry registry = keysetEntry.keyData.getRegistry();
                arrayList.add(new KeyInfo(serviceState, keysetEntry.keyId, registry));
            }
        }
        // The primary key ID comes from the context entry; without that entry the handle has no
        // primary, and no presence check runs.
        KeysetEntry keysetEntry2 = (KeysetEntry) jsCallInvoker.context;
        Integer num = null;
        if (keysetEntry2 != null) {
            num = keysetEntry2.keyId;
        }
        try {
            if (num != null) {
                int intValue = num.intValue();
                int size = arrayList.size();
                int i2 = 0;
                while (true) {
                    // If the primary ID is missing from the entries, the GeneralSecurityException
                    // is rethrown unchecked as IllegalStateException.
                    if (i2 >= size) {
                        throw new GeneralSecurityException("primary key ID is not present in entries");
                    } else if (((KeyInfo) arrayList.get(i2)).keyId == intValue) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            return new KeysetHandle(outputPrefix2, Collections.unmodifiableList(arrayList), num);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void readNalUnits(long j, ProtoByteReader protoByteReader, TrackOutput[] evalResultArr) {
        int readUnsignedByte = protoByteReader.readUnsignedByte();
        // Bit 0x40 of the first byte gates processing, and the low five bits count 3-byte items,
        // so 0x43 gives 9 bytes after one skipped byte. With the bit clear, nothing more is read.
        if ((readUnsignedByte & 64) != 0) {
            protoByteReader.skipBytes(1);
            int i = (readUnsignedByte & 31) * 3;
            int i2 = protoByteReader.position;
            for (TrackOutput evalResult : evalResultArr) {
                // The reader is rewound to the same start for each output, so every output
                // receives identical bytes.
                protoByteReader.setPosition(i2);
                evalResult.writeSampleData(i, protoByteReader);
                // Metadata is written only when the time is not the sentinel Long.MIN_VALUE + 1.
                if (j != -9223372036854775807L) {
                    evalResult.writeSampleMetadata(j, 1, i, 0, null);
                }
            }
        }
    }

    public static void parseSeiMessages(long j, ProtoByteReader protoByteReader, TrackOutput[] evalResultArr) {
        int i;
        // Each pass reads one SEI message, and parsing stops once one byte or fewer remain.
        while (true) {
            int i2 = protoByteReader.limit - protoByteReader.position;
            if (i2 <= 1) {
                return;
            }
            int i3 = 0;
            // The payload type sums bytes for as long as each one is 255, so FF 04 gives 259;
            // running out of data yields -1.
            while (true) {
                int i4 = protoByteReader.limit - protoByteReader.position;
                if (i4 == 0) {
                    i = -1;
                    break;
                }
                int readUnsignedByte = protoByteReader.readUnsignedByte();
                i3 += readUnsignedByte;
                if (readUnsignedByte != 255) {
                    i = i3;
                    break;
                }
            }
            int i5 = 0;
            // The payload size is summed the same way and becomes -1 if the data runs out.
            while (true) {
                int i6 = protoByteReader.limit - protoByteReader.position;
                if (i6 == 0) {
                    i5 = -1;
                    break;
                }
                int readUnsignedByte2 = protoByteReader.readUnsignedByte();
                i5 += readUnsignedByte2;
                if (readUnsignedByte2 != 255) {
                    break;
                }
            }
            int i7 = protoByteReader.position + i5;
            // A missing or oversized size logs a warning and jumps to the limit, which ends the
            // loop.
            if (i5 == -1 || i5 > protoByteReader.limit - protoByteReader.position) {
                ErrorLogger.warn();
                i7 = protoByteReader.limit;
            } else if (i == 4 && i5 >= 8) {
                int readUnsignedByte3 = protoByteReader.readUnsignedByte();
                int readUnsignedShortBE = protoByteReader.readUnsignedShortBE();
                int readIntBE = readUnsignedShortBE == 49 ? protoByteReader.readIntBE() : 0;
                int readUnsignedByte4 = protoByteReader.readUnsignedByte();
                if (readUnsignedShortBE == 47) {
                    protoByteReader.skipBytes(1);
                }
                // A payload matches when its first byte is 181, its 16-bit code is 49 or 47 and
                // its type byte is 3. Code 49 also needs the 32-bit value 1195456820 before the
                // type byte, and code 47 skips one byte after it.
                boolean z2 = readUnsignedByte3 == 181 && (readUnsignedShortBE == 49 || readUnsignedShortBE == 47) && readUnsignedByte4 == 3;
                if (readUnsignedShortBE == 49) {
                    z2 &= readIntBE == 1195456820;
                }
                if (z2) {
                    readNalUnits(j, protoByteReader, evalResultArr);
                }
            }
            // Whatever was consumed, the reader moves to the end of the declared payload before
            // the next message.
            protoByteReader.setPosition(i7);
        }
    }

    /**
     * Consumer entry that calls onEvent on the argument cast to BaseAdListener.
     */
    @Override
    public void accept(Object obj) {
        ((BaseAdListener) obj).onEvent();
    }
}
