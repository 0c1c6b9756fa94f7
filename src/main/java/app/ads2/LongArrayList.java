/*
 * Stores long values in an array that starts with 32 slots, with a separate size count; valueAt
 * checks the index against size, not capacity.
 */
package app.ads2;

import app.text.MessageFormatter;

public final class LongArrayList {
	public long[]	values;

	public int		size;

	public LongArrayList() {
		this.values = new long[32];
	}

	public final long valueAt(int index) {
		int i = this.size;
		if (index >= 0 && index < i) return this.values[index];

		throw new IndexOutOfBoundsException(MessageFormatter.format("Invalid index ", index, ", size is ",
				i));
	}
}
