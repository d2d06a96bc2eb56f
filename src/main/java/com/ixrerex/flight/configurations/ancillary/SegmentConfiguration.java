/*
 * Serializable per-segment settings holding segment-level cabin-class ancillaries, a list of
 * LegConfiguration entries and string properties; Lombok adds accessors, toString and equality
 * that recurses into nested legs and cabin classes.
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
public class SegmentConfiguration implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String segmentId;
    private List<CabinClassAncillary> cabinClasses;
    /**
     * Null until set; list order affects equality.
     */
    private List<LegConfiguration> legs;
    /**
     * The default map rejects null keys and values.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();

}
