/*
 * Builds the short texts for a flight card: a colored departure label chosen by how far away
 * departure is, and a check-in line that combines passenger counts with check-in state.
 * getDepartureStatusText measures the time left, wraps it with the trip in a DepartureInfo, and
 * getLabel picks a band and builds a SpannableString through the spannable helpers.
 * getCheckInStatusMessage first classifies the segment into a CheckInStatus, then builds both
 * lines from that status and joins them. All strings and the highlight color come from the
 * constructor context.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.utils.TimeComponent
import com.ixrerex.android.fusion.utils.daysIgnoreMinutes
import com.ixrerex.android.fusion.utils.getFirstSentence
import com.ixrerex.android.fusion.utils.hours
import com.ixrerex.android.fusion.utils.hoursRoundedUp
import com.ixrerex.android.fusion.utils.h
import com.ixrerex.android.fusion.utils.m
import com.ixrerex.android.fusion.utils.rangeTo
import com.ixrerex.android.fusion.utils.s
import com.ixrerex.conciergelibrary.data.utils.TripTriple
import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils
import com.ixrerex.tripstore.client.Segment
import org.joda.time.DateTime
import org.joda.time.Duration

class FlightCardHelper(private val context: Context) {

    companion object {
        private const val EMPTY = ""
        /**
         * Fixed count shown with the singular month unit for departures beyond the week band.
         */
        private const val ONE_MONTH = 1L
    }

    fun getDepartureStatusText(
            tripTriple: TripTriple,
            currentDateTime: DateTime = DateTime()
    ): CharSequence {
        val departureDateTime = tripTriple.segment.startTime
        // The Joda Duration runs from now to departure, so a departure already past gives a
        // negative length; only whole seconds are kept, which is why each band in getLabel starts
        // one second after the previous one ends.
        val duration = Duration(currentDateTime, departureDateTime)
        val timeToDeparture = TimeComponent(duration.standardSeconds)
        val departureInfo =
                DepartureInfo(
                        timeToDeparture,
                        tripTriple
                )
        return getLabel(departureInfo)
    }

    private fun getLabel(info: DepartureInfo): CharSequence {
        val label = when (info.timeToDeparture) {
            in 0.h..3.h -> when {
                // The warning text is used only when all four flags are false: check-in not
                // closed, not everyone checked in, not staff travel and check-in allowed. Any true
                // flag switches to the info text, and in both texts the first sentence is colored.
                listOf(
                        info.isCheckInClosed,
                        info.areAllPaxCheckedIn,
                        info.isStaffTravel,
                        info.isRestrictedFlightOrIsBPNotAvailable
                ).none { it } -> context.getString(R.string.flight_card_subheader_in_three_hours_warning).run {
                    getHighlightedSpannable(
                            this,
                            0,
                            this.getFirstSentence().length)
                }
                else -> context.getString(R.string.flight_card_subheader_in_three_hours_info).run {
                    getHighlightedSpannable(
                            this, 0, this.getFirstSentence().length)
                }
            }
            in 3.h.and(0.m).and(1.s)..48.h -> info.timeToDeparture.hoursRoundedUp.run {
                getHighlightedSpannable(
                        R.string.flight_card_subheader_generic_template4,
                        this,
                        when (this) {
                            1.h.hours -> R.string.hour_singular
                            else -> R.string.hour_plural
                        })
            }
            in 48.h.and(0.m).and(1.s)..48.h.and(59.m).and(59.s) -> getSimpleSpannable(
                    R.string.flight_card_subheader_generic_template1, 3L, R.string.day_plural
            )
            in 49.h..168.h.and(59.m).and(59.s) -> getSimpleSpannable(
                    R.string.flight_card_subheader_generic_template1,
                    info.timeToDeparture.daysIgnoreMinutes,
                    R.string.day_plural)
            in 169.h..(24 * 28).h -> SpannableString(context.getString(
                    R.string.flight_card_subheader_generic_template2,
                    context.getString(R.string.week_plural)
            ))
            else -> if (info.timeToDeparture > (28 * 24).h) {
                getSimpleSpannable(
                        R.string.flight_card_subheader_generic_template3,
                        ONE_MONTH,
                        R.string.month_singular
                )
            } else {
                SpannableString(EMPTY)
            }
        }
        return label
    }

    /**
     * Formats resId with arg, then appends a space and the unit string.
     */
    private fun getSimpleSpannable(
            @StringRes
            resId: Int,
            arg: Any,
            @StringRes
            pluralResId: Int
    ) = SpannableString("${context.getString(resId, arg)} ${context.getString(pluralResId)}")

    private fun getHighlightedSpannable(
            spannableString: String,
            start: Int,
            end: Int
    ) = SpannableString(spannableString).apply {
        this.setSpan(
                ForegroundColorSpan(context.getColor(R.color.category3Color)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun getHighlightedSpannable(
            @StringRes
            resId: Int,
            arg: Long,
            @StringRes
            pluralResId: Int
    ) = getSimpleSpannable(resId, arg, pluralResId).apply {
        // The color starts where the number's digits first appear and runs to the end, so it also
        // covers the unit word; if the template holds the same digits earlier, the color starts
        // there instead.
        val start = this.indexOf(arg.toString())
        this.setSpan(
                ForegroundColorSpan(context.getColor(R.color.category3Color)),
                start,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The passenger line comes first, and the newline is added only when both parts are non-empty;
     * for example, UNKNOWN status with 2 of 3 checked in returns just the partial-count line.
     */
    fun getCheckInStatusMessage(segment: Segment): String {
        val checkInStatus = getCheckInStatus(segment)
        val checkInStatusMessage = buildCheckInStatusMessage(checkInStatus)
        val checkInPaxMessage = buildCheckInPaxMessage(SegmentUtils.passengersCheckedIn(segment), SegmentUtils.passengerCount(segment), checkInStatus)
        return if (checkInStatusMessage.isNullOrEmpty() || checkInPaxMessage.isNullOrEmpty()) {
            "${checkInPaxMessage.orEmpty()}${checkInStatusMessage.orEmpty()}"
        } else {
            "${checkInPaxMessage.orEmpty()}\n${checkInStatusMessage.orEmpty()}"
        }
    }

    /**
     * OPEN and UNKNOWN return null, so neither adds a status line.
     */
    private fun buildCheckInStatusMessage(status: CheckInStatus): String? {
        with(context) {
            return when (status) {
                CheckInStatus.NOT_OPEN -> getString(R.string.flight_card_checkin_is_not_open)
                CheckInStatus.CLOSED -> getString(R.string.flight_card_checkin_is_closed)
                else -> null
            }
        }
    }

    /**
     * Checks run in order: equal counts give the all-checked-in text, even for 0 of 0; 1 up to
     * count minus 1 gives the partial text with both numbers; after that, only CLOSED gives the
     * none-checked-in text, so 0 of 3 while open returns null.
     */
    private fun buildCheckInPaxMessage(passengersCheckedIn: Int, passengerCount: Int, status: CheckInStatus): String? {
        with(context) {
           return when {
               passengersCheckedIn == passengerCount ->
                   getString(R.string.flight_card_all_pax_checkedin)
               passengersCheckedIn in 1 until passengerCount ->
                   getString(R.string.flight_card_few_pax_checkedin, passengersCheckedIn, passengerCount)
               status == CheckInStatus.CLOSED ->
                   getString(R.string.flight_card_no_pax_checkedin)
               else -> null
           }
        }
    }

    /**
     * The order is open, closed, then not open, so a segment that matches more than one check gets
     * the first match.
     */
    private fun getCheckInStatus(segment: Segment): CheckInStatus {
        return when {
            SegmentUtils.checkInIsOpen(segment) ->
                CheckInStatus.OPEN
            SegmentUtils.checkInIsClosed(segment) ->
                CheckInStatus.CLOSED
            SegmentUtils.checkInIsNotOpen(segment) ->
                CheckInStatus.NOT_OPEN
            else -> CheckInStatus.UNKNOWN
        }
    }

    /**
     * The four flags are computed once, when the object is built, and read by getLabel; because
     * they are body properties, the data class equals and hashCode ignore them.
     */
    data class DepartureInfo(val timeToDeparture: TimeComponent, val tripTriple: TripTriple) {

        val areAllPaxCheckedIn = SegmentUtils.areAllPaxCheckedIn(tripTriple.segment)
            get
        val isCheckInClosed = SegmentUtils.checkInIsClosed(tripTriple.segment)
            get
        val isStaffTravel = TripUtils.isStaffTravelTrip(tripTriple.trip)
            get
        val isRestrictedFlightOrIsBPNotAvailable = SegmentUtils.checkInIsNotAllowed(tripTriple.segment)
            get
    }
}
