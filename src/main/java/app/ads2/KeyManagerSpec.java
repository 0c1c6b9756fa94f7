package app.ads2;

/**
 * The key parser entry for one key type and output prefix; the keyset registry files it under
 * that pair.
 */
public class KeyManagerSpec {
    public final OutputPrefixType outputPrefixType;
    public final KeyType keyType;

    public KeyManagerSpec(OutputPrefixType outputPrefixType, KeyType keyType) {
        this.outputPrefixType = outputPrefixType;
        this.keyType = keyType;
    }

    /** The registry key: the prefix type and the key type together. */
    public final java.util.List<Object> index() {
        return java.util.Arrays.asList(outputPrefixType, keyType);
    }
}
