/*
 * Describes one charge as a type string, a currency, an amount and free-form string properties.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class Charge implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String type;
    private String currency;
    /**
     * BigDecimal equality counts scale, so amounts of 10.0 and 10.00 make two otherwise equal
     * Charges unequal.
     */
    private BigDecimal amount;
    private Map<String, String> properties = new ConcurrentHashMap<String, String>();
}
