/*
 * Serializable charge record of type, currency and amount plus free-form string properties; Lombok
 * generates accessors, toString, and equality over all four instance fields.
 */
package com.ixrerex.flight.configurations.ancillary;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Getter
@ToString
@Setter
public class Charge implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String type;
    private String currency;
    /**
     * BigDecimal equality counts scale, so amounts of 10.0 and 10.00 make two otherwise identical
     * Charges unequal.
     */
    private BigDecimal amount;
    /**
     * The default ConcurrentHashMap rejects null keys and values; setProperties can replace it
     * with any map, or with null.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();

}
