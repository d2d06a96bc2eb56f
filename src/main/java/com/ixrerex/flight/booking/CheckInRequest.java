/*
 * Deprecated request that carries a Booking, PaymentDetails and a concurrent string property map.
 * Lombok supplies accessors and equality over all three fields.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@Deprecated
public class CheckInRequest implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private Booking booking;
    @Deprecated
    private PaymentDetails paymentDetails;
    private Map<String, String> properties = new ConcurrentHashMap<String, String>();
}
