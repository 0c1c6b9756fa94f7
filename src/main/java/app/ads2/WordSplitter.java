/*
 * Turns text into word tokens and word hashes for shingle fingerprints. split scans code points,
 * grouping letters, digits and marks into words, while isIdeographic picks out letters that each
 * become a word alone; hash turns a word into a 32-bit MurmurHash3 value over its UTF-8 bytes.
 */
package app.ads2;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Splits text into words for the shingle fingerprints, and hashes a word.
 */
public final class WordSplitter {
    private WordSplitter() {
    }

    /**
     * Splits text into runs of letters and digits (also connector and combining marks). CJK, kana
     * and hangul letters each stand as a word of their own. With keepApostrophes an apostrophe
     * stays inside the word (so "it's" is one word); without it, it ends the word. Null gives null.
     */
    public static String[] split(String text, boolean keepApostrophes) {
        if (text == null) {
            return null;
        }
        ArrayList<String> words = new ArrayList<>();
        char[] chars = text.toCharArray();
        int length = text.length();
        boolean inWord = false;
        int start = 0;
        int i = 0;
        while (i < length) {
            // Stepping by code point keeps a surrogate pair together, so a supplementary-plane
            // letter is tested once and copied as one unit; i advances by count, 1 or 2 chars.
            int codePoint = Character.codePointAt(chars, i);
            int count = Character.charCount(codePoint);
            if (isIdeographic(codePoint)) {
                // An ideograph first closes any open word, then stands alone: "ab中c" gives "ab",
                // "中", "c".
                if (inWord) {
                    words.add(new String(chars, start, i - start));
                }
                words.add(new String(chars, i, count));
                inWord = false;
            } else if (Character.isLetterOrDigit(codePoint)
                    || Character.getType(codePoint) == Character.NON_SPACING_MARK
                    || Character.getType(codePoint) == Character.COMBINING_SPACING_MARK
                    || (keepApostrophes && count == 1 && chars[i] == '\'')) {
                // Only the first char of a run sets start; later chars just extend it. With
                // keepApostrophes false, "it's a test" splits into "it", "s", "a", "test"; with
                // true, into "it's", "a", "test".
                if (!inWord) {
                    start = i;
                }
                inWord = true;
            } else if (inWord) {
                words.add(new String(chars, start, i - start));
                inWord = false;
            }
            i += count;
        }
        // A word still open at the end of the text is closed here; an empty string, or one of only
        // separators, yields an empty array rather than null.
        if (inWord) {
            words.add(new String(chars, start, i - start));
        }
        return words.toArray(new String[0]);
    }

    /** The 32-bit MurmurHash3 (seed 0) of the word's UTF-8 bytes. */
    public static int hash(String word) {
        byte[] data;
        try {
            data = word.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this fallback to the default
            // charset is not expected to run.
            data = word.getBytes();
        }
        int length = data.length;
        int h = 0;
        // blocks is the length rounded down to a multiple of 4: a 5-byte word mixes one 4-byte
        // block and leaves one tail byte at data[4].
        int blocks = length & ~3;
        for (int i = 0; i < blocks; i += 4) {
            // Bytes are read little-endian; the top byte needs no mask because its sign-extended
            // high bits shift out past bit 31.
            int k = (data[i] & 255) | ((data[i + 1] & 255) << 8) | ((data[i + 2] & 255) << 16) | (data[i + 3] << 24);
            k *= 0xcc9e2d51;
            k = Integer.rotateLeft(k, 15);
            k *= 0x1b873593;
            h ^= k;
            h = Integer.rotateLeft(h, 13);
            h = h * 5 + 0xe6546b64;
        }
        int k = 0;
        // The cases fall through, so 3 leftover bytes fold in all three, 2 fold in two and 1 folds
        // in one; with 0 left over, h is unchanged.
        switch (length & 3) {
            case 3:
                k = (data[blocks + 2] & 255) << 16;
                // fall through
            case 2:
                k |= (data[blocks + 1] & 255) << 8;
                // fall through
            case 1:
                k |= data[blocks] & 255;
                k *= 0xcc9e2d51;
                k = Integer.rotateLeft(k, 15);
                k *= 0x1b873593;
                h ^= k;
                break;
            default:
                break;
        }
        // The final avalanche mixes in the length; for an empty word every step keeps h at 0, so
        // hash("") returns 0.
        h ^= length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }

    /** Letters that are words on their own: CJK ideographs, bopomofo, kana, hangul and half-width kana/hangul. */
    private static boolean isIdeographic(int codePoint) {
        if (Character.isLetter(codePoint)) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
            if (block == Character.UnicodeBlock.BOPOMOFO
                    || block == Character.UnicodeBlock.BOPOMOFO_EXTENDED
                    || block == Character.UnicodeBlock.CJK_COMPATIBILITY
                    || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                    || block == Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS
                    || block == Character.UnicodeBlock.HANGUL_JAMO
                    || block == Character.UnicodeBlock.HANGUL_SYLLABLES
                    || block == Character.UnicodeBlock.HIRAGANA
                    || block == Character.UnicodeBlock.KATAKANA
                    || block == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS) {
                return true;
            }
        }
        // These two ranges are tested even when the letter check fails, so any code point in them
        // is made a word of its own.
        return (codePoint >= 65382 && codePoint <= 65437) || (codePoint >= 65441 && codePoint <= 65500);
    }
}
