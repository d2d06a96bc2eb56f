/*
 * Kinds of cabin facility a RowFacility can hold; Jackson writes each constant as its name through
 * the @JsonValue toString.
 */
package com.ixrerex.flight.configurations.seatmaps;

import com.fasterxml.jackson.annotation.JsonValue;

public enum FacilityType {

	HANDICAPPED_LAVATORY,
	MOVABLE_COMPARTMENT_DIVIDER,
	CONVERTABLE_SEATS,
	AIRPHONE,
	BAR,
	BULKHEAD,
	CLOSET,
	EXIT_DOOR,
	EMERGENCY_EXIT,
	GALLEY,
	LAVATORY,
	LUGGAGE_STORAGE,
	MOVIE_SCREEN,
	STORAGE_SPACE,
	STAIRS_TO_UPPER_DECK,
	TABLE,
	OTHER
	;

	@Override
	@JsonValue
	public String toString() {
		return name();
	}
}
