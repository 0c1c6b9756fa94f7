/*
 * Bit helpers over int flags: combineFlags ORs three values, toFlags ORs with zeros and so returns
 * state unchanged, and the two extractors mask off single fields.
 */
package app.media;

import android.annotation.SuppressLint;

public final class TrackFlags {
    @SuppressLint("WrongConstant")
    public static int combineFlags(int state, int kind, int code) {
        return state | kind | code;
    }

    @SuppressLint("WrongConstant")
    public static int extractMode(int flags) {
        // Keeps the three lowest bits; example: 45 (binary 101101) & 7 = 5.
        return flags & 7;
    }

    public static int toFlags(int state) {
        return combineFlags(state, 0, 0);
    }

    @SuppressLint("WrongConstant")
    public static int extractFlag(int flags) {
        // Returns 32 when that bit is set, else 0; example: 45 & 32 = 32.
        return flags & 32;
    }
}
