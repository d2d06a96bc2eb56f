/*
 * Carries the search criteria for an availability calendar query as a serializable Lombok bean.
 * @Data supplies its accessors, and @Builder, @NoArgsConstructor and @AllArgsConstructor let
 * callers build it fluently, empty, or with every field.
 */
package com.ixrerex.flight.availabilities.calendar;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AvailabilityCalendarRequest implements Serializable {

    /**
     * Shares the serial version constant used by the other calendar types, so their serialized
     * forms change together.
     */
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private List<String> origin;

    private List<String> destination;

    private String departureDateTime;

    private String returnDateTime;

    private Integer flexibleDays;

    private String cabinClass;

    private String fareClass;

    private Integer adults;

    private Integer children;

    private Integer infants;

    private String currency;

    private List<String> property;
}
