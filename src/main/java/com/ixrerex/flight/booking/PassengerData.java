/*
 * Flat passenger record with identity, name, priority and seat; no field is null-checked, and
 * lineNumber defaults to 0 when unset.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;

@Data()
public class PassengerData implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private String passengerId;
    private String firstName;
    private String lastName;
    private String priority;
    private String seat;
    private int lineNumber;
}
