package com.ixrerex.flight.availabilities.calendar;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Contains a list of fares and a list of available flight dates/matrix indexes.
 *
 * Use the <em>fares</em> list to determine the passenger fares for a given flight or selection.
 * Use the <em>calendarSelections</em> list to determine the available flight dates and their matrix indexes.
 */
@Data
public class AvailabilityCalendar implements Serializable {

	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	/**
	 * Selectable flight dates, outbound/inbound.
	 * The indexes for this list are used to relate the fares for a given selection.
	 */
    private List<CalendarSelection> calendarSelections;

	/**
	 * List of fares for available dates.
	 */
    private List<CalendarFare> fares;
}
