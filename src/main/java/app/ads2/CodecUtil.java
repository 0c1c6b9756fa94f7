/*
 * Static helpers for byte data, integer narrowing and hashing, hvc1 and avc1 codec strings, an
 * MP4-style box probe, a bit-level frame header parser with a matching header writer, and files
 * and directories. The class also implements several small interfaces, and some of those methods
 * are empty. No method keeps state between calls. getOrCreateDirectory and resolveCachedFile
 * create directories through ensureDirectory, and deleteRecursively removes them.
 */
package app.ads2;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.util.zzbb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.util.Locale;

import javax.annotation.CheckForNull;

public final class CodecUtil implements ProviderFactory3, zzbb, ExtractorHelper, ThrowingConsumer, Listener4 {
	public static final CodecUtil INSTANCE = new CodecUtil();
	public static final SelectorProvider lockPool = new SelectorProvider(3);
	public static final SharedResourceHolder sharedResource = new SharedResourceHolder(0);
	public static final CodecUtil utilInstance;
	/**
	 * Holds 29 brand values that probeMp4Stream accepts from an ftyp box, and the scan there stops
	 * at index 29 to match this length.
	 */
	public static final int[] sampleEntryTypes;
	public static final byte[] NAL_START_CODE;
	/**
	 * Indexed by profileSpace in buildHevcCodecString, so that argument must be 0 to 3.
	 */
	public static final String[] profileSpaceNames;
	/**
	 * Per-frame sample counts looked up by the 4-bit frame rate index in parseAc4Header, which
	 * only uses indices 0 to 13.
	 */
	public static final int[] frameLengthsTable;

	static {
		sampleEntryTypes = new int[]{1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};
		NAL_START_CODE = new byte[]{0, 0, 0, 1};
		profileSpaceNames = new String[]{"", "A", "B", "C"};
		utilInstance = new CodecUtil();
		frameLengthsTable = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
	}

	/**
	 * Uses relative gets and puts, so the positions of all three buffers advance by length. The
	 * checks come first, so no byte moves on bad input. For example, length 3 with
	 * output.remaining() of 2 throws before anything is written.
	 */
	public static final void xorBuffers(final ByteBuffer output, final ByteBuffer buffer, final ByteBuffer otherBuffer, final int length) {
		if (length < 0 || buffer.remaining() < length || otherBuffer.remaining() < length || output.remaining() < length) {
			throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
		}
		for (int i = 0; i < length; ++i) {
			output.put((byte) (buffer.get() ^ otherBuffer.get()));
		}
	}

	/**
	 * The arrays must be equal in length, and the result is a new array.
	 */
	public static final byte[] xorBytes(final byte[] x, final byte[] y) {
		final int size = x.length;
		if (size != y.length) {
			throw new IllegalArgumentException("The lengths of x and y should match.");
		}
		return xorBytesWithOffsets(x, 0, y, 0, size);
	}

	/**
	 * Written as a subtraction, the bound cannot overflow the way offsetA + length could for
	 * offsets near Integer.MAX_VALUE. For example, a.length 10, length 4 and offsetA 7 gives 6 <
	 * 7, which throws.
	 */
	public static final byte[] xorBytesWithOffsets(final byte[] a, final int offsetA, final byte[] b, final int offsetB, final int length) {
		if (a.length - length < offsetA || b.length - length < offsetB) {
			throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
		}
		final byte[] result = new byte[length];
		for (int i = 0; i < length; ++i) {
			result[i] = (byte) (a[i + offsetA] ^ b[i + offsetB]);
		}
		return result;
	}

	@Override
	public Object getInstance(final String algorithm, final Provider provider) throws GeneralSecurityException {
		// A null provider falls back to KeyFactory's default provider lookup.
		if (provider == null) {
			return KeyFactory.getInstance(algorithm);
		}
		return KeyFactory.getInstance(algorithm, provider);
	}

