/*
 * Static helpers for several unrelated jobs: waiting on a font request, hex encoding, decoding
 * three- and four-byte UTF-8 sequences, checking a FLAC frame header, pinning a layout widget to
 * its container's edges, and L*-based colour maths. The class also implements several
 * single-method callback and supplier interfaces with fixed or empty bodies, and static instances
 * are kept so they can be handed out as those interfaces. checkMatchingBlock calls
 * resolveBlockSize, which may consume bytes from the same reader, so the read order inside a
 * header matters. Shared state touched here is external: the static EventCallback.status and a
 * parser's cachedDuration field.
 */
package app.util2;

import android.content.Context;

import app.ads2.Checker;
import app.ads2.Converter;
import app.ads2.ConfigConstants;
import app.ads2.Encodings;
import app.ads2.EventCallback;
import app.ads2.FlacStreamInfo;
import app.ads2.GassClient2;
import app.ads2.Listener;
import app.ads2.Mp4DurationParser;
import app.ads2.ObjectSupplier2;
import app.ads2.ParseException;
import app.ads2.PlaceholderInterface;
import app.ads2.ProtoByteReader;
import api.result.Releasable;
import app.ads2.ResponseParcel;
import app.ads2.SeekPoint;
import app.ads2.ThrowingConsumer;
import app.ads2.Verifier;
import app.ads2.BufferedExtractorInput;
import app.color.XyzConverter;
import app.flags.FlagHolder;
import app.layout.ConstraintAnchor;
import app.layout.LayoutWidget;
import app.layout.WidgetContainer;
import app.measurement2.Constants;
import app.measurement2.Supplier;
import app.solver.EquationSystem;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.belvetor.belvetor.R;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Declares no instance fields, so every instance behaves the same; the interface methods either do
 * nothing, return a constant, or forward to a library or holder call.
 */
