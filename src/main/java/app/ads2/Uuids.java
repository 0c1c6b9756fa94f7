/*
 * Holds fixed UUID constants built from pairs of most- and least-significant bits, created once
 * when the class initializes.
 */
package app.ads2;

import java.util.UUID;

public final class Uuids {
    public static final UUID NIL = new UUID(0, 0);

    static {
        new UUID(1186680826959645954L, -5988876978535335093L);
    }

    public static final UUID FIRST_SCHEME = new UUID(-2129748144642739255L, 8654423357094679310L);
    public static final UUID SECOND_SCHEME = new UUID(-1301668207276963122L, -6645017420763422227L);
    public static final UUID THIRD_SCHEME = new UUID(-7348484286925749626L, -6083546864340672619L);
}
