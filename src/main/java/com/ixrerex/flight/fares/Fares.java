/*
 * Serializable wrapper for a list of fare itineraries; the list starts null because nothing
 * initializes it.
 */
package com.ixrerex.flight.fares;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Fares implements Serializable {

	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private List<FareItinerary> results;

}
