/*
 * Pairs a security data type with its value as two plain strings, and neither one is checked for
 * null.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;

@Data
public class SecurityData implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String type;
    private String value;
}
