/*
 * Serializable route map that holds one OriginAirport per origin, each carrying its own list of
 * destinations.
 */
package com.ixrerex.flight.airports;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class RouteMap implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private List<OriginAirport> origins;

}
