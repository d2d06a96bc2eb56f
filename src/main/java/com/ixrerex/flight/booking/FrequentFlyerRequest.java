/*
 * Serializable request pairing a PNR with a list of frequent-flyer entries, each naming its
 * passenger by index.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

public @Data class FrequentFlyerRequest implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private String pnr;
    private List<FrequentFlyer> frequentFlyerList;
}
