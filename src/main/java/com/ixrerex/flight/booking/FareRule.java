/*
 * Serializable fare rule made of a category, a rule code and its text, with Lombok @Data accessors
 * and equality.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;

public @Data class FareRule implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private String category;
    private String ruleCode;
    private String ruleText;
}
