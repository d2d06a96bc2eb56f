/*
 * Drives the boarding pass screen. It holds the passes and flags handed in by the screen and
 * tracks which pass is shown. It answers user actions by posting BoardingPassResult values to one
 * LiveData and by sending analytics events. The config result is posted at construction.
 * onBoardingPassesDataProvided must run before any method that reads flags or passes, because
 * flags is lateinit. Saving takes two calls: the add button posts whether the wallet package is
 * installed, and onSavePassToWallet separately posts the trimmed pass object for the current
 * position.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.analytics.MttEvent
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig
import com.ixrerex.android.fusion.bookingretrieval.model.BoardingPassClickEvent
import com.ixrerex.android.fusion.bookingretrieval.model.BoardingPassFlags
import com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.UserBoardingPassViewModel
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.packagemanager.PackageManager
import com.ixrerex.flight.booking.PassengerType

import javax.inject.Inject

class BoardingPassViewModel @Inject constructor(
    flightBookingConfig: FlightBookingConfig,
    private val packageManager: PackageManager,
    private val analyticsClient: MttAnalyticsClient
) : ViewModel() {

    /**
     * Single stream for every result. postValue allows posting from any thread; if several posts
     * land before the main thread dispatches, observers see only the last.
     */
    private val boardingPassResultLiveData = MutableLiveData<BoardingPassResult>()
    val boardingPassResult: LiveData<BoardingPassResult> = boardingPassResultLiveData

    /**
     * Index into boardingPasses of the pass on screen, set by onBoardingPassChanged; starts at 0.
     */
    private var currentPosition = 0
    /**
     * Set only by onBoardingPassesDataProvided; reading it earlier, as the analytics and
     * formatting helpers do, throws.
     */
    private lateinit var flags: BoardingPassFlags
    private var boardingPasses: List<UserBoardingPassViewModel> = emptyList()

    init {
        // Posted once at construction, so the screen learns whether to show marketing flight
        // numbers without asking.
        boardingPassResultLiveData.postValue(
            BoardingPassResult.OnFlightBookingConfigFetched(flightBookingConfig.showMarketingFlightNumber)
        )
    }

    /**
     * Replaces both values; currentPosition is not reset and keeps its previous index.
     */
    fun onBoardingPassesDataProvided(flags: BoardingPassFlags, boardingPasses: List<UserBoardingPassViewModel>) {
        this.flags = flags
        this.boardingPasses = boardingPasses
    }

    fun onPayAvailabilityFetchSuccess(resultStatus: Int) {
        // Only a status of 0 counts, and even then the display event is sent only if the first
        // pass has a non-empty wallet URL.
        if (resultStatus == 0 && isGoogleWalletUrlPresent()) {
            trackViewBoardingPassScreenDisplayedEvent()
        }
    }

    fun onSavePassToWallet() {
        // Uses the pass at currentPosition, so onBoardingPassChanged must keep that index within
        // boardingPasses.
        val formattedObject = formatPassObject(
            boardingPasses[currentPosition]
        )

        // When formatting yields null, the posted value is null rather than an OnSavePasses.
        val result = formattedObject?.let { BoardingPassResult.OnSavePasses(it) }
        boardingPassResultLiveData.postValue(result)
    }

    fun onAddToWalletButtonClicked() {
        trackBoardingPassTapClickEvent()
        // Logs the tap first, then posts whether the wallet app package is installed.
        boardingPassResultLiveData.postValue(
            BoardingPassResult.IsWalletInstalled(
                packageManager.isPackageInstalled("com.google.android.apps.walletnfcrel")
            )
        )
    }

    fun onBoardingPassChanged(position: Int) {
        currentPosition = position
    }

    /**
     * Logs the add event, then asks the screen to navigate back.
     */
    fun onPassSaved() {
        trackBoardingPassAddClickEvent()
        boardingPassResultLiveData.postValue(BoardingPassResult.ShouldNavigateBack)
    }

    private fun formatPassObject(userBoardingPassViewModel: UserBoardingPassViewModel): String? {
        // Yields the part of a URL after its last slash; EVENT_DEFAULT or a null event yields an
        // empty string.
        return when(flags.clickEvent) {
            BoardingPassClickEvent.EVENT_VIEW_ALL -> {
                val segmentUrlList = userBoardingPassViewModel.segmentUrlList
                // flags.segmentIndex is honoured only when there are several segment URLs; with a
                // single URL, index 0 is used.
                val segmentIndex = if (segmentUrlList.size > 1) flags.segmentIndex else 0
                val googleWalletURL = segmentUrlList[segmentIndex]
                googleWalletURL.substring(googleWalletURL.getBeginIndex())
            }
            BoardingPassClickEvent.EVENT_VIEW_SINGLE -> {
                // An infant's pass is saved through the boarding pass listed before it
                val passenger = if (PassengerType.INFANT.name == userBoardingPassViewModel.passengerType) {
                    // The earlier pass is found from currentPosition, not from the position of the
                    // pass passed in.
                    boardingPasses[currentPosition -1]
                } else userBoardingPassViewModel

                val url = passenger.googleWalletURL
                // A null wallet URL gives null, which onSavePassToWallet posts as is.
                url?.substring(url.getBeginIndex())
            }
            BoardingPassClickEvent.EVENT_DEFAULT, null -> EMPTY_STRING
        }
    }

    private fun trackBoardingPassTapClickEvent() {
        analyticsClient.send(
            MttEvent.create()
                .event("ScreenClick")
                .property("screenName", getScreenNameProperty())
                .property("elementId", getElementIdProperty(PropertyType.TAP_ADD))
                .build()
        )
    }

    private fun trackBoardingPassAddClickEvent() {
        analyticsClient.send(
            MttEvent.create()
                .event("ScreenClick")
                .property("screenName", "ViewBoardingPass")
                .property("elementId", getElementIdProperty(PropertyType.ADD))
                .property("screenName", getScreenNameProperty())
                .build()
        )
    }

    private fun trackViewBoardingPassScreenDisplayedEvent() {
        analyticsClient.send(
            MttEvent.create()
                .event("ScreenDisplay")
                .property("screenName", getScreenNameProperty())
                .property("parentScreenName", "CheckInComplete")
                .build()
        )
    }

    private fun getScreenNameProperty(): String {
        // Any event other than single view, including default and null, reports the all-passes
        // screen name.
        return if (flags.clickEvent == BoardingPassClickEvent.EVENT_VIEW_SINGLE)
            "ViewSingleBoardingPass"
        else
            "ViewAllBoardingPass"
    }

    private fun getElementIdProperty(type: PropertyType): String {
        // View-all maps straight to its entry, and single view picks an entry by pass count.
        // Example: single view with 3 passes and TAP_ADD gives tapAddToWalletAllBoardingPass.
        return when (flags.clickEvent) {
            BoardingPassClickEvent.EVENT_VIEW_ALL -> {
                ElementIdProperty.getFromType(BoardingPassClickEvent.EVENT_VIEW_ALL, type).value
            }
            BoardingPassClickEvent.EVENT_VIEW_SINGLE -> {
                ElementIdProperty.getFromType(getSingleElementIdProperty(), type).value
            }
            BoardingPassClickEvent.EVENT_DEFAULT, null -> {
                EMPTY_STRING
            }
        }
    }

    private fun getSingleElementIdProperty(): BoardingPassClickEvent {
        // A single-view screen is reported as single only when exactly one pass is loaded.
        return if (boardingPasses.size == 1)
            BoardingPassClickEvent.EVENT_VIEW_SINGLE
        else
            BoardingPassClickEvent.EVENT_VIEW_ALL
    }

    /**
     * Index just after the last slash, or 0 when there is none. Example: "a/b/c" has its last
     * slash at 3, giving 4 and the substring "c"; "abc" gives 0 and keeps the whole string.
     */
    private fun String.getBeginIndex(): Int {
        return this.lastIndexOf(FORWARD_SLASH_SEPARATOR) + 1
    }

    /**
     * Checks only the first pass; a null URL and an empty URL both count as absent.
     */
    private fun isGoogleWalletUrlPresent() =
        !boardingPasses.first().googleWalletURL.isNullOrEmpty()

    companion object {
        private const val EMPTY_STRING = ""
        private const val FORWARD_SLASH_SEPARATOR = "/"
    }
}
