/*
 * Immutable description of a read from a URI: start position, absolute position, length and flags.
 * The constructor checks every range before storing.
 */
package app.ads2;

import android.net.Uri;

import app.server.auth.Preconditions;

import java.util.Arrays;

/**
 * Length -1 stands for an open-ended read; any other length must be positive.
 */
public final class DataSpec2 {
    public final Uri uri;
    public final long position;
    public final long absolutePosition;
    public final long length;
    /** Request flags; 0 when none are set. */
    public final int flags;

    public DataSpec2(Uri uri, long j, long j2, long j3) {
        this(uri, j, j2, j3, 0);
    }

    public DataSpec2(Uri uri, long j, long j2, long j3, int flags) {
        boolean z = true;
        // Negative positions fail the `checkArgument` call below.
        boolean z2 = j >= 0;
        Preconditions.checkArgument(z2);
        boolean z3 = j2 >= 0;
        Preconditions.checkArgument(z3);
        // Examples: length 10 passes, -1 passes, and 0 or -5 leaves `z` false and is rejected.
        if (j3 <= 0) {
            if (j3 == -1) {
                j3 = -1;
            } else {
                z = false;
            }
        }
        Preconditions.checkArgument(z);
        this.uri = uri;
        this.position = j;
        this.absolutePosition = j2;
        this.length = j3;
        this.flags = flags;
    }

    @Override
    public final String toString() {
        // Renders as `DataSpec[uri, null, position, absolutePosition, length, null, 0]`, where
        // both `null` slots and the trailing 0 are fixed text.
        return TextBuilder.APPENDER.appendLongAndString(TextBuilder.BUILDER.builderOf("DataSpec[", String.valueOf(this.uri), ", ", Arrays.toString((byte[]) null), ", ")
                .append(this.position).append(", ").append(this.absolutePosition).append(", "), this.length, ", null, 0]");
    }
}
