/*
 * Serializable upsell reply holding a route flag with lists of recommendations, segments and
 * fares, with accessors generated by Lombok.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class UpsellResponse implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * NonNull makes the generated setters throw NullPointerException on null, but the no-args
     * constructor still leaves every field null.
     */
    @NonNull
    private Boolean internationalRoute;

    @NonNull
    private List<Recommendation> recommendations;

    @NonNull
    private List<Segment> segments;

    @NonNull
    private List<UpsellFare> fares;
}
