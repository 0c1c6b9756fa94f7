package app.ads2;

/**
 * One name that the decompiled code gives to several small callbacks. ExtractorFactory implements
 * it without calling into it, so it declares nothing.
 */
public interface ResultCallback {
}
