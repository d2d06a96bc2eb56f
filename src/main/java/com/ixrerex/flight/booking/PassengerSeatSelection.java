/*
 * Associates a passenger index with a list of chosen seats; the index setter rejects null, while
 * seats may stay null.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data()
@NoArgsConstructor
public class PassengerSeatSelection implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private @NonNull Integer passengerIndex;
    private List<Seat> seats;

}
