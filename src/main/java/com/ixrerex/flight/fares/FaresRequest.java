/*
 * Serializable fare-search criteria: origin, destination and date-time string lists for outbound
 * and inbound trips, plus an airport-group matching flag; Lombok @Data generates the accessors.
 */
package com.ixrerex.flight.fares;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FaresRequest implements Serializable {

    /**
     * A constant shared across classes, so all of them change serialized version together.
     */
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private List<String> origins;
    private List<String> destinations;

    private List<String> outboundDateTimes;
    private List<String> preferredOutboundTimes;

    private List<String> inboundDateTimes;
    private List<String> preferredInboundTimes;

    private boolean shouldMatchAirportsGroups;
}
