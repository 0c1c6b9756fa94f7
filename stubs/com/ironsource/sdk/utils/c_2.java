// Stand-in for the IronSource SDK's minified utility class com.ironsource.sdk.utils.c: a(String) gives the MD5 hex digest of the text.
package com.ironsource.sdk.utils;

import java.security.MessageDigest;

public final class c_2 {
    private c_2() {
    }

    public static String a(String text) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] digest = md5.digest(text.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            String s = Integer.toHexString(b & 0xFF);
            if (s.length() < 2) {
                hex.append('0');
            }
            hex.append(s);
        }
        return hex.toString();
    }
}
