// Stand-in for the Play services ads library's minified crypto registry configuration mq: do__2 is
// read to trigger its static initialization, extends_() returns the configuration.
package com.google.android.gms.internal.ads;

public final class mq {
    public static final int do__2 = 0;

    public static mq extends_() {
        return new mq();
    }
}
