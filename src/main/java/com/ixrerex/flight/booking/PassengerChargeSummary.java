package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data()
@NoArgsConstructor
public class PassengerChargeSummary implements Serializable {
    private static final long serialVersionUID = 346L;
    /**
     * The setter throws NullPointerException on null, but a newly constructed instance still holds
     * null here.
     */
    private @NonNull Integer passengerIndex;
    private ChargeSummary chargeSummary;

}
