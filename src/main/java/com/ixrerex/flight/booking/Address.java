/*
 * Serializable postal address tagged with an AddressType; Lombok's Data generates accessors,
 * equals, hashCode and toString.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;

@Data
public class Address implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private AddressType type;

    private String street;

    private String city;

    private String state;

    private String country;

    private String zip;
}
