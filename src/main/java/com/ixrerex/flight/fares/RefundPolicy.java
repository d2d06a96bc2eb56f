/*
 * Serializable holder for a single refund-policy type string, with Lombok-generated accessors,
 * equals and hashCode.
 */
package com.ixrerex.flight.fares;

import java.io.Serializable;

import lombok.Data;

@Data
public class RefundPolicy implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String type;
}
