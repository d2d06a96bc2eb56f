/*
 * Serializable fare with optional display labels plus its per-leg rates and charges; Lombok
 * generates accessors, equality and toString over all four fields.
 */
package com.ixrerex.flight.availabilities.flex;

import com.ixrerex.flight.availabilities.Charge;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class Fare implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private String displayCabin;
    private String displayFareFamily;
    /**
     * The setters for legRates and charges reject null, while the display labels may be null.
     */
    @NonNull
    private List<LegRate> legRates;
    @NonNull
    private List<Charge> charges;
}
