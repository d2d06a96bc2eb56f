/*
 * Groups the fare classes offered under one cabin type, as a serializable Lombok bean with
 * getters, setters and field-wise equality.
 */
package com.ixrerex.flight.availabilities;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @ToString
@Getter
public class CabinClass implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    @Setter private String type;
    @Setter private List<FareClass> fareClasses;

}
