package app.ads2;

/**
 * A value obtained on demand through get(); implementations decide whether it is computed once.
 */
public interface AdMetadata {
    Object get();
}
