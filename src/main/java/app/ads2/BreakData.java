package app.ads2;

/**
 * What EventListener.onBreak hands its listener. No file of the first commit builds one or reads a
 * member of it, so it carries none yet; a sender adds the fields it fills.
 */
public final class BreakData {
}
