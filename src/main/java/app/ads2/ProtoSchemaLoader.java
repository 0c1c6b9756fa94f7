package app.ads2;

/**
 * The static initializer sets VERSION to 0, tries to construct a class by name through reflection
 * while swallowing any exception, then constructs a ProtoSchema.
 */
public final class ProtoSchemaLoader {
    public static final int VERSION;

    static {
        VERSION = 0;
        try {
            ProtoSchema schema = (ProtoSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        new ProtoSchema();
    }
}
