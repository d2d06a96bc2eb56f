/*
 * Serializable value holding a cabin type and its fare-class ancillaries, with Lombok-generated
 * accessors, toString, and equality over both fields.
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
public class CabinClassAncillary implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String type;
    /**
     * Null until set; equality compares the list's elements in order.
     */
    private List<FareClassAncillary> fareClasses;

}
