/*
 * Walks the bytes of a ByteString from index 0 up to the size it had when the iterator was built.
 */
package app.ads2;

import java.util.NoSuchElementException;

public final class ByteIterator extends BaseByteIterator {
        public final ByteString source;
        public int position = 0;
        public final int limit;

        public ByteIterator(ByteString byteStringLeaf) {
            super(1);
            this.source = byteStringLeaf;
            this.limit = source.size();
        }

        @Override
        public final boolean hasNext() {
            return this.position < this.limit;
        }

        @Override
        public final byte nextByte() {
            final int i = this.position;
            // Example: for a 3-byte source, three calls return the bytes at indices 0, 1 and 2,
            // and a fourth call throws NoSuchElementException.
            if (i >= this.limit) {
                throw new NoSuchElementException();
            }
            this.position = i + 1;
            return this.source.byteAt(i);
        }
    }
