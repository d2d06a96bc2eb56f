/*
 * Wraps a list of Availability results with a free-form string map; Lombok generates getters,
 * setters, field-wise equals, hashCode and toString.
 */
package com.ixrerex.flight.availabilities;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @ToString
@Getter
public class Availabilities implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    @Setter
    @NonNull private List<Availability> results;
    @Setter private Map<String, String> properties = new ConcurrentHashMap<>();

}
