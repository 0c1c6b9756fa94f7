/*
 * Reads protobuf-style wire data from a slice of a byte array: varints, little-endian fixed-width
 * values, length-prefixed bytes and strings, tags, and skipped fields. Every read advances
 * bufferPos and checks it against bufferEnd, throwing ParseException when too few bytes remain.
 * pushLimit returns the previous limit offset and checkLastTagWas reinstates a given one. Both
 * hide bytes past the limit by lowering bufferEnd and keep the hidden count in
 * bufferSizeAfterLimit, so reads and isAtEnd stop at the limit without separate checks.
 * getBytesUntilLimit stores each tag it reads in lastTag2, and popLimit later checks that stored
 * tag.
 */
package app.ads2;

import java.io.IOException;
import java.util.Arrays;

public final class CodedReader extends ProtoReader {
    public final byte[] buffer;
    /**
     * Index of the first readable byte; limit offsets and getLastTag are measured from here.
     */
    public final int bufferStart;
    /**
     * Exclusive end of the readable bytes, moved down while a limit is active.
     */
    public int bufferEnd;
    /**
     * Absolute index into buffer of the next byte to read.
     */
    public int bufferPos;
    /**
     * Tag most recently read by getBytesUntilLimit, or 0 once the end was reached; popLimit
     * compares against it.
     */
    public int lastTag2;
    /**
     * Active limit as an offset from bufferStart; Integer.MAX_VALUE from the constructor means no
     * limit.
     */
    public int currentLimit;
    /**
     * Bytes cut off the real end by the current limit; they are added back to bufferEnd before
     * another limit is applied.
     */
    public int bufferSizeAfterLimit;

    /**
     * Reads eight bytes as a little-endian long, least significant first. Each byte is masked with
     * 255 so that sign extension of Java's signed bytes cannot set higher bits; bytes 01 00 00 00
     * 00 00 00 00 give 1.
     */
    public final long readRawLittleEndian64() throws IOException {
        int p;
        p = this.bufferPos;
        if (this.bufferEnd - p < 8) {
            throw ParseException.truncatedMessage();
        } else {
            this.bufferPos = p + 8;
            return (this.buffer[p] & 255L) | (((long)this.buffer[p+1] & 255L) << 8) | (((long)this.buffer[p+2] & 255L) << 16) | (((long)this.buffer[p+3] & 255L) << 24)
                    | (((long)this.buffer[p+4] & 255L) << 32) | (((long)this.buffer[p+5] & 255L) << 40) | (((long)this.buffer[p+6] & 255L) << 48) | (((long)this.buffer[p+7] & 255L) << 56);
        }
    }

    @Override
    public final int pushLimit(final int byteLimit) throws ParseException {
        if(byteLimit < 0) {
            throw ParseException.negativeSize();
        } else {
            // The limit is measured from bufferStart: with bufferStart 10, bufferPos 14 and
            // byteLimit 5 the limit is 9.
            int limit = (bufferPos - bufferStart) + byteLimit;
            // bufferPos never falls below bufferStart and byteLimit is non-negative here, so a
            // negative sum can only come from int overflow.
            if(limit < 0) {
                throw ParseException.invalidLimit();
            } else {
                int oldLimit = this.currentLimit;
                // A nested limit may not reach past the enclosing one.
                if (limit > oldLimit) {
                    throw ParseException.truncatedMessage();
                } else {
                    this.currentLimit = limit;
                    // Bytes hidden by the outer limit are restored first, so trimming starts from
                    // the true end of the slice.
                    this.bufferEnd += this.bufferSizeAfterLimit;
                    int bufferEndAbsolute = this.bufferEnd - this.bufferStart;
                    // Example: bufferStart 0, true end 100 and limit 40 hide 60 bytes and leave
                    // bufferEnd at 40.
                    if(bufferEndAbsolute > limit) {
                        this.bufferSizeAfterLimit = bufferEndAbsolute - limit;
                        this.bufferEnd -= this.bufferSizeAfterLimit;
                    } else {
                        this.bufferSizeAfterLimit = 0;
                    }
                    // This offset can be handed to checkLastTagWas, which recomputes bufferEnd for
                    // it in the same way.
                    return oldLimit;
                }
            }
        }
    }

