package app.ads2;

/**
 * Marks the builders of the proto messages; it declares no members.
 */
public interface BuilderBase {
}
