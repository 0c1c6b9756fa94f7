// Stand-in for Firebase's FirebaseCommonRegistrar (minified method do__2): makes a value safe for a user-agent string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    /** Replaces spaces and slashes with underscores. */
    public static String do__2(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