    @Override
    public final boolean isAtEnd() throws IOException {
        // Because limits lower bufferEnd, this is true at either the active limit or the end of
        // the slice.
        return this.bufferPos == this.bufferEnd;
    }

    @Override
    public final int getLastTag() {
        // Returns the number of bytes consumed since bufferStart.
        return this.bufferPos - bufferStart;
    }

    @Override
    public final long readFixed64() throws IOException {
        return this.readRawVarint64();
    }

    @Override
    public final long readUInt64() throws IOException {
        return this.readRawVarint64();
    }

    @Override
    public final long readSFixed64() throws IOException {
        return this.readRawLittleEndian64();
    }

    @Override
    public final long readSInt64() throws IOException {
        return this.readRawLittleEndian64();
    }

    @Override
    public final long readInt64() throws IOException {
        // Reads a varint and applies ProtoReader's ZigZag decoding, which maps 0, 1, 2, 3 to 0,
        // -1, 1, -2.
        return ProtoReader.decodeZigZag64(this.readRawVarint64());
    }

    /**
     * Decodes a base-128 varint: seven low bits per byte, least significant group first, with the
     * high bit marking that more bytes follow. A byte below 128 is returned at once. The unrolled
     * path XORs each shifted byte into a sign-extended accumulator; the sign of the result shows
     * whether the last byte had its continuation bit set, and a constant XOR then clears the
     * leftover continuation bits. bufferPos is stored only on success, so the slow path starts
     * over from the first byte.
     */
    public final long readRawVarint64() throws IOException {
        int p;
        p = bufferPos;
        int end = this.bufferEnd;
        if(end != p) {
            int p1 = p + 1;
            byte[] buffer = this.buffer;
            byte b = buffer[p];
            if (b >= 0) {
                this.bufferPos = p1;
                return b;
            }
            // Fast path when at least ten bytes remain; otherwise decode byte by byte.
            if(end - p1 >= 9) {
                p = p1 + 1;
                // Example: bytes 0xAC 0x02 give x = -84 ^ 256, which is negative, so the two-byte
                // branch applies and x ^ 0xffffff80 yields 300.
                int x = b ^ buffer[p1] << 7;
                long l;
                if (x >= 0) {
                    int q = p + 1;
                    int y = x ^ buffer[p] << 14;
                    if (y >= 0) {
                        l = y ^ 0x3f80;
                        p = q;
                    } else {
                        p = q + 1;
                        int z = y ^ buffer[q] << 21;
                        if (z < 0) {
                            l = z ^ 0xffe03f80;
                        } else {
                            q = p + 1;
                            long w = (long) buffer[p] << 28 ^ z;
                            if (w < 0L) {
                                p = q + 1;
                                long v = w ^ (long) buffer[q] << 35;
                                if (v < 0L) {
                                    l = -34093383808L ^ v;
                                } else {
                                    q = p + 1;
                                    w = v ^ (long) buffer[p] << 42;
                                    if (w >= 0L) {
                                        l = w ^ 4363953127296L;
                                        p = q;
                                    } else {
                                        p = q + 1;
                                        v = w ^ (long) buffer[q] << 49;
                                        if (v >= 0L) {
                                            q = p + 1;
                                            l = v ^ (long) buffer[p] << 56 ^ 0xfe03f80fe03f80L;
                                            // A tenth byte with its high bit still set is handed
                                            // to the slow path, which re-reads from the start and
                                            // throws malformedVarint.
                                            if (l < 0L) {
                                                p = q + 1;
                                                if (buffer[q] < 0L) {
                                                    return this.readRawVarint64SlowPath();
                                                }
                                            } else {
                                                p = q;
                                            }
                                        } else {
                                            l = -558586000294016L ^ v;
                                        }
                                    }
                                }
                            } else {
                                l = w ^ 266354560L;
                                p = q;
                            }
                        }
                    }
                } else {
                    l = x ^ 0xffffff80;
                }
                this.bufferPos = p;
                return l;
            }
        }
        return this.readRawVarint64SlowPath();
    }

