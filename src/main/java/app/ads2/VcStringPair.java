/*
 * Immutable pairing of an AudioConfig with a string key, both set once in the constructor.
 */
package app.ads2;

public final class VcStringPair {
    public final AudioConfig config;
    public final String key;

    public VcStringPair(AudioConfig audioConfig, String str) {
        this.config = audioConfig;
        this.key = str;
    }
}
