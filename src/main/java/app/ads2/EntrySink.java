package app.ads2;

/** Receives named entries, each a key with its value. */
public interface EntrySink {
    void addEntry(String key, String value);
}