	/**
	 * Only codes 2 to 8 have their own names. Every other value, including 0, 1 and negatives,
	 * maps to the default string.
	 */
	public static String describeErrorCode(final int code) {
		switch (code) {
			case 2:
				return "CONTEXT_NOT_AN_ACTIVITY";
			case 3:
				return "CONTEXT_NULL";
			case 4:
				return "CCT_NOT_SUPPORTED";
			case 5:
				return "CCT_READY_TO_OPEN";
			case 6:
				return "ACTIVITY_NOT_FOUND";
			case 7:
				return "EMPTY_URL";
			case 8:
				return "UNKNOWN";
			default:
				return "WRONG_EXP_SETUP";
		}
	}

	/**
	 * Ignores id and type and returns a new ChunkReader on each call.
	 */
	@Override
	public TrackOutput createEmptyTrackOutput(final int id, final int type) {
		return new ChunkReader();
	}

	@Override
	public Object getUnsetValue() {
		// Returns the int -1 autoboxed to an Integer.
		return -1;
	}

	/**
	 * The listener must be a zzo, or the cast throws ClassCastException.
	 */
	@Override
	public void accept(final Object listener) {
		((zzo) listener).zzbM();
	}

	/**
	 * With force set, a regular file at the path is deleted first so that mkdirs can put a
	 * directory there. Without force, that file stays and no directory is made, because exists()
	 * is already true.
	 */
	public static void ensureDirectory(final File file, final boolean force) {
		if (force && file.exists() && !file.isDirectory()) {
			file.delete();
		}
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	/**
	 * Formats hvc1, the profile space letter and the decimal profile, the compatibility flags in
	 * uppercase hex, L or H for the tier, and the decimal level. It then adds up to six constraint
	 * bytes, so constraintBytes needs at least six entries. Example: profileSpace 1, profile 1,
	 * flags 6, tier not high, level 93, and constraint bytes 0x90 followed by five zeros give
	 * hvc1.A1.6.L93.90.
	 */
	public static String buildHevcCodecString(final int profileSpace, final boolean highTier, final int profile, final int compatibilityFlags, final int[] constraintBytes, final int level) {
		final Object[] o = {CodecUtil.profileSpaceNames[profileSpace], profile, compatibilityFlags, true != highTier ? 'L' : 'H', level};
		final int value = ConfigConstants.value;
		final StringBuilder sb = new StringBuilder(String.format(Locale.US, "hvc1.%s%d.%X.%c%d", o));
		// Trailing zero constraint bytes are left out.
		int i;
		// Scans back from index 5 to the last nonzero byte, leaving i as the count to print, or 0
		// when all six are zero.
		for (i = 6; i > 0 && constraintBytes[i - 1] == 0; --i) {
		}
		for (int j = 0; j < i; ++j) {
			sb.append(String.format(".%02X", constraintBytes[j]));
		}
		return sb.toString();
	}

	/**
	 * Prints each value as two uppercase hex digits, so profile 100, constraints 0 and level 31
	 * give avc1.64001F.
	 */
	public static String buildAvcCodecString(final int profile, final int constraints, final int level) {
		return String.format("avc1.%02X%02X%02X", profile, constraints, level);
	}

	@Override
	public void setListener(final Listener listener) {
	}

	@Override
	public void zzC() {
	}

	/**
	 * Returns true only if an ftyp box with an accepted brand was seen and the presence of moof or
	 * mvex matches fragmented. The budget is 4096 bytes, or the value from getPosition when that
	 * is smaller and not -1. The walk stops at end of input, at the first box that does not fit in
	 * the budget, or at moof or mvex. A box smaller than its own header, or an ftyp with no
	 * accepted brand, returns false at once.
	 */
	public static boolean probeMp4Stream(final ByteStreamReader byteStreamReader, final boolean fragmented) throws IOException {
		final long inputLength = byteStreamReader.getPosition();
		int bytesToSearch = (int) (inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L);
		final ProtoByteReader list = new ProtoByteReader(64);
		int bytesSearched = 0;
		boolean foundGoodFileType = false;
		boolean isFragmented;
		while (true) {
			if (bytesSearched < bytesToSearch) {
				list.ensureCapacity(8);
				if (byteStreamReader.readFullyOrEnd(list.buffer, 0, 8, true)) {
					long atomSize = list.readUnsignedIntMixed();
					final int atomType = list.readIntBE();
					int headerSize;
					// A size field of 1 means a 64-bit size follows in the next 8 bytes, which
					// makes the header 16 bytes long.
					if (atomSize == 1L) {
						byteStreamReader.readFully(list.buffer, 8, 8);
						headerSize = 16;
						list.setLimit(16);
						atomSize = list.readLongBE();
					} else {
						// A size of 0 is worked out from the reader's positions. If getPosition
						// gives -1, the size stays 0 and the header-size check below rejects the
						// stream.
						if (atomSize == 0L) {
							final long endPosition = byteStreamReader.getPosition();
							if (endPosition != -1L) {
								atomSize = endPosition - byteStreamReader.getPeekPosition() + 8L;
							}
						}
						headerSize = 8;
					}
					final long headerLength = headerSize;
					if (atomSize < headerLength) {
						return false;
					}
					bytesSearched += headerSize;
					// 'moov'
					if (atomType == 1836019574) {
						// Instead of being skipped, this box is entered: the budget grows by its
						// size, capped at the input length, and the next pass reads its first
						// child.
						bytesToSearch += (int) atomSize;
						if (inputLength != -1L && bytesToSearch > inputLength) {
							bytesToSearch = (int) inputLength;
						}
						continue;
					}
					// 'moof' or 'mvex'
					if (atomType == 1836019558 || atomType == 1836475768) {
						isFragmented = true;
						break;
					}
					// Only a box that ends before the budget is used up gets consumed. Otherwise
					// control falls out with isFragmented false.
					if (bytesSearched + atomSize - headerLength < bytesToSearch) {
						final int atomDataSize = (int) (atomSize - headerLength);
						bytesSearched += atomDataSize;
						// 'ftyp'
						if (atomType == 1718909296) {
							if (atomDataSize < 8) {
								return false;
							}
							list.ensureCapacity(atomDataSize);
							byteStreamReader.readFully(list.buffer, 0, atomDataSize);
							// Each brand is a 4-byte word. A 24-byte ftyp has 16 data bytes and so
							// 4 words: word 1 is skipped, and words 0, 2 and 3 are compared.
							final int brandsCount = atomDataSize >> 2;
							brands:
							for (int i = 0; i < brandsCount; ++i) {
								if (i != 1) {
									int brand = list.readIntBE();
									// Any '3gp' brand is accepted.
									if (brand >>> 8 != 3368816) {
										if (brand == 1751476579) {
											brand = 1751476579;
										}
										// A brand without the 3gp prefix is accepted only if it
										// equals an entry of sampleEntryTypes. The first match
										// ends the scan, and a miss moves on to the next word.
										int index = 0;
										while (true) {
											if (index >= 29) {
												continue brands;
											}
											if (CodecUtil.sampleEntryTypes[index] == brand) {
												break;
											}
											++index;
										}
									}
									foundGoodFileType = true;
									break;
								}
								list.skipBytes(4);
							}
							if (foundGoodFileType) {
								continue;
							}
							return false;
						}
						// Skipping the payload makes the next pass start at the following header.
						if (atomDataSize != 0) {
							byteStreamReader.skipFully(atomDataSize);
						}
						continue;
					}
				}
			}
			isFragmented = false;
			break;
		}
		return foundGoodFileType && fragmented == isFragmented;
	}

	/**
	 * Returns false on an IOException from opening, writing or flushing. The finally block closes
	 * the stream on both paths and passes null if opening failed.
	 */
	public static boolean writeBytesToFile(final File file, final byte[] bytes) {
		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(file);
			outputStream.write(bytes);
			outputStream.flush();
		}
		catch (IOException ex) {
			return false;
		} finally {
			app.util.IoUtils.closeQuietly(outputStream);
		}
		return true;
	}

