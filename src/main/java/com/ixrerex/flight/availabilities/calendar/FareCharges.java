/*
 * Wraps the list of charges behind one passenger type's fare as a serializable Lombok @Data bean
 * held by Fare.
 */
package com.ixrerex.flight.availabilities.calendar;

import com.ixrerex.flight.availabilities.Charge;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FareCharges implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * All costs for the passenger type.
     */
    private List<Charge> charges;
}
