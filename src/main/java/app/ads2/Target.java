package app.ads2;

/**
 * The object a FlagLoader built with the one-argument constructor keeps as its target; the loader
 * only stores it.
 */
public interface Target {
}
