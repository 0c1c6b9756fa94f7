/*
 * Presents a list of ByteBuffers as one sequential InputStream without moving the buffers' own
 * positions. The constructor counts the buffers and loads the first non-empty one. nextBuffer then
 * moves to the next buffer, skipping empty ones, and caches either the backing array and its
 * offset or, for a buffer without an array, a native address read through MemoryUtil. Both read
 * methods consume bytes from the current buffer and call advance, which switches buffers as soon
 * as the cursor reaches the limit. The stream is exhausted once currentIndex equals bufferCount.
 */
package app.ads2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
	public final Iterator buffers;
	public byte[] currentArray;
	public int currentPosition;
	public long currentAddress;
	public boolean hasArray;
	public int arrayOffset;
	public ByteBuffer currentBuffer;
	public int currentIndex;
	public int bufferCount;

	/**
	 * Moves the stream's own cursor and switches buffers as soon as the limit is reached, so the
	 * read methods never start on a fully consumed buffer; a buffer with position 2 and limit 5
	 * hands over after three single-byte reads.
	 */
	public final void advance(int amount) {
		if ((this.currentPosition += amount) == this.currentBuffer.limit()) {
			this.nextBuffer();
		}
	}

	@Override
	public final int read() throws IOException {
		if (this.currentIndex == this.bufferCount) {
			return -1;
		}
		if (this.hasArray) {
			int result = this.currentArray[this.currentPosition + this.arrayOffset] & 0xFF;
			this.advance(1);
			return result;
		}
		int result = MemoryUtil.getByte(this.currentPosition + this.currentAddress) & 0xFF;
		this.advance(1);
		return result;
	}

	/**
	 * currentIndex is incremented even when the iterator has nothing left, which is how the end of
	 * the stream becomes currentIndex == bufferCount; each skipped empty buffer also counts toward
	 * that.
	 */
	public final boolean nextBuffer() {
		this.currentIndex++;
		if (!this.buffers.hasNext()) {
			return false;
		}
		this.currentBuffer = (ByteBuffer)this.buffers.next();
		this.currentPosition = this.currentBuffer.position();
		if (!this.currentBuffer.hasRemaining()) {
			return this.nextBuffer();
		}
		if (this.currentBuffer.hasArray()) {
			this.hasArray = true;
			this.currentArray = this.currentBuffer.array();
			this.arrayOffset = this.currentBuffer.arrayOffset();
		} else {
			this.hasArray = false;
			this.currentAddress = MemoryUtil.accessor.getLong(MemoryUtil.ADDRESS_OFFSET, (ByteBuffer)this.currentBuffer);
			this.currentArray = null;
		}
		return true;
	}

	public ByteBufferInputStream(ArrayList buffers) {
		this.buffers = buffers.iterator();
		Iterator i = buffers.iterator();

		int size;
		for (size = 0; i.hasNext(); i.next()) {
			size++;
		}

		this.bufferCount = size;
		this.currentIndex = -1;

		if (!this.nextBuffer()) {
			this.currentBuffer = ProtoUtil.EMPTY_BUFFER;
			this.currentIndex = this.bufferCount;
			this.currentPosition = 0;
			this.currentAddress = 0L;
		}
	}

	/**
	 * Copies at most the bytes left in the current buffer and never spans two buffers, so a caller
	 * can get fewer than len bytes even when more data follows.
	 */
	@Override
	public final int read(byte b[], int off, int len) throws IOException {
		if (currentIndex == bufferCount) {
			return (-1);
		}
		int currentRemaining = currentBuffer.limit() - currentPosition;
		if (len > currentRemaining) {
			len = currentRemaining;
		}
		if (hasArray) {
			System.arraycopy(currentArray, currentPosition + arrayOffset, b, off, len);
			advance(len);
		} else {
			// For a buffer without an array, its position is set, read from and then restored, so
			// the buffer is left as it was and currentPosition alone tracks progress.
			int prevPos = currentBuffer.position();
			((Buffer) currentBuffer).position(currentPosition);
			currentBuffer.get(b, off, len);
			((Buffer) currentBuffer).position(prevPos);
			advance(len);
		}
		return len;
	}
}
