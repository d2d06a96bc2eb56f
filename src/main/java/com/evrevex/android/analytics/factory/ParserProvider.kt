package com.evrevex.android.analytics.factory

import com.evrevex.android.analytics.Config
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ParserProvider {

    /**
     * Config.DATETIME_FORMAT writes a literal 'Z', so the format runs in UTC.
     */
    fun provideTimestampFormat(): SimpleDateFormat {
        val format = SimpleDateFormat(Config.DATETIME_FORMAT, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format
    }
}
