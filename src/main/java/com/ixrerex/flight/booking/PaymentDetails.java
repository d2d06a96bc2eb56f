/*
 * Names a payment type and carries its parameters as string properties.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data()
public class PaymentDetails implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private String type;
    /**
     * Initialised empty; a ConcurrentHashMap refuses null keys and values.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();

}
