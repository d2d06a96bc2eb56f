package com.ixrerex.flight.availabilities.calendar;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

/**
 * Represents a flight date pair (start date + end date) that is available for reservation.
 *
 * A selection combines an outbound date + inbound date.
 *
 * Matrix element.
 */

@Data
@NoArgsConstructor
public class CalendarSelection implements Serializable {

	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * Date/time of the outbound departure.
     */
    private String departureDateTime;

    /**
     * Date/time for return legs.
     */
    private String returnDateTime;

    /**
     * IATA airport code for leg origin
     */
    @NonNull
    private String origin;

    /**
     * IATA airport code for leg destination
     */
    @NonNull
    private String destination;

    /**
     * Index for this selection's associated {@code CalendarFare}.
     */
    @NonNull
    private Integer fareIndex;

    /**
     * Whether the selection is the lowest price.
     */
    @NonNull
    private Boolean lowestPrice;
}
