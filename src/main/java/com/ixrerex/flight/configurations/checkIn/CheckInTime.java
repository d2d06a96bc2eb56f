/*
 * Serializable check-in window holding opening and closing offsets in minutes and the airport
 * codes they apply to; Lombok generates accessors.
 */
package com.ixrerex.flight.configurations.checkIn;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CheckInTime implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private Integer opensInMinutes;

    private Integer closesInMinutes;

    private List<String> airports;

}
