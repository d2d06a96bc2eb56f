/*
 * Runs the seat selection screen by sitting between the view's click streams, the interactor that
 * holds booking and seat-map state, and the wireframe that navigates away. After onCreate loads
 * every seat map on the io scheduler, each tap passes a chain of permission and restriction checks
 * and then either clears the passenger's seat or opens an info overlay; the choice is recorded
 * only when onChargeableSeatSelected is called back. Next, close and dialog actions end in
 * updateBooking, which sends the selection and then finishes the leg, goes back or resets after a
 * failure. mapOfTemporarySelectedSeats is compared with the interactor's initial map to tell
 * whether anything changed, and every subscription lives in one composite that onDestroy clears.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.presenter

import android.content.Intent
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.analytics.MttEvent
import com.ixrerex.android.boo.api.exception.BooClientException
import com.ixrerex.android.fusion.core.utils.hasPendingStatus
import com.ixrerex.boo.helper.BookingsHelper
import com.ixrerex.boo.helper.utils.StringUtils
import com.ixrerex.flight.booking.Booking
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.Passenger
import com.ixrerex.flight.booking.PassengerType
import com.ixrerex.flight.configurations.seatmaps.Row
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.ixrerex.flight.configurations.seatmaps.SeatCharacteristic
import com.ixrerex.flight.configurations.seatmaps.SeatMaps
import com.evrevex.android.seatmaps.SeatMapLibrary
import com.evrevex.android.seatmaps.model.SeatNumber
import com.evrevex.android.seatmaps.model.SelectablePassengerViewModel
import com.evrevex.android.seatmaps.network.boo.SeatMapsResult
import com.evrevex.android.seatmaps.seatmaps.R
import com.evrevex.android.seatmaps.seatmapview.util.AisleMap
import com.evrevex.android.seatmaps.ui.seatselection.core.interactor.SeatSelectionInteractor
import com.evrevex.android.seatmaps.ui.seatselection.core.view.SeatSelectionView
import com.evrevex.android.seatmaps.ui.seatselection.wireframe.DefaultSeatSelectionWireframe
import com.evrevex.android.seatmaps.ui.seatselection.wireframe.SeatSelectionWireframe
import com.evrevex.android.seatmaps.utils.AnalyticsUtil
import com.evrevex.android.seatmaps.utils.Constants
import com.evrevex.android.seatmaps.utils.SeatMapHelper
import com.evrevex.android.seatmaps.utils.SeatMapUtil
import com.twistedequations.mvl.rx.AndroidRxSchedulers
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * rowsToReorder names row numbers that are moved inside the first cabin section of the first seat
 * map after each load; an empty list leaves the rows as delivered.
 */
