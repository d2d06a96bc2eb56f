/*
 * Accepts a URL only when its host equals the host of the repository's localised link; a null or
 * malformed string, or any failure reading the link, yields false.
 */
package com.ixrerex.android.booking.ui.flightbooking.validator

import com.ixrerex.android.booking.network.WrappedBookingFlowLinksRepository
import java.net.URL
import javax.inject.Inject

class DefaultFlightBookingUrlValidator @Inject constructor(
	private val wrappedBookingFlowLinksRepository: WrappedBookingFlowLinksRepository) : FlightBookingUrlValidator {

	override fun isUrlValid(urlString: String?): Boolean {
		return try {
			val currentUrl = URL(urlString)
			val currentHost = currentUrl.host
			val configuredUrl = URL(wrappedBookingFlowLinksRepository.localisedLink)
			// Only hosts are compared, so scheme, port and path may differ.
			currentHost == configuredUrl.host
		} catch (ex: Throwable) {
			false
		}
	}
}
