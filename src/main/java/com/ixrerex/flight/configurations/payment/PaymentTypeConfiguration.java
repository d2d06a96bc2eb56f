/*
 * Serializable configuration for one payment type: its type name, the forms accepted for it, and
 * free-form string properties.
 */
package com.ixrerex.flight.configurations.payment;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class PaymentTypeConfiguration implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * The setter rejects null with NullPointerException; the no-argument constructor still leaves
     * this field null.
     */
    @NonNull
    private String type;

    private List<String> acceptedFormsForType;

    /**
     * Initialised empty so callers can add entries; null keys or values throw.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