public final class CommonUtils implements Converter, Verifier, Checker, ThrowingConsumer, OnUserEarnedRewardListener, PlaceholderInterface, InterstitialListener, Supplier {
    public static final float[][] rgbToXyzMatrix = new float[][]{new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
    public static final float[][] xyzToLinearRgbMatrix = new float[][]{new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    public static final float[][] xyzToLmsMatrix = new float[][]{new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    /**
     * Scale factors for X, Y and Z in labLightnessToArgb; the middle entry is 100, so Y ends up on
     * the same 0 to 100 scale that lstarMidpointLuminance returns.
     */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    public static final int[] colorAttributes;
    public static final int[] fontAttributes;
    public static final int[] fontProviderAttributes;
    public static final int[] gradientAttributes;
    public static final int[] colorOffsetAttributes;
    /**
     * These shared instances differ only by identity, because the class holds no per-instance
     * state.
     */
    public static final CommonUtils instanceStatic = new CommonUtils();
    public static final CommonUtils instanceThrows = new CommonUtils();
    public static final CommonUtils instanceSwitch = new CommonUtils();
    public static final ObjectSupplier2 sizedHolder = new ObjectSupplier2(3);
    public static final CommonUtils instanceExtends = new CommonUtils();
    public static final CommonUtils instanceFinally = new CommonUtils();
    public static final boolean[] flags = new boolean[3];

    public CommonUtils() {
    }

    /**
     * Builds a client for the request, then blocks on its response queue and turns the outcome
     * into a ResponseParcel, so callers never receive null.
     */
    public static ResponseParcel fetchFontRequest(Context context, int i, String str, String textQuery, EventCallback fontRequestCallback) {
        ResponseParcel fontRequestExecutor;
        GassClient2 gassClient2 = new GassClient2(context, i, str, textQuery, fontRequestCallback);
        try {
            // Blocks the calling thread for up to 50 000 ms, which is 50 seconds.
            fontRequestExecutor = (ResponseParcel) gassClient2.responseQueue.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // An interrupt is reported with the client's start time and then treated exactly like
            // a missing response.
            gassClient2.reportEvent(2009, gassClient2.startTime, e);
            fontRequestExecutor = null;
        }
        // This event is reported on every path, after success, a null poll result or an interrupt
        // alike.
        gassClient2.reportEvent(3004, gassClient2.startTime, null);
        if (fontRequestExecutor != null) {
            // Status is written to a static field, so concurrent calls overwrite each other; a
            // null result leaves the previous status in place.
            if (fontRequestExecutor.flags == 7) {
                EventCallback.status = 3;
            } else {
                EventCallback.status = 2;
            }
        }
        // The substitute parcel keeps the return value non-null when the wait produced nothing.
        return fontRequestExecutor == null ? new ResponseParcel(null, 1, 1) : fontRequestExecutor;
    }

    /**
     * Writes two lowercase hex characters per byte, high nibble first; an empty array gives an
     * empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] digits = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[bytes.length + bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Masking undoes sign extension, so byte -1 becomes 255 and yields "ff" rather than a
            // negative array index; 0x0A yields "0a".
            int value = bytes[i] & 0xff;
            hexChars[i + i] = digits[value >> 4];
            hexChars[i + i + 1] = digits[value & 15];
        }
        return new String(hexChars);
    }

    public static void decodeUtf8Quad(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index) throws ParseException {
        // isNotContinuationByte returns true for any byte outside 0x80..0xBF, so each true here
        // rejects a missing continuation byte. The shifted sum rejects a code point that is
        // overlong for four bytes or above U+10FFFF.
        if (isNotContinuationByte(byte2) || (byte2 + 112) + (byte1 << 28) >> 30 != 0 || isNotContinuationByte(byte3) || isNotContinuationByte(byte4)) {
            throw ParseException.invalidUtf8();
        }
        // Joins 3 + 6 + 6 + 6 payload bits. For F0 9F 98 80 this gives 0x1F600.
        int codePoint = ((byte1 & 7) << 18) | ((byte2 & 63) << 12) | ((byte3 & 63) << 6) | (byte4 & 63);
        // 55232 is 0xD800 minus (0x10000 >> 10), so the subtraction of 0x10000 is folded in. For
        // 0x1F600, 0x7D + 55232 = 0xD83D. The caller's array must have room at index + 1.
        chars[index] = (char) ((codePoint >>> 10) + 55232);
        // The low ten bits go into the second surrogate: 0x1F600 & 0x3FF = 0x200, plus 0xDC00
        // gives 0xDE00.
        chars[index + 1] = (char) ((codePoint & 1023) + 56320);
    }

    /**
     * Both resolution fields are reset to -1 first, so an axis whose behaviour check fails is left
     * marked unresolved instead of keeping a stale value.
     */
    public static void measureLayoutBlock(WidgetContainer container, EquationSystem system, LayoutWidget widget) {
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        if (container.dimensionBehaviors[0] != 2 && widget.dimensionBehaviors[0] == 4) {
            ConstraintAnchor left = widget.left;
            int leftMargin = left.baseMargin;
            // The right edge is measured from the container's width. For width 300 with margins 10
            // and 20, the left is 10, the right is 280 and the width is 270.
            int rightEdge = container.getWidth() - widget.right.baseMargin;
            left.strength = system.createVariable(left);
            widget.right.strength = system.createVariable(widget.right);
            // Fixes both anchor variables to constant positions in the solver, so this axis needs
            // no further solving.
            system.addEquality(widget.left.strength, leftMargin);
            system.addEquality(widget.right.strength, rightEdge);
            widget.horizontalResolution = 2;
            widget.x = leftMargin;
            int width = rightEdge - leftMargin;
            widget.width = width;
            int minWidth = widget.minWidth;
            // A negative or too-small span is raised to minWidth; only the width field changes
            // here.
            if (width < minWidth) {
                widget.width = minWidth;
            }
        }
        if (container.dimensionBehaviors[1] != 2 && widget.dimensionBehaviors[1] == 4) {
            ConstraintAnchor top = widget.top;
            int topMargin = top.baseMargin;
            int bottomEdge = container.getHeight() - widget.bottom.baseMargin;
            top.strength = system.createVariable(top);
            widget.bottom.strength = system.createVariable(widget.bottom);
            system.addEquality(widget.top.strength, topMargin);
            system.addEquality(widget.bottom.strength, bottomEdge);
            // A baseline variable is fixed only when the widget has a baseline offset or its
            // visibility is 8, and it is placed at topMargin + baselineDistance.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                ConstraintAnchor baseline = widget.baseline;
                baseline.strength = system.createVariable(baseline);
                system.addEquality(widget.baseline.strength, widget.baselineDistance + topMargin);
            }
            widget.verticalResolution = 2;
            widget.y = topMargin;
            int height = bottomEdge - topMargin;
            widget.height = height;
            int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    public static void decodeUtf8Triple(byte byte1, byte byte2, byte byte3, char[] chars, int index) throws ParseException {
        // -32 is 0xE0 and -19 is 0xED. The first pair check rejects overlong forms below U+0800,
        // and the second rejects the surrogate range U+D800 to U+DFFF.
        if (isNotContinuationByte(byte2) || ((byte1 == -32 && byte2 < -96) || ((byte1 == -19 && byte2 >= -96) || isNotContinuationByte(byte3)))) {
            throw ParseException.invalidUtf8();
        }
        // Joins 4 + 6 + 6 bits. E2 82 AC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
        chars[index] = (char) ((byte3 & 63) | ((byte1 & 15) << 12) | ((byte2 & 63) << 6));
    }

    /**
     * Maps the four-bit FLAC block-size code to a sample count and returns -1 for code 0 or any
     * value outside 1 to 15.
     */
    public static int resolveBlockSize(int key, ProtoByteReader protoByteReader) {
        switch (key) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                // Codes 2 to 5 give 576, 1152, 2304 and 4608.
                return 576 << (key - 2);
            case 6:
                // Codes 6 and 7 read the size minus one from the header itself, so they consume
                // reader bytes; the results range from 1 to 256 and from 1 to 65536.
                return protoByteReader.readUnsignedByte() + 1;
            case 7:
                return protoByteReader.readUnsignedShortBE() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                // Codes 8 to 15 give 256 doubling up to 32768.
                return 256 << (key - 8);
            default:
                return -1;
        }
    }

    /**
     * Reports whether the bytes at the reader's position form a FLAC frame header consistent with
     * the stream info. It does not rewind the reader, and it may set cachedDuration even when it
     * later returns false.
     */
    public static boolean checkMatchingBlock(ProtoByteReader protoByteReader, FlacStreamInfo flacStreamInfo, int frameStartMarker, Mp4DurationParser mp4DurationParser) {
        int startPosition = protoByteReader.position;
        long readUnsignedIntMixed = protoByteReader.readUnsignedIntMixed();
        // The top 16 bits must equal the caller's marker, which also fixes bit 16, the
        // blocking-strategy bit read on the next line.
        if ((readUnsignedIntMixed >>> 16) == ((long) frameStartMarker)) {
            boolean variableBlockSize = (1 & (readUnsignedIntMixed >>> 16)) == 1;
            int blockSizeKey = (int) ((readUnsignedIntMixed >> 12) & 15);
            int sampleRateKey = (int) ((readUnsignedIntMixed >> 8) & 15);
            int channelKey = (int) ((readUnsignedIntMixed >> 4) & 15);
            int bitsPerSampleKey = (int) ((readUnsignedIntMixed >> 1) & 7);
            boolean channelsMatch = false;
            // Channel codes 0 to 7 must equal channelCount - 1. Codes 8 to 10 are accepted only
            // for two channels, and codes above 10 never match.
            if (channelKey <= 7) {
                if (channelKey == flacStreamInfo.channelCount - 1) {
                    channelsMatch = true;
                }
            } else if (channelKey <= 10) {
                if (flacStreamInfo.channelCount == 2) {
                    channelsMatch = true;
                }
            }
            // A bits-per-sample code of 0 defers to the stream info. Bit 0 is a reserved bit and
            // must be clear.
            if (channelsMatch && (bitsPerSampleKey == 0 || bitsPerSampleKey == flacStreamInfo.bitsPerSampleIndex) && (readUnsignedIntMixed & 1) != 1) {
                try {
                    long readUtf8Codepoint = protoByteReader.readUtf8Codepoint();
                    if (!variableBlockSize) {
                        // With a fixed block size the coded number is a frame index, so
                        // multiplying it by maxBlockSize turns it into a sample position; frame 3
                        // with a block size of 4096 gives 12288.
                        readUtf8Codepoint *= (long) flacStreamInfo.maxBlockSize;
                    }
                    mp4DurationParser.cachedDuration = readUtf8Codepoint;
                } catch (NumberFormatException e) {
                    return false;
                }
                // Must run after the coded number and before the sample-rate bytes, because codes
                // 6 and 7 read from the same stream.
                int resolveBlockSize = resolveBlockSize(blockSizeKey, protoByteReader);
                if (resolveBlockSize != -1 && resolveBlockSize <= flacStreamInfo.maxBlockSize) {
                    if (sampleRateKey != 0) {
                        // Codes 1 to 11 must match the stream's own code. Code 12 stores kHz, code
                        // 13 stores Hz, code 14 stores tens of Hz (4410 becomes 44100), and code
                        // 15 is rejected.
                        if (sampleRateKey <= 11) {
                            if (sampleRateKey != flacStreamInfo.sampleRateIndex) {
                                return false;
                            }
                        } else {
                            int sampleRate = flacStreamInfo.sampleRate;
                            if (sampleRateKey == 12) {
                                if (protoByteReader.readUnsignedByte() * 1000 != sampleRate) {
                                    return false;
                                }
                            } else if (sampleRateKey > 14) {
                                return false;
                            } else {
                                int readUnsignedShortBE = protoByteReader.readUnsignedShortBE();
                                if (sampleRateKey == 14) {
                                    readUnsignedShortBE *= 10;
                                }
                                if (readUnsignedShortBE != sampleRate) {
                                    return false;
                                }
                            }
                        }
                    }
                    // CRC-8 over the header bytes, excluding the trailing CRC byte itself
                    int expectedCrc = protoByteReader.readUnsignedByte();
                    // The CRC byte has just been read, so position - 1 is its index and the loop
                    // covers the header from its first byte up to but not including the CRC.
                    int endPosition = protoByteReader.position - 1;
                    byte[] buffer = protoByteReader.buffer;
                    int crcInit = ConfigConstants.crcInit;
                    int crc = 0;
                    for (int position = startPosition; position < endPosition; position++) {
                        // Table-driven CRC-8 starting from 0. The buffer indices must line up with
                        // the reader's position values.
                        crc = ConfigConstants.crc8Table[crc ^ (buffer[position] & 0xff)];
                    }
                    if (expectedCrc == crc) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public CommonUtils(int i) {
    }

    /**
     * Returns the ARGB colour of a neutral grey with the given L*, treating a* and b* as zero.
     * Values below 1 clamp to opaque black 0xFF000000 and values above 99 clamp to white
     * 0xFFFFFFFF.
     */
    public static int labLightnessToArgb(float lightness) {
        if (lightness < 1.0f) {
            return -16777216;
        }
        if (lightness > 99.0f) {
            return -1;
        }
        float fy = (lightness + 16.0f) / 116.0f;
        // For L = 50, fy = 66/116 ≈ 0.569 and Y ≈ 0.1842, which scales to 18.42, the same value
        // lstarMidpointLuminance returns.
        float yValue = lightness > 8.0f ? fy * fy * fy : lightness / 903.2963f;
        float cube = fy * fy * fy;
        boolean cubeAboveEpsilon = false;
        if (cube > 0.008856452f) {
            cubeAboveEpsilon = true;
        }
        // With a* and b* at zero, X and Z share fy, so both take the same cube or linear value.
        // The linear form reduces to L / 903.2963, which is the same formula used for Y.
        float xValue = cubeAboveEpsilon ? cube : ((fy * 116.0f) - 16.0f) / 903.2963f;
        float zValue = !cubeAboveEpsilon ? ((fy * 116.0f) - 16.0f) / 903.2963f : cube;
        float[] white = whitePoint;
        return XyzConverter.argbFromXyz(xValue * white[0], yValue * white[1], zValue * white[2]);
    }

    /**
     * Ids 2 to 6 have fixed names; 2 maps to "KEM_UNKNOWN", and every other id, including 0, 1 and
     * negatives, maps to "UNRECOGNIZED".
     */
    public static String kemAlgorithmName(int id) {
        if (id != 2) {
            if (id != 3) {
                if (id != 4) {
                    if (id != 5) {
                        if (id != 6) {
                            return "UNRECOGNIZED";
                        }
                        return "DHKEM_P521_HKDF_SHA512";
                    }
                    return "DHKEM_P384_HKDF_SHA384";
                }
                return "DHKEM_P256_HKDF_SHA256";
            }
            return "DHKEM_X25519_HKDF_SHA256";
        }
        return "KEM_UNKNOWN";
    }

    /**
     * Applies the sRGB decoding curve to a 0 to 255 channel and scales the result to 0 to 100.
     * Channel 255 gives 100, and channel 10 falls on the linear segment, giving 0.0392 / 12.92 ×
     * 100 ≈ 0.30.
     */
    public static float channelToLinearPercent(int channel) {
        float normalized = channel / 255.0f;
        float pow = normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316d);
        return pow * 100.0f;
    }

    /**
     * Zero passes; -3 with name "count" throws "count cannot be negative but was: -3".
     */
    public static void requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static float lstarMidpointLuminance() {
        // L* 50 converted to relative luminance on a 0 to 100 scale, about 18.42.
        return ((float) Math.pow((50.0f + 16.0d) / 116.0d, 3.0d)) * 100.0f;
    }

    public static final boolean hasFlags(int value, int mask) {
        // True only when every bit of mask is set in value. A zero mask is always true; value
        // 0b0110 passes mask 0b0100 but fails mask 0b1100.
        return (value & mask) == mask;
    }

    public static boolean isNotContinuationByte(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed Java bytes, so any byte above
        // -65 is not one.
        return b > -65;
    }

    @Override
    public final long getValue(BufferedExtractorInput bufferedExtractorInput) {
        return -1;
    }

    @Override
    public final void setValue(long value) {
    }

    @Override
    public final void onInterstitialAdClicked() {
    }

    @Override
    public final void onInterstitialAdClosed() {
        // Requests the next interstitial as soon as the current one closes, so another is loading
        // before the next show.
        IronSource.loadInterstitial();
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onInterstitialAdOpened() {
    }

    @Override
    public final void onInterstitialAdReady() {
    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onInterstitialAdShowSucceeded() {
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
    }

    @Override
    public final Listener createDefaultRange() {
        // Returns a new SeekPoint on every call, so callers do not share one mutable object.
        return new SeekPoint(-9223372036854775807L, 0L);
    }

    @Override
    public final Object toInputStream(JSONObject json) {
        Charset charset = Encodings.utf8;
        // Encodes the JSON text as UTF-8 and wraps the bytes in a new in-memory stream positioned
        // at the start.
        return new ByteArrayInputStream(json.toString().getBytes(Encodings.utf8));
    }

    @Override
    public final Object get() {
        List list = Constants.emptyList;
        // The long flag value is narrowed to int, which keeps only its low 32 bits: 0x1_0000_0005
        // becomes 5.
        return Integer.valueOf((int) FlagHolder.instance.getFlags().getLongValue());
    }

    @Override
    public final void accept(Object obj) {
        ((Releasable) obj).release();
    }

    static {
        // The position of each attribute id is the index used to read its value back from styled
        // attributes, so reordering these arrays changes which value each index yields.
        int[] colorAttrs = new int[0x5];
        colorAttrs[0] = android.R.attr.color;
        colorAttrs[1] = android.R.attr.alpha;
        colorAttrs[2] = android.R.attr.lStar;
        colorAttrs[3] = R.attr.alpha;
        colorAttrs[4] = com.belvetor.belvetor.R.attr.lStar;
        colorAttributes = colorAttrs;
        int[] fontProviderAttrs = new int[0x7];
        fontProviderAttrs[0] = R.attr.fontProviderAuthority;
        fontProviderAttrs[1] = R.attr.fontProviderCerts;
        fontProviderAttrs[2] = R.attr.fontProviderFetchStrategy;
        fontProviderAttrs[3] = R.attr.fontProviderFetchTimeout;
        fontProviderAttrs[4] = R.attr.fontProviderPackage;
        fontProviderAttrs[5] = R.attr.fontProviderQuery;
        fontProviderAttrs[6] = com.belvetor.belvetor.R.attr.fontProviderSystemFontFamily;
        fontProviderAttributes = fontProviderAttrs;
        int[] fontAttrs = new int[0xa];
        fontAttrs[0] = android.R.attr.font;
        fontAttrs[1] = android.R.attr.fontWeight;
        fontAttrs[2] = android.R.attr.fontStyle;
        fontAttrs[3] = android.R.attr.ttcIndex;
        fontAttrs[4] = android.R.attr.fontVariationSettings;
        fontAttrs[5] = R.attr.font;
        fontAttrs[6] = R.attr.fontStyle;
        fontAttrs[7] = R.attr.fontVariationSettings;
        fontAttrs[8] = R.attr.fontWeight;
        fontAttrs[9] = R.attr.ttcIndex;
        fontAttributes = fontAttrs;
        int[] gradientAttrs = new int[0xc];
        gradientAttrs[0] = android.R.attr.startColor;
        gradientAttrs[1] = android.R.attr.endColor;
        gradientAttrs[2] = android.R.attr.type;
        gradientAttrs[3] = android.R.attr.centerX;
        gradientAttrs[4] = android.R.attr.centerY;
        gradientAttrs[5] = android.R.attr.gradientRadius;
        gradientAttrs[6] = android.R.attr.tileMode;
        gradientAttrs[0x7] = android.R.attr.centerColor;
        gradientAttrs[8] = android.R.attr.startX;
        gradientAttrs[9] = android.R.attr.startY;
        gradientAttrs[10] = android.R.attr.endX;
        gradientAttrs[11] = android.R.attr.endY;
        gradientAttributes = gradientAttrs;
        int[] offsetAttrs = new int[0x2];
        offsetAttrs[0] = android.R.attr.color;
        offsetAttrs[1] = android.R.attr.offset;
        colorOffsetAttributes = offsetAttrs;
    }
}
