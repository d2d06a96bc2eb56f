/*
 * Deprecated Lombok request holder that carries a whole Booking for an update, with optional
 * payment details and extra string properties.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Deprecated
@Data
public class BookingUpdateRequest implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private Booking booking;
    @Deprecated
    private PaymentDetails paymentDetails;
    private Map<String, String> properties = new ConcurrentHashMap<String, String>();
}
