/*
 * Lists the stages of boarding, which Jackson writes to JSON by constant name.
 */
package com.ixrerex.flight.booking;

import com.fasterxml.jackson.annotation.JsonValue;

public enum BoardingStatus {

    UNKNOWN,
    WAIT_FOR_GATE,
    GO_TO_GATE,
    GATE_OPEN,
    BOARDING,
    GATE_CLOSING,
    FINAL_CALL,
    GATE_CLOSED;

    @Deprecated
    public String getValue() {
      return this.name();
    }

    /**
     * Being final, no constant can override this, so the JSON form always equals name().
     */
    @JsonValue
    public final String toString() {
      return this.name();
    }
}
