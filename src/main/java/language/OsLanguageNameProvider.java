package language;

import core.AppContext;

import locale.LocaleNameProvider;

import prefs.PreferenceStore;

/**
 * Gives the language stored under PREFS_OS_LANGUAGE, or "en" when none is stored.
 */
public final class OsLanguageNameProvider implements LocaleNameProvider {
    public final AppContext config;

    public OsLanguageNameProvider(AppContext config) {
        this.config = config;
    }

    @Override
    public String getName() {
        return PreferenceStore.getString(PreferenceStore.preferences, "PREFS_OS_LANGUAGE", "en");
    }
}
