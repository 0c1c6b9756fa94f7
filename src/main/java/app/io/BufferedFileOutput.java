/*
 * Buffers bytes bound for a FileOutputStream in an array borrowed from an ArrayBufferPool, passing
 * them to the sink only when the array fills or on flush. close flushes, closes the sink even if
 * flushing throws, then returns the array to the pool and nulls it, so a write after close throws
 * NullPointerException.
 */
package app.io;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import pool.ArrayBufferPool;

public final class BufferedFileOutput extends OutputStream {

    public final OutputStream sink;
	public final ArrayBufferPool pool;

	/**
	 * Number of bytes waiting at the front of buffer; each write method resets it to 0 as soon as
	 * it reaches buffer.length.
	 */
	public int count;
	public byte[] buffer;

    public BufferedFileOutput(FileOutputStream os, ArrayBufferPool pools) {
        super();

		pool = pools;
        // Writes compare against buffer.length, not the requested 65536, so the length of the
        // array the pool returns sets when data is passed on.
        buffer = pools.get(65536, byte[].class);

        sink = os;
    }

	@Override
	public final void close() throws IOException {

		OutputStream sink = this.sink;

		try {
			this.flush();
		} finally {
			sink.close();
		}
        // The null check stops a second close from putting the same array back into the pool
        // twice.
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {

		int count = this.count;
		OutputStream sink = this.sink;

		if (count > 0) {
			sink.write(buffer, 0, count);
			this.count = 0;
		}
        sink.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        byte[] buffer = this.buffer;
        int count = this.count;

        int i = count + 1;
		this.count = i;
        buffer[count] = (byte) b;

		if (i == buffer.length && i > 0) {
			sink.write(buffer, 0, i);
			this.count = 0;
		}
    }

    @Override
    public final void write(byte[] b) throws IOException {
        this.write(b,0,b.length);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {

        int total = 0;

        do {
            int length = len - total;
            int index = off + total;

            int count = this.count;
            OutputStream sink = this.sink;

            // With nothing buffered and at least a buffer's worth left, the rest skips the copy;
            // for example, a 100000-byte write into an empty 65536-byte buffer goes to the sink
            // whole.
            if (count == 0 && length >= this.buffer.length) {
                sink.write(b, index, length);
                return;
            }
            // Copies only what fits; for example, with 60000 bytes buffered and 10000 to write,
            // 5536 fill the buffer, it is written out, and the next pass copies the last 4464.
            int n = Math.min(length, this.buffer.length - count);
            System.arraycopy(b,index,this.buffer,this.count,n);
			this.count += n;
            total += n;

            byte[] buffer = this.buffer;

            if (this.count == buffer.length && this.count > 0) {
                sink.write(buffer,0,this.count);
                this.count = 0;
            }
        } while (total < len);
    }
}
