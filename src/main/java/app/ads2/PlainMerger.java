package app.ads2;

/**
 * Combines two strings by taking the second whenever it is given, else the first.
 */
public final class PlainMerger extends HashProviders {
    @Override
    public final String encode(String from, String str) {
        return str != null ? str : from;
    }
}
