/*
 * Reports one passenger's check-in outcome: a status, whether a boarding pass is allowed and the
 * pass itself, plus messages and free-form properties.
 */
package com.ixrerex.flight.booking;

import com.ixrerex.flight.common.Message;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data()
@NoArgsConstructor
public class PassengerCheckInStatus implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private @NonNull Integer passengerIndex;
    private @NonNull String status;
    @Deprecated
    private Integer sequenceNumber;
    private Boolean boardingPassAllowed;
    private BoardingPass boardingPass;
    private List<Message> messages;
    /**
     * Starts as an empty map; being a ConcurrentHashMap, it throws on any null key or value.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
