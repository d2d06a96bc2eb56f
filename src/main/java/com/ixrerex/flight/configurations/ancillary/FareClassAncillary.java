/*
 * Serializable fare-class node naming a type and the ancillaries offered under it; Lombok supplies
 * accessors, toString and equality over both fields.
 */
package com.ixrerex.flight.configurations.ancillary;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Getter
@ToString
@Setter
public class FareClassAncillary implements Serializable {

    private final static long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String type;
    private List<Ancillary> ancillaries;

}
