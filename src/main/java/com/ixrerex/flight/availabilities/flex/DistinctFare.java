/*
 * Serializable holder pairing a cabin with a list of fare indexes; Lombok supplies accessors,
 * equality over both fields, and toString.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DistinctFare implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    /**
     * Lombok's setters throw NullPointerException on null, yet a new instance starts with both
     * fields null.
     */
    @NonNull
    private Cabin cabin;
    @NonNull
    private List<Integer> fareIndexes;
}