	/**
	 * TextUtils.isEmpty treats null as empty, so either name null or empty gives null. Otherwise
	 * the directory is created under root if needed, but the file itself is not created.
	 */
	public static File resolveCachedFile(final String directoryName, final String fileName, final File root) {
		File result;
		if (TextUtils.isEmpty(directoryName) || TextUtils.isEmpty(fileName)) {
			result = null;
		} else {
			result = new File(getOrCreateDirectory(root, directoryName), fileName);
		}
		return result;
	}

	/**
	 * The first pass throws before allocating if the total would exceed Integer.MAX_VALUE. The
	 * second pass copies in order, so {1, 2} and {3} give {1, 2, 3}, and no arguments give an
	 * empty array.
	 */
	public static byte[] concatBytes(final byte[]... array) throws GeneralSecurityException {
		int i = 0;
		int total = 0;
		while (i < array.length) {
			final int length = array[i].length;
			if (total <= Integer.MAX_VALUE - length) {
				total += length;
				++i;
			} else {
				throw new GeneralSecurityException("exceeded size limit");
			}
		}
		final byte[] result = new byte[total];
		int offset = 0;
		for (int j = 0; j < array.length; ++j) {
			final int chunkLength = array[j].length;
			System.arraycopy(array[j], 0, result, offset, chunkLength);
			offset += chunkLength;
		}
		return result;
	}

