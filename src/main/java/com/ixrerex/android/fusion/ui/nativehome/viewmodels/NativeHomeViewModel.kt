/*
 * Drives the native home screen through LiveData. It narrows provided geofences to the id of a
 * supported airport and builds an explore widget fragment for a trip's destination. It also
 * reloads the custom message from the CMS and publishes null when that reload fails. The airport
 * search helper is built once from the injected AirportsHelper and reused for each geofence check.
 */
package com.ixrerex.android.fusion.ui.nativehome.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper
import com.ixrerex.android.fusion.ui.nativehome.explore.ExploreWidgetFragment
import com.ixrerex.android.fusion.ui.nativehome.message.CustomMsg
import com.ixrerex.android.fusion.utils.SingleLiveEvent
import com.ixrerex.cmsandroid.content.Type
import com.ixrerex.cmsandroid.network.UpdateCallback
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback
import com.ixrerex.conciergelibrary.data.utils.TripTriple
import com.ixrerex.conciergelibrary.data.utils.trips.FlightUtils
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils
import com.ixrerex.geofence.model.GeofenceWrapper
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

class NativeHomeViewModel @Inject constructor(
    airportsHelper: AirportsHelper,
    private val cms: CmsWrapper
) : ViewModel() {

    companion object {
        const val DELAY_ON_INFO_BUTTON_CLICK = 300L
    }

    private val infoLiveData = SingleLiveEvent<BuildInfo>()
    private val ancillaryLiveData = SingleLiveEvent<Pair<String, String>>()
    private val internalShowLoading = MutableLiveData<Boolean>()

    val info: LiveData<BuildInfo>
        get() = infoLiveData
    val ancillary: LiveData<Pair<String, String>>
        get() = ancillaryLiveData

    /**
     * This wraps the injected AirportsHelper, and onGeofenceProvided uses it to decide which
     * geofence ids count as supported airports.
     */
    private val airportsSearchHelper: AirportsSearchHelper = AirportsSearchHelper(airportsHelper)

    val showLoading: LiveData<Boolean> = internalShowLoading

    private val subscriptions = CompositeSubscription()

    private val _currentCustomMessage = MutableLiveData<CustomMsg>()
    val currentCustomMessage: LiveData<CustomMsg>
        get() = _currentCustomMessage

    private val onGeofenceProvided = MutableLiveData<String>()
    /**
     * This runs when the ViewModel is discarded, and clearing unsubscribes every subscription
     * added to the composite.
     */
    override fun onCleared() {
        subscriptions.clear()
    }

    fun getOnGeofenceProvidedLiveData(): LiveData<String> = onGeofenceProvided

    // Publishes the id of the first geofence that is a supported airport
    fun onGeofenceProvided(geofence: List<GeofenceWrapper>?) {
        // Null or empty input returns early without emitting, so observers keep the last published
        // id.
        if (geofence == null || geofence.isEmpty()) return
        val geofenceWrapper = geofence.find { airportsSearchHelper.isSupportedAirport(it.id) }
        // If no geofence matches, nothing is posted. For example, a list of two unsupported ids
        // leaves the LiveData unchanged.
        if (geofenceWrapper != null) onGeofenceProvided.value = geofenceWrapper.id
    }

    fun createExploreWidget(
        tripTriple: TripTriple,
        airportsHelperCallback: AirportsHelperCallback
    ): Fragment {
        // This takes the arrival of the segment's last leg, so a multi-leg segment resolves to its
        // final airport rather than a connection.
        val destinationAirport =
            FlightUtils.getArrivalAirportIATA(tripTriple.segment.lastLeg()).toString()
        val imageUrl = TripUtils.getImageUrl(tripTriple.segment)
        val destinationLocationName = TripUtils.getLocalisedDestinationCityName(
            tripTriple.trip,
            tripTriple.segment,
            airportsHelperCallback
        )
        return ExploreWidgetFragment.init(destinationAirport, destinationLocationName, imageUrl)
    }

    fun refreshMessage() {
        // This asks the CMS to refresh CustomMsg while ignoring its cache, and the callback below
        // decides what observers see.
        cms.requestUpdateIgnoreCache(
            object : UpdateCallback {
                override fun onTypeUpdated(type: Type<*>?) {
                    _currentCustomMessage.value = cms.get(CustomMsg::class.java)
                }

                // A not-modified result still re-reads the stored message, so observers get the
                // current value even when nothing changed.
                override fun onTypeNotModified(type: Type<*>?) {
                    _currentCustomMessage.value = cms.get(CustomMsg::class.java)
                }

                override fun onTypeUpdateFailed(type: Type<*>?, e: Throwable?) {
                    // A failed update publishes null instead of keeping the previous message, so
                    // observers must handle a null value.
                    _currentCustomMessage.value = null
                }
            },
            CustomMsg::class.java
        )
    }
}
