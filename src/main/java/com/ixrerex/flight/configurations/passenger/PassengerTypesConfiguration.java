/*
 * Top-level container for passenger settings: a list of per-segment configurations, each listing
 * passenger types and their extra fields.
 */
package com.ixrerex.flight.configurations.passenger;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class PassengerTypesConfiguration implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * Lombok's generated setter throws NullPointerException on null, but the no-argument
     * constructor leaves this field null.
     */
    @NonNull
    private List<SegmentConfiguration> results;
}
