package app.ads2;

/**
 * The serializer entry for one parameters (key format) class; the keyset registry files it under
 * that class.
 */
public class KeyTemplateSpec {
    public final Class<?> formatClass;

    public KeyTemplateSpec(Class<?> formatClass) {
        this.formatClass = formatClass;
    }
}
