/*
 * Drives the flight summary screen. It either shows bookings the interactor already holds or
 * fetches them by PNR and surname on the IO scheduler, then stores the result back in the
 * interactor and renders it on the main thread. Bookings become a flat list of date header rows
 * and segment rows. User actions from the view's observable streams go to wireframe navigation.
 * One CompositeSubscription holds both those click subscriptions and the pending retrieval. The
 * last PNR and surname are kept so a retry can repeat the same request.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.presenter

import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.analytics.MttEvent
import com.ixrerex.android.boo.api.exception.BooClientException
import com.ixrerex.android.fusion.bookingretrieval.constants.DateFormats
import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper
import com.ixrerex.android.fusion.bookingretrieval.helper.getSelectedSegment
import com.ixrerex.android.fusion.bookingretrieval.helper.getFirstLeg
import com.ixrerex.android.fusion.bookingretrieval.helper.getLegsIds
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.interactor.FlightSummaryInteractor
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.FlightSummaryView
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.adapter.DateItem
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.adapter.ItemViewContainer
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.adapter.SegmentItem
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.wireframe.FlightSummaryWireframe
import com.ixrerex.android.fusion.bookingretrieval.utils.AnalyticsUtil
import com.ixrerex.android.fusion.bookingretrieval.utils.DateUtil
import com.ixrerex.android.fusion.core.utils.hasPendingStatus
import com.ixrerex.android.fusion.core.utils.ListUtils
import com.ixrerex.flight.booking.BookingStatus
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.LegSummary
import com.ixrerex.flight.booking.SegmentSummary
import com.evrevex.android.fusion.UserBookingSelections
import com.evrevex.android.seatmaps.utils.SeatMapUtil

import javax.net.ssl.SSLPeerUnverifiedException

import org.joda.time.DateTime

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class DefaultFlightSummaryPresenter(private val view: FlightSummaryView,
                                    private val wireframe: FlightSummaryWireframe,
                                    private val interactor: FlightSummaryInteractor,
                                    private val analyticsClient: MttAnalyticsClient) : FlightSummaryPresenter {

    /**
     * Passed as the request-type argument of retrieveBooking, so lookups are always made by PNR.
     */
    private val REQUEST_PARAM_TYPE_PNR = "pnr"
    /**
     * Stored together with lastSurname only by the two-argument showFlights, and read back when
     * the user taps try again.
     */
    private var lastPnr: String? = null
    private var lastSurname: String? = null
    /**
     * clear() unsubscribes everything it holds but leaves the container usable. That is why
     * create() can add new subscriptions again after destroy() or a retry.
     */
    private val compositeSubscription: CompositeSubscription = CompositeSubscription()

    override fun create() {
        analyticsClient.trackAnalyticsScreen(MttEvent.create()
                .event("CheckInSummary")
                .property("Product", "CheckIn")
                .build())

        compositeSubscription.add(observeSelectFlight())
        compositeSubscription.add(observeToolbarClick())
        compositeSubscription.add(observeTryAgainClick())
        compositeSubscription.add(observePaymentPendingDialogClick())
        compositeSubscription.add(observeCancelledBookingDialogClick())
    }

    override fun destroy() {
        compositeSubscription.clear()
    }

    /**
     * Uses the bookings already in the interactor without a network call, and reports this as the
     * initial load to the pending-payment check.
     */
    override fun showFlights() {
        create()
        view.setFlightsList(buildFlightSummaryItems(interactor.getBookings()))
        checkShouldShowPendingDialog(interactor.getBookings(), true)
    }

    override fun showFlights(lastPnr: String?, lastSurname: String?) {
        this.lastPnr = lastPnr
        this.lastSurname = lastSurname

        // Dropping the earlier subscriptions first stops create() from registering every click
        // handler a second time. It also discards any retrieval still in flight.
        compositeSubscription.clear()

        create()
        view.showLoading()
        val subscription = interactor.retrieveBooking(lastPnr, lastSurname, REQUEST_PARAM_TYPE_PNR)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bookings ->
                    setFlights(bookings)
                    // Also kept as the unmodified starting copy. selectFlight later reads
                    // pre-assigned seats from it rather than from the current bookings.
                    interactor.setInitialNotModifierBookings(bookings)
                }, { throwable ->
                    showError()
                    // Runs after the empty state is already shown, so tracking only adds analytics
                    // and a possible certificate dialog.
                    trackError(throwable)
                })

        compositeSubscription.add(subscription)
    }

    override fun updateBookings(bookings: Bookings?) {
        interactor.setBookings(bookings)
    }

    private fun observeSelectFlight(): Subscription {
        // The emitted Int is treated as the booking index for the selected flight.
        return view.observeSelectFlight().subscribe({ this.selectFlight(it) })
    }

    private fun observeToolbarClick(): Subscription {
        return view.observeToolbarClick().subscribe({ wireframe.navigateBack() })
    }

    private fun observeTryAgainClick(): Subscription {
        return view.observeTryAgainClick().subscribe({ showFlights(lastPnr, lastSurname) })
    }

    private fun observePaymentPendingDialogClick(): Subscription {
        return view.observePaymentPendingDialogClick().subscribe({
            // true finishes the flow with a pending result. false sends the user to contact us
            // instead.
            if (it) wireframe.finishWithPendingResult()
            else wireframe.navigateToContactUs()
        })
    }

    private fun observeCancelledBookingDialogClick(): Subscription {
        return view.observeCancelledBookingDialogClick().subscribe({ wireframe.finishWithCancelledBookingCode() })
    }

    /**
     * Row type 0 is a DateItem and type 1 is a SegmentItem. Segments departing Mon, Mon and Wed
     * give: Mon header, segment 1, segment 2, Wed header, segment 3. segments[0] is read directly,
     * so at least one segment is required.
     */
    private fun buildFlightSummaryItems(bookings: Bookings): List<ItemViewContainer> {
        val items = mutableListOf<ItemViewContainer>()

        val segments = BookingsHelper.getSegments(bookings)
        val firstDepartureDate = getLegDepartureDate(segments[0].getFirstLeg())
        items.add(ItemViewContainer(0, DateItem(firstDepartureDate)))

        // All segments but the last, each compared with the one that follows it
        segments.subList(0, segments.size - 1).forEachIndexed { index, fs ->
            val originDepartureDateTime = getLegDepartureDateTime(fs.getFirstLeg())
            // index + 1 always stays in range, because the loop stops before the last segment.
            val destinationDepartureDateTime = getLegDepartureDateTime(segments[index + 1].getFirstLeg())
            items.add(ItemViewContainer(1, SegmentItem(fs, interactor.getAirportRepository())))

            // A header is added only when both departure times parse and they fall on different
            // days. A missing first leg on either side means no header.
            if (originDepartureDateTime != null && destinationDepartureDateTime != null &&
                    !DateUtil.isSameDay(originDepartureDateTime, destinationDepartureDateTime)) {
                items.add(ItemViewContainer(0, DateItem(destinationDepartureDateTime.toString("E d MMMM"))))
            }
        }

        // The final segment is added here, taken from getLastSegment, because the loop above stops
        // one short of it.
        val lastSegment = BookingsHelper.getLastSegment(bookings)
        items.add(ItemViewContainer(1, SegmentItem(lastSegment, interactor.getAirportRepository())))
        return items
    }

    private fun getLegDepartureDate(firstLeg: LegSummary?): String {
        // Returns an empty header text when the segment has no first leg.
        return firstLeg?.let { DateUtil.getDateTimeFromString(firstLeg.departureDateTime).toString("E d MMMM") } ?: ""
    }

    private fun getLegDepartureDateTime(firstLeg: LegSummary?): DateTime? {
        return firstLeg?.let { DateFormats.DATE_TIME_FORMATTER.parseDateTime(firstLeg.departureDateTime) }
    }

    fun selectFlight(bookingIndex: Int) {
        // The list may contain null entries. getLegsIds and isErrorWithSegments below both cope
        // with that.
        val errorSegments = interactor.getBookings().getSelectedSegment(bookingIndex)
        // Navigation happens only when every selected segment has a legs list. Otherwise the empty
        // state is shown.
        if (!isErrorWithSegments(errorSegments)) {

            val legsIds = getLegsIds(errorSegments)

            wireframe.navigateToPassengerList(
                    UserBookingSelections(
                            interactor.getBookings(),
                            listOf(bookingIndex),
                            legsIds,
                            null,
                            SeatMapUtil.getPreAssignedSeatsForSelectedLegs(interactor.getInitialNotModifierBookings(), legsIds),
                            false
                    ))

        } else showError()
    }

    private fun setFlights(bookings: Bookings) {
        interactor.setBookings(bookings)
        val segments = ListUtils.safe(BookingsHelper.getSegments(bookings))
        // An empty segment list is handled the same way as a CANCELLED booking status: the view
        // gets the cancelled result and no flight list is built.
        if (segments.isEmpty() || BookingStatus.CANCELLED == BookingsHelper.getBooking(bookings).bookingSummary.status) {

            view.handleCancelledBookingResult()

        } else {

            view.setFlightsList(buildFlightSummaryItems(bookings))
            checkShouldShowPendingDialog(bookings, false)

        }

        // Runs on both branches, so the loading indicator from showFlights is always removed.
        view.hideLoading()
    }

    private fun isErrorWithSegments(segments: List<SegmentSummary?>): Boolean {
        // A null segment also counts as an error, because it?.legs is then null.
        if (segments.any { it?.legs == null }) {
            Timber.d("Null Legs for segmentSummary")
            return true
        }
        return false
    }

    private fun getLegsIds(segments: List<SegmentSummary?>): List<String> =
            segments.filterNotNull().flatMap { it.getLegsIds() }

    private fun checkShouldShowPendingDialog(bookings: Bookings, isInitialLoad: Boolean) {
        if (hasPendingStatus(bookings)) {
            // isInitialLoad is true when showing held bookings and false after a fresh retrieval.
            // The view decides how to use the flag.
            view.showPaymentPendingAlertDialog(isInitialLoad)
        }
    }

    private fun showError() {
        view.hideLoading()
        view.showEmptyState()
    }

    private fun trackError(throwable: Throwable) {
        // Only BooClientException is reported. When its cause is an SSLPeerUnverifiedException,
        // the certificate pin dialog is also shown on top of the empty state.
        if (throwable is BooClientException) {
            AnalyticsUtil.trackError("CheckInSummary", analyticsClient, throwable)
            if (throwable.cause is SSLPeerUnverifiedException) {
                view.showCertificatePinErrorDialog()
            }
        }
    }
}
