/*
 * Routing kinds from UNDEFINED to MULTISTOP; Jackson writes each as its constant name, e.g.
 * RETURN.
 */
package com.ixrerex.flight.availabilities.flex;

import com.fasterxml.jackson.annotation.JsonValue;

public enum RoutingType {

    UNDEFINED, ONEWAY, RETURN, MULTISTOP;

    @Override
    @JsonValue
    public String toString() {
        return name();
    }
}
