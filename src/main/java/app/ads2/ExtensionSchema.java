package app.ads2;

/**
 * The schema for proto extensions; SchemaRegistry loads the full-runtime implementation by
 * reflection when it is present.
 */
public abstract class ExtensionSchema {
}
