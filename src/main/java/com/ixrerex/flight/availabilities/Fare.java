/*
 * Serializable fare for one passenger type with its list of charges; Lombok generates accessors,
 * equals, hashCode and toString.
 */
package com.ixrerex.flight.availabilities;

import com.ixrerex.flight.booking.PassengerType;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class Fare implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    @NonNull
    private PassengerType passengerType;
    private List<Charge> charges;
}
