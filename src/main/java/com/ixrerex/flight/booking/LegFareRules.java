/*
 * Serializable group of fare rules under a named rule group, with Lombok @Data accessors and
 * equality.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

public @Data class LegFareRules implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private String fareRulesGroup;
    private List<FareRule> fareRules;
}
