/*
 * Merges two strings by returning the first unless it is null, otherwise the second.
 */
package app.ads2;

public final class FirstNonNullMerger extends HashProviders {
    @Override
    public final String encode(String from,
                               String str) {
        return from != null ? from : str;
    }
}
