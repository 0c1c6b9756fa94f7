// Stand-in for the Play services ads library's minified protobuf-lite message aV: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class aV {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new aV());
    }

    public static aV finally_() {
        return new aV();
    }

    /** The repeated field that private_ appends to and package_ clears. */
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public static void package_(aV message) {
        message.items.clear();
    }

    public static void private_(aV message, Object value) {
        message.items.add(value);
    }

    /** Number of entries in the repeated field. */
    public final int default_() {
        return this.items.size();
    }

    /** The message as bytes: the library writes the protobuf wire form; the stand-in writes each entry's text. */
    public final byte[] do__2() {
        StringBuilder text = new StringBuilder();
        for (Object item : this.items) {
            text.append(item).append('\n');
        }
        return text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

}
