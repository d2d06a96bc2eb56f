/*
 * Front, middle or rear position of a facility within a row, serialized by name.
 */
package com.ixrerex.flight.configurations.seatmaps;

import com.fasterxml.jackson.annotation.JsonValue;

public enum RowLocation {

	FRONT,
	MIDDLE,
	REAR;

	@Override
    @JsonValue
	public String toString() {
		return name();
	}

}
