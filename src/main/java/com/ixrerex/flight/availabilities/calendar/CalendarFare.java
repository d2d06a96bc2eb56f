package com.ixrerex.flight.availabilities.calendar;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

/**
 * Holds the list of fares for a given selection specified by {@code #index}
 */
@Data
@NoArgsConstructor
public class CalendarFare implements Serializable{

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * The index of this {@code CalendarFare }. 
     * References a selection element in {@linkplain AvailabilityCalendar#calendarSelections}.
     */
    @NonNull
    private Integer index;

    /**
     * Passenger fares.
     */
    private List<Fare> passengerFares;

}
