/*
 * Answers the bag scan screen's queries from ConciergeItineraryConfig, and fetches bookings
 * through rxBooService using the PNR and surname it was built with. Some config values are copied
 * into fields at construction; others, such as the web links, are read from the config on each
 * call. The segment id alone decides whether the add-luggage button shows.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.interactor

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig
import com.ixrerex.conciergelibrary.network.trip.RxBooService
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.LegSummary
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration
import rx.Observable

class DefaultArBagScanInteractor(
        private val conciergeItineraryConfig: ConciergeItineraryConfig,
        private val rxBooService: RxBooService?,
        private val pnr: String?,
        private val surname: String?,
        private val segmentId: String?
) : ArBagScanInteractor {

    companion object {
        const val CODE_SHARE_PROPERTY_KEY = "codeShare"
    }

    /**
     * Read once when the interactor is created, so these getters return what the config held at
     * that time.
     */
    private val bagAncillaryConfiguration: BagAncillaryConfiguration = conciergeItineraryConfig.bagAncillaryConfiguration
    private val forceSeatSelection = conciergeItineraryConfig.forceSeatSelection
    private val listOfSsrRestrictionCodes = conciergeItineraryConfig.listOfSsrRestrictionCodes

    override fun geUpdatedBookings(): Observable<Bookings>? {
        // With no service, or a null result, this falls back to an empty Observable. Subscribers
        // then get a stream that completes without emitting.
        return rxBooService?.findBookings("pnr", pnr, surname, false) ?: Observable.empty()
    }

    override fun isAnyCodeshareLegsPersistInBookings(bookings: Bookings?): Boolean {
        // Only the first booking result is inspected, and its legs from all segments are gathered.
        // Any null along the chain yields false. String.toBoolean ignores case, so a value of
        // "TRUE" marks a codeshare leg, while "yes" or "1" does not.
        return bookings?.results?.get(0)?.bookingSummary?.segments?.let {
            val legsFromBookings = ArrayList<LegSummary>()
            it.forEach { segment -> legsFromBookings.addAll(segment.legs) }
            // A leg without the code-share property does not count as a codeshare leg
            legsFromBookings.any { leg -> (leg.properties[CODE_SHARE_PROPERTY_KEY] as String?)?.toBoolean() ?: false }
        } ?: false
    }

    override fun getBagsEnableConfiguration(isMmb: Boolean): BagsEnableConfiguration {
        // When isMmb is true this returns mmbBagsEnableConfiguration; otherwise it returns the
        // check-in configuration.
        return if (isMmb) conciergeItineraryConfig.mmbBagsEnableConfiguration
        else conciergeItineraryConfig.checkInBagsEnableConfiguration
    }

    override fun getBagAncillaryConfiguration() = bagAncillaryConfiguration

    override fun getForceSeatSelection() = forceSeatSelection

    override fun getListOfSsrRestrictionCodes(): List<String>? = listOfSsrRestrictionCodes

    /**
     * Fetched from the config's link provider on every call rather than stored in a field.
     */
    override fun getLocalisedLuggagePolicyLink(): String = conciergeItineraryConfig.arBagWebLinksProvider.getLocalisedLuggagePolicyLink()

    override fun getLocalisedContactUsLink(): String = conciergeItineraryConfig.arBagWebLinksProvider.getLocalisedContactUsLink()

    override fun getSegmentId() = segmentId

    /**
     * True exactly when a segment id was supplied, for example through the launching intent's
     * segmentId extra.
     */
    override fun shouldShowAddLuggageButton() = getSegmentId() != null
}
