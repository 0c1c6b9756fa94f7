/*
 * Maps a StringPair to its first string, blanking empty values and replacing real values while
 * fake ad logging is on.
 */
package app.ads2;

import android.text.TextUtils;

public final class TextExtractor implements Mapper {
    public static final TextExtractor INSTANCE = new TextExtractor();

    @Override
    public final Object apply(Object obj) {
        String logFile;
        String msg = ((StringPair) obj).first;
        // TextUtils.isEmpty treats null like "", so a null first string also yields "".
        if (TextUtils.isEmpty(msg)) {
            logFile = "";
        } else if (DebugFlags.isFakeAdLogEnabled()) {
            logFile = "fakeForAdDebugLog";
        } else {
            logFile = msg;
        }
        return logFile;
    }
}
