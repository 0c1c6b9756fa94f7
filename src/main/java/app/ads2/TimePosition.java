/*
 * Immutable pair of a time and a position in microseconds, with value equality and a readable
 * string form.
 */
package app.ads2;

import app.media.InstallerInfo;

public final class TimePosition {

    /**
     * Shared instance with both values at zero.
     */
    public static final TimePosition ZERO = new TimePosition(0, 0);

    public final long timeUs;

    public final long positionUs;

    public TimePosition(long timeUs, long positionUs) {
        this.timeUs = timeUs;
        this.positionUs = positionUs;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        // The result has the form "[timeUs=…, position=…]", with the position and closing bracket
        // appended through InstallerInfo.appendLongAndString.
        return InstallerInfo.appendLongAndString(sb, this.positionUs, "]");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance with equal fields is not equal.
        return obj != null && getClass() == obj.getClass() && this.timeUs == ((TimePosition) obj).timeUs && this.positionUs == ((TimePosition) obj).positionUs;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to its low 32 bits before combining; for example, timeUs 2 and
        // positionUs 3 give 2*31+3 = 65.
        return ((int) this.timeUs * 31) + ((int) this.positionUs);
    }
}
