package com.ixrerex.android.fusion.ui.nativehome

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.evrevex.android.analytics.EvreVexAnalyticsTest
import com.google.gson.JsonParser
import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchListActivity
import com.ixrerex.android.fusion.ui.traveldate.SelectTravelDatesActivity
import com.ixrerex.android.fusion.utils.ui.CustomBottomSheetFragment
import com.squareup.timessquare.CalendarCellView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * A6 and A7: the home's flight search. Airports come from the picker (searched by text), the dates from the
 * calendar, the passengers from the sheet within the CMS limits; an incomplete form shows its dialog, a complete
 * one opens the booking web flow at the URL built from the CMS search parameters and tells analytics the airports
 * and passengers.
 */
/* a phone's screen: the calendar's days and its OK are tapped by a finger where they stand */
@Config(qualifiers = "w360dp-h640dp")
@RunWith(RobolectricTestRunner::class)
class FlightSearchTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theFilledFormOpensTheBookingFlowAtTheSearchUrl() {
        val landing = landingWithARoute()

        // no dates yet: the dialog, and no booking flow
        compose.onNodeWithText(landing.getString(R.string.cta_search_for_flights)).performClick()
        compose.onNodeWithText(landing.getString(R.string.incomplete_data_popup_title_native)).assertExists()
        compose.onNodeWithText(landing.getString(R.string.common_ok)).performClick()
        assertNull(shadowOf(landing).nextStartedActivity)

        compose.onNodeWithText(landing.getString(R.string.fusion_homeScreen_departureDate_fieldLabel)).performClick()
        val days = pickDates(landing)

        compose.onNodeWithText(landing.getString(R.string.fusion_homeScreen_passengers_fieldLabel)).performClick()
        compose.waitForIdle()
        // the CMS limits: one to nine adults and children together, at most eight children; infants no more than adults
        val add = compose.onAllNodesWithContentDescription("Add")
        val subtract = compose.onAllNodesWithContentDescription("Subtract")
        subtract[0].assertIsNotEnabled()
        add[2].performClick()
        add[2].assertIsNotEnabled()
        repeat(8) { add[1].performClick() }
        add[1].assertIsNotEnabled()
        add[0].assertIsNotEnabled()
        subtract[1].performClick()
        add[0].performClick()
        add[0].assertIsNotEnabled()
        add[2].assertIsEnabled()
        compose.onNodeWithText(landing.getString(R.string.fusionCommon_applyLabel)).performClick()
        compose.waitForIdle()

        compose.onNodeWithText(landing.getString(R.string.cta_search_for_flights)).performClick()
        compose.waitForIdle()
        val booking = shadowOf(landing).nextStartedActivity
        assertEquals(FlightBookingActivity::class.java.name, booking.component!!.className)
        val url = Uri.parse(booking.getStringExtra("SEARCH_URL_KEY"))
        assertEquals("/web/booking/search", url.path)
        assertEquals("AMS", url.getQueryParameter("origin"))
        assertEquals("LHR", url.getQueryParameter("destination"))
        assertEquals(days.first, url.getQueryParameter("departureDay"))
        assertEquals(days.second, url.getQueryParameter("returnDay"))
        assertEquals("true", url.getQueryParameter("isReturn"))
        assertEquals("2", url.getQueryParameter("adults"))
        assertEquals("7", url.getQueryParameter("children"))
        assertEquals("1", url.getQueryParameter("infants"))

