/*
 * Holds the result of authenticating a purchase: a required status, plus an optional charge,
 * payment details, merchant account carrier and extra string properties.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class PurchaseAuthentication implements Serializable {
    /**
     * This value comes from one shared constant, so changing that constant stops instances
     * serialized under the old value from deserializing.
     */
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * Lombok's generated setter throws NullPointerException on null, but the no-arg constructor
     * leaves this field null until it is set.
     */
    @NonNull
    private PurchaseAuthStatus authStatus;
    private Charge charge;
    private PaymentDetails paymentDetails;
    private Map<String, String> properties = new ConcurrentHashMap<>();
    private String merchantAccountCarrier;
}
