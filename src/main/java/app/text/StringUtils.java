/*
 * Two string helpers. One returns the text after the last dot, and the other finds a character,
 * starting at zero when bit 2 of a flag is set.
 */
package app.text;

import app.runtime.Intrinsics;

public class StringUtils extends StringsBase {
    public static String substringAfterLast(String str) {
        Intrinsics.checkParameterNotNull(str, "<this>");
        Intrinsics.checkParameterNotNull(str, "missingDelimiterValue");
        // Example: "a.b.c" gives "c". A string with no dot comes back whole, and a trailing dot
        // gives an empty string.
        int lastIndexOf = str.lastIndexOf('.', str.length() - 1);
        if (lastIndexOf == -1) {
            return str;
        }
        String substring = str.substring(lastIndexOf + 1, str.length());
        Intrinsics.checkNotNullNamed(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring;
    }

    public static int indexOfChar(String str, char c, int i, int i2) {
        // When bit 2 of i2 is set, the given start index is ignored.
        if ((i2 & 2) != 0) {
            i = 0;
        }
        return str.indexOf(c, i);
    }
}
