package app.ads2;

/**
 * The third part of ExtendedEventListener, beside player and load events; it declares no
 * callbacks of its own.
 */
public interface AuxEventListener {
}
