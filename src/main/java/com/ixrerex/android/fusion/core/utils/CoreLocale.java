/*
 * Picks locales and chooses strings from translation maps keyed by language code, based on the
 * device default Locale. getTranslationByDeviceLanguage tries Chinese script keys first on zh
 * devices, then the plain language code, then the English entry. If the English entry is needed
 * and absent, it throws IllegalStateException. A separate helper turns ISO 3166 alpha-3 country
 * codes into alpha-2 codes.
 */
package com.ixrerex.android.fusion.core.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CoreLocale {

    public static final String LOCALE_CHINESE = "zh";
    /**
     * Map keys for Chinese content split by script instead of by plain language code.
     */
    public static final String LOCALE_EXTERNAL_MAPPING_KEY_TRADITIONAL_CHINESE = "zh-Hant";
    public static final String LOCALE_EXTERNAL_MAPPING_KEY_SIMPLIFIED_CHINESE = "zh-Hans";
    public static final String LOCALE_COUNTRY_TRADITIONAL_CHINESE = "TW";

    private CoreLocale() {
        // no-op
    }

    /**
     * Returns at the first entry equal to the device language. Example: device zh_TW with
     * {"en","zh"} gives Locale.TAIWAN, and device fr_FR with {"en"} falls through to
     * Locale.ENGLISH. A bare "zh" default maps to Locale.CHINA. A null or empty array throws.
     */
    public static Locale matchLocaleToSupportedLanguage(String[] supportedLanguages) {
        if (supportedLanguages == null || supportedLanguages.length == 0) {
            throw new IllegalStateException("No supported languages found");
        }

        for (String supportedLanguage : supportedLanguages) {
            if (supportedLanguage.equals(Locale.getDefault().getLanguage())) {
                if (Locale.getDefault().getCountry().equals(LOCALE_COUNTRY_TRADITIONAL_CHINESE)) {
                    return Locale.TAIWAN;
                } else if (Locale.getDefault().equals(Locale.CHINESE)) {
                    return Locale.CHINA;
                } else {
                    return Locale.getDefault();
                }
            }
        }
        return Locale.ENGLISH;
    }

    public static String getDefaultTranslation() {
        return Locale.ENGLISH.getLanguage();
    }

    /**
     * Throws instead of returning null, so a caller gets a non-null string whenever the map has an
     * "en" entry.
     */
    public static String getDefaultTranslation(Map<String, String> contentsMap) {
        if (contentsMap.get(getDefaultTranslation()) == null) {
            throw new IllegalStateException("No translation found!");
        }
        return contentsMap.get(getDefaultTranslation());
    }

    /**
     * Example: device zh_TW with only "zh-Hant" and "en" keys returns the zh-Hant text. Device
     * de_DE with only "en" returns the English text.
     */
    public static String getTranslationByDeviceLanguage(Map<String, String> contentsMap) {
        if (LOCALE_CHINESE.equals(Locale.getDefault().getLanguage())) {
            String chineseLocaleValue = resolvedToChineseLocale(contentsMap);
            if (chineseLocaleValue != null) {
                return chineseLocaleValue;
            }
        }
        if (contentsMap.get(Locale.getDefault().getLanguage()) != null) {
            return contentsMap.get(Locale.getDefault().getLanguage());
        }
        return getDefaultTranslation(contentsMap);
    }

    /**
     * A plain "zh" entry wins over the script keys. Otherwise country TW selects "zh-Hant" and
     * every other Chinese locale selects "zh-Hans". A null result sends the caller on to the
     * language and English lookups.
     */
    private static String resolvedToChineseLocale(Map<String, String> contentsMap) {
        if (contentsMap.get(Locale.getDefault().getLanguage()) != null) {
            return contentsMap.get(Locale.getDefault().getLanguage());
        }
        if (LOCALE_COUNTRY_TRADITIONAL_CHINESE.equals(Locale.getDefault().getCountry())) {
            return contentsMap.get(LOCALE_EXTERNAL_MAPPING_KEY_TRADITIONAL_CHINESE);
        }
        return contentsMap.get(LOCALE_EXTERNAL_MAPPING_KEY_SIMPLIFIED_CHINESE);
    }

    /**
     * Rebuilds the alpha-3 to Locale map on each call. Keys are upper-cased, so the argument must
     * be upper case: "DEU" gives "DE". An unknown code makes get return null, and the call then
     * throws NullPointerException.
     */
    public static String iso3CountryCodeToIso2CountryCode(final String iso3CountryCode) {
        String[] countries = Locale.getISOCountries();
        Map<String, Locale> tempMap = new HashMap<>(countries.length);
        for (String country : countries) {
            Locale locale = new Locale("", country);
            tempMap.put(locale.getISO3Country().toUpperCase(Locale.getDefault()), locale);
        }
        return tempMap.get(iso3CountryCode).getCountry();
    }
}
