/*
 * Builds analytics events from typed event objects or raw strings and hands them to one shared
 * client. Each typed send overload starts an MttEvent from the event's name and copies descriptor
 * fields as properties. Optional fields pass through optionalProperty, which leaves out null or
 * empty values. The string-based helpers pass their arguments to property with no such filtering.
 * trackAnalyticsScreen handles screen openings and send handles everything else, while
 * trackFirebaseAnalyticsEvent skips the client entirely.
 */
package com.ixrerex.android.fusion.analytics

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.analytics.MttEvent
import com.ixrerex.android.analytics.gtm.FirebaseTracker
import com.evrevex.android.analytics.EvreVexAnalytics
import com.evrevex.android.tracker.EvreVexTracker

/**
 * Every event sent through analyticsClient reaches both the Firebase and EvreVex trackers.
 */
class AnalyticsManager(context: Context, evreVexAnalytics: EvreVexAnalytics) {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Both trackers are registered once per manager. The client is public, so callers can also
     * send events without the typed overloads.
     */
    val analyticsClient: MttAnalyticsClient = MttAnalyticsClient.Builder()
        .debug(false)
        .tracker(FirebaseTracker(firebaseAnalytics))
        .tracker(EvreVexTracker(evreVexAnalytics))
        .build()

    /**
     * Adds the property only when value is neither null nor empty; otherwise the builder is left
     * unchanged. Either way it returns the same builder, so the chain goes on.
     */
    private fun MttEvent.Builder.optionalProperty(name: String, value: String?): MttEvent.Builder =
        this.apply {
            if (!value.isNullOrEmpty()) {
                property(name, value)
            }
        }

    // default name property of parent interface
    private fun MttEvent.Builder.setDefaultName(event: Event): MttEvent.Builder =
        this.apply { event(event.name) }

    /**
     * Accepts any DefaultEvent, such as ElementDisplayEvent, and always sends elementId and
     * screenName, adding parentScreenName only when its descriptor is non-empty.
     */
    fun <T : DefaultEvent> send(event: T) {
        analyticsClient.send(
            MttEvent.create()
                .setDefaultName(event)
                .property("elementId", event.elementId.descriptor)
                .property("screenName", event.screenName.descriptor)
                .optionalProperty("parentScreenName", event.parentScreenName?.descriptor)
                .build()
        )
    }

    fun send(event: ScreenDisplayEvent) {
        analyticsClient.send(
            MttEvent.create()
                .setDefaultName(event)
                .property("screenName", event.screenName.descriptor)
                .optionalProperty("parentScreenName", event.parentScreenName?.descriptor)
                .build()
        )
    }

    /**
     * Here parentScreenName is non-null and is always added through property, even when its
     * descriptor is empty.
     */
    fun send(event: LoginSuccessEvent) {
        analyticsClient.send(
            MttEvent.create()
                .setDefaultName(event)
                .property("screenName", event.screenName.descriptor)
                .property("parentScreenName", event.parentScreenName.descriptor)
                .build()
        )
    }

    /**
     * Dates and passenger count are turned into JSON strings with Gson, and flightType contributes
     * its name. A null date is skipped by optionalProperty rather than sent as JSON.
     */
    fun send(event: TapToBookFlightEvent) {
        val gson= Gson()
        analyticsClient.send(
            MttEvent.create()
                .setDefaultName(event)
                .property("flightType", event.flightType.name)
                .property("departureAirport", event.departureAirport)
                .property("arrivalAirport", event.arrivalAirport)
                .optionalProperty("departureDate", event.departureDate?.let {
                    gson.toJson(it)
                })
                .optionalProperty("returnDate", event.returnDate?.let {
                    gson.toJson(it)
                })
                .property("passengerCount", gson.toJson(event.passengerCount))
                .optionalProperty("entryPoint", event.entryPoint?.descriptor)
                .build()
        )
    }

    /**
     * The event name and Product are sent exactly as given, with no null or empty filtering.
     */
    fun tapEvent(eventName: String?, product: String?) {
        analyticsClient.send(
            MttEvent.create()
                .event(eventName)
                .property("Product", product)
                .build()
        )
    }

    /**
     * Uses trackAnalyticsScreen rather than send.
     */
    fun openScreen(eventName: String?, product: String?) {
        analyticsClient.trackAnalyticsScreen(
            MttEvent.create()
                .event(eventName)
                .property("Product", product)
                .build()
        )
    }

    /**
     * Same as the two-argument openScreen, plus an unfiltered parentScreenName.
     */
    fun openScreen(eventName: String?, product: String?, parentScreenName: String?) {
        analyticsClient.trackAnalyticsScreen(
            MttEvent.create()
                .event(eventName)
                .property("Product", product)
                .property("parentScreenName", parentScreenName)
                .build()
        )
    }

    /**
     * Both click helpers use the fixed event name ScreenClick; hotelClickEvent leaves out
     * parentScreenName.
     */
    fun ancillaryClickEvent(product: String?, elementId: String?, screenName: String?, parentScreenName: String?) {
        analyticsClient.send(
            MttEvent.create()
                .event("ScreenClick")
                .property("Product", product)
                .property("screenName", screenName)
                .property("parentScreenName", parentScreenName)
                .property("elementId", elementId)
                .build()
        )
    }

    fun hotelClickEvent(product: String?, elementId: String?, screenName: String?) {
        analyticsClient.send(
            MttEvent.create()
                .event("ScreenClick")
                .property("Product", product)
                .property("screenName", screenName)
                .property("elementId", elementId)
                .build()
        )
    }

    /**
     * Writes item_id, the SDK level as a string and the device model into the caller's own bundle,
     * changing it, then logs the bundle under a fixed event name.
     */
    fun trackFirebaseAnalyticsEvent(bundle: Bundle, itemId: String?) {
        bundle.putString("item_id", itemId)
        bundle.apply {
            putString("androidOSVersion", Build.VERSION.SDK_INT.toString())
            putString("androidDeviceName", Build.MODEL)
        }
        // Logged straight to Firebase, so the EvreVex tracker never sees this event.
        firebaseAnalytics.logEvent("MissingDocumentTypeEvent", bundle)
    }
}