	/**
	 * Null hashes to 0, and smearHash(0) is also 0.
	 */
	public static int hashCodeOrZero(@CheckForNull final Object o) {
		int hash;
		if (o == null) {
			hash = 0;
		} else {
			hash = o.hashCode();
		}
		return smearHash(hash);
	}

	/**
	 * The cast keeps the low 32 bits, so a value out of int range fails the comparison. For
	 * example, 2147483648 becomes -2147483648 and throws.
	 */
	public static int checkedLongToInt(long value) {
		int result = (int) value;
		if (result != value) {
			throw new IllegalArgumentException(StringFormat.formatLenient("Out of range: %s", new Object[]{value}));
		}
		return result;
	}

	/**
	 * Multiplies by one constant, rotates left by 15 bits and multiplies by another, and the int
	 * casts keep each product at 32 bits.
	 */
	public static int smearHash(final int hashCode) {
		return (int) (461845907L * Integer.rotateLeft((int) (-862048943L * hashCode), 15));
	}

	/**
	 * Clamps instead of wrapping: 3000000000 gives Integer.MAX_VALUE.
	 */
	public static int saturatedLongToInt(long value) {
		if (value > 2147483647L) {
			return Integer.MAX_VALUE;
		}
		if (value < -2147483648L) {
			return Integer.MIN_VALUE;
		}
		return (int) value;
	}

	/**
	 * Because ensureDirectory runs without force, a regular file already at this path is left in
	 * place and is still returned.
	 */
	public static File getOrCreateDirectory(final File parent, final String name) {
		if (TextUtils.isEmpty(name)) {
			return null;
		}
		final File directory = new File(parent, name);
		ensureDirectory(directory, false);
		return directory;
	}

	/**
	 * Children go first, because File.delete only removes an empty directory. A failing or null
	 * child clears allDeleted, but the loop keeps trying the rest, since the recursive call runs
	 * before allDeleted is tested. The non-short-circuit & always tries to delete file itself. A
	 * plain file has null listFiles and is simply deleted.
	 */
	public static boolean deleteRecursively(final File file) {
		if (!file.exists()) {
			return true;
		}
		final File[] listFiles = file.listFiles();
		boolean allDeleted;
		if (listFiles != null) {
			allDeleted = true;
			for (final File child : listFiles) {
				if (child != null && deleteRecursively(child) && allDeleted) {
					allDeleted = true;
				} else {
					allDeleted = false;
				}
			}
		} else {
			allDeleted = true;
		}
		return allDeleted & file.delete();
	}

