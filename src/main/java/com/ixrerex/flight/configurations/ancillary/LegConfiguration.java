/*
 * Serializable per-leg settings: an identifier, a numeric position, the cabin-class ancillaries
 * for that leg and string properties, with Lombok accessors, toString and equality over every
 * instance field.
 */
package com.ixrerex.flight.configurations.ancillary;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Getter
@ToString
@Setter
public class LegConfiguration implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String legId;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int index;
    private List<CabinClassAncillary> cabinClasses;
    /**
     * Null keys or values are rejected by this default map.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();

}
