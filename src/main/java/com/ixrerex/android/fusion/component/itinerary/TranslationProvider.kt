/*
 * Builds a Locale from the language of the system resources' configuration. It serves as a
 * LocaleProvider.
 */
package com.ixrerex.android.fusion.component.itinerary

import android.content.res.Resources
import com.ixrerex.platform.common.client.impl.LocaleProvider
import java.util.Locale

class TranslationProvider : LocaleProvider {

    private fun getLanguageTag(): String {
        return Resources.getSystem().configuration.locale.language
    }

    override fun getLocale(): Locale {
            val languageTag = getLanguageTag()
            // The string is split on "_" into language and an optional country. Locale.language
            // gives just a code such as "en", which yields ["en"] and Locale("en", "").
            val languageTags = languageTag.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val language = languageTags[0]
            val country = if (languageTags.size == 2) languageTags[1] else ""
            return Locale(language, country)
        }
}
