/*
 * Origin of a route that carries its reachable DestinationAirport list and a city, tagged as
 * ORIGIN_AIRPORT when constructed. Lombok's equals and hashCode include Location's fields.
 */
package com.ixrerex.flight.airports;

import com.ixrerex.flight.location.Location;
import com.ixrerex.flight.location.LocationType;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class OriginAirport extends Location {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String city;
    private List<DestinationAirport> destinations;

    public OriginAirport() {
        setLocationType(LocationType.ORIGIN_AIRPORT);
    }
}
