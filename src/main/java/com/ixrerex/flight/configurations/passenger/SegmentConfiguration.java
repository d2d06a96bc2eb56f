/*
 * Passenger type configurations grouped under one segment identifier; the middle level between the
 * top-level results list and each type.
 */
package com.ixrerex.flight.configurations.passenger;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SegmentConfiguration implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String segmentId;

    private List<PassengerTypeConfiguration> passengerTypeConfigurations;
}
