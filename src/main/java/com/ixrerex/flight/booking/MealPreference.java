/*
 * Lists meal preference codes; toString returns the constant name, and @JsonValue makes Jackson
 * write that name as the JSON value.
 */
package com.ixrerex.flight.booking;

import com.fasterxml.jackson.annotation.JsonValue;

public enum MealPreference {
    BBML,
    CHML,
    DBML,
    FPML,
    GFML,
    HNML,
    KSML,
    LCML,
    LFML,
    LSML,
    MOML,
    NLML,
    RVML,
    SFML,
    SPML,
    VGML,
    VJML,
    VLML,
    VOML;

    @Override
    @JsonValue
    public String toString() {
        return name();
    }
}
