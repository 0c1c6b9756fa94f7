/*
 * Joins two comma-separated lists into one. It strips leading and trailing commas from each list
 * and puts a single comma between them.
 */
package app.ads2;

import mediation.utils.MediationHelper;

import android.text.TextUtils;

public final class CommaListMerger extends HashProviders
{
    /**
     * Returns the input unchanged when it is null, empty or has no comma at either end. An
     * all-comma string such as ",," gives null, because the trailing scan ends before the leading
     * index. For example, ",a,b," becomes "a,b".
     */
    public static final String trimCommas(final String s) {
        if (TextUtils.isEmpty((CharSequence)s)) {
            return s;
        }
        int i;
        for (i = 0; i < s.length() && s.charAt(i) == ','; ++i) {}
        int length;
        int n;
        for (length = s.length(); length > 0 && s.charAt(length - 1) == ','; --length) {}
        if (length < i) {
            return null;
        }
        n = i;
        if (i == 0) {
            n = i;
            if (length == s.length()) {
                return s;
            }
        }
        return s.substring(n, length);
    }

    @Override
    public final String encode(final String s, final String s2) {
        final String trimCommas = trimCommas(s);
        final String trimCommas2 = trimCommas(s2);
        // If either side trims to empty or null, the other side is returned as it is, so no stray
        // comma is added.
        if (TextUtils.isEmpty((CharSequence)trimCommas)) {
            return trimCommas2;
        }
        if (TextUtils.isEmpty((CharSequence)trimCommas2)) {
            return trimCommas;
        }
        return MediationHelper.concatThree(trimCommas, ",", trimCommas2);
    }
}