        // the tap-to-book event reaches the analytics server with the airports and passengers chosen
        EvreVexAnalyticsTest.networkComesUp(landing.application) { tapToBookEvent() != null }
        val properties = tapToBookEvent()!!.getAsJsonObject("properties")
        assertEquals("AMS", properties["departureAirport"].asString)
        assertEquals("LHR", properties["arrivalAirport"].asString)
        val passengers = JsonParser.parseString(properties["passengerCount"].asString).asJsonObject
        assertEquals(listOf(2, 7, 1), listOf("numAdults", "numChildren", "numInfants").map { passengers[it].asInt })
    }

    @Test
    fun theOpenPassengerSheetClosesWhenTheHomeIsRecreated() {
        val landing = landingWithARoute()
        compose.onNodeWithText(landing.getString(R.string.fusion_homeScreen_passengers_fieldLabel)).performClick()
        compose.waitForIdle()
        assertNotNull(landing.supportFragmentManager.findFragmentByTag(CustomBottomSheetFragment.BOTTOM_SHEET_DIALOG_TAG))

        // a rotation: the fragment manager makes the open sheet anew
        landing.recreate()
        NativeHomeTest.settle(10)
        val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filterIsInstance<LandingActivity>().single()
        assertTrue(recreated !== landing)
        assertNull(recreated.supportFragmentManager.findFragmentByTag(CustomBottomSheetFragment.BOTTOM_SHEET_DIALOG_TAG))
    }

    /** The landing with the route Amsterdam to London picked, which opens the rest of the form. */
    private fun landingWithARoute(): LandingActivity {
        val landing = NativeHomeTest.startLanding()
        compose.onNodeWithText(landing.getString(R.string.fusion_homeScreen_fromAirport_fieldValue)).performClick()
        answer(landing, pickAirport(landing, "amster", "Amsterdam"))
        compose.onNodeWithText(landing.getString(R.string.fusion_homeScreen_destinationAirport_fieldValue)).performClick()
        answer(landing, pickAirport(landing, "lond", "London"))
        compose.waitForIdle()
        NativeHomeTest.settle(10)
        return landing
    }

    private fun tapToBookEvent() = StandInServer.analyticsEvents().map { JsonParser.parseString(it).asJsonObject }
        .firstOrNull { it["eventName"].asString == "TapToBookFlight" }

    /** Hands the started screen's result back to the landing, as Android would. */
    private fun answer(landing: Activity, result: Pair<Intent, Activity>) {
        shadowOf(landing).receiveResult(result.first, shadowOf(result.second).resultCode, shadowOf(result.second).resultIntent)
        compose.waitForIdle()
    }

    /** A7: the picker the landing started, its list narrowed by the search text, the airport of that city tapped. */
    private fun pickAirport(landing: Activity, text: String, city: String): Pair<Intent, Activity> {
        compose.waitForIdle()
        val started = shadowOf(landing).nextStartedActivityForResult.intent
        shadowOf(landing).nextStartedActivity   // the same start, in the plain list
        assertEquals(AirportsSearchListActivity::class.java.name, started.component!!.className)
        val picker = Robolectric.buildActivity(AirportsSearchListActivity::class.java, started).setup().visible().get()
        find(picker.window.decorView, SearchView::class.java).setQuery(text, false)
        NativeHomeTest.settle(10)
        val list = picker.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        rows.first { it.findViewById<TextView>(R.id.title)?.text?.startsWith(city) == true }.performClick()
        return started to picker
    }

    /** The calendar the landing started, laid out on the screen: the first two days that can be chosen, then OK. Returns those days. */
    private fun pickDates(landing: Activity): Pair<String, String> {
        compose.waitForIdle()
        val started = shadowOf(landing).nextStartedActivityForResult.intent
        shadowOf(landing).nextStartedActivity   // the same start, in the plain list
        assertEquals(SelectTravelDatesActivity::class.java.name, started.component!!.className)
        val calendarScreen = Robolectric.buildActivity(SelectTravelDatesActivity::class.java, started).setup().visible().get()
        HomeWidgetsSupport.settle()
        val calendar = calendarScreen.findViewById<View>(R.id.calendar)
        val cells = all(calendar, CalendarCellView::class.java).filter { it.isSelectable && it.isCurrentMonth }
        HomeWidgetsSupport.tapWithFinger(cells[0])
        HomeWidgetsSupport.tapWithFinger(cells[1])
        // the range's days and OK show below the calendar
        HomeWidgetsSupport.settle()
        assertEquals(calendarScreen.resources.getQuantityString(R.plurals.day_plurals, 2, 2),
            calendarScreen.findViewById<TextView>(R.id.selectDateResult).text.toString())
        HomeWidgetsSupport.tapWithFinger(calendarScreen.findViewById(R.id.calendarBottomOk))
        assertTrue("OK closes the calendar", calendarScreen.isFinishing)
        answer(landing, started to calendarScreen)
        return cells[0].dayOfMonthTextView.text.toString() to cells[1].dayOfMonthTextView.text.toString()
    }

    private fun <T : View> find(view: View, type: Class<T>): T = all(view, type).first()

    private fun <T : View> all(view: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        if (type.isInstance(view)) out += type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += all(view.getChildAt(i), type)
        return out
    }
}
