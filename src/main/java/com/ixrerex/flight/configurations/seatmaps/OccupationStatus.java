/*
 * Occupancy and availability states a Seat carries in its status field. Jackson emits each
 * constant's name through the @JsonValue toString, so renaming any constant changes the JSON
 * produced.
 */
package com.ixrerex.flight.configurations.seatmaps;

import com.fasterxml.jackson.annotation.JsonValue;

public enum OccupationStatus{

	AVAILABLE,
	BLOCKED,
	ADVANCED_BOARDING_PASS,
	CHECK_IN_RESERVED,
	BLOCKED_WITH_DEADLOAD,
	EXTRA,
	FOR_GROUP_PREALLOCATION,
	COURTESY_RESERVED,
	NOT_AVAILABLE_FOR_INTERLINE_CHECK_IN,
	OCUPIED_FOR_MEDICAL_REASONS,
	NOT_DESIGNATED_FOR_RBD_SPECIFIED,
	OCCUPIED,
	PROTECTED,
	NO_SEAT_HERE,
	RESERVED,
	PROTECTED_FOR_CODE_SHARING,
	TRANSIT_PASSENGER,
	UPLINE_PROTECTED,
	DOWNLINE_PROTECTED,
	NOT_AVAILABLE_FOR_PARTNER_AIRLINE_USE,
	ADVANCED_SEAT_SELECTION,
    CHARGEABLE;
	
	@Override
    @JsonValue	
	public String toString() {
		return name();
	}

}
