package com.ixrerex.android.retrofit.client.util;

import java.util.Locale;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * @return the IETF language tag of the locale, e.g. en-US
     */
    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
