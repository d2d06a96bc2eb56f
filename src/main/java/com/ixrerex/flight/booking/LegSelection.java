/*
 * Deprecated serializable selection for one leg index, holding that leg's per-passenger
 * selections.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Deprecated
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class LegSelection implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    /**
     * Lombok's setter throws a NullPointerException when given null.
     */
    private @NonNull Integer legIndex;
    private List<PassengerSelection> passengerSelections;
}
