/*
 * Location that tags itself as AIRPORTS_GROUP in its constructor and adds no fields of its own.
 * Lombok's equals and hashCode include the superclass fields.
 */
package com.ixrerex.flight.airports;

import com.ixrerex.flight.location.Location;
import com.ixrerex.flight.location.LocationType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class AirportsGroup extends Location {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    public AirportsGroup() {
        setLocationType(LocationType.AIRPORTS_GROUP);
    }
}
