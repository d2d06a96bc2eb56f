/*
 * Serializable list wrapper for Airport results, with Lombok-generated accessors, equals, hashCode
 * and toString.
 */
package com.ixrerex.flight.airports;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class Airports implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private List<Airport> results;

}
