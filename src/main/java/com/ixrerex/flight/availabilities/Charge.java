/*
 * Represents one typed monetary charge with currency, amount and extra string properties, as a
 * serializable Lombok bean.
 */
package com.ixrerex.flight.availabilities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @ToString
@Getter
public class Charge implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    @Setter private String type;
    @Setter private String currency;
    /**
     * Equality uses BigDecimal.equals, which counts scale, so amounts of 1.0 and 1.00 make two
     * Charge objects unequal.
     */
    @Setter private BigDecimal amount;
    @Setter private Map<String, String> properties = new ConcurrentHashMap<>();

}
