/*
 * Loads best-deal data from the repository into LiveData for a home widget, and separately fetches
 * an auth token. getBestDeals posts LOADING and runs the repository call on the injected coroutine
 * context. It passes the result to updateBestDeals, which stores the full deal list and the id
 * groups, then posts the deals named by the "mini" group with SUCCESS or FAILURE. The lookup
 * methods read those lateinit lists, so they throw if called before a non-null result has been
 * stored. Token requests are kept in a subscription set until onCleared.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrerex.android.fusion.core.utils.ResourceState
import com.ixrerex.android.fusion.network.auth.AuthenticationService
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.AllBestDeals
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealsRepository
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealsType
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils.setLowestPriceDeals
import com.ixrerex.identity.auth.client.Authentication
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class BestDealsWidgetViewModel(
    private val authenticationService: AuthenticationService,
    private val repository: BestDealsRepository,
    private val coroutineContext: CoroutineContext = Dispatchers.Main
) :
    ViewModel() {
    private lateinit var listOfBestDeals: List<BestDeal>
    private lateinit var listOfBestDealsIds: List<BestDealsType>
    /**
     * Starts true. A mini result sets it false, and a later non-mini result is then skipped by
     * getBestDeals.
     */
    private var isDefaultBestDeals: Boolean = true
    private val _bestDeals = MutableLiveData<List<BestDeal>>()
    val bestDeals: LiveData<List<BestDeal>> get() = _bestDeals
    private val subscriptions = CompositeSubscription()
    private val _onTokenReceived = MutableLiveData<String>()
    val onTokenReceived: LiveData<String> get() = _onTokenReceived

    private var _resourceState: MutableLiveData<ResourceState> =
        MutableLiveData<ResourceState>(ResourceState.LOADING)
    val resourceState: LiveData<ResourceState>
        get() = _resourceState

    /**
     * Flags the cheapest deal through setLowestPriceDeals, then returns a new list sorted the same
     * way: by the first charge amount, with the earlier departure winning a tie. An empty input
     * skips the flagging and returns an empty list. A deal with no charges throws.
     */
    fun getBestDealsListWithLowestFare(listOfFlights: List<BestDeal>): List<BestDeal> {

        listOfFlights.minWithOrNull(
            compareBy<BestDeal> { it.charges.first().amount }
                .thenBy { it.departureDateTime }
        )?.let { setLowestPriceDeals(listOfFlights, it) }

        return listOfFlights.sortedWith(
            compareBy<BestDeal> { it.charges.first().amount }
                .thenBy { it.departureDateTime }
        )
    }

    /**
     * Delays the emitted authentication by 300 ms and runs the request on the io scheduler. The
     * token is delivered on the main thread. Errors are only logged, so onTokenReceived keeps its
     * old value.
     */
    fun getAuthToken() {
        subscriptions.add(
            authenticationService.retrieveAuthentication()
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ authentication: Authentication ->
                    _onTokenReceived.value = authentication.token
                }) { throwable: Throwable -> Timber.d("Invalid aut: $throwable") })
    }

    override fun onCleared() {
        // Unsubscribes any pending token request so it cannot post to a cleared ViewModel.
        subscriptions.clear()
        super.onCleared()
    }

    fun getBestDeals(headersMap: Map<String, String>, lat: String?, long: String?) {
        // Uses postValue so the call works from any thread.
        _resourceState.postValue(ResourceState.LOADING)
        viewModelScope.launch(
            coroutineContext,
        ) {

            repository.getBestDeals(headersMap, lat, long).let {
                val bestDealsWithMini = it.first
                val bestDeals = it.second

                /**
                 * If best deals with mini is true, we should always show that data in the
                 * best deals for you section.
                 * Else, the default best deals api response, we should update the UI once
                 * */
                if ((!bestDealsWithMini && isDefaultBestDeals) || bestDealsWithMini) {
                    isDefaultBestDeals = !bestDealsWithMini
                    updateBestDeals(bestDeals)
                }
            }
        }
    }

    private fun updateBestDeals(allBestDeals: AllBestDeals?) {
        // A null result posts FAILURE and leaves the stored lists untouched.
        allBestDeals.let {
            if (allBestDeals != null) {

                listOfBestDeals = allBestDeals.all
                listOfBestDealsIds = allBestDeals.best

                val bestDealsList = ArrayList<BestDeal>()

                // Follows the order of the mini id list. Ids with no matching deal are dropped,
                // and a repeated id adds its deal again.
                allBestDeals.best.find { it.type == "mini" }?.let { minibestdeals ->
                    minibestdeals.list?.forEach { bestDealId ->
                        allBestDeals.all.find { it.id == bestDealId }?.let { mBestDeal ->
                            bestDealsList.add(mBestDeal)
                        }
                    }
                }

                // No mini matches means FAILURE, even when the full list has deals.
                if (bestDealsList.isNotEmpty()) {
                    _bestDeals.postValue(bestDealsList)
                    _resourceState.postValue(ResourceState.SUCCESS)

                } else {
                    _resourceState.postValue(ResourceState.FAILURE)
                }
            } else _resourceState.postValue(ResourceState.FAILURE)
        }
    }

    fun getListOfBestDeals(): List<BestDeal> {
        return listOfBestDeals
    }

    /**
     * Keeps only deals whose from and to both match exactly. Returns an empty list when none
     * match.
     */
    fun getListOfBestDealFlights(
        bestDealFrom: String,
        bestDealTo: String
    ): ArrayList<BestDeal> {

        val bestDealsList = ArrayList<BestDeal>()
        listOfBestDeals.forEach { bestDeal ->
            if ((bestDeal.from == bestDealFrom) && (bestDeal.to == bestDealTo)) {
                bestDealsList.add(bestDeal)
            }
        }
        return ArrayList(bestDealsList)
    }

    fun getListOfAllBestDeals(): ArrayList<BestDeal> {
        val alllBestDealsList = ArrayList<BestDeal>()
        // Works like the mini lookup but uses the "full" group. Returns an empty list when that
        // group or its id list is missing.
        listOfBestDealsIds.find { it.type == "full" }?.let { bestDeals ->
            bestDeals.list?.forEach { bestDealId ->
                listOfBestDeals.find { it.id == bestDealId }?.let { mBestDeal ->
                    alllBestDealsList.add(mBestDeal)
                }
            }
        }

        return alllBestDealsList
    }
}
