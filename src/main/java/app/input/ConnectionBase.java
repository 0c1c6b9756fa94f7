package app.input;

import android.os.Bundle;

/**
 * Told when an input method commits content; returns whether the content was taken.
 */
public interface ConnectionBase {
    boolean commitContent(InputContent inputContent, int flags, Bundle opts);
}
