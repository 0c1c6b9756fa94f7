// Stand-in for the Play services ads library's minified protobuf-lite message YZ: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class YZ extends Rp {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new YZ());
    }

    public static YZ finally_() {
        return new YZ();
    }

    public static void interface_(YZ message, Object value) {
        message.values.put("interface_", value);
    }

    public static void strictfp_(YZ message) {
        message.values.put("strictfp_", Boolean.TRUE);
    }

    public static void volatile_(YZ message, Object value) {
        message.values.put("volatile_", value);
    }

    /** The key bytes recorded by interface_, or none. */
    public ProtoBytes continue_() {
        Object value = values.get("interface_");
        return value instanceof app.ads2.ByteString
                ? new ProtoBytes(((app.ads2.ByteString) value).toByteArray()) : ProtoBytes.EMPTY;
    }

    /** The parameters message recorded by volatile_, or an empty one. */
    public PN abstract_() {
        Object value = values.get("volatile_");
        return value instanceof PN ? (PN) value : new PN();
    }

    /** The key version; the stand-in keys are all version 0. */
    public int default_() {
        return 0;
    }

}
