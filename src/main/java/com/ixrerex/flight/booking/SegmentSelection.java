/*
 * A deprecated record of the choices made for one segment, found by index, with its leg and
 * passenger selections.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Deprecated
@Data
@NoArgsConstructor
public class SegmentSelection implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * The setter rejects null, yet the no-arg constructor starts this field as null. Both lists
     * are unchecked and may stay null.
     */
    @NonNull
    private Integer segmentIndex;
    private List<LegSelection> legSelections;
    private List<PassengerSelection> passengerSelections;
}
