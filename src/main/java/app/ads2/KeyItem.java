package app.ads2;

/**
 * One element of an ArrayKey; keys compare their items with equals.
 */
public interface KeyItem {
}