	/**
	 * Reads the fields from the BitBuffer in order and returns CodecConfig(sampleRate, totalSize,
	 * sampleCount). A 16-bit size of 65535 escapes to a 24-bit size with a 7-byte header instead
	 * of 4. Sync word 44097 adds 2 bytes, so a size of 1000 gives 1004, or 1006 with that sync
	 * word.
	 */
	public static CodecConfig parseAc4Header(final BitBuffer bitBuffer) {
		final int syncWord = bitBuffer.readBits(16);
		int frameSize = bitBuffer.readBits(16);
		int headerSize;
		if (frameSize == 65535) {
			frameSize = bitBuffer.readBits(24);
			headerSize = 7;
		} else {
			headerSize = 4;
		}
		int totalSize = frameSize + headerSize;
		if (syncWord == 44097) {
			totalSize += 2;
		}
		// After a 2-bit value of 3 come 2-bit groups, each followed by a continuation bit. They
		// are discarded until that bit is clear.
		if (bitBuffer.readBits(2) == 3) {
			do {
				bitBuffer.readBits(2);
			} while (bitBuffer.readBit());
		}
		final int sequenceCounter = bitBuffer.readBits(10);
		// The 3-bit field is read only when the flag bit is set, and 2 bits are skipped only when
		// that field is nonzero.
		if (bitBuffer.readBit() && bitBuffer.readBits(3) > 0) {
			bitBuffer.skipBits(2);
		}
		int sampleRate;
		if (true != bitBuffer.readBit()) {
			sampleRate = 44100;
		} else {
			sampleRate = 48000;
		}
		final int frameRateIndex = bitBuffer.readBits(4);
		final int[] frameLengthsTable = CodecUtil.frameLengthsTable;
		// At 44100 only index 13 has a count. At 48000, indices 0 to 13 use the table, and some
		// indices gain one sample depending on the counter modulo 5. For example, index 3 with
		// counter 6 leaves remainder 1 and gives frameLengthsTable[3] + 1. Every other case gives
		// 0.
		int sampleCount;
		if (sampleRate == 44100 && frameRateIndex == 13) {
			sampleCount = frameLengthsTable[13];
		} else if (sampleRate == 48000 && frameRateIndex < 14) {
			sampleCount = frameLengthsTable[frameRateIndex];
			final int counterMod = sequenceCounter % 5;
			if (counterMod == 1 || counterMod == 3) {
				if (frameRateIndex == 3 || frameRateIndex == 8) {
					++sampleCount;
				}
			} else if (counterMod == 2) {
				if (frameRateIndex == 8 || frameRateIndex == 11) {
					++sampleCount;
				}
			} else if (counterMod == 4) {
				if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
					++sampleCount;
				}
			}
		} else {
			sampleCount = 0;
		}
		return new CodecConfig(sampleRate, totalSize, sampleCount);
	}

	/**
	 * Bytes 2 and 3 are both 0xFF, which parseAc4Header reads as 65535, so it takes the 24-bit
	 * size from bytes 4 to 6. The size is written big-endian and bits above 24 are dropped, so
	 * 0x012345 becomes 01 23 45.
	 */
	public static void writeHeaderBytes(final int size, final ProtoByteReader list) {
		list.ensureCapacity(7);
		final byte[] buffer = list.buffer;
		buffer[0] = -84;
		buffer[1] = 64;
		buffer[2] = -1;
		buffer[3] = -1;
		buffer[4] = (byte) ((size >> 16) & 0xFF);
		buffer[5] = (byte) ((size >> 8) & 0xFF);
		buffer[6] = (byte) (size & 0xFF);
	}

}
