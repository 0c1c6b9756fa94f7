/*
 * Parses an HEVC configuration into one buffer of units, the length-prefix size, a pixel aspect
 * ratio and a codec string. parse makes two passes over the unit arrays. The first pass only sums
 * the sizes; then it rewinds and copies every unit, each behind a 4-byte start code, into a buffer
 * of exactly that size. The first unit of each array of type 33 is also decoded bit by bit for
 * profile fields and the aspect ratio. Out-of-range indexing during parsing surfaces as a
 * ParsingException.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final float pixelAspectRatio;
    /**
     * Either empty or a single byte array holding every unit of every array back to back, each
     * unit behind the 4-byte start code.
     */
    public final List nalUnits;
    public final String codecs;
    /**
     * Always 1 to 4, since it is the low two bits of the config byte plus one.
     */
    public final int nalUnitLengthSize;

    /**
     * Accepts 0 to 16; anything else throws ArrayIndexOutOfBoundsException carrying the count,
     * which parse turns into a ParsingException.
     */
    private static int checkRefPicCount(int count) {
        if (count < 0 || count > 16) {
            throw new ArrayIndexOutOfBoundsException(count);
        }
        return count;
    }

    public HevcConfig(List nalUnits, int nalUnitLengthSize, float pixelAspectRatio, String codecs) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    public static HevcConfig parse(ProtoByteReader data) throws ParsingException {
        try {
            // The leading 21 bytes are skipped unread; the byte after them supplies the length
            // size.
            data.skipBytes(21);
            int configByte = data.readUnsignedByte();
            // Example: config byte 0xFF gives 3 + 1 = 4, and 0xFC gives 0 + 1 = 1.
            int lengthSize = (configByte & 3) + 1;
            int arrayCount = data.readUnsignedByte();
            int dataSize = 0;
            // Remembered so that the copy pass can reread the same arrays after sizing them.
            int batchStart = data.position;
            // Measuring pass: each unit adds its length plus 4 for the start code, so units of 10
            // and 20 bytes give a dataSize of 38.
            for (int nb = 0; nb < arrayCount; nb++) {
                data.skipBytes(1);
                int count = data.readUnsignedShortBE();
                for (int cs = 0; cs < count; cs++) {
                    int length = data.readUnsignedShortBE();
                    dataSize += length + 4;
                    data.skipBytes(length);
                }
            }
            // Rewinding is required; without it the copy loop would start reading after the last
            // array.
            data.setPosition(batchStart);
            byte[] localBuffer = new byte[dataSize];
            float aspectRatio = 1.0f;
            String codecString = null;
            int localOffset = 0;
            for (int nb2 = 0; nb2 < arrayCount; nb2++) {
                // Unlike the first pass, the type byte is read here and only its low six bits are
                // kept, so 0xA1 gives 33.
                int nalUnitType = data.readUnsignedByte() & 63;
                int count2 = data.readUnsignedShortBE();
                for (int cs2 = 0; cs2 < count2; cs2++) {
                    int length2 = data.readUnsignedShortBE();
                    System.arraycopy(NalUtil.startCode, 0, localBuffer, localOffset, 4);
                    int localOffset2 = localOffset + 4;
                    // The copy does not move data.position; skipBytes at the end of the unit
                    // advances it.
                    System.arraycopy(data.buffer, data.position, localBuffer, localOffset2, length2);
                    // The first unit of a type-33 array is parsed for the codec string and aspect ratio
                    if (nalUnitType == 33 && cs2 == 0) {
                        // Bits are read from the local copy, starting two bytes into the unit and
                        // stopping at its end.
                        int nalOffset = localOffset2 + 2;
                        int nalLimit = length2 + localOffset2;
                        ExpGolombBitReader eb = new ExpGolombBitReader(localBuffer, nalOffset, nalLimit);
                        eb.skipBits(4);
                        int maxSubLayersMinus1 = eb.readBits(3);
                        eb.skipBit();
                        int profileSpace = eb.readBits(2);
                        int compatibilityFlags = 0;
                        boolean tierFlag = eb.readBit();
                        int profileIdc = eb.readBits(5);
                        // Bit u of compatibilityFlags is the u-th bit read, so the first bit read
                        // lands in the lowest position.
                        for (int u = 0; u < 32; u++) {
                            if (eb.readBit()) {
                                compatibilityFlags |= 1 << u;
                            }
                        }
                        int[] constraintBytes = new int[6];
                        for (int i = 0; i < 6; i++) {
                            constraintBytes[i] = eb.readBits(8);
                        }
                        int levelIdc = eb.readBits(8);
                        int skipBitCount = 0;
                        // Each sub-layer has two presence bits. A set first bit adds 89 bits to
                        // skip and a set second bit adds 8, so two sub-layers with all four bits
                        // set skip 194 bits.
                        for (int sb = 0; sb < maxSubLayersMinus1; sb++) {
                            if (eb.readBit()) {
                                skipBitCount += 89;
                            }
                            if (eb.readBit()) {
                                skipBitCount += 8;
                            }
                        }
                        eb.skipBits(skipBitCount);
                        // Adds two bits for each unused slot up to 8: maxSubLayersMinus1 = 2 skips
                        // 12 bits, and 0 skips none.
                        if (maxSubLayersMinus1 > 0) {
                            eb.skipBits((8 - maxSubLayersMinus1) * 2);
                        }
                        // Values read and not kept only advance the reader. Each Exp-Golomb read
                        // uses a variable number of bits, so these reads can't be swapped for
                        // fixed skips.
                        eb.readUnsignedExpGolombCodeNum();
                        int chromaFormatIdc = eb.readUnsignedExpGolombCodeNum();
                        // A chroma format of 3 carries one extra bit.
                        if (chromaFormatIdc == 3) {
                            eb.skipBit();
                        }
                        eb.readUnsignedExpGolombCodeNum();
                        eb.readUnsignedExpGolombCodeNum();
                        if (eb.readBit()) {
                            eb.readUnsignedExpGolombCodeNum();
                            eb.readUnsignedExpGolombCodeNum();
                            eb.readUnsignedExpGolombCodeNum();
                            eb.readUnsignedExpGolombCodeNum();
                        }
                        eb.readUnsignedExpGolombCodeNum();
                        eb.readUnsignedExpGolombCodeNum();
                        // Kept because each long-term entry later skips this value plus 5 bits.
                        int log2MaxFrameNum = eb.readUnsignedExpGolombCodeNum();
                        // If the bit is set, the loop runs for every sub-layer, 0 through
                        // maxSubLayersMinus1; otherwise it runs once, for the last one. With
                        // maxSubLayersMinus1 = 2 that is 3 or 1 passes of three reads.
                        int sb2 = true != eb.readBit() ? maxSubLayersMinus1 : 0;
                        while (sb2 <= maxSubLayersMinus1) {
                            eb.readUnsignedExpGolombCodeNum();
                            eb.readUnsignedExpGolombCodeNum();
                            eb.readUnsignedExpGolombCodeNum();
                            sb2++;
                        }
                        eb.readUnsignedExpGolombCodeNum();
                        eb.readUnsignedExpGolombCodeNum();
                        eb.readUnsignedExpGolombCodeNum();
                        eb.readUnsignedExpGolombCodeNum();
                        eb.readUnsignedExpGolombCodeNum();
                        eb.readUnsignedExpGolombCodeNum();
                        // Short-circuit: a clear first bit leaves the second bit unread, so the
                        // scaling data is parsed only when both bits are set.
                        if (eb.readBit() && eb.readBit()) {
                            for (int sizeId = 0; sizeId < 4; sizeId++) {
                                // For sizeId 3, matrixId steps by 3 and visits only 0 and 3,
                                // giving 20 matrices in all.
                                for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                                    if (eb.readBit()) {
                                        // The count is min(64, 2^(2*sizeId+4)): 16 for sizeId 0
                                        // and 64 for sizes 1 to 3.
                                        int coefNum = Math.min(64, 1 << ((sizeId + sizeId) + 4));
                                        // Sizes 2 and 3 read one extra signed value ahead of the
                                        // coefficients.
                                        if (sizeId > 1) {
                                            eb.readSignedExpGolombCodeNum();
                                        }
                                        for (int i6 = 0; i6 < coefNum; i6++) {
                                            eb.readSignedExpGolombCodeNum();
                                        }
                                    } else {
                                        // A clear bit reads one unsigned value in place of the
                                        // coefficients.
                                        eb.readUnsignedExpGolombCodeNum();
                                    }
                                }
                            }
                        }
                        eb.skipBits(2);
                        if (eb.readBit()) {
                            eb.skipBits(8);
                            eb.readUnsignedExpGolombCodeNum();
                            eb.readUnsignedExpGolombCodeNum();
                            eb.skipBit();
                        }
                        // The deltas and counts below carry each set forward, because the next set
                        // may be predicted from it.
                        int numShortTermRefPicSets = eb.readUnsignedExpGolombCodeNum();
                        int[] negativeDeltas = new int[0];
                        int[] positiveDeltas = new int[0];
                        // These -1 counts are never used: set 0 always takes the explicit branch,
                        // since the prediction bit is not read for it.
                        int numNegativePics = -1;
                        int numPositivePics = -1;
                        for (int setIndex = 0; setIndex < numShortTermRefPicSets; setIndex++) {
                            if (setIndex == 0 || !eb.readBit()) {
                                // A negative count or one above 16 throws, which ends parsing with
                                // a ParsingException.
                                numNegativePics = checkRefPicCount(eb.readUnsignedExpGolombCodeNum());
                                numPositivePics = checkRefPicCount(eb.readUnsignedExpGolombCodeNum());
                                int[] explicitNegative = new int[numNegativePics];
                                for (int i8 = 0; i8 < numNegativePics; i8++) {
                                    // Each stored delta steps down from the previous one by the
                                    // coded value plus one. The bit after it is skipped.
                                    explicitNegative[i8] = (i8 == 0 ? 0 : explicitNegative[i8 - 1]) - (eb.readUnsignedExpGolombCodeNum() + 1);
                                    eb.skipBit();
                                }
                                int[] explicitPositive = new int[numPositivePics];
                                for (int i9 = 0; i9 < numPositivePics; i9++) {
                                    // Positive deltas step up instead: coded values 0 and 2 give 1
                                    // and 4. Negatives step down the same way: coded 0 and 1 give
                                    // -1 and -3.
                                    explicitPositive[i9] = (i9 == 0 ? 0 : explicitPositive[i9 - 1]) + eb.readUnsignedExpGolombCodeNum() + 1;
                                    eb.skipBit();
                                }
                                negativeDeltas = explicitNegative;
                                positiveDeltas = explicitPositive;
                            } else {
                                // refCount covers every delta of the previous set; used gets one
                                // more slot, for deltaRps itself.
                                int refCount = numNegativePics + numPositivePics;
                                boolean deltaRpsSignFlag = eb.readBit();
                                int deltaRpsSign = deltaRpsSignFlag ? 1 : 0;
                                // A set sign flag makes the factor 1 - 2 = -1, and a clear one
                                // makes it +1; a set flag with coded value 2 gives deltaRps = -3.
                                int deltaRps = (eb.readUnsignedExpGolombCodeNum() + 1) * (1 - (deltaRpsSign + deltaRpsSign));
                                boolean[] used = new boolean[refCount + 1];
                                for (int i10 = 0; i10 <= refCount; i10++) {
                                    // An entry counts as used when its first bit is set, or else
                                    // when its second bit is set.
                                    if (eb.readBit()) {
                                        used[i10] = true;
                                    } else {
                                        used[i10] = eb.readBit();
                                    }
                                }
                                int[] newNegative = new int[refCount + 1];
                                int[] newPositive = new int[refCount + 1];
                                int negativeCount = 0;
                                // The new negatives come in this order: shifted positives from
                                // last to first, then deltaRps alone, then shifted negatives from
                                // first to last. Each is kept only if it is below zero and its
                                // used slot is set. Negative i maps to used[i], positive i to
                                // used[numNegativePics + i], and deltaRps to used[refCount].
                                for (int i11 = numPositivePics - 1; i11 >= 0; i11--) {
                                    int delta = positiveDeltas[i11] + deltaRps;
                                    if (delta < 0 && used[numNegativePics + i11]) {
                                        newNegative[negativeCount] = delta;
                                        negativeCount++;
                                    }
                                }
                                if (deltaRps < 0 && used[refCount]) {
                                    newNegative[negativeCount] = deltaRps;
                                    negativeCount++;
                                }
                                for (int i12 = 0; i12 < numNegativePics; i12++) {
                                    int delta2 = negativeDeltas[i12] + deltaRps;
                                    if (delta2 < 0 && used[i12]) {
                                        newNegative[negativeCount] = delta2;
                                        negativeCount++;
                                    }
                                }
                                // Example: previous negatives [-1], positives [2], deltaRps -3 and
                                // all used give negatives [-1, -3, -4] and no positives.
                                int[] trimmedNegative = Arrays.copyOf(newNegative, negativeCount);
                                int positiveCount = 0;
                                // The new positives mirror this: shifted negatives from last to
                                // first, then deltaRps, then shifted positives, each kept only if
                                // above zero.
                                for (int i13 = numNegativePics - 1; i13 >= 0; i13--) {
                                    int delta3 = negativeDeltas[i13] + deltaRps;
                                    if (delta3 > 0 && used[i13]) {
                                        newPositive[positiveCount] = delta3;
                                        positiveCount++;
                                    }
                                }
                                if (deltaRps > 0 && used[refCount]) {
                                    newPositive[positiveCount] = deltaRps;
                                    positiveCount++;
                                }
                                for (int i14 = 0; i14 < numPositivePics; i14++) {
                                    int delta4 = positiveDeltas[i14] + deltaRps;
                                    if (delta4 > 0 && used[numNegativePics + i14]) {
                                        newPositive[positiveCount] = delta4;
                                        positiveCount++;
                                    }
                                }
                                negativeDeltas = trimmedNegative;
                                // The derived counts pass the same 0 to 16 check before the next
                                // set may predict from them.
                                numNegativePics = checkRefPicCount(negativeCount);
                                numPositivePics = checkRefPicCount(positiveCount);
                                positiveDeltas = Arrays.copyOf(newPositive, positiveCount);
                            }
                        }
                        if (eb.readBit()) {
                            int numLongTermRefPics = eb.readUnsignedExpGolombCodeNum();
                            for (int i15 = 0; i15 < numLongTermRefPics; i15++) {
                                // Each long-term entry is skipped as a fixed width of
                                // log2MaxFrameNum + 5 bits.
                                eb.skipBits(log2MaxFrameNum + 5);
                            }
                        }
                        eb.skipBits(2);
                        // Every branch below sets aspectRatio, so a unit without ratio info yields
                        // 1.0 and never a value from an earlier unit.
                        if (eb.readBit()) {
                            if (eb.readBit()) {
                                int aspectRatioIdc = eb.readBits(8);
                                // With 255 the ratio is read as a width and a height, so 4 and 3
                                // give 1.333, and a zero in either gives 1.0. Values 0 to 16 index
                                // the NalUtil table; anything else is reported and gives 1.0.
                                if (aspectRatioIdc == 255) {
                                    int sarWidth = eb.readBits(16);
                                    int sarHeight = eb.readBits(16);
                                    if (sarWidth == 0 || sarHeight == 0) {
                                        aspectRatio = 1.0f;
                                    } else {
                                        aspectRatio = (float) sarWidth / sarHeight;
                                    }
                                } else if (aspectRatioIdc < 17) {
                                    aspectRatio = NalUtil.aspectRatios[aspectRatioIdc];
                                } else {
                                    ErrorLogger.report();
                                    aspectRatio = 1.0f;
                                }
                            } else {
                                aspectRatio = 1.0f;
                            }
                            if (eb.readBit()) {
                                eb.skipBit();
                            }
                            if (eb.readBit()) {
                                eb.skipBits(4);
                                if (eb.readBit()) {
                                    eb.skipBits(24);
                                }
                            }
                            if (eb.readBit()) {
                                eb.readUnsignedExpGolombCodeNum();
                                eb.readUnsignedExpGolombCodeNum();
                            }
                            eb.skipBit();
                            eb.readBit();
                        } else {
                            aspectRatio = 1.0f;
                        }
                        // Only reached for a decoded unit, so codecString stays null when no array
                        // has type 33. A later array of that type overwrites the results of an
                        // earlier one.
                        codecString = CodecUtil.buildHevcCodecString(profileSpace, tierFlag, profileIdc, compatibilityFlags, constraintBytes, levelIdc);
                    }
                    // Moves both the local write offset and the source position past the unit.
                    localOffset = localOffset2 + length2;
                    data.skipBytes(length2);
                }
            }
            List units;
            // Every unit adds at least 4 bytes, so dataSize is 0 only when the arrays hold no
            // units at all.
            if (dataSize == 0) {
                units = Collections.emptyList();
            } else {
                units = Collections.singletonList(localBuffer);
            }
            return new HevcConfig(units, lengthSize, aspectRatio, codecString);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParsingException.indexError("Error parsing HEVC config", e);
        }
    }
}
