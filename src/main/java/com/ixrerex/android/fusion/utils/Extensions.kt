/*
 * Top-level helpers shared across the app: fragment navigation, lifecycle-bound Flow collection,
 * Joda date parsing and "now" checks, message validity against SharedPreferences, string trimming
 * and casing, browser intents, a MotionLayout listener adapter, a one-shot preference flag and
 * HTML font placeholder substitution. toDateTime depends on the formatter value declared further
 * down. getFirstSentence and getLastWord use the regex constants at the top. htmlWithCustomFont
 * builds every quoted key and value with withQMark. The String overload of openInDefaultBrowser
 * delegates to the Uri overload.
 */
package com.ixrerex.android.fusion.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.LocaleList

import androidx.annotation.StringRes
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils.BestDealsDateTimeFormatter
import com.ixrerex.android.fusion.ui.nativehome.message.CustomMsg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

const val emptyString = ""

/**
 * The lazy quantifier stops at the first terminator, so "Hi there. Bye." yields "Hi there.".
 */
const val firstSentencePattern = ".*?[.!?]" // Matches the first sentence
/**
 * One or more whitespace characters, so runs of spaces never produce empty words between them.
 */
const val lastWordPattern = "\\s+"

fun Fragment.navigate(destination: NavDirections) {
    findNavController().navigate(destination)
}

fun <T> Flow<T>.safeCollect(
    lifecycleOwner: LifecycleOwner,
    collector: FlowCollector<T>
) {
    // The launched coroutine lives until the owner's lifecycle is destroyed.
    lifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled on each stop and restarted on each start, so a cold flow is
        // collected again from its beginning every time.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect(collector)
        }
    }
}

/**
 * Throws if the text does not match the pattern in formatter, which requires milliseconds and a
 * numeric zone offset.
 */
fun String.toDateTime(): DateTime {
    return formatter.parseDateTime(this)
}

fun DateTime.isBeforeOrEqualNow(): Boolean {
    return isBeforeNow || isEqualNow
}

fun DateTime.isAfterOrEqualNow(): Boolean {
    return isAfterNow || isEqualNow
}

/**
 * A null message is never valid. Any stored value under the id key marks the message as seen, and
 * both date bounds are inclusive.
 */
fun CustomMsg?.isValid(preferences: SharedPreferences): Boolean {
    return this?.run {
        val notSeenBefore = !preferences.contains(this.id.toString())
        val hasValidDates =
            startDate.isBeforeOrEqualNow() && expireDate.isAfterOrEqualNow()
        notSeenBefore && hasValidDates
    } ?: false
}

/**
 * A null message compared with a null id gives null == null, so it returns true.
 */
fun CustomMsg?.isSameAs(id: Int?): Boolean = this?.id == id

/**
 * "Hello world" with maxLength 5 gives "Hello…", so a truncated result is one character longer
 * than maxLength.
 */
fun String.prettyTruncate(maxLength: Int): String =
    if (length > maxLength) substring(0, maxLength) + '\u2026' else this

fun Context.getStringOrNull(
    @StringRes resId: Int,
    formatArg: String?
): String? {
    // An empty argument is treated like null, so the format string is never filled with "".
    return if (formatArg.isNullOrEmpty()) null else resources.getString(resId, formatArg)
}

fun <T> T?.ifNotNull(transform: (T) -> String): String {
    return if (this == null) emptyString else "${transform(this)}"
}


fun BestDeal.isSimilarTo(other: BestDeal): Boolean {
    // Both deals need at least one charge, since first() throws on an empty list. Departure times
    // only count as equal to the precision of the formatted string.
    return this.charges.first().amount == other.charges.first().amount &&
            BestDealsDateTimeFormatter.getFormattedDateWithTime(departureDateTime) ==
            BestDealsDateTimeFormatter.getFormattedDateWithTime(other.departureDateTime)
}

fun String.getFirstSentence(): String {
    val pattern = firstSentencePattern.toRegex()
    return pattern.find(this)?.value?.trim() ?: ""
}

fun String.getLastWord(): String {
    val trimmed = this.trim()
    // Trimming first stops trailing spaces from leaving an empty last element: "  fly to Rome "
    // gives "Rome", and "" gives "".
    val words = trimmed.split(lastWordPattern.toRegex())
    return if (words.isNotEmpty()) words.last() else ""
}

/**
 * Only a lowercase first character is changed: "hello" becomes "Hello" and "Hello" is returned
 * unchanged.
 */
