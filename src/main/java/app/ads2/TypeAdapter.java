package app.ads2;

/**
 * What a ClassRegistry returns for a class.
 */
public interface TypeAdapter {
}