    /**
     * Reads one byte at a time and ORs its low seven bits in at a shift that grows by seven. It
     * throws truncatedMessage at bufferEnd, and throws malformedVarint when a tenth byte still has
     * its continuation bit set. Example: 0xAC then 0x02 give 44 | (2 << 7) = 300.
     */
    public final long readRawVarint64SlowPath() throws IOException {
        int shift = 0;
        long result = 0L;

        while(shift < 64) {
            int pos = this.bufferPos;
            if(pos == this.bufferEnd) {
                throw ParseException.truncatedMessage();
            }

            this.bufferPos = pos + 1;
            byte b = this.buffer[pos];
            result |= (long)(b & 127) << shift;
            if((b & 128) == 0) {
                return result;
            }

            shift += 7;
        }

        throw ParseException.malformedVarint();
    }

    @Override
    public final int readUInt32() throws IOException {
        return this.readRawLittleEndian32();
    }

    @Override
    public final int readFixed32() throws IOException {
        return this.readRawLittleEndian32();
    }

    @Override
    public final int readInt32() throws IOException {
        return this.readRawVarint322();
    }

    @Override
    public final int readSInt32() throws IOException {
        return this.readRawVarint322();
    }

    /**
     * Reads four bytes as a little-endian int; each byte is masked to 0..255 before it is shifted
     * into place.
     */
    public final int readRawLittleEndian32() throws IOException {
        int p;
        p = this.bufferPos;
        if (this.bufferEnd - p < 4) {
            throw ParseException.truncatedMessage();
        } else {
            this.bufferPos = p + 4;
            return (this.buffer[p] & 255) | ((this.buffer[p+1] & 255) << 8) | ((this.buffer[p+2] & 255) << 16) | ((this.buffer[p+3] & 255) << 24);
        }
    }

    @Override
    public final int readRawVarint32() throws IOException {
        return ProtoReader.decodeZigZag32(this.readRawVarint322());
    }

    /**
     * Uses the same unrolled decoding as readRawVarint64 but keeps only the low 32 bits. After
     * five bytes the int is complete; up to five further bytes are only checked for a clear high
     * bit and skipped, so a ten-byte encoding yields its low 32 bits. It falls back to the slow
     * path, truncated to int, when fewer than ten bytes remain or the tenth byte still continues.
     */
    public final int readRawVarint322() throws IOException {
        int p;
        p = bufferPos;
        int end = this.bufferEnd;
        if(end != p) {
            int p1 = p + 1;
            byte[] buffer = this.buffer;
            byte b = buffer[p];
            if (b >= 0) {
                this.bufferPos = p1;
                return b;
            }
            // Fast path when at least ten bytes remain; otherwise decode byte by byte.
            if(end - p1 >= 9) {
                int p2 = p1 + 1;
                int x = b ^ buffer[p1] << 7;
                int result;
                if(x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    p = p2 + 1;
                    int y = x ^ buffer[p2] << 14;
                    if (y >= 0) {
                        result = y ^ 16256;
                        p2 = p;
                    } else {
                        p2 = p + 1;
                        int z = y ^ buffer[p] << 21;
                        if(z < 0) {
                            result = z ^ 0xffe03f80;
                        } else {
                            p = p2 + 1;
                            byte high = buffer[p2];
                            // The fifth byte supplies the top four bits; the XOR constant clears
                            // the continuation bits of the first four bytes.
                            result = z ^ high << 28 ^ 0xfe03f80;
                            if (high < 0) {
                                p2 = p + 1;
                                if (buffer[p] < 0) {
                                    p = p2 + 1;
                                    if (buffer[p2] < 0) {
                                        p2 = p + 1;
                                        if (buffer[p] < 0) {
                                            p = p2 + 1;
                                            if (buffer[p2] < 0) {
                                                p2 = p + 1;
                                                if (buffer[p] < 0) {
                                                    return (int) this.readRawVarint64SlowPath();
                                                }
                                            } else {
                                                p2 = p;
                                            }
                                        }
                                    } else {
                                        p2 = p;
                                    }
                                }
                            } else {
                                p2 = p;
                            }
                        }
                    }
                }
                this.bufferPos = p2;
                return result;
            }
        }
        return (int) this.readRawVarint64SlowPath();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(this.readRawLittleEndian64());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(this.readRawLittleEndian32());
    }

