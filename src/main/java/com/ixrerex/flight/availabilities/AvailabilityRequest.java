/*
 * Carries the search criteria for an availability query: places, dates, times, flexibility, cabin
 * and fare class, promo code, passenger counts, currency, airlines and extra properties. It is
 * built through a Lombok builder or constructors and changed through setters.
 */
package com.ixrerex.flight.availabilities;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Builder fields left unset stay null, as do all fields after the no-argument constructor.
 */
@Builder
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Setter
public class AvailabilityRequest implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private List<String> origins;
    private List<String> destinations;
    private List<String> departureDateTimes;
    private List<String> preferredDepartureTimes;
    private Integer flexibleDays;
    private String cabinClass;
    private String fareClass;
    private String promoCode;
    private Integer adults;
    private Integer children;
    private Integer infants;
    private String currency;
    private List<String> airlines;
    private List<String> properties;

}
