/*
 * Collects stateless helpers used across the library. Extension functions wrap preference editing,
 * locale lookup and Bundle conversion. The EngageFunctions object formats values such as the
 * authorization header, the language tag and time spans. None of them keeps state between calls.
 */
package com.ixrerex.android.engage.internal.ext

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import com.ixrerex.android.retrofit.client.util.LocaleUtils
import com.ixrerex.identity.auth.client.Authentication
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

internal inline fun AtomicBoolean.isFalse(block: () -> Unit) {
    if (!this.get()) block()
}

internal inline fun SharedPreferences.inEdit(block: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    // All edits in the block are applied together, and apply writes them to disk asynchronously.
    editor.block()
    editor.apply()
}


internal fun Configuration.perferredLocale(): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // From API 24 the configuration holds an ordered list, and the first entry is the user's
        // top choice.
        this.locales[0]
    } else {
        this.locale
    }
}

internal fun Bundle.toMap(): Map<String, String> = mutableMapOf<String, String>().apply {
    // Each value goes through toString, so a null value becomes the string "null".
    this@toMap.keySet().forEach { key -> this[key] = this@toMap[key].toString() }
}

private const val BEARER = "Bearer"

const val REPORTING_SOURCE = "android"

/**
 * The helpers that the network, reporting and token classes call by this name.
 */
internal object EngageFunctions {
    fun authHeader(authentication: Authentication): String {
        // A token "abc" gives "Bearer abc".
        return "Bearer ${authentication.token}"
    }

    fun getSystemAppVersion(context: Context): Int {
        try {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // The checked exception is rethrown as unchecked, so callers need no try block.
            throw RuntimeException("Could not get package name: $e")
        }
    }

    /**
     * @see com.ixrerex.android.retrofit.client.util.LocaleUtils
     * @return the language tag of this locale, e.g. en-US
     */
    fun getLanguageTag(locale: Locale): String = LocaleUtils.toLanguageTag(locale)

    /**
     * Returns true when any argument is null: ("a", null) gives true, and no arguments give false.
     */
    fun checkNonNulls(vararg objects: Any?) = objects.any { it == null }

    /**
     * For example 2 hours gives 7200 seconds; inputs above 596523 overflow Int.
     */
    fun hoursToSeconds(hours: Int): Int = hours * 60 * 60
}
