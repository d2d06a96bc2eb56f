/*
 * Deck levels; the @JsonValue toString makes Jackson write each constant as its name.
 */
package com.ixrerex.flight.configurations.seatmaps;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DeckLevel {

	UPPER_DECK,
	MAIN_DECK,
	LOWER_DECK

	;

	@Override
	@JsonValue
	public String toString() {
		return name();
	}
}
