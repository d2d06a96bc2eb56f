/*
 * Carries Joda DateTime values through an Android Parcel as ISO-8601 text with milliseconds and
 * offset.
 */
package com.ixrerex.android.engage.internal.model

import android.os.Parcel
import com.ryanharter.auto.value.parcel.TypeAdapter
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

private val formatter: DateTimeFormatter = ISODateTimeFormat.dateTime()

class DateTimeParcelAdapter : TypeAdapter<DateTime> {
    override fun toParcel(value: DateTime, dest: Parcel) {
        dest.writeString(formatter.print(value))
    }

    override fun fromParcel(parcel: Parcel): DateTime {
        // The instant survives the round trip, but the result takes the default time zone, not the
        // offset that was written.
        return formatter.parseDateTime(parcel.readString())
    }
}