    @Override
    public final boolean readBool() throws IOException {
        // Any non-zero varint, of any length, reads as true.
        return this.readRawVarint64() != 0L;
    }

    @Override
    public final int readTag() throws IOException {
        return this.readRawVarint322();
    }

    @Override
    public final ByteString readBytes() throws IOException {
        // Outcomes by size: a positive size that fits is copied into a ByteString and skipped
        // past; 0 gives ByteString.EMPTY; a negative size throws negativeSize; a size beyond the
        // remaining bytes throws truncatedMessage.
        int size = this.readRawVarint322();
        byte[] buffer = this.buffer;
        if(size > 0 && size <= this.bufferEnd - this.bufferPos) {
            ByteString result = ByteString.copyFrom(buffer, this.bufferPos, size);
            this.bufferPos += size;
            return result;
        }
        if(size != 0) {
            if(size > 0 && size <= this.bufferEnd - this.bufferPos) {
                int pos = this.bufferPos;
                byte[] bytes = Arrays.copyOfRange(buffer, pos, this.bufferPos = size + pos);
                return new LiteralByteString(bytes);
            }
            if(size <= 0) {
                throw ParseException.negativeSize();
            }
            throw ParseException.truncatedMessage();
        }
        return ByteString.EMPTY;
    }

    @Override
    public final String readString() throws IOException {
        // Decodes size bytes through Utf8Helper's decoder, then advances past them; the size rules
        // match readBytes, and size 0 gives an empty string.
        int size = this.readRawVarint322();
        byte[] buffer = this.buffer;
        if(size > 0 && size <= this.bufferEnd - this.bufferPos) {
            String result = Utf8Helper.decoder.decodeUtf8(buffer, this.bufferPos, size);
            this.bufferPos += size;
            return result;
        } else if(size == 0) {
            return "";
        } else if(size <= 0) {
            throw ParseException.negativeSize();
        } else {
            throw ParseException.truncatedMessage();
        }
    }

    @Override
    public final String readStringRequireUtf8() throws IOException {
        // Builds the string with the String constructor and ProtoUtil.UTF_8 rather than
        // Utf8Helper; the size rules match readString.
        int size = this.readRawVarint322();
        byte[] buffer = this.buffer;
        if(size > 0 && size <= this.bufferEnd - this.bufferPos) {
            String result = new String(buffer, this.bufferPos, size, ProtoUtil.UTF_8);
            this.bufferPos += size;
            return result;
        } else if(size == 0) {
            return "";
        } else if(size < 0) {
            throw ParseException.negativeSize();
        } else {
            throw ParseException.truncatedMessage();
        }
    }

