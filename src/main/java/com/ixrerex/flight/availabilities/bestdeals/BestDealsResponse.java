/*
 * Serializable response pairing a list of all flight offers with a list of best-deal groups.
 */
package com.ixrerex.flight.availabilities.bestdeals;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class BestDealsResponse implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * Both lists start empty, so a new response holds empty lists rather than nulls.
     */
    private List<FlightOffer> all = new ArrayList<>();
    private List<BestDeals> best = new ArrayList<>();
}