fun String.firstUpperCase(): String =
    if (isNotEmpty()) {
        "${this[0].run { if (isLowerCase()) titlecase() else toString() }}${
            this.substring(
                1
            )
        }"
    } else this

fun Context.openInDefaultBrowser(uri: Uri) {
    // The system resolves the handler for the URI, and it throws if no activity can handle it.
    startActivity(Intent(Intent.ACTION_VIEW, uri))
}

/**
 * This function accepts a valid URL and then passes this as data to the intent
 */
fun Context.openInDefaultBrowser(url: String) {
    val uri = Uri.parse(url)
    openInDefaultBrowser(uri)
}

val Float.toSp: TextUnit
    get() = this.sp

val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

/**
 * Returns true if the current build version is the same as or above the specified SDK version.
 *
 * @param sdkVersion The SDK version to compare with.
 * @return `true` if the current build version is the same as or above [sdkVersion], otherwise `false`.
 */
fun isCurrentBuildSameOrAbove(sdkVersion: Int): Boolean {
    return Build.VERSION.SDK_INT >= sdkVersion
}

/**
 * Extension function to simplify attaching a TransitionListener to a MotionLayout.
 */
fun MotionLayout.setTransitionListener(
    onTransitionStarted: ((MotionLayout?, Int, Int) -> Unit)? = null,
    onTransitionChange: ((MotionLayout?, Int, Int, Float) -> Unit)? = null,
    onTransitionCompleted: ((MotionLayout?, Int) -> Unit)? = null,
    onTransitionTrigger: ((MotionLayout?, Int, Boolean, Float) -> Unit)? = null
) {
    // Passing a listener object selects MotionLayout's own setter rather than this extension.
    // Callbacks left null are ignored.
    this.setTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
            onTransitionStarted?.invoke(p0, p1, p2)
        }

        override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
            onTransitionChange?.invoke(p0, p1, p2, p3)
        }

        override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
            onTransitionCompleted?.invoke(p0, p1)
        }

        override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
            onTransitionTrigger?.invoke(p0, p1, p2, p3)
        }
    })
}

/**
 *  Consume once request or configuration and reset it after reading
 */
fun SharedPreferences.consumeBoolean(
    key: String,
    specialValueTrigger: Boolean,
    defaultValue: Boolean,
    consumed: Boolean = true
): Boolean {
    // A missing key reads as defaultValue, so with defaultValue equal to the trigger an absent key
    // is still written as the opposite value.
    val wasInitialized = this.getBoolean(key, defaultValue)
    // Writes only when the flag reads as specialValueTrigger, turning it into a one-shot value;
    // nothing is written when it reads otherwise or when consumed is false.
    if (consumed && wasInitialized == specialValueTrigger) {
        // apply() updates the in-memory preferences at once, so the next read returns
        // !specialValueTrigger. With trigger true and default true, an absent key returns true and
        // then false.
        this.edit().putBoolean(key, !specialValueTrigger).apply()
    }
    // The value returned is the one read before any write.
    return wasInitialized
}

@Suppress("HttpUrlsUsage")
fun String.htmlWithCustomFont(context: Context): String {
    val resourceReference = R.font.sf_text_regular
    val boldFont = R.font.sf_ui_display_medium
    val resources = context.resources
    val fontName = resources.getResourceEntryName(resourceReference)
    val boldFontName = resources.getResourceEntryName(boldFont)

    // Each key is matched with its quotes, so "font_family" cannot match inside
    // "regular_font_family". The URLs point at the app's font resources under android_res with an
    // .otf extension.
    return this
        .replace("font_format".withQMark(), "truetype".withQMark())
        .replace("font_family".withQMark(), fontName.withQMark())
        .replace("font_url".withQMark(), "file:///android_res/font/$fontName.otf".withQMark())
        .replace("regular_font_family".withQMark(), fontName.withQMark())
        .replace("regular_font_url".withQMark(), "file:///android_res/font/$fontName.otf".withQMark())
        .replace("bold_font_family".withQMark(), boldFontName.withQMark())
        .replace("bold_font_url".withQMark(), "file:///android_res/font/$boldFontName.otf".withQMark())
}

/**
 * For example, abc becomes "abc" with literal double quotes.
 */
fun String.withQMark(): String {
    return "\"$this\""
}

/**
 * System resources report the device locale list, not any configuration overridden for this app.
 */
fun getDeviceLocales(): LocaleList = Resources.getSystem().configuration.locales
