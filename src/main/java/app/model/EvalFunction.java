/*
 * An immutable binary image entry and a Builder that checks the required fields before building
 * one.
 */
package app.model;

/**
 * A binary image of a report: its name, uuid, size and base address.
 */
public final class EvalFunction {
    public final String name;
    public final String uuid;
    public final long size;
    public final long baseAddress;

    public EvalFunction(String name, String uuid, long size, long baseAddress) {
        this.name = name;
        this.uuid = uuid;
        this.size = size;
        this.baseAddress = baseAddress;
    }

    @Override
    public String toString() {
        return "EvalFunction{name=" + name + ", uuid=" + uuid + ", size=" + size + ", baseAddress=" + baseAddress + "}";
    }

    /** Builds an EvalFunction; name, size and baseAddress must be set. */
    public static final class Builder {
        public String name;
        public String uuid;
        public Long size;
        public Long baseAddress;

        public EvalFunction build() {
            // Collects every missing field into one message. With name and size unset, it reads
            // "Missing required properties: name size". uuid is optional and may stay null.
            String missing = "";
            if (name == null) {
                missing = missing + " name";
            }
            if (size == null) {
                missing = missing + " size";
            }
            if (baseAddress == null) {
                missing = missing + " baseAddress";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // All three required values are checked above, so unboxing size and baseAddress cannot
            // throw here.
            return new EvalFunction(name, uuid, size, baseAddress);
        }
    }
}
