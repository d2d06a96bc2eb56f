/*
 * Declares the contract between the seat selection screen and whatever drives it. Commands flow
 * into the view: building the cabin and seat map adapter, moving between passenger tabs, selecting
 * and deselecting seats, and showing dialogs, messages and loading states. User actions flow back
 * out as RxJava Observables, most of type Observable<Void> that signal only that a click happened,
 * plus seat selection events and taps on passengers who cannot select.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view

import android.view.View

import androidx.annotation.StringRes

import com.ixrerex.flight.booking.Passenger
import com.ixrerex.flight.booking.PassengerSeatSelection
import com.ixrerex.flight.configurations.seatmaps.CabinSection
import com.ixrerex.flight.configurations.seatmaps.SeatMaps
import com.evrevex.android.seatmaps.model.SeatNumber
import com.evrevex.android.seatmaps.model.SelectablePassengerViewModel
import com.evrevex.android.seatmaps.seatmapview.util.AisleMap
import com.evrevex.android.seatmaps.ui.seatselection.core.view.rx.OnSeatSelectionEvent
import com.evrevex.android.seatmaps.utils.SeatMapHelper

import rx.Observable

interface SeatSelectionView {

    fun showLoadingDialog()

    fun showMissingSeatsAlert()

    fun hideAllPassengerHavePaidSeatsDialog()

    fun selectNextPassenger()

    fun buildCabin(cabinSection: CabinSection, aisleMap: AisleMap, rowStringInterval: Int)

    fun selectCurrentPax()

    fun resetPreselectedSeats(selectablePassengers: List<SelectablePassengerViewModel>, seatSelections: List<PassengerSeatSelection>)

    /**
     * Hands the adapter everything it needs at once: the shared SeatMapHelper, seat maps keyed by
     * Int, the passengers who can pick and those to be auto-assigned, current seats keyed by
     * SeatNumber, an optional infant seat, and the two flow flags.
     */
    fun initSeatMapAdapter(seatMapHelper: SeatMapHelper, seatMapsMap: Map<Int, SeatMaps>, selectablePassengers: List<Passenger>, toBeAutoAssignedPassengers: List<Passenger>, paxBySeatLabel: Map<SeatNumber, Passenger>, infantSeatNumber: SeatNumber?, isMMBFlow: Boolean, isChangeFlow: Boolean)

    fun showSeatMapFailure()

    fun showDoneButton()

    fun selectLastSelectedPassenger()

    fun moveToPassenger(indexPair: Int)

    fun storeSelection()

    /**
     * The caller passes the store step as a callback, so the view decides when it runs in response
     * to the dialog.
     */
    fun displayAllPassengersHavePaidSeatDialog(performStoreSelection: () -> Unit)

    fun setUpTabBar(passengerList: List<SelectablePassengerViewModel>)

    fun setUpToolbar(title: String, buttonText: String, showButton: Boolean)

    fun updateTabs(firstName: Char?, index: Int, isRealPax: Boolean)

    fun updatePaxSelection(index: Int)

    fun showToolbarDoneButton(visible: Boolean)

    fun preparePaidAndFreeSeatsMapsForAdapter(seatsMapAisleMap: Map<Int, String>, paidSeatsMapAisleMap: Map<Int, String>)

    fun restoreStatusOfSelectedSeat(selectedSeat: SeatNumber)

    fun moveToLastSelected()

    fun deselectSelectedSeat(selectedSeatPosition: Int)

    fun showNotInfantFriendlyMessage()

    fun showRestrictedExitSeatSelectedMessage()

    fun showSeatAssignmentFailedMessage()

    fun updateBookedSeats()

    fun hideMissingSeatsDialogForMmbFlow()

    /**
     * Both answers of the missing-seats dialog are supplied as callbacks rather than returned as
     * an Observable.
     */
    fun displayMissingSeatsDialogForMmbFlow(yesAction: () -> Unit, noAction: () -> Unit)

    fun dismissMessage()

    fun setUpManageBookingInformation(showMMBInfo: Boolean)

    fun showSeatNotSelectableMessage(passenger: Passenger?, seatsEnabled: Boolean)

    /**
     * Emits one OnSeatSelectionEvent per seat the user picks on the map.
     */
    fun observeSeatSelection(): Observable<OnSeatSelectionEvent>

    /**
     * Observables typed Void carry no value; subscribers react only to the emission itself.
     */
    fun observeNextButtonClicks(): Observable<Void>

    fun observeCloseButtonClicks(): Observable<Void>

    fun observeTryAgainButtonClicked(): Observable<Void>

    fun observeNotSelectablePaxSelection(): Observable<Passenger>

    /**
     * The showMMBInfo flag is passed in when subscribing, so the dialog's content can depend on
     * the flow.
     */
    fun observeMissingSeatsDialogPositiveButtonClicks(showMMBInfo: Boolean): Observable<Void>

    fun observeNotEnoughSeatsDialogNegativeButtonClicks(): Observable<Void>

    fun observeUpClicks(): Observable<Void>

    /**
     * Unlike the observe methods, both overloads show the dialog and return the Observable for its
     * confirmation in one call, one taking string resource ids and the other a flag.
     */
    fun showBackActionConfirmDialog(@StringRes title: Int, @StringRes message: Int): Observable<Void>

    fun showBackActionConfirmDialog(showMMBMissingSeatsMessage: Boolean): Observable<Void>

    fun observeOnChangeSeatsNotAllowedDialog(): Observable<Void>

    fun observeOnChangePaidSeatsNotAllowedDialog(): Observable<Void>

    fun observeSeatMapFailureDialogPositiveButtonClicks(): Observable<Void>

    fun showLoading()

    fun updatePreselectedSeatByPaxIndexInAdapter(paxIndex: Int, seatLabel: String)

    fun clearMapOfTemporarySelectedSeatsInAdapter()

    /**
     * Returns the root Android View backing this screen.
     */
    fun getView(): View

    fun removePreselectedSeatByPaxIndex(paxIndex: Int)

    fun deselectFailedPassengerSeats(processedFailedPax: List<Int>)

    fun showNotEnoughSeatsAlert()

    fun deselectCurrentChargeableSeat()

    fun addFocusTemporarySeat()

    fun changeNextFlightButtonText()

    fun showNextFlightButton()

    fun showChangeSeatsNotAllowedDialog()

    fun showChangePaidSeatsNotAllowedDialog()

    fun setSeatToDeselectNumber(seatLabel: String)

    fun deselectAllPassengerSeats()

    /**
     * The only query that returns a plain Boolean, letting the caller check tab state
     * synchronously before deselecting.
     */
    fun isLastPaxTabSelected(indexOfPaxToDeselect: Int): Boolean

    fun hideLoadingDialog()

    fun showCodeshareInterlineRestrictionMessage()
}
