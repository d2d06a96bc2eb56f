/*
 * Bundles a booking with its payment details and extra string properties.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data()
@Deprecated
public class PaymentRequest implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private Booking booking;
    private PaymentDetails paymentDetails;
    /**
     * Non-null empty map by default; null keys or values throw.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();

}
