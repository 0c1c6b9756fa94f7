/*
 * Builds a text fingerprint. Texts are visited in the order produced by sorting indices, then
 * normalized, lower-cased and split into lines, and each line is cut into overlapping windows of
 * windowSize words. Distinct windows are collected until there are minMatches of them. Each window
 * is then hashed by the truncating digester, and all the hashes are written through one Base64
 * stream whose text is returned.
 */
package app.ads2;

import android.util.Base64OutputStream;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

public final class ShingleHasher {
	public final TruncatedHasher digester;
	public final int minMatches;
	public final int windowSize;

	/**
	 * Sorts the caller's indices list in place; each entry's index selects a string from texts.
	 */
	public final String fingerprint(ArrayList texts, ArrayList indices) {
		Collections.sort(indices, new FloatPositionComparator());
		HashSet shingles = new HashSet();

		r:
		for (int i = 0; i < indices.size(); i++) {
			String text = Normalizer.normalize((CharSequence)texts.get(((IndexedItem)indices.get(i)).index), Normalizer.Form.NFKC);
			String[] lines = text.toLowerCase(Locale.US).split("\n");
			if (lines.length != 0) {
				for (int j = 0; j < lines.length; j++) {
					String line = lines[j];
					if (line.contains("'")) {
						StringBuilder sb = new StringBuilder(line);
						boolean mutated = false;
						// The first and last characters are never examined. In "john's car" an
						// apostrophe before a closing s gets a space inserted, giving "john 's
						// car", while in "don't" it becomes a space, giving "don t".
						int pos = 1;
						while ((pos + 2) <= sb.length()) {
							if (sb.charAt(pos) == '\'') {
								boolean atWordStart = sb.charAt(pos - 1) == ' ';
								boolean handled = false;

								if (!atWordStart) {
									char next = sb.charAt(pos + 1);
									if ((next == 's' || next == 'S') && ((pos + 2) == sb.length() || sb.charAt(pos + 2) == ' ')) {
										// Preserve possessive s before applying tokenizer conventions.
										sb.insert(pos, ' ');
										// Skip the inserted space and the apostrophe.
										pos += 2;
										handled = true;
									}
								}

								if (!handled) {
									// Just convert to whitespace, rather than deleting it.
									sb.setCharAt(pos, ' ');
								}

								mutated = true;
							}
							pos++;
						}
						String replaced = null;
						if (mutated) {
							replaced = sb.toString();
						}

						if (replaced != null) {
							line = replaced;
						}
					}
					String[] words = WordSplitter.split(line, true);
					if (words.length >= windowSize) {
						int k = 0;

						// With windowSize 3 and the words a b c d, this adds "a b c" and "b c d",
						// then stops at the short window that starts at c.
						while (k < words.length) {
							String shingle = "";
							int l = 0;

							for (; l < windowSize; l++) {
								int index = k + l;
								if (index >= words.length) {
									break;
								}

								if (l > 0) {
									shingle += " ";
								}
								shingle += words[index];
							}

							// Only complete windows are kept; stop once the line runs out of words.
							if (l < windowSize) {
								break;
							}

							shingles.add(shingle);
							if (shingles.size() >= minMatches) {
								// Reaching minMatches ends the scan of all remaining lines and
								// texts, not just this line.
								break r;
							}
							k++;
						}
						if (shingles.size() >= minMatches) {
							break r;
						}
					}
				}
			}
		}

		Base64Builder builder = new Base64Builder();

		// Hashes are written in HashSet iteration order; a write failure stops the loop, and the
		// text written so far is returned.
		for (Object shingle : shingles) {
			try {
				byte[] bytes = digester.hashBytes((String)shingle);
				((Base64OutputStream) builder.stream).write(bytes);
			} catch (IOException e) {
				AdLog.errorWithThrowable("Error while writing hash to byteStream", e);
				break;
			}
		}

		return builder.toString();
	}

	/**
	 * A byte count outside 0 to 64 becomes 64 and a windowSize of zero or less becomes 1;
	 * minMatches is kept as given.
	 */
	public ShingleHasher(int minMatches, int bytes, int windowSize){
		this.minMatches = minMatches;
		if (bytes > 64 || bytes < 0) {
			bytes = 64;
		}
		if (windowSize <= 0) {
			this.windowSize = 1;
		} else {
			this.windowSize = windowSize;
		}
		this.digester = new TruncatedHasher(bytes);
	}
}
