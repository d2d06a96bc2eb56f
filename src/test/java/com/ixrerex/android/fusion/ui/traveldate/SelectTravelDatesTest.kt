/*
 * Opens SelectTravelDatesActivity from an intent built by SelectTravelDatesContract and lays out
 * its calendar at a fixed size. It clicks day cells and reads the finished screen's result back
 * through the same contract. A one-way trip given two clicks returns only the second day, with no
 * return date. Reopened with that result, the screen hands back the given departure when another
 * day is clicked and then cancelled.
 */
package com.ixrerex.android.fusion.ui.traveldate

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.ui.traveldate.model.SelectTravelDatesContract
import com.ixrerex.android.fusion.ui.traveldate.model.TravelDates
import com.squareup.timessquare.CalendarCellView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The calendar's rules: a one-way trip picks a single day; cancel hands back the dates it was given. */
@RunWith(RobolectricTestRunner::class)
class SelectTravelDatesTest {

    /**
     * The contract both builds the intent and parses the result, so the test goes through the same
     * intent and result format that callers use.
     */
    private val contract = SelectTravelDatesContract()

    private fun open(input: TravelDates): SelectTravelDatesActivity {
        val intent = contract.createIntent(ApplicationProvider.getApplicationContext(), input)
        val screen = Robolectric.buildActivity(SelectTravelDatesActivity::class.java, intent).setup().visible().get()
        val calendar = screen.findViewById<View>(R.id.calendar)
        // Exact 1080 by 6000 specs make the calendar lay out a tall run of month rows, so day
        // cells exist as views that can be found and clicked.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        calendar.layout(0, 0, 1080, 6000)
        return screen
    }

    private fun result(screen: Activity): TravelDates {
        // Finishing is asserted first, so the result code and intent read next are the ones the
        // screen ended with.
        assertTrue(screen.isFinishing)
        return contract.parseResult(shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Walks the view tree depth first and keeps only cells that are selectable and in their own
     * month. This drops padding days from neighbouring months and any day that cannot be picked.
     */
    private fun cells(view: View): List<CalendarCellView> = when (view) {
        is CalendarCellView -> if (view.isSelectable && view.isCurrentMonth) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { cells(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aOneWayTripTakesOneDayAndCancelKeepsTheGivenDates() {
        val oneWay = open(TravelDates(isOneWay = true))
        assertEquals(oneWay.getString(R.string.calendar_title_select_departure),
            oneWay.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title.toString())
        val days = cells(oneWay.findViewById(R.id.calendar))
        // On a one-way trip the second click replaces the first, so the result must carry days[1].
        days[0].performClick()
        days[1].performClick()
        oneWay.findViewById<View>(R.id.calendarBottomOk).performClick()
        val picked = result(oneWay)
        assertTrue(picked.isOneWay)
        // Only the day-of-month is compared: the cell's text against the result's departure day,
        // for example "14" against 14.
        assertEquals(days[1].dayOfMonthTextView.text.toString(), picked.departureDate!!.dayOfMonth.toString())
        assertNull(picked.returnDate)

        val again = open(picked)
        // The cells are collected again from the new screen, and a third one is clicked before
        // cancel.
        cells(again.findViewById(R.id.calendar))[2].performClick()
        again.findViewById<View>(R.id.calendarBottomCancel).performClick()
        val kept = result(again)
        assertNotNull(kept.departureDate)
        // Compared as local dates, so any time-of-day part in the returned value does not matter.
        assertEquals(picked.departureDate!!.toLocalDate(), kept.departureDate!!.toLocalDate())
    }
}
