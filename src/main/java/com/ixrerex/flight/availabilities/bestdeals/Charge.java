/*
 * Serializable priced item for best deals, holding a type, a currency and an amount.
 */
package com.ixrerex.flight.availabilities.bestdeals;

import java.io.Serializable;

import lombok.Data;

@Data
public class Charge implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String type;
    private String currency;
    /**
     * Kept as text, so no numeric parsing or rounding happens here.
     */
    private String amount;
}
