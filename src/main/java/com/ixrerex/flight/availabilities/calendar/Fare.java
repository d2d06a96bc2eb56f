package com.ixrerex.flight.availabilities.calendar;

import com.ixrerex.flight.availabilities.flex.PassengerType;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class Fare implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * The type/category of the passengers being flown.
     */
    private PassengerType passengerType;

    /**
     * All costs for the passenger type.
     */
    @NonNull
    private FareCharges fare;
}
