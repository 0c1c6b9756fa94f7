package app.ads2;

/**
 * Identifies a media period: the uid of its period (group), the sequence number of the window it
 * belongs to (version), and for an ad the ad group (slot) and the ad's index in it (index);
 * expiry is the next ad group after a content period. slot and index are -1 for content.
 */
public class Token {
    public final Object group;
    public final int slot;
    public final int index;
    public final long version;
    public final int expiry;

    public Token(Object group, int slot, int index, long version, int expiry) {
        this.group = group;
        this.slot = slot;
        this.index = index;
        this.version = version;
        this.expiry = expiry;
    }

    /** A content period (slot and index -1) followed by ad group {@code expiry} (-1 for none). */
    public Token(Object group, long version, int expiry) {
        this(group, -1, -1, version, expiry);
    }

    /** A content period with no ad group after it. */
    public Token(Object group, long version) {
        this(group, version, -1);
    }

    /** Whether the period is an ad, that is, it has an ad group. */
    public final boolean isActive() {
        return this.slot != -1;
    }
}
