/*
 * Holds a single AdRequestFactory2 reference in a final field.
 */
package app.ads2;

public final class ConfigHolder4 {
    public final AdRequestFactory2 config;

    public ConfigHolder4(AdRequestFactory2 config) {
        this.config = config;
    }
}
