/*
 * Top-level container for payment settings, wrapping a list of per-type payment configurations
 * under a single results field.
 */
package com.ixrerex.flight.configurations.payment;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class PaymentTypesConfiguration implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * Null is refused by the setter, though a freshly constructed instance holds null here.
     */
    @NonNull
    private List<PaymentTypeConfiguration> results;
}
