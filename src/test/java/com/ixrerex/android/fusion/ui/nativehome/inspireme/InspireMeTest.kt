package com.ixrerex.android.fusion.ui.nativehome.inspireme

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.ui.nativehome.HomeWidgetsSupport
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeStart
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookingFlightActivity
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetAdapter
import com.ixrerex.android.fusion.ui.traveldate.SelectTravelDatesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A9: inspire me from the home without a trip: a category, its destinations, a destination's page, its flight search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a screen tall enough for the category's three destinations
class InspireMeTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun waitForText(text: String) = compose.waitUntil(20_000) { shown(text) }

    /** The widget's category list (its layout gives it no id). */
    private fun categories(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is InspireMeWidgetAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { categories(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aCategoryListsItsDestinationsWhosePageLeadsToTheirFlightSearch() {
        val home = NativeHomeStart.withoutTrip()
        var category: Intent? = null
        compose.waitUntil(20_000) {
            var shown = false
            home.onActivity { activity ->
                val first = categories(activity.window.decorView)?.findViewHolderForAdapterPosition(0)?.itemView
                if (first?.findViewById<TextView>(R.id.categoryTitle)?.text == "City trips") {
                    first.performClick()
                    category = shadowOf(activity).nextStartedActivity
                    shown = true
                }
            }
            shown
        }
        assertEquals(InspireMeActivity::class.java.name, category!!.component!!.className)

        val inspireMe = ActivityScenario.launch<InspireMeActivity>(category)
        // the category's destinations in the data set, by city name
        waitForText("London")
        assertTrue(shown("New York") && shown("Paris") && !shown("Barcelona"))
        compose.onAllNodesWithText("Learn more")[0].performClick()
        // the destination's page: its city and the tour page the stand-in serves for it
        waitForText("Find flights")
        assertTrue(shown("London"))
        compose.onNodeWithText("Find flights").performClick()
        var search: Intent? = null
        inspireMe.onActivity { search = shadowOf(it).nextStartedActivity }
        assertEquals(BookingFlightActivity::class.java.name, search!!.component!!.className)
        assertEquals("LHR", search!!.getStringExtra("destinationIataCode"))

        // that search's form: the destination in its field, where a finger opens the destination search; a finger on the
        // departure date opens the calendar, and one on the passengers field opens their sheet, where a finger adds an
        // adult and confirms
        ActivityScenario.launch<BookingFlightActivity>(search).onActivity { form ->
            HomeWidgetsSupport.settle()
            assertTrue(form.findViewById<TextView>(R.id.destinationAirportValue).text.startsWith("London"))
            HomeWidgetsSupport.tapWithFinger(form.findViewById(R.id.destinationAirportContainer))
            assertEquals(1, shadowOf(form).nextStartedActivity?.getIntExtra("SEARCH_TYPE", 0))
            HomeWidgetsSupport.tapWithFinger(form.findViewById(R.id.departureContainer))
            assertEquals(SelectTravelDatesActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
            HomeWidgetsSupport.tapWithFinger(form.findViewById(R.id.nrOfPassengersContainer))
            HomeWidgetsSupport.settle()
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue(sheet.isShowing)
            HomeWidgetsSupport.tapWithFinger(sheet.findViewById(R.id.addAdult))
            HomeWidgetsSupport.tapWithFinger(sheet.findViewById(R.id.paxSelectorBtnConfirm))
            assertEquals("2 Adults", form.findViewById<TextView>(R.id.passengersValue).text.toString())
            // nine in all, the most the CMS allows: opened again, the sheet adds no child
            HomeWidgetsSupport.tapWithFinger(form.findViewById(R.id.nrOfPassengersContainer))
            repeat(7) { HomeWidgetsSupport.tapWithFinger(sheet.findViewById(R.id.addAdult)) }
            HomeWidgetsSupport.tapWithFinger(sheet.findViewById(R.id.paxSelectorBtnConfirm))
            HomeWidgetsSupport.tapWithFinger(form.findViewById(R.id.nrOfPassengersContainer))
            assertFalse(sheet.findViewById<View>(R.id.addChildren).isEnabled)
        }
    }
}
