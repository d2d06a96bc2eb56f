/*
 * Serializable frequent-flyer entry linking a passenger index to a number and type, with a leg
 * index that may be null.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FrequentFlyer implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    /**
     * Lombok's setter throws a NullPointerException when given null.
     */
    private @NonNull Integer passengerIndex;
    private String frequentFlyerNumber;
    private String frequentFlyerType;
    private Integer legIndex;
}
