package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;

@Data
public class Address implements Serializable {

    /**
     * Changing this value stops earlier serialized Address instances from deserializing.
     */
    private static final long serialVersionUID = 346L;

    private AddressType type;

    private String street;

    private String city;

    private String state;

    private String country;

    private String zip;
}
