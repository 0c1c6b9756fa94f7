package api.client;

import android.os.Bundle;

/**
 * How far an activity's lifecycle went (0 none, 1 created, 2 started, 3 resumed, 4 stopped,
 * 5 destroyed) and the state it saved, so callbacks registered late are replayed up to there.
 */
public final class LoggerHolder {
    public int level;
    public Bundle savedState;

    public LoggerHolder() {
    }
}
