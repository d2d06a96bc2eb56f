/*
 * Per-leg fare dimensions: leg index, cabin, fare family, fare class and rate class, all required
 * through null-checked setters.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

/**
 * LegRate represents a combination of fare dimensions for one leg.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class LegRate implements Serializable {
    /**
     * Every flex type shown takes its serialization version from this one shared constant.
     */
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    /**
     * The no-arg constructor leaves every field null until its setter is called.
     */
    @NonNull
    private Integer legIndex;
    @NonNull
    private Cabin cabin;
    @NonNull
    private String fareFamily;
    @NonNull
    private String fareClass;
    @NonNull
    private String rateClass;
}
