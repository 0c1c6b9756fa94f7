package app.ads2;

/**
 * The outcome of one ad load step, handed from the loader to the code that continues the load.
 */
public class LoadResult {
}
