/*
 * Serializable fare pairing a passenger type with its charges; Lombok generates accessors,
 * equality and toString.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Fare implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    /**
     * Lombok's setter rejects null with a NullPointerException.
     */
    @NonNull PassengerType passengerType;
    private List<Charge> charges;
}
