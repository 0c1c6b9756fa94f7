/*
 * Checks and decodes UTF-8 held in signed Java bytes. decodeUtf8 turns a range of an array into a
 * String, copying ASCII directly, decoding two-byte sequences inline and leaving three- and
 * four-byte sequences to CommonUtils; malformed or truncated input throws ParseException.
 * partialIsValidUtf8 checks a range that may start or end inside a character: it takes the state
 * returned for the previous range, finishes that character, then scans the rest, returning 0 at a
 * clean boundary, -1 on invalid bytes, or a nonzero state for a character cut off at limit.
 */
package app.ads2;

import app.util2.CommonUtils;

public final class Utf8Decoder2 extends Utf8Decoder {
    @Override // app.ads2.Utf8Decoder
    public final String decodeUtf8(byte[] bytes, int index, int size) throws ParseException {
        // OR-ing the three values is negative exactly when at least one is negative, so one test
        // rejects a negative index, a negative size or a range past the end; for length 10, index
        // 4, size 7 the third term is -1 and the call throws.
        if ((index | size | (bytes.length - index) - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
        }
        int limit = index + size;
        // size chars always suffice: an ASCII byte or a two- or three-byte sequence gives one char
        // and a four-byte sequence gives two, never more chars than bytes.
        char[] chars = new char[size];
        int charCount = 0;
        // Leading run of ASCII bytes.
        while (index < limit) {
            byte b = bytes[index];
            // Signed values below zero are bytes 0x80 and above, so this loop stops at the first
            // non-ASCII byte.
            if (b < 0) {
                break;
            }
            index++;
            chars[charCount] = (char) b;
            charCount++;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first >= 0) {
                int nextCount = charCount + 1;
                chars[charCount] = (char) first;
                index = next;
                // Copy the rest of this ASCII run.
                while (true) {
                    charCount = nextCount;
                    if (index >= limit) {
                        break;
                    }
                    byte ascii = bytes[index];
                    if (ascii < 0) {
                        break;
                    }
                    index++;
                    nextCount = charCount + 1;
                    chars[charCount] = (char) ascii;
                }
            } else if (first < -32) {
                // A lead as the last byte of the range has no room for its continuation, so here
                // it is an error.
                if (next >= limit) {
                    throw ParseException.create();
                }
                index = next + 1;
                int nextCount = charCount + 1;
                byte second = bytes[next];
                if (first < -62 || CommonUtils.isNotContinuationByte(second)) {
                    throw ParseException.create();
                }
                // Keeps the low six bits of the continuation and the low five of the lead; for
                // 0xC3 0xA9 this gives 0x29 | (0x03 << 6) = 0xE9.
                chars[charCount] = (char) ((second & 0x3f) | ((first & 0x1f) << 6));
                charCount = nextCount;
            } else if (first < -16) {
                if (next >= limit - 1) {
                    throw ParseException.create();
                }
                int third = next + 1;
                CommonUtils.decodeUtf8Triple(first, bytes[next], bytes[third], chars, charCount);
                index = third + 1;
                charCount++;
            } else {
                if (next >= limit - 2) {
                    throw ParseException.create();
                }
                int third = next + 1;
                int fourth = third + 1;
                CommonUtils.decodeUtf8Quad(first, bytes[next], bytes[third], bytes[fourth], chars, charCount);
                charCount += 2;
                index = fourth + 1;
            }
        }
        // Only the first charCount chars hold decoded text; the rest of the array is left out of
        // the String.
        return new String(chars, 0, charCount);
    }

