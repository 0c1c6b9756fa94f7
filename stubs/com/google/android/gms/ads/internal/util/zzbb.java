// Stand-in for the Play services ads library's minified interface zzbb: the value an implementor
// hands back when it has none set.
package com.google.android.gms.ads.internal.util;

public interface zzbb {
    Object getUnsetValue();
}
