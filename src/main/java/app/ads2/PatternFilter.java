/*
 * Filename filter that accepts a name only when the whole name matches the pattern, because
 * matches is used rather than find.
 */
package app.ads2;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class PatternFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFilter(Pattern pattern) {
        pattern.getClass();
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File file, String str) {
        return this.pattern.matcher(str).matches();
    }
}
