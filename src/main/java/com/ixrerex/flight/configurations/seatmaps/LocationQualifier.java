/*
 * Positions within the cabin for a row facility; Jackson writes each constant as its name through
 * toString.
 */
package com.ixrerex.flight.configurations.seatmaps;

import com.fasterxml.jackson.annotation.JsonValue;

public enum LocationQualifier {

	CENTRE_SECTION,
	LEFT_SIDE_SECTION,
	LEFT_CENTRE_SECTION,
	RIGHT_SIDE_SECTION,
	RIGHT_CENTRE_SECTION;

	@Override
    @JsonValue
	public String toString() {
		return name();
	}
}