class DefaultSeatSelectionPresenter(private val wireframe: SeatSelectionWireframe,
                                    private val interactor: SeatSelectionInteractor,
                                    private val view: SeatSelectionView,
                                    private val analyticsClient: MttAnalyticsClient,
                                    private val schedulers: AndroidRxSchedulers,
                                    private val rowsToReorder: List<Int>) : SeatSelectionPresenter {

    /**
     * Collects every Rx subscription made here, including those added later from callbacks
     * (seat-map loads, seat taps, back confirmation, booking update); clear() in onDestroy
     * unsubscribes them all but leaves the composite usable.
     */
    private val subscription = CompositeSubscription()
    /**
     * Working selection for the current leg, keyed by passenger index with the seat number string
     * as value. It is seeded from the occupied unpaid seats, changed by selectSeat and by
     * deselection, and compared with interactor.initialMapOfTemporarySelectedSeats to decide
     * whether the user modified anything.
     */
    val mapOfTemporarySelectedSeats: MutableMap<Int, String> = HashMap()

    init {

        // Sent once for each presenter instance, at construction and before onCreate.
        analyticsClient.send(MttEvent
                .create().event("ScreenDisplay")
                .property("screenName", "SeatMaps")
                .build())
    }

    /**
     * Wraps every passenger from interactor.selectablePax with its associated infant and current
     * seat number, keeping the interactor's order; no filtering happens here, so the tab bar and
     * the failure reset see exactly the interactor's list.
     */
    private fun getNonInfantAndNonPaidPreAssignedPax(): List<SelectablePassengerViewModel> {
        val nonInfantAndNonPaidPreAssignedPax = interactor.selectablePax
        val passengersConnectedToInfant = ArrayList<SelectablePassengerViewModel>()

        for (currentPassenger in nonInfantAndNonPaidPreAssignedPax) {
            val associatedInfant = interactor.getAssociatedInfantForAdult(currentPassenger)
            val seatNumber = interactor.getSeatNumber(currentPassenger)
            val passenger = SelectablePassengerViewModel(currentPassenger, associatedInfant, seatNumber)
            passengersConnectedToInfant.add(passenger)
        }
        return passengersConnectedToInfant
    }

    override fun onCreate(bookings: Bookings?, onPaymentPending: () -> Unit) {
        // On a layover whose legs share a flight, the toolbar shows the layover origin and
        // destination rather than the leg's own.
        if (interactor.isFlightWithLayover && interactor.areLegsWithSameFlight) {
            view.setUpToolbar(interactor.layoverOrigin, interactor.layoverDestination, interactor.isSelectSeatEnabled)
        } else {
            view.setUpToolbar(interactor.origin, interactor.destination, interactor.isSelectSeatEnabled)
        }

        // The toolbar is set up before this check, so a booking with a pending status still shows
        // the route; after onPaymentPending nothing else runs, so no tabs, no seat maps and no
        // click subscriptions.
        if (bookings != null && hasPendingStatus(bookings)) {
            onPaymentPending()
            return
        }
        view.setUpTabBar(getNonInfantAndNonPaidPreAssignedPax())
        // loadSeatMapData shows the toolbar done button again once the maps are ready, so this
        // hides it only while loading or when loading fails.
        if (!interactor.isSelectSeatEnabled) {
            view.showToolbarDoneButton(false)
        }
        handleSeatMapFlow()
        subscription.add(observeUpClicks())
        subscription.add(observeNextClicks())
        subscription.add(observeCloseClicks())
        subscription.add(observeMissingSeatsDialogPositiveButtonClicks())
        subscription.add(observeSeatMapFailureDialogPositiveButtonClicks())
        subscription.add(observeNotEnoughSeatsDialogNegativeButtonClicks())
        subscription.add(observeOnChangePaidSeatsNotAllowedDialog())
        subscription.add(observeOnChangeSeatsNotAllowedDialog())
        subscription.add(observeTryAgainButtonClicked())
    }

    override fun passengersHaveSsr(): Boolean {
        return interactor.passengersHaveSsr
    }

    /**
     * putAll merges into the existing map without clearing it. The method runs on every emission
     * of every seat-map observable, even when the result is unsuccessful, so with several
     * observables it runs several times.
     */
    fun initMapOfTemporarySelectedSeats() {
        val occupiedAndNotPaidSeats = interactor.occupiedAndNotPaidSeatsFromCurrentLeg

        mapOfTemporarySelectedSeats.putAll(occupiedAndNotPaidSeats)
        // The same occupied unpaid seats become the interactor's initial snapshot, which later
        // modification checks compare against.
        interactor.setUpInitialMapOfTemporarySelectedSeats(occupiedAndNotPaidSeats)

        view.preparePaidAndFreeSeatsMapsForAdapter(occupiedAndNotPaidSeats, interactor.occupiedPaidSeatsFromCurrentLeg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A missing intent or an extra that is not a Bookings is ignored; otherwise only the
            // first booking is handed to the interactor.
            DefaultSeatSelectionWireframe.REQUEST_CODE_BOOKINGS -> {
                val bookings = data?.getSerializableExtra("bookings")
                (bookings as? Bookings)?.let {
                    interactor.setBooking(BookingsHelper.getFirstBooking(it))
                }
            }
            // Any other request code is ignored.
            SeatMapLibrary.START_ANC_FLOW_FOR_MMB_REQUEST_CODE -> handleMmbFlowActivityResult(resultCode)
        }
    }

    /**
     * Each known result code maps to one wireframe exit; any other result code leaves the screen
     * as it is.
     */
    private fun handleMmbFlowActivityResult(resultCode: Int) {
        if (resultCode == Constants.RESULT_CODE_PAYMENT_SUCCESS_MMB_FLOW) {
            wireframe.exitSeatMapFromMmbFlowAfterSuccessfulPayment()

        } else if (resultCode == Constants.RESULT_CODE_SELECTION_SUCCESS) {
            wireframe.exitSeatMapFromMmbFlowAfterSuccessfulSelection()

        } else if (resultCode == Constants.LEAVE_MMB_FLOW_RESULT_CODE) {
            wireframe.back()

        } else if (resultCode == Constants.ANC_CALLBACK_PENDING_RESULT_CODE) {
            wireframe.backToTripsList()
        }
    }

    private fun handleSeatMapFlow() {
        // A codeshare or interline leg loads no seat map: only the restriction message and the
        // next navigation button are shown.
        if (interactor.isCodeShareInterlineLeg) {
            view.showCodeshareInterlineRestrictionMessage()
            showNextNavigationFlow()
        } else {
            // One subscription per observable, each kept in the composite so that onDestroy can
            // stop it.
            for (seatMapObservable: Observable<SeatMapsResult> in interactor.getSeatMapsObservables()) {
                subscription.add(loadSeatMaps(seatMapObservable))
            }
        }
    }

    private fun showNextNavigationFlow() {
        // The last seat map offers Done, any earlier one offers Next flight.
        if (interactor.isLastSeatMap) {
            view.showDoneButton()
        } else {
            view.showNextFlightButton()
        }
    }

    private fun loadSeatMaps(observable: Observable<SeatMapsResult>): Subscription {
        // doOnSubscribe runs each time an observable is subscribed, including retries, hiding the
        // toolbar done button and showing the loader. Thrown errors go to
        // onSeatMapLoadedWithError, and an unsuccessful result is handled in
        // onSeatMapLoadedWithResult.
        return observable
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .doOnSubscribe {
                    view.showToolbarDoneButton(false)
                    view.showLoading()
                }
                .subscribe({
                    // A result that is not SeatMaps leaves rows null and skips the reordering, so
                    // the hard cast below is reached only when the result is SeatMaps.
                    val seatMaps = it.result as? SeatMaps
                    val rows = seatMaps?.seatMaps?.first()?.cabinSections?.first()?.rows
                    if (rows != null && rowsToReorder.isNotEmpty()) {

                        (it.result as SeatMaps).seatMaps.first().cabinSections.first()
                                .rows = this.reorderSeatMapRows(rows.toMutableList(), rowsToReorder)
                    }
                    // Runs before onSeatMapLoadedWithResult, so the temporary seats are in place
                    // by the time the adapter is built.
                    initMapOfTemporarySelectedSeats()
                    onSeatMapLoadedWithResult(it)
                }) { throwable ->
                    onSeatMapLoadedWithError(throwable)
                }
    }

    // Moves each listed row in front of the row numbered (number / 10 + 1).
    private fun reorderSeatMapRows(mutableRows: MutableList<Row>, rowsToReorder: List<Int>): Set<Row> {
        // Rows are handled in list order, and a number with no matching row is skipped. For
        // example, 25 gives 25 / 10 + 1 = 3 and lands just before row 3, and 13 lands before row
        // 2.
        for (rowToReorderNumber in rowsToReorder) {
            var rowToReorder: Row? = mutableRows.firstOrNull { row ->
                row.number == rowToReorderNumber
            }
            rowToReorder?.let {
                val rowToInsertBefore = mutableRows.firstOrNull { row ->
                    row.number == ((it.number / 10) +1)
                }
                // The row is removed before the target's index is read, so the insert index
                // already accounts for the removal and the row ends up directly in front of its
                // target.
                mutableRows.remove(it)
                mutableRows.add(mutableRows.indexOf(rowToInsertBefore), it)
            }
        }
        // toMutableSet keeps the list order, but rows that are equal under Row.equals collapse
        // into one.
        return mutableRows.toMutableSet()
    }

    private fun onSeatMapLoadedWithResult(result: SeatMapsResult) {
        if (result.isSuccess) {
            // Every successful result is stored, but the adapter is built only once the interactor
            // reports all maps downloaded, and it uses the result that arrived last as the
            // SeatMapHelper source.
            interactor.storeSeatMaps(result)
            if (interactor.isAllSeatMapsDownloaded) {
                val seatMaps = SeatMapHelper(result.result!! as SeatMaps)
                interactor.setSeatMapList(seatMaps.seatMapData)

                view.initSeatMapAdapter(seatMaps, interactor.seatMaps, interactor.passengers, interactor.selectablePax,
                        interactor.seatAllocationMap, interactor.temporarySeat, interactor.isSelectSeatEnabled,
                        interactor.isManageMyBookingFlow)
                // Tap handling is subscribed only here, so seats cannot be picked before the
                // adapter exists.
                subscription.add(observeOnSeatSelection())
                subscription.add(observeOnNotSelectablePaxSelection())
                loadSeatMapData()
            }
        } else {
            // An unsuccessful result is expected to carry an error; the toolbar done button comes
            // back so the user can leave the failed screen.
            onSeatMapLoadedWithError(result.error!!)
            view.showToolbarDoneButton(true)
        }
    }

    /**
     * Every failure is shown and logged, but trackError sends only BooClientException to
     * analytics.
     */
    private fun onSeatMapLoadedWithError(throwable: Throwable) {
        view.showSeatMapFailure()
        Timber.e(throwable, "Error laoding seat map")
        trackError(throwable)
    }

    private fun observeMissingSeatsDialogPositiveButtonClicks(): Subscription {
        // forceSeatSelection is passed on to the view. A positive click moves on to the next map
        // or the booking update, and the skip is tracked after that call.
        return view.observeMissingSeatsDialogPositiveButtonClicks(interactor.forceSeatSelection).subscribe {
            onDialogContinueClicked()
            AnalyticsUtil.trackSkippedSeats(analyticsClient, interactor.bookings, interactor.legIds,
                    interactor.legFlightNumber)
        }
    }

    private fun observeOnChangePaidSeatsNotAllowedDialog(): Subscription {
        return view.observeOnChangePaidSeatsNotAllowedDialog().subscribe {

        }
    }

    private fun observeOnChangeSeatsNotAllowedDialog(): Subscription {
        return view.observeOnChangeSeatsNotAllowedDialog().subscribe {
            onContactUsClicked()
        }
    }

    private fun observeSeatMapFailureDialogPositiveButtonClicks(): Subscription {
        // Continuing past a seat-map failure takes the same path as skipping the missing seats.
        return view.observeSeatMapFailureDialogPositiveButtonClicks().subscribe {
            onDialogContinueClicked()
        }
    }

    private fun observeNotEnoughSeatsDialogNegativeButtonClicks(): Subscription {
        return view.observeNotEnoughSeatsDialogNegativeButtonClicks().subscribe {
            onContactUsClicked()
        }
    }

    override fun onContactUsClicked() {
        wireframe.onContactUsClicked()
    }

    private fun observeOnNotSelectablePaxSelection(): Subscription {
        return view.observeNotSelectablePaxSelection().subscribe {
            onNotSelectableSeatSelected(it)
        }
    }

    private fun observeOnSeatSelection(): Subscription {
        // throttleFirst lets the first tap in each 800 ms window through and drops the later ones,
        // so a quick double tap does not run onSeatSelected twice.
        return view
                .observeSeatSelection()
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .subscribe {
                    onSeatSelected(
                            it.seat,
                            it.rowNumber,
                            it.paxIndex,
                            it.seatNumber
                    )
                }
    }

    private fun observeUpClicks(): Subscription {
        return view.observeUpClicks()
                .subscribe {
                    onBackPressed()
                }
    }

    private fun observeCloseClicks(): Subscription {
        return view.observeCloseButtonClicks()
                .subscribe {
                    onCloseButtonClicked()
                }
    }

    private fun observeNextClicks(): Subscription {
        return view.observeNextButtonClicks()
                .subscribe {
                    onNextButtonClicked()
                }
    }

    private fun observeTryAgainButtonClicked(): Subscription {
        // Each retry asks the interactor for fresh observables and resubscribes all of them. The
        // loader is shown here, and doOnSubscribe in loadSeatMaps shows it again.
        return view.observeTryAgainButtonClicked()
                .doOnNext {
                    view.showLoading()
                }
                .subscribe {
                    for (seatMapObservable: Observable<SeatMapsResult> in interactor.getSeatMapsObservables()) {
                        subscription.add(loadSeatMaps(seatMapObservable))
                    }
                }
    }

    private fun loadSeatMapData() {
        val seatAllocationMap = interactor.seatAllocationMap
        val selectablePax = interactor.selectablePax
        // When every selectable passenger has a seat, Next is shown and, with several passengers,
        // the last selected tab is restored; otherwise the first passenger without a seat gets
        // focus.
        if (interactor.isAllSelectablePassengersAllocated) {
            view.showNextFlightButton()
            if (selectablePax.size > 1) {
                view.selectLastSelectedPassenger()
            }
        } else {
            moveToFirstNotReservedPax(selectablePax)
        }

        view.showToolbarDoneButton(true)

        if (interactor.isSelectSeatEnabled) {
            view.showDoneButton()
        } else {
            view.changeNextFlightButtonText()
        }

        // Only the allocation map's size is passed, so passengers are counted as seated whatever
        // leg or payment state their entries carry.
        checkEnoughSeats(interactor.selectableSeats, seatAllocationMap.size)

        // In the manage booking flow, when every non-infant passenger already holds a paid seat, a
        // dialog is shown whose OK button leaves the screen.
        if (interactor.isManageMyBookingFlow && haveAllPassengersSelectedPaidSeats())
            view.displayAllPassengersHavePaidSeatDialog({ onOkAllPassengersHavePaidSeatsClick() })
    }

    private fun moveToFirstNotReservedPax(selectablePax: List<Passenger>) {
        // An index of -1 means no such passenger, and it falls back to the first tab.
        val firstNotSelectedPax = interactor.firstNotSelectedPax.let {
            if (it == -1) 0 else it
        }

        // Scrolling to a tab is only needed with several passengers, while the selection highlight
        // is always updated.
        if (selectablePax.size > 1) {
            view.moveToPassenger(firstNotSelectedPax)
        }
        view.updatePaxSelection(firstNotSelectedPax)
    }

    private fun onCloseButtonClicked() {
        closeOrUpdateSeats()
    }

    /**
     * Clears the presenter map and the adapter's copy before unsubscribing, so nothing from this
     * screen survives into a new presenter.
     */
    override fun onDestroy() {
        mapOfTemporarySelectedSeats.clear()
        view.clearMapOfTemporarySelectedSeatsInAdapter()
        subscription.clear()
    }

    private fun onDialogContinueClicked() {
        startNextSeatMapOrUpdateBooking()
    }

    private fun onNextButtonClicked() {
        closeOrUpdateSeats()
    }

    private fun closeOrUpdateSeats() {
        // True for a single passenger, or when the view reports that the last tab is selected.
        var isLastPaxOrSingle = interactor.selectablePax.size == 1

        if (!isLastPaxOrSingle) {
            isLastPaxOrSingle = view.isLastPaxTabSelected(interactor.selectablePax.size)
        }

        val modifiedSeats = interactor.wasTemporarySeatSelectionModified(interactor.initialMapOfTemporarySelectedSeats,
                mapOfTemporarySelectedSeats)

        // Decision table. With seats still missing on a normal leg, outside manage booking the
        // missing-seats alert is shown, while inside it the flow proceeds only from the last tab
        // with a changed selection and otherwise moves to the next passenger. When everyone is
        // seated, or on a codeshare leg, the last tab proceeds and any other tab moves on. For
        // example, with three passengers all seated and tab 1 selected, the next tab is selected.
        if (!interactor.isAllSelectablePassengersAllocated && !interactor.isCodeShareInterlineLeg) {
            if (!interactor.isManageMyBookingFlow) {
                view.showMissingSeatsAlert()

            } else if (isLastPaxOrSingle && modifiedSeats) {
                startNextSeatMapOrUpdateBooking()
            } else {
                moveToNextAvailablePax(true)
            }
        } else if (isLastPaxOrSingle) {
            startNextSeatMapOrUpdateBooking()
        } else {
            moveToNextAvailablePax(true)
        }
    }

    /**
     * The three internal callbacks are handed to view dialogs as lambdas; exit and OK also
     * navigate back, while cancel only hides the dialog.
     */
    internal fun onExitMissingSeatsDialogForMmbFlow() {
        view.hideMissingSeatsDialogForMmbFlow()
        wireframe.back()
    }

    internal fun onCancelMissingSeatsDialogForMmbFlow() {
        view.hideMissingSeatsDialogForMmbFlow()
    }

    internal fun onOkAllPassengersHavePaidSeatsClick() {
        view.hideAllPassengerHavePaidSeatsDialog()
        wireframe.back()
    }

    private fun startNextSeatMapOrUpdateBooking() {
        // The selections are pruned before they are read. getPassengerSeatSelections must not
        // return null here.
        interactor.prunePassengerSeatSelectionsBeforeUpdating()
        val passengers = interactor.getPassengerSeatSelections()!!
        // With nothing selected and nothing changed, the network update is skipped and the leg
        // finishes directly.
        if (passengers.isEmpty() && !interactor.wasTemporarySeatSelectionModified(
                        interactor.initialMapOfTemporarySelectedSeats, mapOfTemporarySelectedSeats)) {
            view.showLoadingDialog()
            finishOrStartNextSeatMap()
        } else {
            updateBooking(false)
        }
    }

    /**
     * True when a different passenger index already holds the same seat string. For example, with
     * {0: "12A"}, paxIndex 1 and 12A returns true, while paxIndex 0 returns false. A null seat or
     * seat number matches no entry and returns false.
     */
    fun isSelectedSeatBelongToOtherPassenger(paxIndex: Int, seat: SeatNumber?): Boolean {
        for ((mapKey, mapValue) in mapOfTemporarySelectedSeats) {
            if (seat?.seatNumber == mapValue && paxIndex != mapKey) return true
        }
        return false
    }


    /**
     * Keeps the adapter in step with the presenter map; both writes are needed for the next redraw
     * to show the pick.
     */
    fun updateMapOfTemporarySelectedSeats(paxIndex: Int, seat: String) {
        mapOfTemporarySelectedSeats[paxIndex] = seat

        view.updatePreselectedSeatByPaxIndexInAdapter(paxIndex, seat)
    }

    fun onSeatSelected(seat: Seat, rowNumber: Int, paxIndex: Int, seatNumber: SeatNumber) {
        // seatNo is built from the row and column and goes to the interactor, while the presenter
        // map is compared against the seatNumber string passed in.
        val seatNo = SeatNumber(rowNumber, seat.column)

        val isChargeable = interactor.shouldDisplayNoRefundText(paxIndex, seatNo)

        // A tap on a chargeable seat is refused when paid seats may not be changed.
        if (isChargeable && !interactor.isAllowedChangePaidSeats) {
            showChangePaidSeatsNotAllowedDialog()
            return
        }

        // In manage booking, a passenger who arrived with a temporary seat may not change it when
        // free seat changes are disallowed; the paid-seat dialog is reused for this case.
        if (isManageBookingFlow()
                && interactor.initialMapOfTemporarySelectedSeats.containsKey(paxIndex)
                && !interactor.isAllowedChangeFreeSeats) {
            showChangePaidSeatsNotAllowedDialog()
            return
        }

        // Outside manage booking, a passenger with a pre-assigned seat on the current leg gets the
        // general seats-not-allowed dialog instead.
        if (!isManageBookingFlow()
                && !interactor.isAllowedChangeFreeSeats
                && SeatMapUtil.validateIfUserHasPreAssignedSeats(paxIndex,
                        interactor.initialMapOfPreAssignedSeats, interactor.currentLegSummaryId)) {
            showChangeSeatsNotAllowedDialog()
            return
        }

        // The infant and exit-row rules apply only when the tap is not the passenger's current
        // seat, so tapping one's own seat to clear it is never blocked by them.
        if (!mapOfTemporarySelectedSeats.containsKey(paxIndex) ||
                mapOfTemporarySelectedSeats[paxIndex] != seatNumber.seatNumber) {
            if (isSeatNotAllowedForPaxWithInfant(paxIndex, seat)) {
                onNotInfantsFriendlySeatSelected()
                return
            }
            if (isExitRowSeatNotAllowedForPax(paxIndex, seat)) {
                onRestrictedExitSeatSelected()
                return
            }
        }

        // A seat held by another passenger is ignored silently, with no message.
        if (mapOfTemporarySelectedSeats.containsValue(seatNumber.seatNumber)
                && isSelectedSeatBelongToOtherPassenger(paxIndex, seatNumber)) return

        if (mapOfTemporarySelectedSeats.containsValue(seatNumber.seatNumber)
                && !mapOfTemporarySelectedSeats.containsKey(paxIndex)) return

        when {
            // Tapping the seat the passenger already holds clears it: the map entry, the view
            // highlight, the tabs (row 0 and true here, where selectSeat passes the real row and
            // false), the adapter and the interactor's booking selection.
            mapOfTemporarySelectedSeats.containsKey(paxIndex)
                    && mapOfTemporarySelectedSeats[paxIndex] == seatNumber.seatNumber -> {

                mapOfTemporarySelectedSeats.remove(paxIndex)
                view.deselectSelectedSeat(paxIndex)
                if (interactor.selectablePax.size > 1) {
                    view.updateTabs(seat.column, 0, true)
                }
                seatNumber.seatNumber?.let {
                    view.setSeatToDeselectNumber(it)
                }
                interactor.removeSelectionFromBooking(paxIndex)
                view.removePreselectedSeatByPaxIndex(paxIndex)

            }
            else -> {
                // Any other tap only stores the seat as temporary and opens the overlay; the pick
                // is recorded later, when onChargeableSeatSelected is called.
                view.dismissMessage()
                view.addFocusTemporarySeat()
                interactor.saveTemporarySeat(seatNo)
                wireframe.showInfoOverlay(seat, rowNumber, paxIndex, isChargeable, interactor.fareClassType)
            }
        }
    }

    /**
     * An adult with an associated infant may not take a seat marked SEAT_NOT_ALLOWED_FOR_INFANT.
     */
    private fun isSeatNotAllowedForPaxWithInfant(paxIndex: Int, seat: Seat) =
            interactor.hasAssociatedInfantForAdult(paxIndex) && seat.seatCharacteristics.contains(SeatCharacteristic.SEAT_NOT_ALLOWED_FOR_INFANT)

    /**
     * A passenger the interactor reports as a child may not take an exit-row seat.
     */
    private fun isExitRowSeatNotAllowedForPax(paxIndex: Int, seat: Seat) =
            interactor.isChildPassenger(paxIndex) && seat.seatCharacteristics.contains(SeatCharacteristic.EXIT_ROW_SEAT)

    private fun showChangePaidSeatsNotAllowedDialog() {
        view.showChangePaidSeatsNotAllowedDialog()
    }

    private fun showChangeSeatsNotAllowedDialog() {
        view.showChangeSeatsNotAllowedDialog()
    }

    override fun onChargeableSeatSelected(seat: Seat, rowNumber: Int, paxIndex: Int?, seatNumber: SeatNumber?) {
        // The current selectableSeats count is read at confirmation time and later decides whether
        // Next is shown.
        selectSeat(seat, rowNumber, paxIndex, interactor.selectableSeats, seatNumber)
    }

    override fun onCancelChargeableSeatSelection() {
        // Cancelling the overlay only clears the view's pending seat; the presenter map and the
        // interactor's selection stay untouched.
        view.deselectCurrentChargeableSeat()
    }

    override fun isManageBookingFlow(): Boolean {
        return interactor.isManageMyBookingFlow
    }

    /**
     * Walks the first booking result's passengers and skips infants. The result is true only when
     * at least one non-infant passenger exists and each one has a paid seat, so an empty or
     * infant-only list gives false. For example, with passengers [adult paid, child unpaid], it
     * stops at the child and returns false.
     */
    fun haveAllPassengersSelectedPaidSeats(): Boolean {
        var allPassengerIsSelectPaidSeat = false
        val bookingSummaryPassengerList = interactor.bookings.results[0].bookingSummary.passengers
        for (p in bookingSummaryPassengerList) {
            if (p.type == PassengerType.INFANT) continue
            if (interactor.validateIfPassengerHasPaidSeat(p.index)) {
                allPassengerIsSelectPaidSeat = true
            } else {
                allPassengerIsSelectPaidSeat = false
                break
            }
        }
        return allPassengerIsSelectPaidSeat
    }

    private fun selectSeat(seat: Seat, rowNumber: Int, paxIndex: Int?, selectableSeats: Int, seatNumber: SeatNumber?) {

        val seatStored = mapOfTemporarySelectedSeats[paxIndex]
        // Only a new seat changes the map; the previously stored seat is restored on the seat map
        // first, and paxIndex and the seat number must both be non-null at that point.
        if (seatStored != seatNumber?.seatNumber) {

            if (!StringUtils.isBlank(mapOfTemporarySelectedSeats[paxIndex])) {
                val seatStoredNo = SeatNumber(mapOfTemporarySelectedSeats[paxIndex]!!)
                view.restoreStatusOfSelectedSeat(seatStoredNo)
            }
            updateMapOfTemporarySelectedSeats(paxIndex!!, seatNumber?.seatNumber!!)
        }

        val column = seat.column
        if (interactor.selectablePax.size > 1) {
            view.updateTabs(column, rowNumber, false)
        }
        // Confirming the seat already held still records it again in the view and the interactor
        // and moves on to the next passenger.
        view.storeSelection()
        interactor.addSelectionToBooking(column, rowNumber, paxIndex, seat)
        interactor.setSeatChanged(true)
        moveToNextAvailablePax(false)
        // Checked after the move, using the selection count that addSelectionToBooking has just
        // changed.
        showNextFlightButtonIfRequired(selectableSeats)
    }

    override fun onBackPressed(): Boolean {
        handleBackPress()
        // Always true: the presenter consumes every back press.
        return true
    }

    private fun handleBackPress() {
        // Outside manage booking and the ArBags flow, back restores the leg summary and returns
        // the current bookings right away.
        if (!interactor.isManageMyBookingFlow && !interactor.isArBagsFlow) {
            redirectBackAndRestoreLegState()
        } else {
            handleBackNavigationForMmbFlow()
        }
    }

    private fun redirectBackAndRestoreLegState() {
        interactor.restorePreviousStateOfLegSummary()
        wireframe.backWithResult(interactor.bookings)
    }

    private fun handleBackNavigationForMmbFlow() {
        // Without changes, back behaves as in a normal booking; with changes, the user must first
        // confirm that the picks are dropped.
        if (interactor.wasTemporarySeatSelectionModified(interactor.initialMapOfTemporarySelectedSeats,
                        mapOfTemporarySelectedSeats)) {
            handleBackNavigationWhenTemporarySeatModified()

        } else {
            redirectBackAndRestoreLegState()
        }
    }

    private fun handleBackNavigationWhenTemporarySeatModified() {
        // The dialog text depends on the Chs flow. An emission from the returned stream restores
        // the leg and goes back without sending the picks, and each back press adds another
        // subscription.
        val backNavigationSubject = if (interactor.isChsFlow) {
            view.showBackActionConfirmDialog(R.string.chs_navigate_back_warning_dialog_title,
                    R.string.chs_navigate_back_warning_dialog_message)
        } else {
            view.showBackActionConfirmDialog(interactor.isStartedFromExtrasScreen)
        }

        subscription.add(backNavigationSubject.subscribe {
            interactor.restorePreviousStateOfLegSummary()
            wireframe.backWithResult(interactor.bookings)
        })
    }

    private fun onNotInfantsFriendlySeatSelected() {
        view.showNotInfantFriendlyMessage()
    }

    private fun onRestrictedExitSeatSelected() {
        view.showRestrictedExitSeatSelectedMessage()
    }

    private fun onNotSelectableSeatSelected(passenger: Passenger) {
        view.showSeatNotSelectableMessage(passenger, interactor.isSelectSeatEnabled)
    }

    private fun showNextFlightButtonIfRequired(selectableSeats: Int) {
        // Next appears when everyone is seated or when the selection count reaches
        // selectableSeats. For example, with selectableSeats 2 and two selections, it appears even
        // if a third passenger has no seat.
        if (interactor.isAllSelectablePassengersAllocated || interactor.getPassengerSeatSelections()!!.size == selectableSeats) {
            view.showNextFlightButton()
        }
    }

    private fun moveToNextAvailablePax(isFromClose: Boolean) {
        val selectablePax = interactor.selectablePax

        var isLastPaxOrSingle = selectablePax.size == 1

        if (!isLastPaxOrSingle) {
            isLastPaxOrSingle = view.isLastPaxTabSelected(selectablePax.size)
        }

        val modifiedSeats = interactor.wasTemporarySeatSelectionModified(interactor.initialMapOfTemporarySelectedSeats,
                mapOfTemporarySelectedSeats)

        // In manage booking, from the last tab with nothing changed, the missing-seats dialog
        // replaces the move.
        if (interactor.isManageMyBookingFlow && !modifiedSeats && isLastPaxOrSingle) {
            view.displayMissingSeatsDialogForMmbFlow({ onExitMissingSeatsDialogForMmbFlow() },
                    { onCancelMissingSeatsDialogForMmbFlow() })
            return
        }

        // Only a tab before the last one advances; on the last tab outside that case, nothing
        // happens.
        if (interactor.selectablePax.size > 1) {
            if (!isLastPaxOrSingle) {
                view.selectNextPassenger()
            }
        }
    }

    fun updateBooking(wasBackNavigationExecuted: Boolean) {
        // Without changes, manage booking shows the missing-seats dialog and other flows simply go
        // back, so no update is sent in either case.
        if (interactor.isManageMyBookingFlow && !interactor.wasTemporarySeatSelectionModified(
                        interactor.initialMapOfTemporarySelectedSeats, mapOfTemporarySelectedSeats)) {
            view.displayMissingSeatsDialogForMmbFlow({ onExitMissingSeatsDialogForMmbFlow() },
                    { onCancelMissingSeatsDialogForMmbFlow() })
            return
        }

        if (!interactor.isManageMyBookingFlow && !interactor.wasTemporarySeatSelectionModified(
                        interactor.initialMapOfTemporarySelectedSeats, mapOfTemporarySelectedSeats)) {
            wireframe.back()
            return
        }

        view.showLoadingDialog()
        subscription.add(interactor
                .updateBooking()!!
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // Tracking runs before setBooking, so it reports the bookings held before
                        // the response and the selection count from before any clearing.
                        trackSeatsSelected()
                        interactor.setBooking(it.result!! as Booking)

                        // Both maps are emptied, so later modification checks compare two empty
                        // maps. After a back navigation, handleBackPress therefore sees no pending
                        // changes.
                        mapOfTemporarySelectedSeats.clear()
                        interactor.initialMapOfTemporarySelectedSeats.clear()

                        if (wasBackNavigationExecuted) {
                            handleBackPress()
                        } else {
                            handleSeatsAssignment()
                        }
                    } else {
                        // A response that is not successful is expected to carry an error, and it
                        // takes the same path as a thrown error.
                        onUpdateBookingError(it.error!!)
                    }
                }) {
                    onUpdateBookingError(it)
                })
    }

    private fun trackSeatsSelected() {
        AnalyticsUtil.trackSeatsSelected(analyticsClient, interactor.bookings, interactor.legIds,
                interactor.getPassengerSeatSelections()!!.size, interactor.legFlightNumber)
    }

    private fun handleSeatsAssignment() {
        // Passenger indexes whose seats the update did not assign; an empty list means every seat
        // was assigned.
        val passengersWithFailedSeats = interactor.seatAssignmentFailedPassengerIndexes
        if (passengersWithFailedSeats.isEmpty()) {
            view.updateBookedSeats()
            finishOrStartNextSeatMap()
        } else {
            view.hideLoadingDialog()
            view.showSeatAssignmentFailedMessage()

            // The reset must read the failed-seat selections before clearSelections empties them
            // on the next line.
            view.resetPreselectedSeats(getNonInfantAndNonPaidPreAssignedPax(), interactor.getPassengerSeatSelectionsWithFailedSeat(passengersWithFailedSeats))

            interactor.clearSelections()
            moveToFirstNotReservedPax(interactor.selectablePax)
            view.deselectFailedPassengerSeats(passengersWithFailedSeats)
        }
    }

    /**
     * The loader is hidden before the wireframe receives the booking, the legs, the passenger
     * indexes and the initial ancillaries.
     */
    private fun finishOrStartNextSeatMap() {
        view.hideLoadingDialog()
        wireframe.finishSeatMap(interactor.bookings, interactor.legIds, interactor.paxIndexes,
                interactor.initialAncillaries)
    }

    private fun onUpdateBookingError(throwable: Throwable) {
        handleUpdateBookingError()
        trackError(throwable)
    }

    private fun handleUpdateBookingError() {
        view.hideLoadingDialog()
        view.showSeatAssignmentFailedMessage()

        // As in the success path's failure branch, the selections are read for the reset before
        // clearSelections removes them.
        view.resetPreselectedSeats(getNonInfantAndNonPaidPreAssignedPax(), interactor.getPassengerSeatSelections()!!)

        interactor.clearSelections()
        interactor.restorePreviousStateOfLegSummary()
        // The refused picks go as well: each passenger holds again the seat the leg arrived with.
        mapOfTemporarySelectedSeats.clear()
        mapOfTemporarySelectedSeats.putAll(interactor.initialMapOfTemporarySelectedSeats)
        if (interactor.selectablePax.size > 1) {
            view.moveToLastSelected()
        }
        view.deselectAllPassengerSeats()
    }

    private fun checkEnoughSeats(selectableSeats: Int, allocatedSeats: Int) {
        // For example, with 4 selectable passengers and 1 allocation, 3 passengers lack seats, and
        // a selectableSeats of 2 shows the alert. More allocations than passengers gives a
        // negative count, so no alert is shown.
        val paxWithoutSeats = interactor.selectablePax.size - allocatedSeats
        if (selectableSeats < paxWithoutSeats) {
            view.showNotEnoughSeatsAlert()
        }
    }

    private fun trackError(throwable: Throwable) {
        // Only BooClientException is reported; all other throwables are only logged or shown by
        // their callers.
        if (throwable is BooClientException) {
            AnalyticsUtil.trackError(analyticsClient, throwable)
        }
    }

    companion object {

        /**
         * Width of the throttleFirst window, in milliseconds, for seat taps.
         */
        const val THROTTLE_DURATION: Long = 800

        /**
         * True when any aisle's columnIndexBefore equals the column; an empty aisle list gives
         * false.
         */
        fun isAisleColumn(aisles: AisleMap, column: Int): Boolean {
            return aisles.aisles.any { it.columnIndexBefore == column }
        }
    }
}
