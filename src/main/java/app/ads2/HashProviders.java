/*
 * Abstract two-string combiner exposing three shared instances: a plain, a first-non-null and a
 * comma-list merger.
 */
package app.ads2;

public abstract class HashProviders {
    public static final PlainMerger PLAIN_ENCODER = new PlainMerger();
    public static final FirstNonNullMerger URL_ENCODER = new FirstNonNullMerger();
    public static final CommaListMerger BASE64_ENCODER = new CommaListMerger();

    public abstract String encode(String str, String str2);
}