    /**
     * State 0 means no character is pending; otherwise the low eight bits hold the lead byte and
     * higher bits any bytes already seen.
     */
    @Override // app.ads2.Utf8Decoder
    public final int partialIsValidUtf8(int state, int index, int limit, byte[] bytes) {
        // Finish the character left incomplete by a previous call.
        if (state != 0) {
            // With nothing to read, the pending state is handed back unchanged for the next call.
            if (index >= limit) {
                return state;
            }
            byte first = (byte) state;
            int next;
            if (first < -32) {
                // Below -62 the pending byte cannot start a two-byte sequence, so the input is
                // already invalid.
                if (first < -62) {
                    return -1;
                }
                next = index + 1;
                // Continuation bytes are 0x80 to 0xBF, -128 to -65 when signed; anything greater
                // gives -1.
                if (bytes[index] > -65) {
                    return -1;
                }
            } else if (first < -16) {
                // Inverting the shifted state recovers a saved second byte; zero means none was
                // saved, so it is read from the input, and if that empties the range a new state
                // is built from the two bytes.
                byte second = (byte) ~(state >> 8);
                if (second == 0) {
                    int afterSecond = index + 1;
                    second = bytes[index];
                    if (afterSecond >= limit) {
                        return Utf8.partialTwoByte(first, second);
                    }
                    index = afterSecond;
                }
                // Besides the continuation test, lead 0xE0 needs a second byte of at least 0xA0
                // (-96) to avoid overlong forms, and 0xED needs one below 0xA0 to stay out of the
                // surrogate range.
                if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
            } else {
                int second = (byte) ~(state >> 8);
                int third;
                if (second == 0) {
                    int afterSecond = index + 1;
                    second = bytes[index];
                    if (afterSecond >= limit) {
                        return Utf8.partialTwoByte(first, second);
                    }
                    index = afterSecond;
                    third = 0;
                } else {
                    third = state >> 16;
                }
                if (third == 0) {
                    int afterThird = index + 1;
                    byte thirdByte = bytes[index];
                    if (afterThird >= limit) {
                        // When the range ends after three bytes of a four-byte sequence, they are
                        // XOR-ed together with shifts of 0, 8 and 16, after checking the lead is
                        // at most 0xF4 (-12) and both others are continuations.
                        return first <= -12 && second <= -65 && thirdByte <= -65 ? second << 8 ^ first ^ thirdByte << 16 : -1;
                    }
                    index = afterThird;
                    third = thirdByte;
                }
                if (second > -65) {
                    return -1;
                }
                // Adding 112 maps second byte 0x90 to 0, and shifted right by 30 the sum with the
                // lead in the top bits is 0 only for allowed pairs: 0xF0 with 0x90 gives 0, 0xF0
                // with 0x80 gives -1 (overlong) and 0xF4 with 0x90 gives 1 (past the Unicode
                // maximum).
                second += 112;
                if (second + (first << 28) >> 30 != 0 || third > -65) {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
            }
            index = next;
        }
        // Skip a run of ASCII bytes.
        for (; index < limit && bytes[index] >= 0; index++) {}
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                byte first = bytes[index];
                if (first < 0) {
                    if (first < -32) {
                        if (next >= limit) {
                            // A two-byte lead at the very end is returned itself as the state;
                            // being negative it is never 0.
                            return first;
                        }
                        // Leads below -62 and non-continuation second bytes fall through to the -1
                        // return.
                        if (first >= -62) {
                            index = next + 1;
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                    } else if (first < -16) {
                        if (next >= limit - 1) {
                            // With too few bytes left, Utf8.partialRemaining builds the state from
                            // the trailing bytes for the next call.
                            return Utf8.partialRemaining(bytes, next, limit);
                        }
                        int third = next + 1;
                        byte second = bytes[next];
                        // Same overlong and surrogate limits as in the resumed three-byte case.
                        if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                            index = third + 1;
                            if (bytes[third] <= -65) {
                                continue;
                            }
                        }
                    } else {
                        if (next >= limit - 2) {
                            return Utf8.partialRemaining(bytes, next, limit);
                        }
                        int third = next + 1;
                        int second = bytes[next];
                        if (second <= -65) {
                            second += 112;
                            // Same range test as for a resumed four-byte sequence.
                            if (second + (first << 28) >> 30 == 0) {
                                int fourth = third + 1;
                                if (bytes[third] <= -65) {
                                    index = fourth + 1;
                                    if (bytes[fourth] <= -65) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    // Each malformed sequence in the loop ends here, since valid ones leave
                    // through continue.
                    return -1;
                }
                index = next;
            }
            // Both 0 returns mean the range ended on a character boundary.
            return 0;
        }
        return 0;
    }
}
