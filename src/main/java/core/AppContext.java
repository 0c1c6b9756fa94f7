package core;

/**
 * The app's stored settings, handed to the language providers of locale.LocaleManager.
 */
public interface AppContext {}
