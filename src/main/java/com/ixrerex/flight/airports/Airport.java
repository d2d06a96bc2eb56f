/*
 * Airport location whose constructor tags it with LocationType.AIRPORT. Lombok generates
 * accessors, and equals and hashCode that also compare Location's fields. Its toString shows only
 * the fields declared here.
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
public class Airport extends Location {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String city;
    private AirportsGroup airportsGroup;
    @Deprecated
    private String iata;
    @Deprecated
    private List<String> destinations;

    public Airport() {
        setLocationType(LocationType.AIRPORT);
    }
}
