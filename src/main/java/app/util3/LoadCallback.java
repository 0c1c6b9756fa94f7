package app.util3;

/**
 * Keeps one string value: load gives it back, save replaces it.
 */
public interface LoadCallback {
    String load();

    void save(String value);
}
