package app.ads2;

/**
 * A type the multi-purpose adapters (MultiTypeAdapter, AdResponseSerializer) also carry; nothing
 * calls through it, so it declares no methods.
 */
public interface Executable2 {
}
