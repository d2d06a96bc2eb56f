/*
 * Picks the nearest supported airport from a list of geofences and, on the info button, loads the
 * signed-in user's id into build info for display. Geofence order decides which airport counts as
 * nearest. The info path checks connectivity, then fetches authentication off the main thread and
 * publishes the result on it, with showLoading on for the whole time. Every Rx subscription goes
 * into one composite that onCleared releases.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrerex.android.fusion.core.model.Airport
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo
import com.ixrerex.android.fusion.network.auth.AuthenticationService
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper
import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog
import com.ixrerex.android.fusion.utils.SingleLiveEvent
import com.ixrerex.geofence.model.GeofenceWrapper
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class FlightSearchViewModel @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val defaultBuildInfo: BuildInfo,
    private val connectivityManager: AppConnectivityManager,
    private val internetConnectionErrorDialog: InternetConnectionErrorDialog,
    private val airportsSearchHelper: AirportsSearchHelper
) : ViewModel() {
    /**
     * Holds both the connectivity subscription and each authentication subscription nested inside
     * it, so clearing the view model cancels a pending fetch too.
     */
    private val subscriptions = CompositeSubscription()

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading
    private val _info = SingleLiveEvent<BuildInfo>()
    val info: LiveData<BuildInfo> = _info

    private val _nearestAirport = MutableLiveData<Airport>()
    val nearestAirport: LiveData<Airport> = _nearestAirport

    fun getNearestAirport(fences: List<GeofenceWrapper>) {
        val supportedAirportCodes = fences.map { it.id }
        // Fences whose id matches no supported airport code are dropped here.
        val supportedAirports = airportsSearchHelper.getSupportedAirportsList()
            .filter { supportedAirportCodes.contains(it.code) }

        // Airports are ordered by the position of their matching fence in the list
        val sortedNearestAirports = supportedAirports.sortedBy { airport ->
            fences.indexOf(fences.firstOrNull { it.id == airport.code })
        }
        // For fences [B, A] and supported airports [A, B], A gets index 1 and B index 0, so B is
        // posted. If nothing matches, no value is posted and observers keep the previous airport.
        sortedNearestAirports.firstOrNull()?.let {
            _nearestAirport.postValue(it)
        }
    }

    fun onInfoButtonClick() {
        // Loading is shown before the connectivity answer, and each branch below turns it off
        // again.
        _showLoading.postValue(true)
        subscriptions.add(
            connectivityManager.isConnectionAvailableObservable().subscribe { isConnectionAvailable ->
                if (isConnectionAvailable) {
                    // A new authentication request is added each time the connectivity observable
                    // emits true.
                    subscriptions.add(
                        authenticationService.retrieveAuthentication()
                            .delay(300, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Writes into the injected BuildInfo instance itself, so the same
                                // object is emitted on every click.
                                defaultBuildInfo.uuid = it.userUuid
                                // setValue is used here because observeOn puts this callback on
                                // the main thread.
                                _info.setValue(defaultBuildInfo)
                                _showLoading.postValue(false)
                            }, {
                                // On failure only the spinner is cleared; info is not emitted.
                                Timber.d("Invalid aut: $it")
                                _showLoading.postValue(false)
                            })
                    )
                } else {
                    _showLoading.postValue(false)
                    internetConnectionErrorDialog.show()
                }
            }
        )
    }

    override fun onCleared() {
        subscriptions.unsubscribe()
        super.onCleared()
    }
}
