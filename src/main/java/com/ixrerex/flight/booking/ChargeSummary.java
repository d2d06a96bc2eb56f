/*
 * Groups fare totals and ancillary totals as lists of Charge, plus one overall Charge; both lists
 * stay null until set.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class ChargeSummary implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private List<Charge> totalFareCharges;
    private List<Charge> totalAncillaryCharges;
    private Charge totalCharge;
}
