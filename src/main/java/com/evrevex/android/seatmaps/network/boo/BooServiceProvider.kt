/*
 * Implements RxBooService on top of RxAndroidBooClient. Each call builds a client request from its
 * arguments, sends it, and maps the reply into a result wrapper. Client errors become failed
 * results instead of being propagated, so subscribers receive them in onNext. Seat map properties
 * are flattened into a single pipe-and-comma string.
 */
package com.evrevex.android.seatmaps.network.boo

import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient
import com.ixrerex.flight.booking.Booking
import com.ixrerex.flight.booking.BookingUpdateRequest
import com.ixrerex.flight.configurations.seatmaps.SeatMapsRequest
import java.util.Locale
import rx.Observable

class BooServiceProvider(private val booClient: RxAndroidBooClient) : RxBooService {

    override fun updateBooking(booking: Booking, mmbFlow: Boolean): Observable<BookingResult> {
        // onErrorReturn emits the failed BookingResult and then completes the stream, so onError
        // is never reached.
        return booClient.updateBooking(buildBookingRequest(booking, mmbFlow))
                .map({ BookingResult.fromResult(it) })
                .onErrorReturn({ BookingResult.fromError(it) })
    }

    override fun getSeatMaps(
        origin: String?,
        destination: String?,
        departureDateTime: String?,
        flightNumber: String?,
        cabinClass: String?,
        properties: Map<String, String>?,
        passengerIndex: Int?): Observable<SeatMapsResult> {
        // passengerIndex is not put into the request; it only tags the mapped result.
        val seatMapsRequest =
            buildSeatMapsRequest(origin, destination, departureDateTime, flightNumber, cabinClass, properties)
        return booClient.getSeatMaps(seatMapsRequest)
            .map({ SeatMapsResult.fromResult(it, passengerIndex) })
            .onErrorReturn({ SeatMapsResult.fromError(it) })
    }

    private fun buildBookingRequest(booking: Booking, mmbFlow: Boolean): BookingUpdateRequest {
        val request = BookingUpdateRequest()
        request.booking = booking
        // Without mmbFlow, the request's properties are left unset.
        if (mmbFlow) {
            val properties: MutableMap<String, String> = HashMap()
            properties[MMB_FLOW_PROPRIETY] = true.toString()
            request.properties = properties
        }
        return request
    }

    private
    fun buildSeatMapsRequest(origin: String?,
                             destination: String?,
                             departureDateTime: String?,
                             flightNumber: String?,
                             cabinClass: String?,
                             properties: Map<String, String>?): SeatMapsRequest {
        // This is a var because the properties step replaces the builder.
        var requestBuilder = SeatMapsRequest.builder()
            .origin(origin)
            .destination(destination)
            .departureDateTime(departureDateTime)
            .flightNumber(flightNumber)
            .cabinClass(cabinClass)
        // Skipping null or empty maps guarantees that a trailing comma exists for the trim below.
        if (properties != null && properties.isNotEmpty()) {
            val propertiesArray = ArrayList<String>()
            val propertiesBuilder = StringBuilder()
            for (key in properties.keys) {
                // Each entry becomes key|value followed by a comma, in the map's key iteration
                // order; Locale.ENGLISH keeps the formatting independent of the device locale.
                propertiesBuilder.append(String.format(Locale.ENGLISH, "%s|%s,", key, properties[key]))
            }
            // Drops the final comma and adds the whole string as one list element, e.g. {a=1, b=2}
            // gives "a|1,b|2".
            propertiesArray.add(propertiesBuilder.substring(0, propertiesBuilder.length - 1))
            requestBuilder = requestBuilder.properties(propertiesArray)
        }
        return requestBuilder.build()
    }

    companion object {
        const val MMB_FLOW_PROPRIETY = "mmb"
        const val PASSENGER_INDEX_PROPRIETY = "passengerIndex"
    }
}
