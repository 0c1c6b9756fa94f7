/*
 * Chooses the locale name provider once, at construction. It uses an OsLanguageNameProvider when
 * the preference PREFS_OS_LANGUAGE holds a non-null string, and otherwise an AttrResolver. The
 * constructor also registers itself as the static instance.
 */
package locale;

import core.AppContext;

import language.OsLanguageNameProvider;

import prefs.PreferenceStore;

import resolver.AttrResolver;

public final class LocaleManager {
    public static LocaleManager instance;
    public final LocaleNameProvider provider;

    public LocaleManager(AppContext config) {
        instance = this;
        LocaleNameProvider localeManager = PreferenceStore.getString(PreferenceStore.preferences, "PREFS_OS_LANGUAGE", null) != null ? new OsLanguageNameProvider(config) : new AttrResolver();
        this.provider = localeManager;
    }
}
