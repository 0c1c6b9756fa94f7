package app.ads2;

/**
 * The message schema that ProtoSchemaLoader creates, or loads by name when the full runtime is present.
 */
public class ProtoSchema {
    public ProtoSchema() {
    }
}
