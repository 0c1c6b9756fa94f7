package app.ads2;

/**
 * The media period id a media source hands out; it carries the same fields as Token.
 */
public class MediaPeriodToken extends Token {
    public MediaPeriodToken(Object group, int slot, int index, long version, int expiry) {
        super(group, slot, index, version, expiry);
    }
}
