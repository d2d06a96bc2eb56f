/*
 * Custom message holding per-language maps for title, content and optional URL, plus start and
 * expiry dates. Each localized getter looks up the device-language entry anew on every read.
 */
package com.ixrerex.android.fusion.ui.nativehome.message

import com.ixrerex.android.fusion.core.utils.CoreLocale
import org.joda.time.DateTime

data class CustomMsg(
    val title: Map<String, String>,
    val content: Map<String, String>,
    val startDate: DateTime,
    val expireDate: DateTime,
    val url: Map<String, String>? = null
) {
    val localizedTitle: String get() = CoreLocale.getTranslationByDeviceLanguage(title)
    val localizedContent: String get() = CoreLocale.getTranslationByDeviceLanguage(content)

    // Missing, empty or failing translations yield no URL
    val localizedUrl: String?
        get() = try {
            CoreLocale.getTranslationByDeviceLanguage(url)?.ifEmpty { null }
        } catch (error: Throwable) {
            null
        }
    /**
     * Derived from the data-class hashCode, so two messages with equal fields share an id, and
     * changing any field gives a new one.
     */
    val id: Int get() = hashCode()
}
