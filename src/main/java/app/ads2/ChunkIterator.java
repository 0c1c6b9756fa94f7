/*
 * Steps through chunkCount entries using two readers in lockstep: each advance() puts the next
 * secondStream value in currentValue, as a long or a mixed int per useLong. firstStream, whose run
 * count is read at offset 12, supplies chunkOffset whenever a new run starts. Call advance()
 * before reading currentValue.
 */
package app.ads2;

public final class ChunkIterator {
    public final ProtoByteReader secondStream;
    public final boolean useLong;
    public final int chunkCount;
    public int remaining;

    public int index;
    public int chunkOffset;
    public final ProtoByteReader firstStream;

    public final boolean advance() {
        if (++index == chunkCount) {
            return false;
        }

        ProtoByteReader secondStream = this.secondStream;

        long value = useLong ? secondStream.readNonNegativeLong() : secondStream.readUnsignedIntMixed();

        // nextChunkStart starts at 0, so the first advance() reads the entry just past the checked
        // 1. With remaining 2 and a next start of 3, nextChunkStart becomes 2; at index 2
        // remaining reaches 0, and -1 stops further reads.
        if (index == nextChunkStart) {
            ProtoByteReader first = firstStream;
            chunkOffset = first.readNonNegativeIntBE();
            first.skipBytes(4);
            nextChunkStart = --remaining > 0 ? -1 + first.readNonNegativeIntBE() : -1;
        }

        currentValue = value;
        return true;
    }

    public ChunkIterator(ProtoByteReader protoByteReader, ProtoByteReader protoByteReader2, boolean useLong)
            throws ParsingException {
        firstStream = protoByteReader;
        secondStream = protoByteReader2;
        this.useLong = useLong;

        protoByteReader2.setPosition(12);
        chunkCount = protoByteReader2.readNonNegativeIntBE();

        protoByteReader.setPosition(12);
        remaining = protoByteReader.readNonNegativeIntBE();

        CheckUtils.checkArgument(
                "first_chunk must be 1", protoByteReader.readIntBE() == 1);

        index = -1;
    }

    public int nextChunkStart;

    public long currentValue;
}
