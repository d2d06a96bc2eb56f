/*
 * Pairs a passenger index with that passenger's charge summary; Lombok's setter rejects a null
 * index, though the no-argument constructor starts it null.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data()
@NoArgsConstructor
public class PassengerChargeSummary implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private @NonNull Integer passengerIndex;
    private ChargeSummary chargeSummary;

}
