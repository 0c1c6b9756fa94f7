// Stand-in for the Google Mobile Ads SDK's util.zzch: reads a device system property by key.
package com.google.android.gms.ads.internal.util;

public final class zzch {
    private zzch() {
    }

    /** Returns the system property's value, or "" when it is unset or cannot be read. */
    public static String zza(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
