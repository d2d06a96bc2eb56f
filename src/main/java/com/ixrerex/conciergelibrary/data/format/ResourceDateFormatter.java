/*
 * Formats a DateTime with a Joda pattern read from a string resource, passing both the pattern and
 * the output through Utils helpers.
 */
package com.ixrerex.conciergelibrary.data.format;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.StringRes;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.data.utils.Utils;
import com.ixrerex.platform.common.client.impl.LocaleProvider;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ResourceDateFormatter implements DateFormatter {
    private final @StringRes int formatRes;
    private final LocaleProvider localeProvider;

    public ResourceDateFormatter(@StringRes int formatRes) {
        this.formatRes = formatRes;
        // The locale provider is read from the global component when the object is built, so
        // ConciergeItinerary's component must be set up before any instance is created.
        this.localeProvider = ConciergeItinerary.component().config().localeProvider;
    }

    @Override
    public CharSequence format(Context context, DateTime dateTime) {
        // A null date gives empty text instead of an exception.
        if (dateTime == null) {
            return "";
        }

        Locale defaultLocale = Locale.getDefault();
        // On a 12-hour-clock device the English locale is forced, while a 24-hour device keeps the
        // default locale.
        Locale realLocale = DateFormat.is24HourFormat(context) ? defaultLocale : Locale.ENGLISH;

        // The pattern is read again on every call, so it follows the context's current resource
        // configuration.
        String formatText = context.getString(formatRes);
        formatText = Utils.fixDateTimePattern(formatText);
        String formatted = DateTimeFormat.forPattern(formatText)
                .withLocale(realLocale)
                .print(dateTime);

        return Utils.toLowerCaseTimeMarker(formatted);
    }
}
