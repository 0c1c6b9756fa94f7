package resolver;

import java.util.Locale;

import locale.LocaleNameProvider;

/**
 * Gives the device's language: the current language code, with the old codes iw, in and ji
 * mapped to he, id and yi, and Chinese given with its country (e.g. "zh-TW").
 */
public final class AttrResolver implements LocaleNameProvider {
    @Override
    public String getName() {
        String language = Locale.getDefault().getLanguage();
        switch (language) {
            case "iw":
                return "he";
            case "in":
                return "id";
            case "ji":
                return "yi";
            case "zh":
                return language + "-" + Locale.getDefault().getCountry();
            default:
                return language;
        }
    }
}
