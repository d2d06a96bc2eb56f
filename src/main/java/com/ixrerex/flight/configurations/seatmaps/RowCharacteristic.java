/*
 * Row attributes such as exit, wing, deck, movie screen and smoking flags; Jackson writes each
 * constant as its name through the @JsonValue toString, so the names are also the wire format.
 */
package com.ixrerex.flight.configurations.seatmaps;

import com.fasterxml.jackson.annotation.JsonValue;

public enum RowCharacteristic {

	EXIT_ROW,
	EXTRA_LEG_ROOM,
	OVER_WING,
	ROW_DOES_NOT_EXIST,
	BUFFER,
	ROW_WITH_CABIN_FACILITIES_IN_A_DESIGNATED_COLUMN,
	ROW_WITH_CABIN_FACILITIES_IN_AN_UNDESIGNATED_COLUMN,
	SEAT_RESTRICTIONS_APPLY,
	EXIT_ROW_WITH_CABIN_FACILITIES_IN_A_DESIGNATED_COLUMN,
	EXIT_ROW_WITH_CABIN_FACILITIES_IN_AN_UNDESIGNATED_COLUMN,
	EXIT_LEFT,
	EXIT_RIGHT,
	INDIFFERENT,
	LOWER_DECK,
	MAIN_DECK,
	UPPER_DECK,
	MOVIE_SCREEN,
	NON_SMOKING_ROW,
	SMOKING_ROW,
	NOT_OVER_WING_ROW
	;

	@Override
	@JsonValue
	public String toString() {
		return name();
	}

}
