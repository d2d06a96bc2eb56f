/*
 * Serializable Lombok data holder that sends a booking summary and payment details under a pnr
 * string, with extra string properties.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data
public class BookingRequest implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String pnr;
    private BookingSummary bookingSummary;
    private PaymentDetails paymentDetails;
    /**
     * Starts as an empty map, never null; ConcurrentHashMap throws on null keys or values.
     */
    private Map<String, String> properties = new ConcurrentHashMap<String, String>();
}