    /**
     * Skips one field according to its wire type, the low three bits of the tag: 0 varint, 1 eight
     * bytes, 2 length-prefixed, 3 group, 4 end-group, 5 four bytes. It returns false only for an
     * end-group tag, which tells an enclosing group loop to stop. Any other wire type throws
     * WireTypeException.
     */
    @Override
    public final boolean skipField(final int tag) throws IOException {
        int wireType = tag & 7;

        int endTag;
        skipVarint: {
            switch(wireType) {
                case 0:
                    // With ten bytes available no per-byte bounds check is needed; since a varint
                    // is at most ten bytes, ten continuation bytes in a row mean it is malformed.
                    if(this.bufferEnd - this.bufferPos >= 10) {
                        for(endTag = 0; endTag < 10; ++endTag) {
                            if(this.buffer[this.bufferPos++] >= 0) {
                                break skipVarint;
                            }
                        }

                        throw ParseException.malformedVarint();
                    } else {
                        for(endTag = 0; endTag < 10; ++endTag) {
                            int pos = this.bufferPos;
                            if(pos == this.bufferEnd) {
                                throw ParseException.truncatedMessage();
                            }

                            this.bufferPos = pos + 1;
                            if(this.buffer[pos] >= 0) {
                                break skipVarint;
                            }
                        }

                        throw ParseException.malformedVarint();
                    }
                case 1:
                    this.skipRawBytes(8);
                    return true;
                case 2:
                    endTag = this.readRawVarint322();
                    this.skipRawBytes(endTag);
                    return true;
                case 3:
                    // Reads and skips tags until the data ends or a nested skipField returns false
                    // on an end-group tag. popLimit then requires that the last tag be this field
                    // number with wire type 4; for example, tag 19 (field 2, type 3) expects 20.
                    while(true) {
                        endTag = this.getBytesUntilLimit();
                        if(endTag == 0) {
                            break;
                        }

                        if(!this.skipField(endTag)) {
                            break;
                        }
                    }

                    this.popLimit((tag >>> 3 << 3) | 4);
                    return true;
                case 4:
                    return false;
                case 5:
                    this.skipRawBytes(4);
                    return true;
                default:
                    throw new WireTypeException();
            }
        }

        return true;
    }

    /**
     * Advances without reading; size 0 is accepted and leaves the position unchanged.
     */
    public final void skipRawBytes(final int size) throws IOException {
        if(size >= 0 && size <= this.bufferEnd - this.bufferPos) {
            this.bufferPos += size;
        } else if(size < 0) {
            throw ParseException.negativeSize();
        } else {
            throw ParseException.truncatedMessage();
        }
    }

    /**
     * Keeps the given array reference and reads length bytes from start; no limit is active at
     * first.
     */
    public CodedReader(byte[] buffer, final int start, final int length) {
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = buffer;
        this.bufferEnd = start + length;
        this.bufferPos = start;
        this.bufferStart = start;
    }

    /**
     * Returns the next tag, or 0 at end of data, and records it in lastTag2. A tag whose field
     * number (tag >>> 3) is zero is rejected.
     */
    @Override
    public final int getBytesUntilLimit() throws IOException {
        if(this.isAtEnd()) {
            this.lastTag2 = 0;
            return 0;
        } else {
            this.lastTag2 = this.readRawVarint322();
            if(this.lastTag2 >>> 3 == 0) {
                throw new ParseException("Protocol message contained an invalid tag (zero).");
            } else {
                return this.lastTag2;
            }
        }
    }

    /**
     * Sets the limit to the given offset from bufferStart and recomputes bufferEnd as pushLimit
     * does, first restoring the bytes hidden by the previous limit, then hiding everything past
     * the new one.
     */
    @Override
    public final void checkLastTagWas(final int lastTag) {
        this.currentLimit = lastTag;
        this.bufferEnd += this.bufferSizeAfterLimit;
        int bufferEndAbsolute = this.bufferEnd - this.bufferStart;
        if(bufferEndAbsolute > lastTag) {
            this.bufferSizeAfterLimit = bufferEndAbsolute - lastTag;
            this.bufferEnd -= this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }

    }

    @Override
    public final void popLimit(final int oldLimit) throws ParseException {
        // Fails unless the tag last read by getBytesUntilLimit equals the expected one, as
        // skipField requires at the end of a group.
        if(this.lastTag2 != oldLimit) {
            throw new ParseException("Protocol message end-group tag did not match expected tag.");
        }
    }
}
