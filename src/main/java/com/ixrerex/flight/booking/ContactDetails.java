/*
 * Holds a person's contact data as plain strings: title, first and last name, phone, country and
 * relationship. Lombok supplies accessors and equality over all six fields.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class ContactDetails implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String title;
    private String firstName;
    private String lastName;
    private String phone;
    private String country;
    private String relationship;

}
