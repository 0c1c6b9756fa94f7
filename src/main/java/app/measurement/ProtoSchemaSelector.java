package app.measurement;

public final class ProtoSchemaSelector {
    public static final int SCHEMA_VERSION;

    static {
        // This stays 0 whatever the lookup below finds.
        SCHEMA_VERSION = 0;
        // Failure to find or build the class is swallowed, so loading this class never fails on
        // it.
        try {
            // instantiates the full-runtime schema when it is on the classpath
            Request fullSchema = (Request) Class.forName("com.google.protobuf.NewInstanceSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
        }
        new Request();
    }
}
