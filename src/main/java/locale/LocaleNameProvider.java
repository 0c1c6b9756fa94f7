/*
 * Single-method source of a locale name string, filled by the providers LocaleManager chooses
 * between.
 */
package locale;

public interface LocaleNameProvider {
    String getName();
}
