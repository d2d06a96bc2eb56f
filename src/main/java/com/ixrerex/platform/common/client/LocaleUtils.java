package com.ixrerex.platform.common.client;

import java.util.Locale;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * BCP 47 tag of the locale, e.g. "en-GB", as the Accept-Language header takes it.
     */
    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
